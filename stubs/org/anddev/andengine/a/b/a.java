// Stand-in for the game engine (org.anddev.andengine): Sound. Counts plays and keeps the volume; nothing is heard.
package org.anddev.andengine.a.b;

public class a {
	private int mPlayCount;
	private float mVolume = 1;

	a() {
	}

	/** play */
	public void e() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public float getVolume() {
		return this.mVolume;
	}
}
