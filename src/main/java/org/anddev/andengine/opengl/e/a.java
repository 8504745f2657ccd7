/*
 * Draws a line from the local origin to a given point. a(pX, pY) stores both points as raw float
 * bits in the inherited int array under the instance lock, then pushes the array through the
 * buffer object and calls the superclass's e().
 */
package org.anddev.andengine.opengl.e;

public final class a extends d {
	// ===========================================================
	// Constructors
	// ===========================================================

	protected a() {
		// Two points with two coordinates each.
		super(4);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public final void a(final float pX, final float pY) {
		synchronized(this){
			int[] lVertices = a;
			// Raw int bits let float coordinates sit in the int array; the start point is always
			// (0, 0).
			lVertices[0] = Float.floatToRawIntBits(0);
			lVertices[1] = Float.floatToRawIntBits(0);

			lVertices[2] = Float.floatToRawIntBits(pX);
			lVertices[3] = Float.floatToRawIntBits(pY);

			final org.anddev.andengine.opengl.d.a lBufferObject = this.b_3;
			lBufferObject.a();
			lBufferObject.a(lVertices);
			lBufferObject.a();
			super.e();
		}
	}
}
