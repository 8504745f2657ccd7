package com.alvonix.game.glory.battle;

/**
 * Runnable handed to the activity so the sprite is detached outside the engine update that decided
 * to remove it.
 */
final class ControlledSpriteRemover implements Runnable{
	final ControlledSprite owner;

	ControlledSpriteRemover(ControlledSprite owner){
		this.owner=owner;
	}

	@Override
	public final void run(){
		//detach the sprite from its parent
		(owner).E();
	}
}
