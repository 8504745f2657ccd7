package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

import org.anddev.andengine.d.a_2;

/**
 * Base of the tower effects (rings, blinks, blades, level badges). Subclasses override the hooks
 * under their own names; the defaults do nothing except per-frame dispatch, placement and removal.
 */
public abstract class Aura extends a_2 {

	// start: attach and show the effect sprite
	public void start() {}
	public void show() {}
	public void setup() {}

	// per frame: run from the engine update of this entity
	public void update() {}
	public void tick() {}

	// pause: hide the effect and stop its cycle
	public void pause() {}
	public void hide() {}
	public void stop() {}
	public void deactivate() {}

	// resume: restart the cycle (activate also starts TurretSprite)
	public void resume() {}
	public void activate() {}
	public void wake() {}

	// placement on the parent tower, run when attached (others place themselves in d_())
	public void updatePosition() {}

	// remove: detach on the update thread
	public void destroy() {
		((AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new UpgradeCloseTask(this));
	}
	/**
	 * recycle, release and detach all go through destroy, so overriding destroy changes all three.
	 */
	public void recycle() { destroy(); }
	public void release() { destroy(); }
	public void detach() { destroy(); }

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// super.a runs first, then update, then tick, in that order every frame.
		update();
		tick();
	}

	@Override
	public void d_() {
		super.d_();
		// updatePosition runs only after super.d_() has finished.
		updatePosition();
	}
}
