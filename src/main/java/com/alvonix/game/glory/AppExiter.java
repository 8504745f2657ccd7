/*
 * Shuts the game down: calls b on two engine members reached through GameManager's engine, then
 * ends the process with System.exit.
 */
package com.alvonix.game.glory;

final class AppExiter {
	final MainHandler handler;

	AppExiter(MainHandler h0) {
		handler = h0;
	}

	public final void exitGame() {
		org.obvorio.anddev.utils.GameManager.getInstance().getEngine().h()
				.b();
		org.obvorio.anddev.utils.GameManager.getInstance().getEngine().i()
				.b();
		System.exit(0);
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
