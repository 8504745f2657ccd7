/*
 * Lifecycle and touch hooks of a scene; GameScene calls onEnter and onSceneTouch, and the fade
 * listeners call onPause and onExit.
 */
package org.obvorio.anddev.utils;

import org.anddev.andengine.f.a.a_2;

public interface SceneCallbacks 
{
	public abstract void onEnter();
	public abstract void onPause();
	public abstract void onSceneTouch(org.anddev.andengine.d.d.e touchArea, a_2 event);	
	public abstract void onExit();	
	public abstract org.anddev.andengine.d.d.b.a_2 getBackLayer();
}
