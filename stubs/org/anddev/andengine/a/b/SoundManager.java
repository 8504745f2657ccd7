// Stand-in for the game engine (org.anddev.andengine): SoundManager (the sounds created through it).
package org.anddev.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	private final ArrayList<a> mSounds = new ArrayList<a>();

	synchronized void add(final a pSound) {
		this.mSounds.add(pSound);
	}

	/** releaseAll: forgets every sound. */
	public synchronized void b() {
		this.mSounds.clear();
	}

	public synchronized List<a> getSounds() {
		return new ArrayList<a>(this.mSounds);
	}
}
