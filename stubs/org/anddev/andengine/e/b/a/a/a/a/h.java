// Stand-in for the game engine (org.anddev.andengine): TexturePackTextureRegionLibrary (regions by id).
package org.anddev.andengine.e.b.a.a.a.a;

import java.util.HashMap;

public class h {
	private final HashMap<Integer, i> mRegions = new HashMap<Integer, i>();

	public void put(final i pRegion) {
		this.mRegions.put(pRegion.getID(), pRegion);
	}

	/** get: the region with this id, or null. */
	public i a(final int pID) {
		return this.mRegions.get(pID);
	}

	/** get: the region with this id, or null. */
	public i a(final Integer pID) {
		return this.mRegions.get(pID);
	}
}
