// Stand-in for the game engine (org.anddev.andengine): IEntity, the entity interface (listener items are cast through it).
package org.anddev.andengine.d;

public interface c_2 {
	/** getY */
	float v();
}
