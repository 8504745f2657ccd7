// Stand-in for the game engine (org.anddev.andengine): IAnimationListener.
package org.anddev.andengine.d.f;

public interface b {
	/** onAnimationEnd */
	void a();
}
