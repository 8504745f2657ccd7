// Stand-in for the game engine (org.anddev.andengine): MusicManager (the music created through it).
package org.anddev.andengine.a.a;

import java.util.ArrayList;

public class MusicManager {
	private final ArrayList<a> mMusics = new ArrayList<a>();

	synchronized void add(final a pMusic) {
		this.mMusics.add(pMusic);
	}

	/** releaseAll: stops every music and forgets it. */
	public synchronized void b() {
		for(final a music : this.mMusics) {
			music.stop();
		}
		this.mMusics.clear();
	}
}
