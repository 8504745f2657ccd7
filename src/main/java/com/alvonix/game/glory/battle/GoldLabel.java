/*
 * Floating "+ 10g" text that credits gold twice: c_() adds goldAmount to the battle gold, and the
 * end of its fade calls rewardGold(10) and redraws the score digits in the info panel frame. d_()
 * clears animating and starts a modifier sequence. While animating is false, each a() update calls
 * g() with C() minus 0.05 until C() is at or below 0, then counts updates before hiding the label
 * and handing its removal to the activity context.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.Stack;

final class GoldLabel extends org.anddev.andengine.d.g.b {
	private int maxTicks;
	private int tickCount;
	private int goldAmount;
	public boolean animating;
	
	public GoldLabel(float pX, float pY, org.anddev.andengine.opengl.b.a pFont) {
		super(pX, pY, pFont, "+ 10g");
		animating = true;
		maxTicks = 3;
		tickCount = 0;
		goldAmount = 10;
		this.a(0.72F, 0.52F, 0.04F);
	}
	
	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if(!animating) {
			float x = C();
			if(x <= 0) {
				// tickCount goes 0, 1, 2, 3 on the first updates at or below 0, so this work runs
				// on the fourth; setting animating stops later updates from repeating it.
				if(tickCount >= maxTicks) {
					animating = true;
					H();
			    	NumberDisplay n = GameManager.getInstance().infoPanel;
			    	n.app.gameState.rewardGold(10);
			        Stack numbers = GameResourceManager.digitsStack(n.app.gameScore);
			        int l = numbers.size();
			        n.frame.F();
			        org.anddev.andengine.opengl.c.e.c resources = GameResourceManager.getInstance().numberFontWhite;
			              
			        // Redraw the score digits centred in the info panel frame
			        float offsetX = n.frame.f_() * 0.5F - ((l * 18) * 0.5F);
			        float offsetY = n.frame.h() * 0.5F - (27 * 0.5F);
			        for(int i = numbers.size() - 1; i >= 0; i--) {
			        	int digit = (Integer) numbers.get(i);
			        	org.anddev.andengine.d.f.a s = new org.anddev.andengine.d.f.a(0.0F, 0.0F, 18.0F, 27.0F, resources.r());
			        	s.e(digit);
			        	float x1 = (numbers.size() - i - 1) * 18;
			        	float y1 = 0.0F;
			        	s.b(x1 + offsetX, y1 + offsetY);
			        	n.frame.c(s);
			        }
			        
					((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new GoldLabelRemover(this));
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
		app.gameState.addBattleGold(goldAmount);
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
