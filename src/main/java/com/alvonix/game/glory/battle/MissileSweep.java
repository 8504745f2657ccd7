/*
 * Places a sweep of effects along a stage's fixed waypoint path, one waypoint at a time across
 * frame updates. start() must run first. It picks the path for the current stage, copies its rows
 * into the waypoint list, records the count, takes the engine camera, raises the value read by r()
 * by 0.05 through b() and clears idle. Each later update counts ticks and, every spawnPeriod
 * ticks, jitters the camera, plays the missile sound and centres a new IntroScene on the next
 * waypoint. After the last waypoint it schedules a MissileSweepRemover, takes the 0.05 back off
 * and goes idle.
 */
package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.a_2;

/**
 * Walks the stage's waypoint path, placing one effect per waypoint every few updates, then
 * reverts its camera change and schedules a MissileSweepRemover.
 */
public final class MissileSweep extends a_2 {

	public static int energyCost = 150; 
	public float spawnRate = 15f;
	public boolean idle = true;// spawning starts disabled
	private int spawnPeriod = 3;// number of updates between two spawns
	private int tickCount = 0;// each update counts as a tick

	/**
	 * Index of the next waypoint to use; it climbs from 0 to waypointCount, one step per spawn.
	 */
	public int spawnIndex;

	/**
	 * Raw list of PointF entries that start() appends to; the update casts each entry back to
	 * PointF.
	 */
	ArrayList waypoints = new ArrayList();
	/**
	 * List size captured in start(); the update compares spawnIndex against it to detect the end
	 * of the sweep.
	 */
	public int waypointCount;

	/**
	 * Null until start() assigns it; the update only reads it once idle is false, which start()
	 * sets after the assignment.
	 */
	public org.anddev.andengine.c.a.c camera;
	
	
	 /**
	  * Each row is an {x, y} pair, used in row order; this path has 26 rows, so a sweep on stage 1
	  * places 26 effects.
	  */
	 public float[][] levelPath1 = {
			 { 660, 92 },
			 { 620, 92 },
			 { 580, 92 },
			 { 532, 92 },
			 { 476, 92 },

			 { 444, 132},

			 { 452, 188},
			 { 532, 188},
			 { 604, 188},
			 { 668, 188 },

			 { 692, 236 },
			 { 692, 300 },
			 { 692, 364 },

			 { 660, 404 },
			 { 580, 412 },
			 { 516, 396 },
			 { 508, 324 },
			 { 452, 308 },
			 { 380, 308 },
			 { 348, 276 },
			 { 276, 268 },
			 { 228, 276 },
			 { 188, 300 },
			 { 172, 364 },
			 { 108, 364 },
			 {  44, 372 } 
	 };
	 
	 public float[][] levelPath2 = {
			 { 268 , 364 },
			 { 580 , 380 },

			 { 204 , 356 },
			 { 652 , 372 },
			 { 132 , 348 },
			 { 700 , 340 },
			 { 92  , 308 },
			 { 700 , 292 },
			 { 100 , 252 },
			 { 692 , 244 },
			 { 124 , 196 },
			 { 620 , 196 },
			 { 212 , 188 },
			 { 524 , 196 },
			 { 292 , 188 },
			 { 452 , 188 },
			 { 388 , 180 },
			 { 396 , 108 },
			 { 404 ,  44 }
	 };
	 
	 public float[][] levelPath3 = {
			 { 636 , 116 },
			 { 572 , 116 },
			 { 508 , 124 },

			 { 500 , 180 },
			 { 500 , 244 },

			 { 548 , 276 },
			 { 604 , 284 },
			 { 612 , 348 },

			 { 548 , 364 },
			 { 484 , 364 },
			 { 420 , 364 },
			 { 340 , 364 },
			 { 284 , 340 },

			 { 284 , 276 },
			 { 284 , 212 },
			 { 292 , 148 },
			 { 244 , 124 },
			 { 164 , 116 },
			 { 124 , 172 },
			 { 124 , 236 },
			 { 100 , 300 },
			 {  36 , 292 }

	 };
	 
