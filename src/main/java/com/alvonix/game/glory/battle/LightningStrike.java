/*
 * Area strike that drops Trap projectiles. The caller places the body with moveTo, then
 * scanTargets collects creeps in range and clears active, which arms the per-update a. Every
 * fireInterval armed updates, one Trap carrying damage (140) goes onto the game layer at the next
 * target, or at a point inside the body once targets run out. When shotsFired reaches maxShots
 * (6), a LightningStrikeRemover is queued and active is set back to true, which stops further
 * shots.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

public final class LightningStrike extends a_2 {

	public static int energyCost = 30;

	BlankSprite body;

	/**
	 * True means idle: shots are made only while it is false.
	 */
	public boolean active = true;

	public float damage = 140;

	/**
	 * Filled by scanTargets in scan order, and shot k goes to entry k.
	 */
	ArrayList<Creep> targets = new ArrayList<Creep>();

	public int maxShots = 6;

	public int shotsFired = 0;

	public int fireInterval = 5;

	public int fireCounter = 0;

	// 范围
	public int range = 100;

	private float centerX;

	private float centerY;

	/**
	 * The body sprite is attached to LAYER_BACKGROUND at construction; moveTo and scanTargets
	 * both depend on it.
	 */
	public LightningStrike() {
		h tiledTextureRegion = (h) GameResourceManager
				.getInstance().towerArrow.get(1);
		c_2 texture = (c_2) GameResourceManager
				.getInstance().towerArrow.get(0);
		i source = tiledTextureRegion.a(2);
		c ta = new c(texture,
				source.f(), source.g(), 
				source.d(), source.e(), 3, 1);
		body = new BlankSprite(ta);
		body.a(new long[] { 150, 150, 150 }, 0, 2);
		GameManager.getInstance()
				.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(body);
	}

	// 范围攻击
	@Override
	protected final void a(float pSecondsElapsed) {

		if (!active) {
			// Checked before firing, so the remover is queued on the update after the sixth shot.
			if (shotsFired == maxShots) {
				AlvonixTD gameActivity = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
				gameActivity.a(new LightningStrikeRemover(this));
				active = true;
			}

			// fireCounter is tested before it grows, so the first shot comes on the sixth armed
			// update and each later one five updates after it.
			if (fireInterval == fireCounter) {
				h tiledTextureRegion = (h) GameResourceManager
						.getInstance().towerArrow.get(1);
				c_2 texture = (c_2) GameResourceManager
						.getInstance().towerArrow.get(0);
				i source = tiledTextureRegion.a(1);
				c pTiledTextureRegion = new c(texture,
						source.f(), source.g(), source.d(), source.e(),
						4, 2);
				Trap pProjectile = new Trap(damage, pTiledTextureRegion
						.r());

				float projectileX = 0;
				float projectileY = 0;

				if (targets.size() > shotsFired) {
					Creep creep = targets.get(shotsFired);

					// Centers the trap on the creep horizontally and lines up the bottoms of the
					// two.
					projectileX = creep.u() + creep.f_() * 0.5f
							- pProjectile.f_() * 0.5f;
					projectileY = creep.v() + creep.h() - pProjectile.h();
				} else {
					projectileX = org.anddev.andengine.h.f.a(body.u(), body.u()
							+ body.f_())
							- pProjectile.f_() * 0.5f;
					projectileY = org.anddev.andengine.h.f.a(body.v(), body.v()
							+ body.h())
							- pProjectile.h();
				}

				pProjectile.b(projectileX, projectileY);

				GameManager.getInstance().d(
						org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(pProjectile);
				
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().skillFireSurfSound);
				fireCounter = 0;
				shotsFired++;
			}
			fireCounter++;
		}
		super.a(pSecondsElapsed);
	}

	public final void moveTo(float x2, float y2) {
		float newX = x2 - 0.5f * body.f_();
		float newY = y2 - 0.5f * body.h();

		body.b(newX, newY);
	}

	// 搜索领域内的敌人，放入target数组
	public final void scanTargets() {
		// The center is the body's top-left plus range (100) on each axis, and a creep counts when
		// its own center lies within range of it, the edge included.
		centerX = body.u() + range;
		centerY = body.v() + range;

		CopyOnWriteArrayList runners = GameManager
				.getInstance().creepList.creeps;
		int i = 0;
		while (i < runners.size()) {
			Creep current = (Creep) runners.get(i);
			double xx = Math.pow(
					current.u() + current.f_() / 2 - centerX, 2);
			double yy = Math.pow(
					current.v() + current.h() / 2 - centerY, 2);

			if (Math.sqrt(xx + yy) <= range) {
				targets.add(current);
			}
			i++;
		}
		active = false;
	}
}
