/*
 * Builds a rectangle of the given width and height from four corner vertices. They are stored as
 * raw float bits in the inherited int array, then uploaded through the buffer object before the
 * superclass's e() runs, all under the instance lock.
 */
package org.anddev.andengine.opengl.e;

public final class b extends d {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int c = Float.floatToRawIntBits(0);

	// ===========================================================
	// Constructors
	// ===========================================================

	public b() {
		// Four corners with two coordinates each.
		super(8);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public final void a(final float pWidth, final float pHeight) {
		synchronized(this){
			final int lWidthRaw = Float.floatToRawIntBits(pWidth);
			final int lHeightRaw = Float.floatToRawIntBits(pHeight);

			int[] lVertices = a;
			lVertices[0] = c;
			lVertices[1] = c;

			// Corners go (0,0), (0,h), (w,0), (w,h); for example, a 10 by 4 call writes (0,0),
			// (0,4), (10,0), (10,4).
			lVertices[2] = c;
			lVertices[3] = lHeightRaw;

			lVertices[4] = lWidthRaw;
			lVertices[5] = c;

			lVertices[6] = lWidthRaw;
			lVertices[7] = lHeightRaw;

			final org.anddev.andengine.opengl.d.a lBufferObject = this.b();
			lBufferObject.a();
			lBufferObject.a(lVertices);
			lBufferObject.a();
			super.e();
		}
	}
}
