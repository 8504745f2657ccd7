// Stand-in for the game engine (org.anddev.andengine): Shape, an entity with a width and a height that can be touched.
package org.anddev.andengine.d.e;

public class b extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.d.e {
	private float width, height;

	public b(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.width = pWidth;
		this.height = pHeight;
		setCenters(pWidth * 0.5f, pHeight * 0.5f);
	}

	/** getWidth */
	public float f_() {
		return this.width;
	}

	/** getHeight */
	public float h() {
		return this.height;
	}

	/** setWidth */
	public void h(final float pWidth) {
		this.width = pWidth;
	}

	/** setHeight */
	public void i(final float pHeight) {
		this.height = pHeight;
	}

	/** getWidthScaled */
	public float g_() {
		return this.width * z();
	}

	/** getHeightScaled */
	public float o() {
		return this.height * getScaleY();
	}

	/** collidesWith: the axis-aligned bounds of both shapes (scene coordinates) overlap. */
	public boolean a(final b pOther) {
		final float[] mine = sceneBounds(), other = pOther.sceneBounds();
		// Edges that only touch count as overlap, and rotated shapes are compared by their
		// axis-aligned bounds, so two rotated shapes can collide here without touching, unlike the
		// engine, which tests their transformed outlines.
		return mine[0] <= other[2] && other[0] <= mine[2] && mine[1] <= other[3] && other[1] <= mine[3];
	}

	private float[] sceneBounds() {
		final float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		final float[] corner = new float[2];
		for (int i = 0; i < 4; i++) {
			corner[0] = (i & 1) == 0 ? 0 : this.width;
			corner[1] = (i & 2) == 0 ? 0 : this.height;
			toSceneCoordinates(corner);
			bounds[0] = Math.min(bounds[0], corner[0]);
			bounds[1] = Math.min(bounds[1], corner[1]);
			bounds[2] = Math.max(bounds[2], corner[0]);
			bounds[3] = Math.max(bounds[3], corner[1]);
		}
		return bounds;
	}

	@Override
	public boolean contains(final float pSceneX, final float pSceneY) {
		final float[] local = convertSceneToLocalCoordinates(pSceneX, pSceneY);
		return local[0] >= 0 && local[0] <= this.width && local[1] >= 0 && local[1] <= this.height;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pSceneX, final float pSceneY) {
		final float[] point = { pSceneX, pSceneY };
		toLocalCoordinates(point);
		return point;
	}

	/** onAreaTouched: not handled by default. */
	@Override
	public boolean a(final org.anddev.andengine.f.a.a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
