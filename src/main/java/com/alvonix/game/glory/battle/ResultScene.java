/*
 * Short animated effect that removes itself. The constructor attaches a 4-frame sprite cut from
 * tile 2 of towerOthers, and d_ plays it at 150 ms a frame with a ResultListener. That callback
 * calls finish, which queues a ResultTask through the activity to detach this entity.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

public final class ResultScene extends a_2 {

	public org.anddev.andengine.d.f.a sprite;

	public ResultScene() {
		h tiledTextureRegion = (h) GameResourceManager
		.getInstance().towerOthers.get(1);
		c_2 texture = (c_2) GameResourceManager
				.getInstance().towerOthers.get(0);
		i source = tiledTextureRegion.a(2);
		c pTiledTextureRegion = new c(texture,	source.f(),
				source.g(), source.d(), source.e(), 4, 1);
		sprite = new org.anddev.andengine.d.f.a(0f, 0f, pTiledTextureRegion
				);	
		c(sprite);
		
	}

	public final void finish(){
		AlvonixTD gameActivity = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		gameActivity.a(new ResultTask(this));
	}
	
	@Override
	public final void d_() {
		ResultListener el = new ResultListener(this);

		sprite.a(150, el);
	}
}
