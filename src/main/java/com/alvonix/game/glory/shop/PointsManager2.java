/*
 * Lazily created singleton that adds points to the app's gameScore and saves it at once;
 * onEarnedPoints ignores its arguments. Negative points lower the score, since the value is added
 * unchecked.
 */
package com.alvonix.game.glory.shop;

import android.content.Context;

import com.alvonix.game.glory.AlvonixTDApp;

import java.util.List;

public final class PointsManager2 {
	private static PointsManager2 instance;

	public static PointsManager2 getInstance() {
		if (instance == null)
			instance = new PointsManager2();
		return instance;
	}

    public final void addPoints(int points) {
        AlvonixTDApp alvonixTDApp = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
        alvonixTDApp.gameScore += points;
        alvonixTDApp.saveGameScore();
    }

	public final void onEarnedPoints(Context context, List points) {
	}
}
