// Stand-in for the game engine (org.anddev.andengine): Music. Keeps the playback state only; nothing is heard.
package org.anddev.andengine.a.a;

public class a {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	a() {
	}

	/** Starts or resumes playing. */
	public void play() {
		this.mPlaying = true;
	}

	/** pause */
	public void h() {
		this.mPlaying = false;
	}

	public void stop() {
		this.mPlaying = false;
	}

	/** setLooping(true) */
	public void i() {
		this.mLooping = true;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public float getVolume() {
		return this.mVolume;
	}
}
