// Stand-in for the game engine (org.anddev.andengine): MoveXModifier.
package org.anddev.andengine.d.a;

public class h extends d {
	private final float from, to;

	public h(final float pDuration, final float pFromX, final float pToX, final org.anddev.andengine.h.a.a.p pEase) {
		this(pDuration, pFromX, pToX, null, pEase);
	}

	public h(final float pDuration, final float pFromX, final float pToX, final e pListener, final org.anddev.andengine.h.a.a.p pEase) {
		super(pDuration, pListener, pEase);
		this.from = pFromX;
		this.to = pToX;
	}

	@Override
	protected void apply(final org.anddev.andengine.d.a_2 pItem, final float pPercent) {
		pItem.b(value(this.from, this.to, pPercent), pItem.v());
	}
}
