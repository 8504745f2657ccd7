/*
 * Turns accelerometer and magnetic-field readings into orientation angles in degrees. Each setter
 * copies its reading into its own three-element array and recomputes at once. A rotation matrix is
 * built from both arrays, remapped when the display is at ROTATION_90, then turned by
 * SensorManager.getOrientation into the inherited values array. The display rotation is only read
 * during recomputation, so set it before feeding readings.
 */
package org.anddev.andengine.sensor.b;

import android.hardware.SensorManager;
import android.view.Surface;

import java.util.Arrays;

import org.anddev.andengine.sensor.a_2;

public final class b extends a_2 {
	// ===========================================================
	// Fields
	// ===========================================================

	private int g; // display rotation

	private final float[] d = new float[3]; // accelerometer values
	private final float[] e = new float[3]; // magnetic field values
	private final float[] f = new float[16]; // rotation matrix

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public final void c(final int pDisplayRotation) {
		this.g = pDisplayRotation;
	}

	/**
	 * d holds three values (x, y, z); each new reading recomputes the orientation at once.
	 */
	public final void b(float[] pValues) {
		// pValues longer than three makes the copy throw; a shorter array keeps the rest of the
		// previous reading.
		System.arraycopy(pValues, 0, this.d, 0, pValues.length);
		this.a();
	}

	public final void c(float[] pValues) {
		System.arraycopy(pValues, 0, this.e, 0, pValues.length);
		this.a();
	}

	private void a() {
		SensorManager.getRotationMatrix(this.f, null, this.d, this.e);
		switch(this.g){
			case Surface.ROTATION_90:
				SensorManager.remapCoordinateSystem(this.f, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.f);
				break;
			default:
				break;
		}

		float[] values = this.a;
		SensorManager.getOrientation(this.f, values);

		// Convert radians to degrees.
		for(int i = values.length - 1; i >= 0; i--) {
			// 57.295776 is 180/π, so 1.5708 rad becomes about 90 degrees.
			values[i] = 57.295776F * values[i];
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final void a(final int pAccuracy) {
		super.a(pAccuracy);
	}

	@Override
	public final void a(final float[] pValues) {
		super.a(pValues);
	}

	@Override
	public final String toString() {
		return "Orientation: " + Arrays.toString(this.a);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public final void b(final int pAccuracy) {
		// Forwards to the superclass's a(int), the same call the override above makes.
		super.a(pAccuracy);
	}
}
