// Stand-in for the game engine (org.anddev.andengine): LoopEntityModifier, restarts its modifier each time it finishes.
package org.anddev.andengine.d.a;

public class f extends d {
	private final d modifier;
	private final int loopCount; // 0 or less: forever
	private int loops;

	public f(final d pModifier) {
		this(pModifier, (byte) 0);
	}

	/** pLoopCount: how many times it runs; 0 (the value the game passes) loops forever. */
	public f(final d pModifier, final byte pLoopCount) {
		super(0, null, null);
		this.modifier = pModifier;
		this.loopCount = pLoopCount;
	}

	@Override
	protected float advance(final float pSecondsElapsed, final org.anddev.andengine.d.a_2 pItem) {
		float used = 0;
		while (true) {
			final float step = this.modifier.tick(pSecondsElapsed - used, pItem);
			used += step;
			if (!this.modifier.isDone() || complete(++this.loops)) {
				break;
			}
			this.modifier.restart();
			if (step <= 0 || used >= pSecondsElapsed) {
				break; // the next round starts on the next update (also stops a modifier that takes no time from spinning)
			}
		}
		return used;
	}

	private boolean complete(final int pLoops) {
		return this.loopCount > 0 && pLoops >= this.loopCount;
	}

	@Override
	protected boolean complete() {
		return complete(this.loops);
	}

	@Override
	public void restart() {
		super.restart();
		this.loops = 0;
		this.modifier.restart();
	}
}
