// Stand-in for the game engine (org.anddev.andengine): SequenceEntityModifier, its modifiers one after the other.
package org.anddev.andengine.d.a;

public class n extends d {
	private final d[] modifiers;
	private int current;

	public n(final d... pModifiers) {
		this(null, pModifiers);
	}

	/**
	 * An empty modifier list finishes on the first update here; AndEngine's SequenceEntityModifier
	 * throws IllegalArgumentException instead.
	 */
	public n(final e pListener, final d... pModifiers) {
		super(0, pListener, null);
		this.modifiers = pModifiers;
	}

	@Override
	protected float advance(final float pSecondsElapsed, final org.anddev.andengine.d.a_2 pItem) {
		float used = 0;
		while (this.current < this.modifiers.length) {
			final d modifier = this.modifiers[this.current];
			used += modifier.tick(pSecondsElapsed - used, pItem);
			if (!modifier.isDone()) {
				break;
			}
			this.current++;
		}
		return used;
	}

	@Override
	protected boolean complete() {
		return this.current >= this.modifiers.length;
	}

	@Override
	public void restart() {
		super.restart();
		this.current = 0;
		for (final d modifier : this.modifiers) {
			modifier.restart();
		}
	}
}
