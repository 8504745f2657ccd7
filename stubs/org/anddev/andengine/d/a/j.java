// Stand-in for the game engine (org.anddev.andengine): ParallelEntityModifier, its modifiers at the same time.
package org.anddev.andengine.d.a;

public class j extends d {
	private final d[] modifiers;

	public j(final d... pModifiers) {
		this(null, pModifiers);
	}

	/**
	 * An empty modifier list finishes at once here, while AndEngine's ParallelEntityModifier
	 * throws IllegalArgumentException.
	 */
	public j(final e pListener, final d... pModifiers) {
		super(0, pListener, null);
		this.modifiers = pModifiers;
	}

	@Override
	protected float advance(final float pSecondsElapsed, final org.anddev.andengine.d.a_2 pItem) {
		float used = 0;
		for (final d modifier : this.modifiers) {
			if (!modifier.isDone()) {
				used = Math.max(used, modifier.tick(pSecondsElapsed, pItem));
			}
		}
		return used;
	}

	@Override
	protected boolean complete() {
		for (final d modifier : this.modifiers) {
			if (!modifier.isDone()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void restart() {
		super.restart();
		for (final d modifier : this.modifiers) {
			modifier.restart();
		}
	}
}
