package com.alvonix.game.glory.scene;

import com.alvonix.game.glory.MainMenuScene;

/**
 * Made for the main menu once it is built; the menu keeps it and nothing reads it.
 */
public final class SceneHandler {

	/**
	 * Takes the scene but stores nothing from it.
	 */
	public SceneHandler(MainMenuScene scene) {
	}
}
