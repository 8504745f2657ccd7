/*
 * A sprite with a 10 by 2 hitbox child. On each a(...) update it damages the first creep whose
 * collision test with the hitbox is true, and it does this at most once. When ticks reaches
 * fuseTicks it sets exploded and calls a(50, TrapDetonator), and that callback queues a
 * TrapRemover through the activity.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;

import java.util.concurrent.CopyOnWriteArrayList;

final class Trap extends org.anddev.andengine.d.f.a{
	public float damage;
	public boolean exploded=false;
	public int fuseTicks=2;
	public int ticks=0;
	public boolean searching=true;
	public org.anddev.andengine.d.c.c hitbox;
	
	public Trap(float baseDamage,org.anddev.andengine.opengl.c.e.c trapRegion){
		super(0,0,trapRegion);
		this.damage=baseDamage;
		this.hitbox=new org.anddev.andengine.d.c.c(0,0,10,2);
		//centered on the bottom edge of the trap
		float hitboxX=0.5f*this.f_()-0.5f*hitbox.f_();
		// e.g. a 40 by 30 trap puts the hitbox at (15, 28).
		float hitboxY=this.h()-hitbox.h();
		hitbox.b(hitboxX,hitboxY);
		hitbox.g(0);
		this.c(hitbox);
	}

	@Override
	protected final void a(float deltaTime){
		if(!exploded){
			if(searching){
				//check for enemy contact
				CopyOnWriteArrayList components=GameManager.getInstance().creepList.creeps;
				// The loop stops at the first hit, so overlapping creeps take only one hit between
				// them.
				for(int i=0; i<components.size(); i++){
					Creep component=(Creep) components.get(i);
					boolean hasDirectCollision=false;
					hasDirectCollision=hitbox.a(component);
					if(hasDirectCollision){
						//creep has been hit
						component.takeDamage(damage);
						searching=false;
						break;
					}
				}
			}
			// ticks runs 0, 1, 2, and the fuse starts on the third update, when ticks equals 2.
			// Contact is therefore checked on at most three updates, after which exploded stops
			// all of this logic.
			if(fuseTicks==ticks){
				TrapDetonator detonator=new TrapDetonator(this);
				exploded=true;
				long fadeTime=50;
				this.a(fadeTime, detonator);
			}
			ticks++;
		}
		super.a(deltaTime);
	}
	
	public final void removeSelf(){
		AlvonixTD activity=(AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		TrapRemover remover=new TrapRemover(this);
		activity.a(remover);
	}
}
