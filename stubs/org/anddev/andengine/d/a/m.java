// Stand-in for the game engine (org.anddev.andengine): ScaleModifier; its (duration, listener) form only takes time.
package org.anddev.andengine.d.a;

public class m extends d {
	private final boolean scales;
	private final float from, to;

	public m(final float pDuration, final e pListener) {
		super(pDuration, pListener, null);
		this.scales = false;
		this.from = this.to = 1;
	}

	public m(final float pDuration, final float pFromScale, final float pToScale) {
		this(pDuration, pFromScale, pToScale, null, null);
	}

	public m(final float pDuration, final float pFromScale, final float pToScale, final e pListener, final org.anddev.andengine.h.a.a.p pEase) {
		super(pDuration, pListener, pEase);
		this.scales = true;
		this.from = pFromScale;
		this.to = pToScale;
	}

	@Override
	protected void apply(final org.anddev.andengine.d.a_2 pItem, final float pPercent) {
		if (this.scales) {
			pItem.f(value(this.from, this.to, pPercent));
		}
	}
}
