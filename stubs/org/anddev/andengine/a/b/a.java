// Stand-in for the game engine (org.anddev.andengine): Sound. Counts plays; nothing is heard.
package org.anddev.andengine.a.b;

public class a {
	private int mPlayCount;

	a() {
	}

	/** play */
	public void e() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
