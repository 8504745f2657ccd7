/*
 * LevelBuilder registers this handler for the "level" tag. It reads the width and height
 * attributes and stores nothing on its owner.
 */
package com.alvonix.game.glory.battle2;

import org.xml.sax.Attributes;

final class LevelTagHandler implements org.anddev.andengine.g.b
{
	
	final LevelBuilder owner;
	
	LevelTagHandler(LevelBuilder levelBuilder)
	{
		this.owner = levelBuilder;
	}

	@Override
	public final void a(Attributes atts)
	{
		org.anddev.andengine.h.h.c(atts, "width");
		org.anddev.andengine.h.h.c(atts, "height");
	}
	
}
