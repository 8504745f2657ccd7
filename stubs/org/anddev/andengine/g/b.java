// Stand-in for the game engine (org.anddev.andengine): IEntityLoader.
package org.anddev.andengine.g;

import org.xml.sax.Attributes;

public interface b {
	/** onLoadEntity: the attributes of one tag of the level file. */
	void a(Attributes pAttributes);
}
