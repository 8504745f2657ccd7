/*
 * Callback that receives the path of each loaded asset.
 */
package org.obvorio.anddev.utils;

public interface AssetLoadListener
{
	public void onLoaded(String fileName);
}
