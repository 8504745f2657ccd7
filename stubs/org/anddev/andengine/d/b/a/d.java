// Stand-in for the game engine (org.anddev.andengine): a particle emitter (decoration; does nothing).
package org.anddev.andengine.d.b.a;

public class d {
	/** emitter set-up (nothing is emitted in the stand-in) */
	public void b() {
	}
}
