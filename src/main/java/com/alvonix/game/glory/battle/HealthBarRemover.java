/*
 * A Runnable whose run() calls E() first on the health bar's fill and then on the bar.
 */
package com.alvonix.game.glory.battle;

final class HealthBarRemover implements Runnable{
	final HealthBar bar;
	
	HealthBarRemover(HealthBar bar){
		this.bar=bar;
	}
	
	@Override
	public final void run(){
		bar.fill.E();
		bar.E();
	}
}
