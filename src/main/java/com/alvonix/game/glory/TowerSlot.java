/*
 * A sprite that keeps its slotIndex. When event.f() is true, its a(event, x, y) makes that slot
 * MonsterPage's selection, rebuilds the page, plays clickButtonSound through applyEffectSettings
 * and returns true. Other events go to the superclass.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

final class TowerSlot extends a
{
	public int slotIndex;
	
	public TowerSlot(final int slotIndex, final c c) {
		super(0.0f, 0.0f, c);
		this.slotIndex = slotIndex;
	}
	
	@Override
	public final boolean a(final a_2 event, final float x, final float y) {
		if (event.f()) {
			HandbookScene.getInstance().monsterPage.selectedSlot = this.slotIndex;
			HandbookScene.getInstance().monsterPage.updateSlotHighlight();
			// resetEnemies must run before createEnemies, which replaces the enemy list it
			// unregisters from.
			HandbookScene.getInstance().monsterPage.resetEnemies();
			HandbookScene.getInstance().monsterPage.createEnemies();
			HandbookScene.getInstance().monsterPage.positionEnemies();
			HandbookScene.getInstance().monsterPage.refreshWaveInfo();
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSound);
			return true;
		}
		return super.a(event, x, y);
	}
}
