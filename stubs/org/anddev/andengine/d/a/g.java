// Stand-in for the game engine (org.anddev.andengine): an entity modifier built from a listener and an ease only; the
// game loops it to pace a tutorial hint (its listener shows the hint when it starts and hides it when it finishes), so
// it stands for a two-second modifier that changes nothing itself.
package org.anddev.andengine.d.a;

public class g extends d {
	public g(final e pListener, final org.anddev.andengine.h.a.a.p pEase) {
		super(2, pListener, pEase);
	}
}
