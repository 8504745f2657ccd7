package com.alvonix.game.glory.battle;

/**
* plain sprite at the origin without any behaviour of its own
*/

final class BlankSprite extends org.anddev.andengine.d.f.a{
	
	/**
	 * Placed at 0,0 and expected to be positioned by its parent.
	 */
	public BlankSprite(org.anddev.andengine.opengl.c.e.c region){
		super(0,0,region);
	}
}
