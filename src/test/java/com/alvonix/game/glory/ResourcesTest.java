package com.alvonix.game.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alvonix.game.glory.data.GameResourceManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.obvorio.anddev.utils.AssetLoadListener;
import org.obvorio.anddev.utils.AssetLoader;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	// Every set GameResourceManager loads reads its files: the common set at the start (all
	// fonts, music and sounds), the map set of each of the nine stages, the handbook and the menus.
	@Test
	public void everyResourceSetLoads() throws Exception {
		Game g = Game.start();
		GameResourceManager resources = GameResourceManager.getInstance();
		// Only this first check requires fonts, music and sounds, since the common set is loaded
		// at start.
		checkLoaded(resources, true);
		resources.releaseMenuResources();
		for (int stage = 1; stage <= 9; stage++) {
			g.app.stage = stage;
			resources.loadMapResources();
			checkLoaded(resources, false);
			resources.unloadMapResources();
		}
		resources.loadHandbookResources();
		checkLoaded(resources, false);
		resources.unloadHandbookResources();
		resources.loadMenuResources();
		checkLoaded(resources, false);
	}

	// A sheet whose file cannot be read is not loaded: nothing is reported, null comes back and
	// unloading it does nothing.
	@Test
	public void unreadableSheetIsNotLoaded() throws Exception {
		Game.start();
		AssetLoadListener listener = AssetLoader.listener;
		// Any report fails the test; the finally block puts the old listener back so later tests
		// keep it.
		AssetLoader.listener = path -> fail("reported loaded: " + path);
		try {
			List sheet = AssetLoader.loadTextureRegions(null, "source/", "missing.xml", true);
			assertNull(sheet);
			// Unloading the null result must not throw.
			AssetLoader.unloadTextures(sheet);
		} finally {
			AssetLoader.listener = listener;
		}
	}

	/**
	 * A loaded sheet holds its texture and its regions, a loaded picture has a size; with all
	 * set, no font, music or sound is missing either.
	 */
	private static void checkLoaded(GameResourceManager resources, boolean all) throws IllegalAccessException {
		// getFields covers public fields only, inherited ones included. A null value matches only
		// the last branch, and only when all is set.
		for (Field field : GameResourceManager.class.getFields()) {
			Object value = field.get(resources);
			if (value instanceof List) {
				assertEquals(field.getName(), 2, ((List) value).size());
			} else if (value instanceof org.anddev.andengine.opengl.c.e.b) {
				assertTrue(field.getName(), ((org.anddev.andengine.opengl.c.e.b) value).d() > 0);
			} else if (all && (field.getType().getName().startsWith("org.anddev.andengine.a.")
					|| field.getType() == org.anddev.andengine.opengl.b.a.class)) {
				assertNotNull(field.getName(), value);
			}
		}
	}
}
