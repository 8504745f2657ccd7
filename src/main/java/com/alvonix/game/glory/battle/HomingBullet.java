package com.alvonix.game.glory.battle;

import java.util.concurrent.CopyOnWriteArrayList;

import com.alvonix.game.glory.GameManager;
import org.anddev.andengine.d.a_2;

public final class HomingBullet extends Unit{
	public boolean homing;
	// reference to who shoot the missile
	public Creep firer;
	// reference to sprite
	org.anddev.andengine.d.f.a sprite;
	public double nearestDistance = 0;
	// next target found for a chained bullet
	public Creep target;
	public GameManager game;
	
	// selects how the bullet chains to further targets
	public int kind;
	public Creep currentTarget;
	public float originX; public float originY;
	// passed on as the next bullet's firer when set
	public Creep relayOwner;
	
	public float cooldown;
	public float elapsed;
	
	public int damage;
	
	public int state;
	
	//Constructor
	public HomingBullet(int kind,
			Creep currentTarget, int damage, boolean homing,
			float x, float y,
			org.anddev.andengine.opengl.c.e.c tr
			)
	{
		super(x, y);
		this.currentTarget = currentTarget;
		this.kind = kind;
		this.homing = homing;
		g(0);
		level = 100;
		sprite = new org.anddev.andengine.d.f.a(0, 0, tr);
		cooldown = 1;
		elapsed = 0;
		sprite.b(0, -(sprite.h() * 0.5f));
		// attach sprite to this unit
		c(sprite);
		rotateTowardTarget();
		pointSpriteAtTarget();
		speed = 15;
		game = GameManager.getInstance();
		// attach this bullet to a layer of the game
		game.d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(this);
		state = 1;
		this.damage = damage;
	}
	
	private boolean isInRange(Creep creep){
		// calculate distance to x, y
		double dist = Math.sqrt(Math.pow(creep.u() + creep.f_() * 0.5f - originX, 2) + 
				Math.pow(creep.v() + creep.h() * 0.5f - originY, 2));
		// set nearestDistance to dist
		if (nearestDistance > dist) nearestDistance = dist;
		//check distance is in range
		return dist <= level;
	}
	
	private void pointSpriteAtTarget(){
		// value computed from this position and the target's center
		final float rot = org.anddev.andengine.h.f.a(
				u(), v(),
				currentTarget.u() + currentTarget.f_() * 0.5f,
				currentTarget.v() + currentTarget.h() * 0.5f);
		// apply it to the sprite
		sprite.h(rot);
	}
	
	private void rotateTowardTarget(){
		final float startX = u();
		final float startY = v();
		final float endX = currentTarget.u() + currentTarget.f_() * 0.5f;
		final float endY = currentTarget.v() + currentTarget.h() * 0.5f;
		float rot = (float) Math.atan2(endY - startY, endX - startX);
		rot = org.anddev.andengine.h.f.a(rot);
		e(rot);
	}

	@Override
	public final void fire(){
		if (!active){
			// if this Unit is not active then update rotation and position
			// based on the position of its target.
			rotateTowardTarget();
			pointSpriteAtTarget();
			if (homing && !firer.deathStarted) {
				// follow the center of the firer while it is alive
				b(
					firer.u() + firer.f_() * 0.5f,
					firer.v() + firer.h() * 0.5f);
			}
			
			if (elapsed == cooldown){

				// play the sprite animation; the listener finishes the bullet
				BulletDetachListener bdl = new BulletDetachListener(this);
				sprite.a(80, bdl);
				
				boolean foundTarget = false;
				int kind2;
				int targetType;
					switch (this.kind)
					{
					case 1: foundTarget = false; kind2 = 0;targetType = 0; break;
					case 2: foundTarget = false; kind2 = 0;targetType = 0; break;
					case 3: foundTarget = true;  kind2 = 1;targetType = 1; break;
					case 4: foundTarget = true;  kind2 = 1;targetType = 1; break;
					case 5: foundTarget = true;  kind2 = 3;targetType = 3; break;
					default: foundTarget = false; kind2 = 0;targetType = 0;break;
					}
				
				
					// only chain while the current target is alive
				if (!currentTarget.deathStarted && foundTarget)
				{
					originX = currentTarget.f_() * 0.5f + currentTarget.u();
					originY = currentTarget.h() * 0.5f + currentTarget.v();
					// default target value
					Creep target = null;
					nearestDistance = level;
					// retrieve creep list
					CopyOnWriteArrayList cList = GameManager.getInstance().creepList.creeps;
					switch (targetType)
					{
					// a creep in range other than the current target (and the firer, if any)
					case 1:
						if (firer == null)
						{
							for(int i = 0; i < cList.size(); i++){
								// find next target
								target = (Creep) cList.get(i);
								if (isInRange(target) && currentTarget != target)
									break;
								else
									// set target to null
									target = null;
							}
						}
						else
						{
							for(int i = 0; i < cList.size(); i++){
								// find next target
								target = (Creep) cList.get(i);
								// check the creep is in range and it is not 
								// target and firer
								if (isInRange(target) && currentTarget != target && firer != target){
									break; // loopbreak
									
								} else {
									// set target to null
									target = null;
								}
							}
						}
						
						if (target != null)
						{
							if (firer == null)
								firer = currentTarget;
							else
								relayOwner = currentTarget;
							this.target = target;
							foundTarget = true;
						}
						else
						{
							foundTarget = false;
						}
						break;
				
					// a creep in range other than the current target
					case 3:
						for(int i = 0; i < cList.size(); i++){
							target = (Creep) cList.get(i);
							if (isInRange(target) && currentTarget != target)
								break;
							else
								target = null;
						}
						if (target != null)
						{
							firer = currentTarget;
							this.target = target;
							foundTarget = true;
						}
						else
						{
							foundTarget = false;
						}
					break;
					}
					
					if (foundTarget)
					{
						HomingBullet missile = new HomingBullet(
							kind2,
							target,
							damage / 2,
							true,
							originX, originY,
							sprite.O().r()
						);
						
						if (relayOwner != null)
						{
							missile.firer = relayOwner;
						}
						else
						{
							missile.firer = this.firer;
						}
						GameManager.getInstance().effectManager.add((a_2)missile);
					}
				}
			}
			
			// increase cooldown counter
			elapsed += 1;
		} else {
			// flag is set: clear it and deal damage to the target
			active = false;
			// do damage
			if (currentTarget != null){
				float extra = 0;
				if (currentTarget instanceof RaiderCreep){
					extra = currentTarget.damageMultiplier * damage;
				} else if (currentTarget instanceof ThiefCreep){
					extra = currentTarget.damageMultiplier * damage;
				} else if (currentTarget instanceof FlyingCreep){
					extra = currentTarget.damageMultiplier * damage;
				} else if (currentTarget instanceof BruteCreep){
					extra = currentTarget.damageMultiplier * damage;
				} else if (currentTarget instanceof BossCreep){
					extra = currentTarget.damageMultiplier * damage;
				}
				float finalDamage = extra + damage;
				currentTarget.takeDamage(finalDamage);
			}
		}
	}
}
