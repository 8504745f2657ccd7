/*
 * Empty scene used only for its lifecycle messages: exiting posts scene message 3, and pausing
 * posts UI message 11, followed by 4 when sendToMenu is true.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.d.e;

public final class ModalSceneScreen extends org.obvorio.anddev.utils.GameScene {
	/**
	 * Starts false; only onPause reads it, to add message 4.
	 */
	public boolean sendToMenu = false;

	@Override
	public final void onExit()
	{
		AlvonixTD.getInstance().sendSceneMessage(3);
	}

	@Override
	public final void onEnter() {
	}

	@Override
	public final void onSceneTouch(e scene, org.anddev.andengine.f.a.a_2 touchEvent) {
	}

	@Override
	public final void onMoveEvent(org.anddev.andengine.f.a.a_2 touchEvent) {
	}

	@Override
	public final void onTouchEvent(org.anddev.andengine.f.a.a_2 touchEvent) {
	}

	@Override
	public final void onPause() {
		AlvonixTD.getInstance().uiHandler.sendEmptyMessage(11);
		if(this.sendToMenu){
			AlvonixTD app = (AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance()
                    .getContext();
	        app.uiHandler.sendEmptyMessage(4);
		}
	}

	@Override
	public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
		return null;
	}
}
