// Stand-in for the game engine (org.anddev.andengine): VertexBuffer base of opengl.e.a/b/c (vertex array +
// buffer object).
package org.anddev.andengine.opengl.e;

public abstract class d {
	/** the vertices, as raw float bits */
	protected final int[] a;
	protected final org.anddev.andengine.opengl.d.a b_3;

	protected d(final int pCapacity) {
		this.a = new int[pCapacity];
		this.b_3 = new org.anddev.andengine.opengl.d.a(pCapacity);
	}

	/** getFloatBuffer */
	public org.anddev.andengine.opengl.d.a b() {
		return this.b_3;
	}

	/** setHardwareBufferNeedsUpdate: nothing is uploaded in the stand-in. */
	protected void e() {
	}
}
