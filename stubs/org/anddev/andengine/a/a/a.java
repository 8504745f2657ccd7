// Stand-in for the game engine (org.anddev.andengine): Music. Keeps the playback state only; nothing is heard.
package org.anddev.andengine.a.a;

public class a {
	private boolean mPlaying;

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

	/** setLooping(true): a stand-in music never ends, so there is nothing to change. */
	public void i() {
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