	 public float[][] levelPath4 = {	 {  644 , 132 },
			 {  580 , 140 },
			 {  540 , 180 },
			 {  548 , 236 },
			 {  604 , 252 },
			 {  652 , 284 },
			 {  660 , 332 },
			 {  660 , 380 },
			 {  612 , 420 },
			 {  532 , 420 },
			 {  444 , 412 },
			 {  324 , 420 },
			 {  228 , 452 },
			 {  340 , 348 },
			 {  164 , 412 },
			 {  356 , 284 },
			 {  132 , 372 },
			 {  340 , 220 },
			 {  132 , 308 },
			 {  308 , 156 },
			 {  100 , 252 },
			 {  228 , 116 },
			 {   44 , 244 },
			 {  132 ,  76 }

	 };
	 
	 public float[][] levelPath5 = {
			 { 636 , 268 },
			 { 580 , 268 },
			 { 548 , 220 },

			 { 540 , 324 },
			 { 468 , 228 },
			 { 460 , 324 },
			 { 404 , 228 },
			 { 380 , 324 },
			 { 364 , 196 },
			 { 356 , 380 },
			 { 348 , 140 },
			 { 284 , 396 },
			 { 284 , 140 },
			 { 204 , 388 },

			 { 220 , 132 },
			 { 140 , 388 },
			 { 156 , 124 },
			 {  68 , 388 },
			 { 148 ,  68 },
			 {  12 , 388 },
			 { 156 ,  20 },

	 };
	 
	 public float[][] levelPath6 = {
			 { 612 , 372 },
			 { 548 , 372 },
			 { 476 , 372 },
			 { 396 , 372 },
			 { 316 , 372 },
			 { 252 , 380 },
			 { 188 , 396 },
			 { 132 , 364 },
			 { 116 , 300 },
			 { 164 , 260 },
			 { 236 , 228 },
			 { 244 , 156 },
			 { 324 , 228 },
			 { 188 , 116 },
			 { 396 , 228 },
			 { 132 ,  68 },
			 { 452 , 228 },
			 { 116 ,  20 },
			 { 516 , 236 },
			 { 572 , 260 },
			 { 644 , 260 },
			 { 700 , 236 },
			 { 700 , 148 },
			 { 644 , 124 },
			 { 580 , 124 },
			 { 492 , 124 },
			 { 428 , 124 },
			 { 348 , 116 },
			 { 348 ,  84 }
	 };
	 public float[][] levelPath7 = {
			 { 588, 156 },
			 { 532, 156 },
			 { 492, 156 },
			 { 484, 212 },
			 { 484, 268 },
			 { 484, 316 },

			 { 420, 332 },
			 { 540, 340 },
			 { 348, 340 },
			 { 588, 308 },
			 { 292, 340 },
			 { 652, 308 },
			 { 204, 340 },
			 { 708, 316 },
			 { 108, 332 },
			 { 708, 372 },
			 { 100, 284 },
			 { 708, 420 },
			 { 100, 220 },
			 { 700, 460 },
			 { 100, 148 },
			 { 100,  76 },
			 { 108,  28 }
	 };
	 
	 public float[][] levelPath8 = {
			 { 404, 340 },
			 { 340, 332 },
			 { 460, 332 },
			 { 276, 324 },
			 { 516, 324 },
			 { 196, 332 },
			 { 596, 332 },
			 { 116, 324 },
			 { 668, 324 },
			 {  92, 284 },
			 { 716, 300 },
			 { 100, 236 },
			 { 716, 244 },
			 { 172, 204 },
			 { 628, 204 },
			 { 268, 196 },

			 { 524, 188 },
			 { 316, 148 },
			 { 500, 132 },
			 { 300, 108 },
			 { 556,  92 },
			 { 228,  92 },
			 { 628,  84 },
			 { 172,  52 },
			 { 644,  44 }

	 };
	 
	 public float[][] levelPath9 = {
			 { 132, 260 },
			 { 180, 268 },
			 { 220, 260 },

			 { 260, 260 },
			 { 268, 212 },
			 { 268, 300 },

			 { 236, 172 },
			 { 236, 348 },

			 { 180, 172 },
			 { 180, 348 },

			 { 132, 164},
			 { 132, 356},

			 { 132, 116},
			 { 140, 420},
			 { 140, 428},
			 { 140,  68 },

			 { 188, 444},
			 { 188,  60 },

			 { 236, 444 },
			 { 236,  52 },

			 { 284, 436 },
			 { 284,  60 },

			 {324, 444},
			 {300, 116},

			 {380, 436},
			 {356, 116},

			 {380, 380},
			 {396, 116},

			 {380, 324},
			 {444, 116},

			 {436, 284},
			 {492, 116},

			 {484, 268},
			 {564, 116},

			 {492, 332},
			 {612, 116},

			 {516, 380},
			 {660, 116},

			 {564, 380},
			 {732, 116},

			 {620, 380},
			 {780, 116},

			 {660, 364},
			 {660, 316},
			 {652, 236},
			 {716, 228},
			 {764, 228}
	 };

