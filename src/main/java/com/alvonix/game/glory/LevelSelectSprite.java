/*
 * Selector sprite that carries an index, which the constructor also passes to e(). When an event
 * passes f(), the index becomes the tower page's currentRow and the page's pointer and stats are
 * refreshed. Other events fall through to the base handler.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class LevelSelectSprite extends a {
	public int index;
	
	public LevelSelectSprite(final int index1, final c pTextureRegion) {
		super(0, 0, pTextureRegion);
		this.index = index1;
		e(index1);		
		
	}
	@Override
	public final boolean a(
			final org.anddev.andengine.f.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		boolean handled;
		if(pSceneTouchEvent.f()) {
			HandbookScene.getInstance().towerPage.currentRow = this.index;
			HandbookScene.getInstance().towerPage.positionPointer();
			HandbookScene.getInstance().towerPage.updateStats();
			handled = true;
		}
		else handled = super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		return handled;
		
	}
}
