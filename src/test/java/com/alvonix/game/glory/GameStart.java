package com.alvonix.game.glory;

import java.lang.reflect.Field;

import org.anddev.andengine.d.d.e;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start: launches the activity, lets loading finish and prints the screen showing
 * with what on it can be touched. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		Game game = Game.start();
		System.out.println("Showing: " + game.scene().getClass().getSimpleName());
		for (e area : game.areas()) {
			// Rounded to whole pixels for the printout.
			float[] centre = Game.centre(area);
			System.out.println("  touch " + name(game.scene(), area) + " at " + Math.round(centre[0]) + "," + Math.round(centre[1]));
		}
	}

	/**
	 * The scene's field that holds the area, else the area's class.
	 */
	private static String name(Object scene, e area) throws IllegalAccessException {
		for (Field field : scene.getClass().getDeclaredFields()) {
			// Every declared field is read, private ones too, to find the one holding this area.
			field.setAccessible(true);
			if (field.get(scene) == area) {
				return field.getName();
			}
		}
		// Areas that no field of the showing scene holds, such as the HUD's, fall back to their
		// class name.
		return area.getClass().getSimpleName();
	}
}
