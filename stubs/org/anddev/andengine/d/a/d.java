// Stand-in for the game engine (org.anddev.andengine): the entity modifier base. A modifier changes the entity it is
// registered on as time passes and tells its listener when it starts and when it finishes.
package org.anddev.andengine.d.a;

public abstract class d implements org.anddev.andengine.h.a.e {
	private final float duration;
	private final e listener;
	private final org.anddev.andengine.h.a.a.p ease;
	private float elapsed;
	private boolean started, finished;

	protected d(final float pDuration, final e pListener, final org.anddev.andengine.h.a.a.p pEase) {
		this.duration = pDuration;
		this.listener = pListener;
		this.ease = pEase;
	}

	/** Runs up to pSecondsElapsed on pItem and returns the seconds used. */
	public final float tick(final float pSecondsElapsed, final org.anddev.andengine.d.a_2 pItem) {
		// Once finished, AndEngine returns 0 without applying anything. This stub applies the end
		// value again on every later tick.
		if (this.finished) {
			apply(pItem, 1); // a modifier shared by several entities still brings each one to its end value
			return 0;
		}
		if (!this.started) {
			this.started = true;
			if (this.listener != null) {
				this.listener.a(pItem);
			}
		}
		final float used = advance(pSecondsElapsed, pItem);
		if (complete()) {
			this.finished = true;
			if (this.listener != null) {
				this.listener.a(this, pItem);
			}
		}
		return used;
	}

	public final boolean isDone() {
		return this.finished;
	}

	/** Back to the state before the first tick (loops restart their modifier). */
	public void restart() {
		this.elapsed = 0;
		this.started = this.finished = false;
	}

	/** Duration modifiers: time passes and the eased progress is applied. Composites override this. */
	protected float advance(final float pSecondsElapsed, final org.anddev.andengine.d.a_2 pItem) {
		final float used = Math.max(0, Math.min(pSecondsElapsed, this.duration - this.elapsed));
		this.elapsed += used;
		final float percent = this.duration <= 0 ? 1 : this.ease == null ? this.elapsed / this.duration : this.ease.getPercentage(this.elapsed, this.duration);
		apply(pItem, percent);
		return used;
	}

	protected boolean complete() {
		return this.elapsed >= this.duration;
	}

	/** Sets the modified value at the given progress; nothing for modifiers that only take time. */
	protected void apply(final org.anddev.andengine.d.a_2 pItem, final float pPercent) {
	}

	protected static float value(final float pFrom, final float pTo, final float pPercent) {
		return pFrom + (pTo - pFrom) * pPercent;
	}
}
