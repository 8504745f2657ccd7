package org.obvorio.anddev.utils;

public final class Constants
{
	/**
	 * Layer of the current GameScene that holds health bars and gold labels above the creeps.
	 */
	public static int OVERLAY_LAYER = GameScene.LAYER_HUD;
}
