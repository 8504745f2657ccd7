package com.alvonix.game.glory.scene;

import com.alvonix.game.glory.MainMenuScene;

/**
 * Holds the main menu it was built for; the menu keeps it and nothing else reads it.
 */
public final class SceneHandler {
	final MainMenuScene scene;

	public SceneHandler(MainMenuScene scene) {
		this.scene = scene;
	}
}
