/*
 * LevelBuilder registers this handler with its level loader under the "entity" tag. For each call
 * it reads x, y, width and height, builds a d.f.d from frame 9 of gameUi entry 1, and applies
 * g(0.7f) and b(false). The marker is then added to the owner's effects list and passed to the
 * background layer, and LevelBuilder.showEffects later calls b(true) on it.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;

import org.xml.sax.Attributes;

final class EntityTagHandler implements org.anddev.andengine.g.b
{
	
	final LevelBuilder owner;

	EntityTagHandler(LevelBuilder levelBuilder)
	{
		this.owner = levelBuilder;
	}

	@Override
	public final void a(Attributes atts)
	{
		int x = org.anddev.andengine.h.h.c(atts, "x");
		int y = org.anddev.andengine.h.h.c(atts, "y");
		int width = org.anddev.andengine.h.h.c(atts, "width");
		int height = org.anddev.andengine.h.h.c(atts, "height");
		org.anddev.andengine.h.h.a(atts, "type");
		GameManager gameManager = GameManager.getInstance();
		int index = 9;
		org.anddev.andengine.e.b.a.a.a.a.i region = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().gameUi.get(1)).a(index);
		org.anddev.andengine.d.f.d dot = new org.anddev.andengine.d.f.d(x, y, width, height, region.p());
		dot.g(0.7f);
		dot.b(false);
		// Markers are added in the order the handler is called, and showEffects reads them by that
		// index, so the eighth one handled is the one its get(7) returns.
		owner.effects.add(dot);
		gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(dot);
	}
	
}
