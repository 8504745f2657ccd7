package org.obvorio.anddev.utils;

public interface SceneLifecycle 
{
	/**
	 * Gets the id of each clicked menu item; the result is returned from BaseScene.a_.
	 */
	public boolean onMenuItemClicked(int menuItemId);	
	public void onCreateMenu();
}
