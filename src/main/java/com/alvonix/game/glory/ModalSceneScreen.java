package com.alvonix.game.glory;

import org.anddev.andengine.d.d.e;
import org.obvorio.anddev.utils.a;

/**
 * Modal screen that only forwards scene and UI messages to the main activity.
 */
public final class ModalSceneScreen extends org.obvorio.anddev.utils.k {
	public boolean sendToMenu = false;

	@Override
	public final void a_()
	{
		// Message 3 is sent each time this screen is shown.
		AlvonixTD.getInstance().sendSceneMessage(3);
	}

	@Override
	public final void a() {
	}

	@Override
	public final void a(e scene, org.anddev.andengine.f.a.a_2 touchEvent) {
	}

	@Override
	public final void a(org.anddev.andengine.f.a.a_2 touchEvent) {
	}

	@Override
	public final void a_(org.anddev.andengine.f.a.a_2 touchEvent) {
	}

	@Override
	public final void c() {
		AlvonixTD.getInstance().uiHandler.sendEmptyMessage(11);
		// Message 11 is always sent; message 4 follows only when sendToMenu was set before
		// closing.
		if(this.sendToMenu){
			AlvonixTD app = (AlvonixTD)a.a()
                    .d();
	        app.uiHandler.sendEmptyMessage(4);
		}
	}

	@Override
	public final org.anddev.andengine.d.d.b.a_2 d() {
		return null;
	}
}
