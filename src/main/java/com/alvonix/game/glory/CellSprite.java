/*
 * A 60-by-60 grid cell that carries a pair of indices i and j. When an event passes f(), it copies
 * them into the handbook's monster page as activeLane and waveBase and refreshes that page. Any
 * other event goes to the base handler.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class CellSprite extends a {
	public int i;
	public int j;
	
	public CellSprite(final int i1, final int j, final float x, final float y, final c pTextureRegion) {
		super(x, y, 60, 60, pTextureRegion);
		this.i = i1;
		this.j = j;		
	}
	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled;
		// The panel coordinates must be set before positionEnemies() and refreshWaveInfo(), which
		// run on the touch-down event.
		if(pSceneTouchEvent.f()) {
			HandbookScene.getInstance().monsterPage.activeLane = this.i ;
			HandbookScene.getInstance().monsterPage.waveBase = this.j;
			HandbookScene.getInstance().monsterPage.positionEnemies();
			HandbookScene.getInstance().monsterPage.refreshWaveInfo();
			handled = true;
		}
		else handled = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		return handled;
		
	}
}
