package com.alvonix.game.glory;

import org.anddev.andengine.c.b.c.a;

/**
 * Drains gold, then towers, then waves into the total, one point per tick.
 */
final class CountdownTicker implements a {
	final ScoreScene owner;
	int step;

	CountdownTicker(ScoreScene scoreScene) {
		super();
		owner = scoreScene;
		step = 0;
	}

	@Override
	public final void a() {
		if(step == 0)
		{
			if(owner.scoreDigitsA != 0)
			{
				// Each source loses exactly what scoreValue gains, so the sum stays constant.
				--owner.scoreDigitsA;
				++owner.scoreValue;
				owner.refreshDigitRowA();
				owner.refreshScoreDigits();
			}
			else
			{
				++step;
			}
		}
		else if(step == 1)
		{
			if(owner.scoreDigitsC != 0)
			{
				--owner.scoreDigitsC;
				++owner.scoreValue;
				owner.refreshDigitRowB();
				owner.refreshScoreDigits();
			}
			else
			{
				++step;
			}
		}
		else if(step == 2)
		{
			if(owner.scoreDigitsB != 0)
			{
				--owner.scoreDigitsB;
				++owner.scoreValue;
				owner.refreshDigitRowC();
				owner.refreshScoreDigits();
			}
			else
			{
				// After step 3 the timer keeps firing but does nothing.
				++step;
			}
		}
		
	}
}
