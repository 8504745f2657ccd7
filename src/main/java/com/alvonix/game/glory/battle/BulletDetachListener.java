package com.alvonix.game.glory.battle;

final class BulletDetachListener implements org.anddev.andengine.d.f.b{
	final HomingBullet bullet;
	
	BulletDetachListener(HomingBullet homingBullet){
		bullet = homingBullet;
	}
	
	// finishes the bullet when the sprite's listener fires
	@Override
	public final void a() {
		bullet.b(false);
		bullet.removeFromGame();
	}

}
