/*
 * Projectile that flies straight toward the creep's centre along a route fixed at launch, moving
 * speed (15) per fire() call. When it meets a creep still on its path, it deals damage scaled by
 * poisonVulnerability, stops, and gives the target an EndBannerScene the first time. After that,
 * fire() counts elapsed and removes the missile when it equals timerMax.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.Vector2D;

public final class HomingMissile extends Unit { 
	
	org.anddev.andengine.d.f.a msl;
	public Creep target;
	public int level;
	public float elapsed;
	public float timerMax;
	public int dmgMult;
	public int phase;
	
	public GameManager game;
	public HomingMissile(int level,Creep creep,int damage,float X, float Y,org.anddev.andengine.opengl.c.e.c textureRegion) {
		super(X,Y);
		this.target = creep;
		this.level = level;
		msl = new org.anddev.andengine.d.f.a(0.0f,0.0f,textureRegion);
		timerMax = 3.0f;
		elapsed = 0;
		float offsetX = -0.5f*msl.f_();
		float offsetY = -0.5f*msl.h();
		msl.b(offsetX, offsetY);
		msl.f(0.2f);
		this.c(msl); 
		speed = 15;
		game = GameManager.getInstance();
		game.d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(this); 
		float ctr1 = creep.f_()*0.5f;
		float ctr2 = creep.h()*0.5f;
		// route is the unit vector toward the creep's centre, and the constructor already takes
		// the first 15-unit step along it.
		this.route = new Vector2D(creep.u()+ctr1 - this.u(),creep.v()+ctr2 - this.v());
		this.route = this.route.normalize();
		this.b(this.u()+(float)this.route.getX()*speed,this.v()+(float)this.route.getY()*speed);
		// The heading points at the creep's centre, the way the route does.
		this.e(org.anddev.andengine.h.f.a((float) Math.atan2(creep.v()+ctr2-this.v(), creep.u()+ctr1-this.u())));
		this.phase=1;
		this.dmgMult = damage;
		this.g(0);
	}
	
	
	
	@Override
	public final void fire() {
		if(!this.active){
			// elapsed goes 0, 1, 2, 3 against a timerMax of 3, so removal comes on the fourth call
			// after impact.
			if(elapsed == timerMax){
				this.removeFromGame();
			}
			elapsed++;
		}else{
			this.b(this.u()+(float)this.route.getX()*speed,this.v()+(float)this.route.getY()*speed);
			// Alpha starts at 0.2 and rises 0.05 per call, reaching the 0.6 cap after 8 calls.
			float newAlpha = msl.z()+0.05f;
			float maxAlpha = 0.6f;
			if(newAlpha>=maxAlpha){newAlpha=maxAlpha;}
			msl.f(newAlpha);
			if(target!=null&&target.onPath){
				if(this.a(target)){
					if(target!=null){
					float totalDmg=0.0f;
					// Each listed type takes dmgMult*(1+poisonVulnerability), so 8 with 0.25 gives
					// 10. Other Creep types take dmgMult alone.
					if(target instanceof RaiderCreep){totalDmg = dmgMult*target.poisonVulnerability;}
				    else if(target instanceof ThiefCreep){totalDmg = dmgMult*target.poisonVulnerability;}
				    else if(target instanceof FlyingCreep){totalDmg = dmgMult*target.poisonVulnerability;}
				    else if(target instanceof BruteCreep){totalDmg = dmgMult*target.poisonVulnerability;}
				    else if(target instanceof BossCreep){totalDmg = dmgMult*target.poisonVulnerability;} 
					totalDmg += dmgMult;
					target.takeDamage(totalDmg);
					}
					this.active=false;
					// The banner is attached only once per target, and never to a AgileDragon.
					if(!target.poisoned){ 
					if(!(target instanceof AgileDragon)){
					target.c(new EndBannerScene());
					target.poisoned=true;
					}
					}
				}
			}
		}
	}

}
