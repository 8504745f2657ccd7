package org.anddev.andengine;

import static org.junit.Assert.assertEquals;

import android.view.Surface;

import java.lang.reflect.Constructor;

import org.anddev.andengine.sensor.b.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine's own files: the line buffer and the orientation sensor data.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {

	// The line buffer takes the segment from the origin to a point.
	@Test
	public void lineBufferTakesItsSegment() throws Exception {
		// The constructor is reached through reflection with access forced; there is no assertion,
		// so the test passes when the call does not throw.
		Constructor<org.anddev.andengine.opengl.e.a> line = org.anddev.andengine.opengl.e.a.class.getDeclaredConstructor();
		line.setAccessible(true);
		line.newInstance().a(3f, 4f);
	}

	// A device lying flat with its top to the north: the first readings give azimuth 0; with the
	// display at ninety degrees, its top is a quarter turn from the device's, azimuth 90.
	@Test
	public void orientationFromFirstReadings() {
		assertEquals(0f, azimuth(Surface.ROTATION_0), 0.01f);
	}

	@Test
	public void orientationFollowsDisplayRotation() {
		assertEquals(90f, azimuth(Surface.ROTATION_90), 0.01f);
	}

	private static float azimuth(int rotation) {
		b orientation = new b();
		orientation.c(rotation);
		orientation.b(new float[] {0f, 0f, 9.81f});
		orientation.c(new float[] {0f, 30f, -40f});
		// Keeps the text between the label's bracket and the first comma: "Orientation: [90.0,
		// ..." gives "90.0".
		return Float.parseFloat(orientation.toString().replaceAll("Orientation: \\[|,.*", ""));
	}
}
