// Stand-in for the game engine (org.anddev.andengine): MoveYModifier.
package org.anddev.andengine.d.a;

public class i extends d {
	/** Duration of the (from, to, listener) form, which gives none: the slides it is used with take 0.3 s. */
	private static final float DEFAULT_DURATION = 0.3f;

	private final float from, to;

	public i(final float pFromY, final float pToY, final e pListener) {
		this(DEFAULT_DURATION, pFromY, pToY, pListener, null);
	}

	public i(final float pDuration, final float pFromY, final float pToY) {
		this(pDuration, pFromY, pToY, null, null);
	}

	public i(final float pDuration, final float pFromY, final float pToY, final org.anddev.andengine.h.a.a.p pEase) {
		this(pDuration, pFromY, pToY, null, pEase);
	}

	public i(final float pDuration, final float pFromY, final float pToY, final e pListener, final org.anddev.andengine.h.a.a.p pEase) {
		super(pDuration, pListener, pEase);
		this.from = pFromY;
		this.to = pToY;
	}

	@Override
	protected void apply(final org.anddev.andengine.d.a_2 pItem, final float pPercent) {
		pItem.b(pItem.u(), value(this.from, this.to, pPercent));
	}
}
