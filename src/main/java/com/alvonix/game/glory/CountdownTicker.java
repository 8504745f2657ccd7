package com.alvonix.game.glory;

import org.anddev.andengine.c.b.c.a;

/**
 * Drains kills, then gold, then lives into the total, one point per tick.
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
			if(owner.killPoints != 0)
			{
				// Each source loses exactly what totalPoints gains, so the sum stays constant.
				--owner.killPoints;
				++owner.totalPoints;
				owner.refreshKillPoints();
				owner.refreshTotalPoints();
			}
			else
			{
				++step;
			}
		}
		else if(step == 1)
		{
			if(owner.goldPoints != 0)
			{
				--owner.goldPoints;
				++owner.totalPoints;
				owner.refreshGoldPoints();
				owner.refreshTotalPoints();
			}
			else
			{
				++step;
			}
		}
		else if(step == 2)
		{
			if(owner.livesPoints != 0)
			{
				--owner.livesPoints;
				++owner.totalPoints;
				owner.refreshLivesPoints();
				owner.refreshTotalPoints();
			}
			else
			{
				// After step 3 the timer keeps firing but does nothing.
				++step;
			}
		}
		
	}
}
