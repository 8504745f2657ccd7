package org.obvorio.anddev.utils;

public interface SceneLifecycle 
{
	/**
	 * The result is returned from BaseScene.a_ for each key entity.
	 */
	public boolean onKeyPressed(int keyCode);	
	public void onUpdate();
}
