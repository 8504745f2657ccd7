package com.alvonix.game.glory;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alvonix.game.glory.data.GameResourceManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.d.d.e;
import org.robolectric.Robolectric;

/**
 * Plays the game as a player does: starts the activity the way Android does, lets the engine's
 * clock run and touches the activity's view where a touch area is.
 */
final class Game {
	final AlvonixTD activity;
	final AlvonixTDApp app;

	private Game(AlvonixTD activity) {
		this.activity = activity;
		this.app = (AlvonixTDApp) activity.getApplication();
	}

	/**
	 * Starts the game and waits until the main menu has slid in.
	 */
	static Game start() throws Exception {
		// The database handle is kept across runs, but each test has its own files folder.
		Field database = GameResourceManager.class.getDeclaredField("database");
		database.setAccessible(true);
		database.set(null, null);
		// So is the creeps' speed factor, which only a battle's teardown sets back.
		AlvonixTDApp.soundVolume = 0.5f;
		// setup() takes the activity through create, start and resume, as a launch does.
		Game game = new Game(Robolectric.buildActivity(AlvonixTD.class).setup().get());
		game.until(() -> game.scene() instanceof MainMenuScene);
		// Two more seconds let the menu finish sliding in before anything is touched.
		game.run(2000);
		return game;
	}

	/**
	 * The scene showing: the child scene of the activity's main scene.
	 */
	b_2 scene() {
		return activity.mainScene.N();
	}

	/**
	 * The engine's HUD: the battle's tower bar, while a battle runs.
	 */
	b_2 hud() {
		return activity.q().e().o();
	}

	/**
	 * Lets the engine run for the given game time.
	 */
	void run(long millis) {
		// Steps of 40 ms, so a time that is not a multiple of 40 rounds up; e.g. 100 runs three
		// steps, 120 ms.
		for (long done = 0; done < millis; done += 40) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
		}
	}

	/**
	 * Runs the engine until the condition holds, while loaders work in the background; fails
	 * after a minute of game time.
	 */
	void until(BooleanSupplier condition) {
		for (int step = 0; !condition.getAsBoolean(); step++) {
			// 1500 steps of 40 ms is one minute of game time.
			if (step > 1500) {
				throw new AssertionError("the game did not get there; showing " + scene());
			}
			run(40);
			try {
				// The short real sleep gives background threads time to work, as game time only
				// advances the main looper.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * The registered touch areas of the HUD, the scene and their child scenes, the ones touched
	 * first first.
	 */
	List<e> areas() {
		List<e> areas = new ArrayList<e>();
		for (b_2 scene = hud(); scene != null; scene = scene.N()) {
			// Inserting each deeper child scene at the front puts the topmost areas first; the
			// scene's chain goes in after the HUD's, so it comes before it.
			areas.addAll(0, scene.getTouchAreas());
		}
		for (b_2 scene = scene(); scene != null; scene = scene.N()) {
			areas.addAll(0, scene.getTouchAreas());
		}
		return areas;
	}

	/**
	 * The touch area of that class that a touch reaches first.
	 */
	<T extends e> T area(Class<T> type) {
		for (e area : areas()) {
			if (type.isInstance(area)) {
				return type.cast(area);
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " to touch in " + scene());
	}

	/**
	 * Taps the middle of a touch area: a press and a release on the view.
	 */
	void tap(e area) {
		float[] point = centre(area);
		touch(MotionEvent.ACTION_DOWN, point[0], point[1]);
		touch(MotionEvent.ACTION_UP, point[0], point[1]);
	}

	/**
	 * The middle of a touch area on the screen (the camera shows the 800x480 world unmoved).
	 */
	static float[] centre(e area) {
		org.anddev.andengine.d.e.b shape = (org.anddev.andengine.d.e.b) area;
		return shape.e(shape.f_() * 0.5f, shape.h() * 0.5f);
	}

	/**
	 * One touch event on the activity's view at screen point x, y, then one engine frame.
	 */
	void touch(int action, float x, float y) {
		View view = activity.findViewById(android.R.id.content);
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same, with no meta keys held.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		// The event is handed back once it has been dispatched.
		event.recycle();
		// One frame after each event lets the engine handle it before the next one.
		run(40);
	}
}
