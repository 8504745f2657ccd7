/*
 * Lobbed projectile that follows a parabola from a fixed launch point to a creep's centre,
 * re-aiming at the creep's current place on every fire() call. Each call advances the flight time,
 * places the shot on the arc, turns it toward the next point and pulses its alpha. If the shot
 * meets its target near the end of the flight, every creep within splashRadius is damaged and an
 * AreaEffect goes to the animation manager; otherwise the shot is removed once the flight time
 * runs out. The creator sets splashRadius and damageFactor after construction, as
 * TurretTower.onFire does.
 */
package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ArcShot extends Unit {
	
	 public org.anddev.andengine.d.f.a sprite;
	 Object tower;
	 public Creep target;
	 public float startX;
	 public float startY;
	 /**
	  * Steps flown so far. fire() adds 1.5 per call, so with flightDuration 17 only 15, 16.5 and
	  * 18 fall inside the impact window.
	  */
	 public float flightTime; 
	 public float originX; public float originY;
	 /**
	  * Counts fire() calls after the flight ends. Removal happens when it equals arrivalTime,
	  * which is 1, so it comes on the second such call.
	  */
	 public float elapsed;
	 public float predictedX;
	 public float predictedY;
	 public float hitX;
	 public float hitY;
	 public float flightDuration;
	 public int frameCount;
	 public int frameLimit;
	 public int kind;
	 public float velocityX;
	 public float velocityY;
	 public float arrivalTime;
	 public float deltaY;
	 public float deltaX; 
     public float flightSpeed = 20f;
     public float angle;
     public boolean inFlight = true;
     public boolean descending = false;
     public float gravity=1.3f;
	 public GameManager game;
	 public int splashLevel;
	 public int splashRadius;
	 public int damageFactor;

	  public ArcShot(int kind,Creep creep, PointF sPoint, float X, float Y,
			org.anddev.andengine.opengl.c.e.c textureRegion) {
		   super(X, Y);
	       sprite = new org.anddev.andengine.d.f.a(0.0f, 0.0f, textureRegion.r()); 
			sprite.e(0);
			float offsetX = 0;
			float offsetY = 0; 
			this.tower = null;
			this.target = creep;
			this.kind = kind;
			flightTime = 0.0f;
			flightDuration = 17;
			startX = sPoint.x; startY = sPoint.y;
			startX += this.target.offsetX;
			startY += this.target.offsetY;
			frameCount=0;frameLimit=10;
			arrivalTime=1;
			game = GameManager.getInstance();
			offsetX = -sprite.f_()*0.5f;
			offsetY = -sprite.h()*0.5f;
			sprite.b(offsetX, offsetY);
			this.c(sprite);
			game.d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(this);
			originX = this.u();
			originY = this.v();
			float ctr1a = target.f_()*0.5f;
			float ctr1b = target.h()*0.5f;
			float trjX = (startX+ctr1a-originX); 
			// Subtracting gravity*T*(T/2) cancels the drop at t = T. With T 17 and gravity 1.3
			// that term is 187.85, so originY + velocityY*17 + 1.3*17*17/2 equals the target
			// centre exactly.
			float trjY = (startY+ctr1b-originY-(gravity*flightDuration*(flightDuration/2)));
			// These first velocities are aimed at startX/startY. The first fire() call replaces
			// them with ones aimed at the target's current u() and v().
			velocityX = trjX/flightDuration;
			velocityY = trjY/flightDuration;
			sprite.f(0.4f);
	}
	 
	  @Override
	  public final void fire() {
		if(this.inFlight){ //If the shot is still active...
  		  velocityX = ((target.u()+target.f_()*0.5f-originX)/flightDuration);//We compute the current trajectory of the ArcShot based on current location of the target.
  		  velocityY = ((target.v()+target.h()*0.5f-originY-(gravity*flightDuration*(flightDuration/2)))/flightDuration);
		  float newX = (originX+(velocityX*flightTime));
		  float newY = (originY+(velocityY*flightTime))+(gravity*flightTime*flightTime/2);
		  this.b(newX,newY);//We set the missile's position to the point on the arc for the current flight time.
		  flightTime = flightTime + 1.0f; //The flightTime is incremented, and we then compute the position one step ahead
		  predictedY = (originY+(velocityY*flightTime))+(gravity*flightTime*flightTime/2);
		  predictedX = (originX+(velocityX*flightTime));
		  flightTime = flightTime - 1.0f; // and restore flightTime to its original value.
	      deltaY = predictedY-newY;
		  deltaX = predictedX-newX;
		  angle = (float) Math.atan2(deltaY,deltaX); 
		  // screen y points down, so the sine is negated before turning the heading into degrees
		  double missileVecX = Math.cos(angle)*flightSpeed;
		  double missileVecY = -Math.sin(angle)*flightSpeed;
		  // rotation works out to -angle, so the value passed to e is 360 plus angle in degrees,
		  // and flightSpeed cancels out.
		  double rotation = Math.atan2(missileVecY,missileVecX);
		  this.e((float) (360.0-(180.0*rotation/Math.PI)));
		  float newAlpha = sprite.z();
		  // Alpha starts at 0.4 and climbs 0.07 per call to about 0.82, which sets descending. It
		  // then drops 0.05 per call, and once it falls below 0.4 it snaps to 0.2 and stays there.
		  if(descending){newAlpha-=0.05f;if(newAlpha<0.4f){newAlpha=0.2f;}}else{newAlpha+=0.07f;if(newAlpha>=0.8f){descending=true;}}
		  sprite.f(newAlpha);
		  // Near the end of the flight and touching the target: damage every creep within the splash radius
		  if(target!=null&&target.onPath&&(flightTime+2.0f)>=flightDuration&&this.a(target)){
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().powerTowerBooSound);
				hitX = this.u();
			    hitY = this.v();
			    CopyOnWriteArrayList<Creep> creeps = GameManager.getInstance().creepList.creeps;
				 for (int i = 0; i < creeps.size(); i++) { 
						Creep creep = creeps.get(i);
						double xOff = (creep.u()+(creep.f_()/2))-hitX;
				        double yOff = (creep.v()+(creep.h()/2))-hitY;
				        double center = Math.sqrt(Math.pow(xOff, 2) + Math.pow(yOff, 2));
				        // Example: a creep centre 30 across and 40 down from the hit point is 50
				        // away, which is inside a splashRadius of 50.
				        boolean inRadius = center <= splashRadius;
				        if(inRadius){
				        	float totalDmg=0;
				        	// The multiplier comes from each creep's own vulnerability.
				        	if(creep instanceof RaiderCreep){totalDmg = damageFactor*creep.turretVulnerability;}
				     	    else if(creep instanceof ThiefCreep){totalDmg = damageFactor*creep.turretVulnerability;}
				     	    else if(creep instanceof FlyingCreep){totalDmg = damageFactor*creep.turretVulnerability;}
				     	    else if(creep instanceof BruteCreep){totalDmg = damageFactor*creep.turretVulnerability;}
				     	    else if(creep instanceof BossCreep){totalDmg = damageFactor*creep.turretVulnerability;} 
							// Each listed creep type takes damageFactor*(1+turretVulnerability),
							// so 10 with 0.5 gives 15. Any other Creep type takes damageFactor
							// alone.
							totalDmg += damageFactor;
							creep.takeDamage(totalDmg); 
				        }
				 }
				 AreaEffect sFX = new AreaEffect(kind);
				 sFX.b(target);
				 GameManager.getInstance().animationManager.add(sFX);
				 sFX.armed = false;
				 this.inFlight=false;
		  }else if(flightTime>=flightDuration){
				this.removeFromGame();
				this.inFlight=false;
		  }
		  else{
		        flightTime = flightTime+1.5f;
		  }
		}else{ 
			if(elapsed==arrivalTime){this.removeFromGame();}
			elapsed++;
		}
	  }
	  
	  /**
	   * Clears target, tower and game before the base-class removal, so the removed shot keeps
	   * none of them.
	   */
	  @Override
	  public final void removeFromGame(){ 
			this.target = null;
			this.tower = null;
			this.game = null;
			super.removeFromGame();
		}
}
