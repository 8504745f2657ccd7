// Stand-in for the game engine (org.anddev.andengine): an entity modifier built without arguments; the game only loops
// it, so it stands for a one-second modifier that changes nothing.
package org.anddev.andengine.d.a;

public class l extends d {
	public l() {
		super(1, null, null);
	}
}
