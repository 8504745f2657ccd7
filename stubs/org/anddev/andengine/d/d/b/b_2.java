// Stand-in for the game engine (org.anddev.andengine): IOnMenuItemClickListener.
package org.anddev.andengine.d.d.b;

public interface b_2 {
	/** onMenuItemClicked: true if handled. */
	boolean a_(org.anddev.andengine.d.d.b.b.b pMenuItem);
}
