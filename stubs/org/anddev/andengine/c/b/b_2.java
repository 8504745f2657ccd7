// Stand-in for the game engine (org.anddev.andengine): IUpdateHandler, run by the entity it is registered on.
package org.anddev.andengine.c.b;

public interface b_2 {
	/** onUpdate */
	void a_(float pSecondsElapsed);

	/** reset */
	void b_();
}
