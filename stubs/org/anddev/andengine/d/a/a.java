// Stand-in for the game engine (org.anddev.andengine): AlphaModifier.
package org.anddev.andengine.d.a;

public class a extends d {
	private final float from, to;

	public a(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null);
	}

	public a(final float pDuration, final float pFromAlpha, final float pToAlpha, final e pListener) {
		super(pDuration, pListener, null);
		this.from = pFromAlpha;
		this.to = pToAlpha;
	}

	@Override
	protected void apply(final org.anddev.andengine.d.a_2 pItem, final float pPercent) {
		pItem.g(value(this.from, this.to, pPercent));
	}
}
