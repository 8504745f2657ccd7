package com.alvonix.game.glory.battle;

/**
 * FreezeSpell creates this when its freeze time runs out, and the activity runs it later.
 */
final class FreezeSpellRemover implements Runnable {

	final FreezeSpell owner;

	FreezeSpellRemover(FreezeSpell spell) {
		owner = spell;
	}

	@Override
	public final void run() {
		// Runs on the activity's deferred path to detach the spell.
		owner.E();
	}
}
