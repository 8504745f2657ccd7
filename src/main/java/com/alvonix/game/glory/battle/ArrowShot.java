/*
 * Moves a projectile along a gravity arc from its own position to the centre of a target Creep,
 * damages it on arrival and then removes itself. Each fire() call while inFlight re-aims the
 * velocity at the target's current position and places the shot for elapsed. It takes the heading
 * from the point one step ahead, then hits, expires or advances elapsed by 2.
 */
package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.GameManager;

public final class ArrowShot extends Unit {
	public org.anddev.andengine.d.f.a sprite;
	public float angle;
	public GameManager game;
	public float startX;
	
	public float startY;
	public float landX;
	public float landY;
	public float elapsed;
	public float duration;
	public float endTick;
	public float tick;
	public float originX;
	public float originY;
	public float velocityX;
	public float velocityY;
	public float stepX;
	public float stepY;
	public int type;
	public int power;
	public boolean inFlight;
	public int damage;
	Object target;
	public Creep targetCreep;
	public float flightSpeed;
	public float gravity;
	public int offsetX;
	public int offsetY;
	
	public ArrowShot(int pType, Creep pTarget, int pPower, PointF pPosition, float pX, float pY, org.anddev.andengine.opengl.c.e.c pTR) {
		super(pX, pY);
		inFlight = true;
		flightSpeed = 20;
		gravity = 0.5F;
		sprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, pTR.r());
		sprite.e(0);
		target = null;
		targetCreep = pTarget;
		type = pType;
		elapsed = 0.0F;
		duration = 15.0F;
		startX = pPosition.x + targetCreep.offsetX;
		startY = pPosition.y + targetCreep.offsetY;
		offsetX = 0;
		offsetY = 10;
		game = GameManager.getInstance();

		float x = -(sprite.f_() * 0.5F);
		float y = -(sprite.h() * 0.5F);
		sprite.b(x, y);
		this.c(sprite);
		game.d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(this);
		
	    originX = this.u();
	    originY = this.v();
	    
	    // At t = duration the arc lands on the target centre, because the subtracted
	    // gravity·duration·duration/2 (0.5·15·7.5 = 56.25) cancels the gravity·t²/2 term of the
	    // position formula.
	    velocityX = (startX + targetCreep.f_() * 0.5F - originX) / duration;
	    velocityY = (startY + targetCreep.h() * 0.5F - originY - gravity * duration * (duration / 2)) / duration;
				
		// Only type 5 gets the 0.6 value; every other type keeps the sprite default.
		switch(pType) {
			case 5:
				sprite.f(0.6F);
				break;
		}
		damage = 1;
		power = pPower;
	}
	@Override
	public final void fire() {
		if(!inFlight) {
			if(tick == endTick) {
				this.removeFromGame();
			}
			tick = tick + 1;
		} else {
			// Ballistic arc aimed at the target's current centre
			velocityX = (targetCreep.u() + targetCreep.f_() * 0.5F - originX) / duration;
		    velocityY = (targetCreep.v() + targetCreep.h() * 0.5F - originY - gravity * duration * (duration / 2)) / duration;

			float x = originX + elapsed * velocityX;
			float y = originY + elapsed * velocityY + gravity * elapsed * elapsed / 2;
		
			this.b(x, y);
			
			// Samples the arc one step ahead without changing elapsed, so angle follows the
			// tangent of the path.
			elapsed = elapsed + 1;
			landY = originY + elapsed * velocityY + gravity * elapsed * elapsed / 2;
			landX = originX + elapsed * velocityX;
			elapsed = elapsed - 1;

			stepY = landY - y;
			stepX = landX - x;
			angle = (float) Math.atan2(stepY, stepX);

			// Turns the heading into degrees for the sprite's rotation. flightSpeed scales both sides
			// equally, so it does not change the angle.
			e((float) (360 - 180 * Math.atan2(-Math.sin(angle) * flightSpeed, Math.cos(angle) * flightSpeed) / Math.PI));

			// With duration 15, elapsed runs 0, 2, … 14, so this first becomes true on the eighth
			// call; if a() fails then, elapsed becomes 16 and the next call either hits or
			// expires.
			if(targetCreep != null && targetCreep.onPath && elapsed + 2 >= duration && a(targetCreep)){ 				
				// Each listed Creep subclass scales power by its damageMultiplier and any other
				// class adds nothing, so power 4 with multiplier 0.5 deals 6, or 4 for an unlisted
				// class.
				float damageM = 0.0F;
				if(targetCreep instanceof RaiderCreep) {
					damageM = targetCreep.damageMultiplier * power;					
				} else if(targetCreep instanceof ThiefCreep) {
					damageM = targetCreep.damageMultiplier * power;					
				} else if(targetCreep instanceof FlyingCreep) {
					damageM = targetCreep.damageMultiplier * power;					
				} else if(targetCreep instanceof BruteCreep) {
					damageM = targetCreep.damageMultiplier * power;					
				} else if(targetCreep instanceof BossCreep) {
					damageM = targetCreep.damageMultiplier * power;					
				}
				float damage = damageM + power;
				targetCreep.takeDamage(damage);
				
				Explosion net = new Explosion(type);		
				targetCreep.c(net);
				
				this.removeFromGame();
				this.inFlight = false;
			} else if(elapsed >= duration) {				
				this.removeFromGame();
				this.inFlight = false;
			} else {
				elapsed = elapsed + 2;
			}
		}
	}
	
	@Override
	public final void removeFromGame() {
	
		// Clears the references before the superclass removal; the hit branch reads targetCreep
		// only before calling this.
		targetCreep = null;
		target = null;
		game = null;

		super.removeFromGame();
	}
}
