/*
 * One-shot animated effect: type 1 uses tile 5 of towerOthers as 5 frames, and type 2 uses tile 4
 * as 3 frames. Once d_ runs, it centers itself on the constructor's point and plays the animation
 * at 100 ms a frame. MovingListener then calls finish, which queues a MovingTask to detach it.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

public final class MovingSprite extends a_2 {

	float startX;
	float startY;

	org.anddev.andengine.d.f.a sprite;

	public MovingSprite(int type, float modX, float modY) {

		startX = modX;
		startY = modY;
		c tempRegion = null;
		h tiledTextureRegion = null;
		i source;
		c_2 texture = null;
		// Any other type leaves tempRegion null.
		switch (type) {
		case 1:

			tiledTextureRegion = (h) GameResourceManager
					.getInstance().towerOthers.get(1);
			texture = (c_2) GameResourceManager
					.getInstance().towerOthers.get(0);
			source = tiledTextureRegion.a(5);
			tempRegion = new c(texture, source
					.f(), source.g(), source.d(), source
					.e(), 5, 1);
			break;
		case 2:

			tiledTextureRegion = (h) GameResourceManager
					.getInstance().towerOthers.get(1);
			texture = (c_2) GameResourceManager
					.getInstance().towerOthers.get(0);
			source = tiledTextureRegion.a(4);
			tempRegion = new c(texture, source
					.f(), source.g(), source.d(), source
					.e(), 3, 1);
			break;

		}

		sprite = new org.anddev.andengine.d.f.a(0f, 0f, tempRegion);

		c(sprite);

	}

	public final void finish() {
		AlvonixTD gameActivity = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();

		gameActivity.a(new MovingTask(this));
	}

	@Override
	public final void d_() {
		super.d_();

		// Subtracting half the sprite size centers it, so a 64-wide sprite at modX 200 lands at x
		// 168; startX keeps the shifted value.
		startX -= sprite.f_() * 0.5f;
		startY -= sprite.h() * 0.5f;

		b(startX, startY);

		MovingListener el = new MovingListener(this);

		sprite.a(100, el);
	}
}
