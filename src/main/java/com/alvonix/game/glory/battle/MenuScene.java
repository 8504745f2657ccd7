/*
 * Base for scene effects: start and update do nothing here, and destroy queues a DeferredRemoval
 * of this entity through the activity.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

import org.anddev.andengine.d.a_2;

public class MenuScene extends a_2 {

	public void start() {
	}

	public void update() {
	}

	public void destroy() {
		AlvonixTD game = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		DeferredRemoval dr = new DeferredRemoval(this);
		game.a(dr);
	}

}
