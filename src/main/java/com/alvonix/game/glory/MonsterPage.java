/*
 * Fills a handbook page with five TowerSlot group selectors, one CellSprite per monster of the
 * selected group, a DualSpriteScene marker and a MonsterStatsPanel. selectedSlot drives the rest:
 * createEnemies turns it into waveBase and builds the enemies from that wave on, positionEnemies
 * moves the marker beside the enemy whose i equals activeLane, and refreshWaveInfo shows
 * waveBase's stats. A TowerSlot touch reruns these steps in order. Slots and enemies are
 * registered with HandbookScene, and resetEnemies and removeSprites take them off again.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.MonsterStats;
import com.alvonix.game.glory.data.MonsterFactory;

import java.util.ArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

/**
 * Handbook monster page: five group slots, the monsters of the selected slot, a marker panel over
 * the chosen monster and its stats panel.
 */
final class MonsterPage extends a_2
{
	/**
	 * Index 0–4 of the chosen TowerSlot, written by TowerSlot's touch handler and compared with
	 * slotIndex in updateSlotHighlight.
	 */
	public int selectedSlot;
	/**
	 * Compared with each enemy's i in positionEnemies; resetEnemies sets it back to 0.
	 */
	public int activeLane;
	/**
	 * First wave of the selected group (1, 6, 11, 16 or 21), set by createEnemies and passed to
	 * MonsterFactory by refreshWaveInfo.
	 */
	public int waveBase;
	public static int slotCount = 5;
	/**
	 * Most enemies per group; positionEnemies reads this many list entries for every slot except
	 * 4, whose group stops at wave 23.
	 */
	public static int waveLimit = 5;
	ArrayList slots;
	ArrayList enemies;
	d background;
	DualSpriteScene panel;
	MonsterStatsPanel overview;
	
	/**
	 * Order matters: slots must exist before updateSlotHighlight reads them, panel before
	 * positionEnemies reads its leftSprite, and overview before refreshWaveInfo writes to it.
	 */
	public MonsterPage()
	{
		this.selectedSlot = 0;
		this.activeLane = 0;
		this.waveBase = 1;
		this.slots = new ArrayList();
		this.enemies = new ArrayList();
		final h organizeDialog = (h)GameResourceManager.getInstance().handbook.get(1);
		(this.background = new d(0.0f, 0.0f, organizeDialog.a(0).p())).b(93.0f, 139.0f);
		this.c(this.background);
		this.createSlots();
		this.updateSlotHighlight();
		final h sheet = (h)GameResourceManager.getInstance().handbookPage2.get(1);
		final i leftTile = sheet.a(3);
		final i rightTile = sheet.a(2);
		this.panel = new DualSpriteScene(leftTile.p(), rightTile.p());
		this.c(this.panel);
		this.createEnemies();
		this.positionEnemies();
		this.overview = new MonsterStatsPanel();
		this.refreshWaveInfo();
		this.c(this.overview);
	}
	
	private void createSlots()
	{
		final h tiles = (h)GameResourceManager.getInstance().handbook.get(1);
		final c_2 texture = (c_2)GameResourceManager.getInstance().handbook.get(0);
		// Slot index i takes its tile from HandbookScene.pathSlotIds and its position from
		// HandbookScene.pathPositions, so both need at least slotCount entries.
		for (int index = 0; index < MonsterPage.slotCount; ++index) {
			final i slot = tiles.a((int)HandbookScene.pathSlotIds.get(index));
			final TowerSlot obstacle = new TowerSlot(index, new c(texture, slot.f(), slot.g(), slot.d(), slot.e(), 2, 1).r());
			obstacle.b(HandbookScene.pathPositions[index][0], HandbookScene.pathPositions[index][1]);
			// Each slot is registered with HandbookScene for touches; removeSprites unregisters it
			// again.
			HandbookScene.getInstance().b((e)obstacle);
			this.slots.add(obstacle);
			this.c(obstacle);
		}
	}
	
