// Stand-in for the game engine (org.anddev.andengine): RotationAtModifier (rotation about a given centre).
package org.anddev.andengine.d.a;

public class k extends d {
	private final float from, to, centerX, centerY;

	public k(final float pDuration, final float pFromRotation, final float pToRotation, final float pRotationCenterX, final float pRotationCenterY) {
		super(pDuration, null, null);
		this.from = pFromRotation;
		this.to = pToRotation;
		this.centerX = pRotationCenterX;
		this.centerY = pRotationCenterY;
	}

	@Override
	protected void apply(final org.anddev.andengine.d.a_2 pItem, final float pPercent) {
		pItem.c(this.centerX, this.centerY);
		pItem.e(value(this.from, this.to, pPercent));
	}
}
