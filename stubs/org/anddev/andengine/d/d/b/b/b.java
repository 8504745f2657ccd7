// Stand-in for the game engine (org.anddev.andengine): IMenuItem, an item of a menu scene.
package org.anddev.andengine.d.d.b.b;

public interface b {
	/** getID */
	int d();

	/** setBlendFunction: nothing is drawn in the stand-in */
	default void a(int pSourceBlendFunction, int pDestinationBlendFunction) {
	}

	/** registerEntityModifier */
	void a(org.anddev.andengine.d.a.d pModifier);

	/** setPosition */
	void b(float pX, float pY);

	/** getWidth */
	float f_();

	/** sortChildren */
	@SuppressWarnings("rawtypes")
	void a(java.util.Comparator pComparator);

	/** The entity the menu scene attaches and registers as the touch area. */
	org.anddev.andengine.d.e.b getMenuItemShape();

	/** Touch went down on (or moved onto) the item; a plain item does not change. */
	default void onMenuItemSelected() {
	}

	/** Touch left the item or was released. */
	default void onMenuItemUnselected() {
	}
}