	/**
	 * Shows stats for the group's first wave only, because MonsterFactory is given waveBase rather
	 * than the enemy under the marker.
	 */
	public final void refreshWaveInfo()
	{
		MonsterStats info = MonsterFactory.createUnit(this.waveBase);
		this.overview.showMonster(this.waveBase, info);
	}
	
	/**
	 * Unregisters the current enemies from HandbookScene touch handling, but leaves them in the
	 * list; createEnemies then replaces the list.
	 */
	public final void resetEnemies()
	{
		this.activeLane = 0;
		for (int index = 0; index < this.enemies.size(); ++index) {
			final CellSprite draggableObject = (CellSprite)this.enemies.get(index);
			draggableObject.E();
			HandbookScene.getInstance().c((e)draggableObject);
		}
	}
	
	/**
	 * The loop count must not exceed the number of enemies createEnemies built, so slot 4 uses 3
	 * to match waves 21–23.
	 */
	public final void positionEnemies()
	{
		float markerX = 0.0f;
		float markerY = 0.0f;
		int count;
		if (this.selectedSlot == 4) {
			count = 3;
		}
		else {
			count = MonsterPage.waveLimit;
		}
		for (int index = 0; index < count; ++index) {
			final CellSprite cellSprite = (CellSprite)this.enemies.get(index);
			if (cellSprite.i == this.activeLane) {
				cellSprite.a(150L, true);
				markerX = cellSprite.u() + cellSprite.f_() * 0.5f;
				// Every lane branch subtracts the same half of leftSprite's f_(), and a lane
				// outside 0–4 keeps u() plus half of f_(). For example, u() 100, f_() 60 and a
				// leftSprite f_() of 40 give 100 + 30 − 20 = 110.
				if (this.activeLane == 0) {
					markerX -= this.panel.leftSprite.f_() * 0.5f;
				}
				else if (this.activeLane == 1) {
					markerX -= this.panel.leftSprite.f_() * 0.5f;
				}
				else if (this.activeLane == 2) {
					markerX -= this.panel.leftSprite.f_() * 0.5f;
				}
				else if (this.activeLane == 3) {
					markerX -= this.panel.leftSprite.f_() * 0.5f;
				}
				else if (this.activeLane == 4) {
					markerX -= this.panel.leftSprite.f_() * 0.5f;
				}
				// For example, v() 200, h() 80 and a leftSprite h() of 50 give 200 + 40 − 15 =
				// 225.
				markerY = cellSprite.v() + cellSprite.h() * 0.5f - this.panel.leftSprite.h() * 0.3f;
			}
			else {
				cellSprite.e(6);
			}
		}
		// If no enemy's i equals activeLane, the marker gets 0, 0.
		this.panel.b(markerX, markerY);
	}
	
	/**
	 * Unregisters each slot and enemy from HandbookScene but leaves them in their lists and
	 * attached to this page.
	 */
	public final void removeSprites()
	{
		for (final TowerSlot towerSlot : (ArrayList<TowerSlot>)this.slots) {
			HandbookScene.getInstance().c((e)towerSlot);
		}
		for (final CellSprite draggableObject : (ArrayList<CellSprite>)this.enemies) {
			HandbookScene.getInstance().c((e)draggableObject);
		}
	}
	
