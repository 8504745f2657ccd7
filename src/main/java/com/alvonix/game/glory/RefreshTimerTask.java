/*
 * Timer job that posts an empty message with code 13 to game.uiHandler on each run.
 */
package com.alvonix.game.glory;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {
	final AlvonixTD game;

	RefreshTimerTask(AlvonixTD game0) {
		game = game0;
	}

	@Override
	public final void run() {
		game.uiHandler.sendEmptyMessage(13);
	}
}
