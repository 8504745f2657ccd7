// Stand-in for the game engine (org.anddev.andengine): TexturePackParseException.
package org.anddev.andengine.e.b.a.a.a.a.a;

public class a extends Exception {
	private static final long serialVersionUID = 1L;

	public a(final Throwable pCause) {
		super(pCause);
	}
}
