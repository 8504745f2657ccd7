/*
 * Builds towers from type codes and drives the placement panel that follows a touch or the
 * selected tower. createTower turns a code from 1 to 6 into a tower subclass using
 * GameResourceManager textures, and addTower and removeTower keep the placed list, synchronized on
 * this instance. init must run first: it creates rangeCircle, spriteList and spriteList2, which
 * the panel methods dereference. updatePanelPosition then moves the marker, panel, circle and
 * selected tower, and drawRangeCircle sizes spriteList to a tower's attack range.
 */
package com.alvonix.game.glory.layout;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.battle.ArrowTower;
import com.alvonix.game.glory.battle.FreezeTower;
import com.alvonix.game.glory.battle.MagicTower;
import com.alvonix.game.glory.battle.PoisonTower;
import com.alvonix.game.glory.battle.StoneTower;
import com.alvonix.game.glory.battle.Turret;
import com.alvonix.game.glory.battle.TurretTower;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.a.k;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class TowerManager {
	public static a_2 currentScene = null;
	public ArrayList towers = new ArrayList();
	public org.anddev.andengine.d.f.a rangeCircle;
	public org.anddev.andengine.d.f.d spriteList;
	public org.anddev.andengine.d.c.c spriteList2;
	
	public static Turret createTower(int type) {
		Turret result = null;
		org.anddev.andengine.e.b.a.a.a.a.h sheet0;
		c_2 tex0;
		org.anddev.andengine.e.b.a.a.a.a.i frame0;
		org.anddev.andengine.opengl.c.e.c tileRegion0;
		org.anddev.andengine.e.b.a.a.a.a.h sheet1;
		c_2 tex1;
		org.anddev.andengine.e.b.a.a.a.a.i frame1;
		org.anddev.andengine.opengl.c.e.c tileRegion1;
		org.anddev.andengine.e.b.a.a.a.a.h sheet2;
		c_2 tex2;
		org.anddev.andengine.e.b.a.a.a.a.i frame2;
		org.anddev.andengine.opengl.c.e.c tileRegion2;
		org.anddev.andengine.e.b.a.a.a.a.h sheet3;
		c_2 tex3;
		org.anddev.andengine.e.b.a.a.a.a.i frame3;
		org.anddev.andengine.opengl.c.e.c tileRegion3;
		org.anddev.andengine.e.b.a.a.a.a.h sheet4;
		c_2 tex4;
		org.anddev.andengine.e.b.a.a.a.a.i frame4;
		org.anddev.andengine.opengl.c.e.c tileRegion4;
		org.anddev.andengine.e.b.a.a.a.a.h sheet5;
		c_2 tex5;
		org.anddev.andengine.e.b.a.a.a.a.i frame5;
		org.anddev.andengine.opengl.c.e.c tileRegion5;
		// Each case takes the sheet from index 1 and the texture from index 0 of its list, and
		// cuts frame 0 (frame 1 for MagicTower) into a 5 by 1 tile region. The tower is placed at
		// minus half the region's d() and e(). A type outside 1 to 6 leaves result null, so the
		// rangeSprite assignment below throws NullPointerException.
		switch (type) {
			case 1:
				sheet0 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerArrow.get(1);
				tex0 = (c_2)GameResourceManager.getInstance().towerArrow.get(0);
				frame0 = sheet0.a(0);
				tileRegion0 = new org.anddev.andengine.opengl.c.e.c(tex0, frame0.f(), frame0.g(), frame0.d(), frame0.e(), 5, 1);
				result = new ArrowTower(0.0f - tileRegion0.d() / 2, 0.0f - tileRegion0.e() / 2, tileRegion0);
				break;
			case 2:
				sheet1 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerRange.get(1);
				tex1 = (c_2)GameResourceManager.getInstance().towerRange.get(0);
				frame1 = sheet1.a(0);
				tileRegion1 = new org.anddev.andengine.opengl.c.e.c(tex1, frame1.f(), frame1.g(), frame1.d(), frame1.e(), 5, 1);
				result = new StoneTower(0.0f - tileRegion1.d() / 2, 0.0f - tileRegion1.e() / 2, tileRegion1);
				break;
			case 3:
				sheet2 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerTurret.get(1);
				tex2 = (c_2)GameResourceManager.getInstance().towerTurret.get(0);
				frame2 = sheet2.a(0);
				tileRegion2 = new org.anddev.andengine.opengl.c.e.c(tex2, frame2.f(), frame2.g(), frame2.d(), frame2.e(), 5, 1);
				result = new TurretTower(0.0f - tileRegion2.d() / 2, 0.0f - tileRegion2.e() / 2, tileRegion2);
				break;
			case 4:
				sheet3 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerPoison.get(1);
				tex3 = (c_2)GameResourceManager.getInstance().towerPoison.get(0);
				frame3 = sheet3.a(0);
				tileRegion3 = new org.anddev.andengine.opengl.c.e.c(tex3, frame3.f(), frame3.g(), frame3.d(), frame3.e(), 5, 1);
				result = new PoisonTower(0.0f - tileRegion3.d() / 2, 0.0f - tileRegion3.e() / 2, tileRegion3);
				break;
			case 5:
				sheet4 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerFreeze.get(1);
				tex4 = (c_2)GameResourceManager.getInstance().towerFreeze.get(0);
				frame4 = sheet4.a(0);
				tileRegion4 = new org.anddev.andengine.opengl.c.e.c(tex4, frame4.f(), frame4.g(), frame4.d(), frame4.e(), 5, 1);
				result = new FreezeTower(0.0f - tileRegion4.d() / 2, 0.0f - tileRegion4.e() / 2, tileRegion4);
				break;
			case 6:
				sheet5 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerMagic.get(1);
				tex5 = (c_2)GameResourceManager.getInstance().towerMagic.get(0);
				frame5 = sheet5.a(1);
				tileRegion5 = new org.anddev.andengine.opengl.c.e.c(tex5, frame5.f(), frame5.g(), frame5.d(), frame5.e(), 5, 1);
				result = new MagicTower(0.0f - tileRegion5.d() / 2, 0.0f - tileRegion5.e() / 2, tileRegion5);
				break;
		}
		// Every tower gets frame 5 of the towerOthers sheet for its rangeSprite, placed at y = 0.7
		// times the tower's h().
		org.anddev.andengine.e.b.a.a.a.a.h sheet = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().towerOthers.get(1);
		c_2 tex = (c_2)GameResourceManager.getInstance().towerOthers.get(0);
		org.anddev.andengine.e.b.a.a.a.a.i frame = sheet.a(5);
		org.anddev.andengine.opengl.c.e.c tileRegion = new org.anddev.andengine.opengl.c.e.c(tex, frame.f(), frame.g(), frame.d(), frame.e(), 5, 1);
		result.rangeSprite = new org.anddev.andengine.d.f.a(0.0f, 0.7f * result.h(), tileRegion);
		result.applyLevel(type);
		result.h(70.0f);
		result.i(70.0f);
		// With f_() at 70, btX is 0.5 × 70 − 25 = 10; f_() is read after the h and i calls above.
		float btX = 0.5f * result.f_() - 25.0f;
		float btY = 10.0f;
		result.buildBar.b(btX, btY);
		result.placing = true;
		result.e(0);
		return result;
	}
	
	public final void updateTowers() {
		// Unlike addTower and removeTower this loop is not synchronized; onLevelChanged runs for
		// each tower in list order.
		for (int i = 0; i < towers.size(); i++) {
			((Turret)towers.get(i)).onLevelChanged();
		}
	}
	
	public final void removeTower(Turret tower) {
		synchronized (this) {
			if (tower != null) {
				// Only the first equal entry is removed; null or an absent tower is ignored.
				int index = towers.indexOf(tower);
				if (index != -1) {
					towers.remove(index);
				}
			}
		}
	}
	
	public final void setRangeVisible(boolean visible) {
		if (visible) {
			rangeCircle.e(1);
		} else {
			rangeCircle.e(0);
		}
	}
	
	public final void updatePanelPosition(boolean followTower, a_2 event) {
		Turret tower = GameManager.getInstance().selectedTower;
		float posX = event.b();
		float posY = event.c();
		// Worked case with spriteList.f_() at 100 and followTower false: offsetPresent is 50 and
		// offsetTget 130, so a touch at (300, 400) puts spriteList at (250, 270).
		float offsetPresent = spriteList.f_() * 0.5f;
		float offsetTget = offsetPresent + 80.0f;
		float offset2 = rangeCircle.f_() * 0.5f;
		float buildingHalfW = (tower != null) ? tower.f_() * 0.5f : 0.0f;
		float buildingFloorY = (tower != null) ? 0.7f * tower.h() : 0.0f;
		float markerX = posX - this.spriteList2.f_() * 0.5f;
		float variantHalf = this.spriteList2.h() * 0.5f;
		float markerY = posY - (variantHalf + 80.0f);
		// The marker moves on every call, even when the follow branch below returns early and the
		// panel, circle and tower stay where they were.
		this.spriteList2.b(markerX, markerY);
		if (followTower) {
			if (tower == null) {
				return;
			} else if (tower.slot == null) {
				return;
			} else {
				org.anddev.andengine.d.f.d hpBar = tower.slot;
				float barX = hpBar.u();
				float barW = hpBar.f_();
				float barCenter = barX + barW * 0.5f;
				// spriteList is centred on the tower's slot: its position is the slot's centre
				// minus offsetPresent on both axes.
				float targetX = barCenter - offsetPresent;
				float barY = hpBar.v();
				float barH = hpBar.h();
				float barMid = barY + barH * 0.5f;
				float targetY = barMid - offsetPresent;
				spriteList.b(targetX, targetY);
			}
		} else {
			spriteList.b(posX - offsetPresent, posY - offsetTget);
		}
		float aPosX = spriteList.u();
		float aPosY = spriteList.v();
		// Adding offsetPresent back gives the panel's centre, (300, 320) in the worked case, which
		// is 80 above the touch. The circle and the selected tower are then placed relative to
		// that point.
		aPosX = aPosX + offsetPresent;
		aPosY = aPosY + offsetPresent;
		rangeCircle.b(aPosX - offset2, aPosY - offset2);
		Turret activeTower = tower;
		if (activeTower != null) {
			float towerX = aPosX - buildingHalfW;
			// buildingFloorY is 0.7 × h(), the factor createTower uses for rangeSprite, so the
			// point 0.7 of the tower's h() below its position lands on the panel centre.
			float towerY = aPosY - buildingFloorY;
			activeTower.b(towerX, towerY);
		}
		// The range circle gets 1 only in follow mode and 0 when the panel tracks a raw touch.
		setRangeVisible(followTower);
	}
	
	public final void showPanel() {
		rangeCircle.b(true);
		spriteList.b(true);
	}
	
	public final void hidePanel() {
		rangeCircle.b(false);
		spriteList.b(false);
	}
	
	public final void addTower(Turret tower) {
		synchronized (this) {
			// The position and centre are cached when the tower is added: angle and speed take u()
			// and v(), and the range centre adds half of f_() and h(). With u() at 100 and f_() at
			// 70, rangeCenterX is 135. Later moves do not refresh these fields, so the tower's
			// position must be final before this call.
			float px = tower.u();
			tower.angle = px;
			float py = tower.v();
			tower.speed = py;
			float rx = tower.f_() / 2.0f;
			rx = tower.angle + rx;
			tower.rangeCenterX = rx;
			float ry = tower.h() / 2.0f;
			ry = tower.speed + ry;
			tower.rangeCenterY = ry;
			towers.add(tower);
		}
	}
	
	public final void drawRangeCircle(Turret tower) {
		float radius = tower.attackRange;
		// An attackRange of 120 gives 240 for both h and i. The radius fills k's last two
		// arguments, where init uses half of spriteList's f_() and h().
		float diameter = radius * 2.0f;
		spriteList.h(diameter);
		spriteList.i(diameter);
		spriteList.H();
		k warp = new k(2.0f, 0.0f, 360.0f, radius, radius);
		spriteList.a(new org.anddev.andengine.d.a.f(warp));
	}
	
	public final void init() {
		GameResourceManager resMgr = GameResourceManager.getInstance();
		GameManager game = GameManager.getInstance();
		org.anddev.andengine.e.b.a.a.a.a.h sheet2 = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().gameUi.get(1);
		org.anddev.andengine.e.b.a.a.a.a.i frame2 = sheet2.a(7);
		c_2 tex2 = (c_2)GameResourceManager.getInstance().gameUi.get(0);
		// Frame 7 of gameUi is cut into a 2 by 1 tile region for rangeCircle; spriteList uses
		// frame 63.
		org.anddev.andengine.opengl.c.e.c tileRegion = new org.anddev.andengine.opengl.c.e.c(tex2, frame2.f(), frame2.g(), frame2.d(), frame2.e(), 2, 1);
		org.anddev.andengine.d.f.a alpha = new org.anddev.andengine.d.f.a(0.0f, 0.0f, tileRegion.r());
		rangeCircle = alpha;
		rangeCircle.M();
		rangeCircle.b(-100.0f, 0.0f);
		org.anddev.andengine.e.b.a.a.a.a.h sheet3 = (org.anddev.andengine.e.b.a.a.a.a.h)resMgr.gameUi.get(1);
		org.anddev.andengine.e.b.a.a.a.a.i frame3 = sheet3.a(63);
		spriteList = new org.anddev.andengine.d.f.d(0.0f, 0.0f, frame3.p());
		spriteList.g(0.5f);
		k warp = new k(2.0f, 0.0f, 360.0f, spriteList.f_() / 2.0f, spriteList.h() / 2.0f);
		spriteList.a(new org.anddev.andengine.d.a.f(warp));
		// rangeCircle and spriteList start at x = -100 and go through hidePanel before they are
		// attached; spriteList2 gets neither step.
		spriteList.b(-100.0f, 0.0f);
		spriteList2 = new org.anddev.andengine.d.c.c(0.0f, 0.0f, 42.0f, 42.0f);
		spriteList2.a(1.0f, 0.0f, 0.0f);
		spriteList2.g(0.0f);
		hidePanel();
		game.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(rangeCircle);
		game.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(spriteList);
		game.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(spriteList2);
	}
}
