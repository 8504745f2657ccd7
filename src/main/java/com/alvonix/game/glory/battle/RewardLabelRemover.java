package com.alvonix.game.glory.battle;

/**
 * Queued Runnable that detaches a RewardLabel.
 */
final class RewardLabelRemover implements Runnable {
	final RewardLabel owner;
	
	RewardLabelRemover(RewardLabel pOwner) {
		owner = pOwner;
	}
	/**
	 * Handed to the game context from RewardLabel's update rather than acting inside it.
	 */
	@Override
    public final void run() {
    	owner.E();
    }
}