	/**
	 * Because tickCount is tested before it is incremented, the first spawn lands on the 4th
	 * update and each later one 3 updates apart; 26 waypoints finish on update 79 and the sweep
	 * ends on update 80.
	 */
	@Override
	protected final void a(float secondsElapsed) {

		if(idle == false) {

			// After the last spawn, tickCount is 1, so this end check fires before the spawn check
			// could call get() past the end. With an empty path, it fires on the very first
			// update.
			if(spawnIndex == waypointCount){

				((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext())
						.a(new MissileSweepRemover(this));
				// Reverses the +0.05 applied in start().
				camera.b(camera.r()-.05f); 
				idle = true;
			}
			// every spawnPeriod updates, shake the camera and place an effect at the next waypoint
			if(spawnPeriod == tickCount){

				float rand = org.anddev.andengine.h.f.a(-10, 10);
				float x = camera.m();
				float y = camera.n();

				// A single offset moves x by +rand and y by -rand, so the shift is diagonal; rand
				// 4 moves the values (400, 240) to (404, 236).
				camera.a(x+rand, y-rand);

				PointF pt = (PointF) waypoints.get(spawnIndex);
				IntroScene introScene = new IntroScene();
					
				AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().skillMissileSound);
				// Subtracts half of subtitleSprite's f_() and h() values so the waypoint lands at
				// the effect's middle. For example, values 64 and 32 at waypoint (660, 92) give
				// (628, 76).
				introScene.b( pt.x - introScene.subtitleSprite.f_() * 0.5f , pt.y - introScene.subtitleSprite.h() * 0.5f);
				GameManager.getInstance().animationManager.add(introScene);
				introScene.started = false;

				// Resets to 0 here, and the increment below makes it 1, so the next spawn comes
				// exactly spawnPeriod updates later.
				tickCount = 0;
				spawnIndex ++;

			}
			// increase the tick count each update is a tick
			tickCount++;
		}
		// Runs on every update, idle or not, so the base class keeps its own per-update behaviour.
		super.a(secondsElapsed);
	}

	/**
	 * Loads the waypoints for the current stage, adjusts the camera and enables spawning.
	 */
	public final void start() {
		// Stays null for stages outside 1 to 9.
		float[][] waypoints2 = null;

		// Stages 1 to 9 map to levelPath1 to levelPath9; any other stage leaves the path null
		// and no waypoints are added.
		switch(AlvonixTD.getStage()-1) {
		// Maps stage 1 to case 0. The last case needs no break because it ends the switch.
		case 0: waypoints2 = levelPath1; break;
		case 1: waypoints2 = levelPath2; break;
		case 2: waypoints2 = levelPath3; break;
		case 3: waypoints2 = levelPath4; break;
		case 4: waypoints2 = levelPath5; break;
		case 5: waypoints2 = levelPath6; break;
		case 6: waypoints2 = levelPath7; break;
		case 7: waypoints2 = levelPath8; break;
		case 8: waypoints2 = levelPath9;
		}

		// Without this check, an unmapped stage would throw here. Instead the list stays empty,
		// waypointCount becomes 0 and the first update ends the sweep.
		if(waypoints2 !=null) {
			for(int i=0;i<waypoints2.length;i++){

				float[] fs = waypoints2[i];
				PointF pt = new PointF(fs[0],fs[1]);
				this.waypoints.add(pt);

			}
		}

		// set up the waypoint variables
		waypointCount = waypoints.size();

		camera = (org.anddev.andengine.c.a.c) org.obvorio.anddev.utils.GameManager.getInstance().getCamera();
		// This 0.05 increase is undone when the sweep ends.
		camera.b(camera.r()+.05f);
		// Set last so the update only starts once the waypoints, count and camera are all ready.
		idle = false;
	}

}
