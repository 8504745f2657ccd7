// Stand-in for the game engine (org.anddev.andengine): MultiTouchException.
package org.anddev.andengine.e.a.a.c;

public class a extends Exception {
	private static final long serialVersionUID = 1L;

	public a() {
		super("Multi touch is not supported on this device.");
	}
}