	public final void createEnemies()
	{
		int waveBase = 0;
		// Each slot maps to wave 5 × slot + 1; for example, slot 2 gives 11.
		switch (this.selectedSlot) {
			case 0: {
				waveBase = 1;
				break;
			}
			case 1: {
				waveBase = 6;
				break;
			}
			case 2: {
				waveBase = 11;
				break;
			}
			case 3: {
				waveBase = 16;
				break;
			}
			case 4: {
				waveBase = 21;
				break;
			}
		}
		this.waveBase = waveBase;
		// The old list is dropped here, so resetEnemies has to unregister its sprites before this
		// runs.
		this.enemies = new ArrayList();
		int index = 0;
		// Stops after waveLimit enemies or after wave 23, so slots 0–3 get five waves each and
		// slot 4 gets waves 21–23.
		while (index < MonsterPage.waveLimit && waveBase <= 23) {
			float x;
			float y;
			// Waves above 20 take positions from bossPositions and the rest from levelPositionsB,
			// both indexed by the enemy's place in the group.
			if (waveBase > 20) {
				x = HandbookScene.bossPositions[index][0];
				y = HandbookScene.bossPositions[index][1];
			}
			else {
				x = HandbookScene.levelPositionsB[index][0];
				y = HandbookScene.levelPositionsB[index][1];
			}
			i region = null;
			c_2 texture = null;
			switch (waveBase) {
				// Waves 1–4 take frames 0–3 of enemyConfig1. The cases below repeat this with
				// their own sheet and offset, and every fifth wave falls to the enemyConfig5 case.
				case 1:
				case 2:
				case 3:
				case 4: {
					final h sheet = (h)GameResourceManager.getInstance().enemyConfig1.get(1);
					texture = (c_2)GameResourceManager.getInstance().enemyConfig1.get(0);
					region = sheet.a(waveBase - 1);
					break;
				}
				case 6:
				case 7:
				case 8:
				case 9: {
					final h sheet = (h)GameResourceManager.getInstance().enemyConfig2.get(1);
					texture = (c_2)GameResourceManager.getInstance().enemyConfig2.get(0);
					region = sheet.a(waveBase - 6);
					break;
				}
				case 11:
				case 12:
				case 13:
				case 14: {
					final h sheet = (h)GameResourceManager.getInstance().enemyConfig4.get(1);
					texture = (c_2)GameResourceManager.getInstance().enemyConfig4.get(0);
					region = sheet.a(waveBase - 11);
					break;
				}
				case 16:
				case 17:
				case 18:
				case 19: {
					final h sheet = (h)GameResourceManager.getInstance().enemyConfig3.get(1);
					texture = (c_2)GameResourceManager.getInstance().enemyConfig3.get(0);
					region = sheet.a(waveBase - 16);
					break;
				}
				case 21:
				case 22:
				case 23: {
					final h sheet = (h)GameResourceManager.getInstance().enemyConfig6.get(1);
					texture = (c_2)GameResourceManager.getInstance().enemyConfig6.get(0);
					region = sheet.a(waveBase - 21);
					break;
				}
				case 5:
				case 10:
				case 15:
				case 20: {
					final h sheet = (h)GameResourceManager.getInstance().enemyConfig5.get(1);
					texture = (c_2)GameResourceManager.getInstance().enemyConfig5.get(0);
					// the boss sheet stores its frames in the order of waves 15, 5, 10, 20
					int frame;
					if (waveBase == 5) {
						frame = 1;
					}
					else if (waveBase == 10) {
						frame = 2;
					}
					else if (waveBase == 15) {
						frame = 0;
					}
					else {
						frame = 3;
					}
					region = sheet.a(frame);
					break;
				}
			}
			final c walking2 = new c(texture, region.f(), region.g(), region.d(), region.e(), 5, 4).r();
			final CellSprite draggableObject = new CellSprite(index, waveBase, x, y, walking2);
			HandbookScene.getInstance().b((e)draggableObject);
			this.enemies.add(draggableObject);
			this.c(draggableObject);
			// waveBase and index advance together, so the n-th enemy in the list shows wave
			// waveBase + n.
			++waveBase;
			++index;
		}
	}
	
	/**
	 * Only the slot whose slotIndex equals selectedSlot gets a(1, 1, 0) and e(0). Every other slot
	 * gets a(1, 1, 1) and e(1), so the previous selection is reset.
	 */
	public final void updateSlotHighlight()
	{
		for (int index = 0; index < MonsterPage.slotCount; ++index) {
			final TowerSlot towerSlot = (TowerSlot)this.slots.get(index);
			if (this.selectedSlot == towerSlot.slotIndex) {
				towerSlot.a(1.0f, 1.0f, 0.0f);
				towerSlot.e(0);
			}
			else {
				towerSlot.a(1.0f, 1.0f, 1.0f);
				towerSlot.e(1);
			}
		}
	}
}
