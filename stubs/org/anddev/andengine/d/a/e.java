// Stand-in for the game engine (org.anddev.andengine): IEntityModifierListener.
package org.anddev.andengine.d.a;

public interface e {
	/** onModifierStarted(item) */
	void a(Object pItem);

	/** onModifierFinished(modifier, item) */
	void a(org.anddev.andengine.h.a.e pModifier, Object pItem);
}
