// Stand-in for the game engine (org.anddev.andengine): BaseSensorData (values, accuracy, display rotation).
package org.anddev.andengine.sensor;

public class a_2 {
	/** the sensor values */
	protected final float[] a = new float[3];
	/** accuracy */
	protected int b;
	/** display rotation (Surface.ROTATION_*) */
	protected int c;

	/** setAccuracy */
	public void a(final int pAccuracy) {
		this.b = pAccuracy;
	}

	/** setValues */
	public void a(final float[] pValues) {
		System.arraycopy(pValues, 0, this.a, 0, Math.min(pValues.length, this.a.length));
	}

	@Override
	public String toString() {
		return "SensorData: " + java.util.Arrays.toString(this.a);
	}
}
