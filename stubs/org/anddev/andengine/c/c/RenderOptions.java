// Stand-in for the game engine (org.anddev.andengine): render options of EngineOptions.
package org.anddev.andengine.c.c;

public class RenderOptions {
	/** Disable vertex buffer objects: nothing to do here, nothing is rendered. */
	public RenderOptions b() {
		return this;
	}
}
