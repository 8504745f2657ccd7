/*
 * Floating "+ <reward>w" text: c_() adds reward to the battle gold and refreshes the wave display,
 * and d_() starts the same modifier sequence and fade countdown as GoldLabel. When the countdown
 * ends it only hides the label and queues a RewardLabelRemover on the activity context, with no
 * score redraw.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;

public final class RewardLabel extends org.anddev.andengine.d.g.b {
	private int maxTicks;
	private int tickCount;
	private int reward;
	public boolean animating;
	
	public RewardLabel(float pX, float pY, org.anddev.andengine.opengl.b.a pFont, int pReward) {
		// A pReward of 7 is shown as "+ 7w".
		super(pX, pY, pFont, "+ " + pReward + "w");
		animating = true;
		maxTicks = 3;
		tickCount = 0;
		reward = pReward;
		this.a(0.72F, 0.52F, 0.04F);
	}
	
	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// animating is true from construction until d_(), so updates before then do nothing here.
		if(!animating) {
			float x = C();
			if(x <= 0) {
				// Runs on the fourth update at or below 0 (tickCount 0 to 3); setting animating
				// ends the countdown.
				if(tickCount >= maxTicks) {
					animating = true;
					H();
					((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new RewardLabelRemover(this));
				}
				tickCount = tickCount + 1;
			} else {
				g(x - 0.05F);
			}
		}
	}

	@Override
	public final void c_() {
		super.c_();
		GameManager m = GameManager.getInstance();
		AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		// The amount is added to the battle gold, the same path GoldLabel uses.
		app.gameState.addBattleGold(reward);
		m.gameScene.updateWaveDisplay();

	}
	
	@Override
	public final void d_() {
		super.d_();
		animating = false;
		org.anddev.andengine.d.a.d[] pulse = {new org.anddev.andengine.d.a.m(0.2F, 1.0F, 1.4F), new org.anddev.andengine.d.a.m(0.3F, 1.4F, 0.6F)};
    	a(new org.anddev.andengine.d.a.j(new org.anddev.andengine.d.a.d[] {new org.anddev.andengine.d.a.n(pulse), new org.anddev.andengine.d.a.i(0.5F, v(), v() - 40)}));

	}
}
