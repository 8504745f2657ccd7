// Stand-in for the game engine (org.anddev.andengine): TimerHandler, calls its callback after the given seconds (again
// and again when auto-reset).
package org.anddev.andengine.c.b.c;

public class b implements org.anddev.andengine.c.b.b_2 {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(final float pSeconds, final boolean pAutoReset, final a pCallback) {
		this.seconds = pSeconds;
		this.autoReset = pAutoReset;
		this.callback = pCallback;
	}

	@Override
	public void a_(final float pSecondsElapsed) {
		if (this.done) {
			return;
		}
		this.elapsed += pSecondsElapsed;
		if (this.autoReset) {
			// at most one call per update, like a frame-driven timer
			if (this.elapsed >= this.seconds) {
				// AndEngine calls once per whole period passed; here once per update, the
				// remainder kept.
				this.elapsed = this.seconds > 0 ? this.elapsed % this.seconds : 0;
				this.callback.a();
			}
		} else if (this.elapsed >= this.seconds) {
			this.done = true;
			this.callback.a();
		}
	}

	@Override
	public void b_() {
		this.elapsed = 0;
		this.done = false;
	}
}
