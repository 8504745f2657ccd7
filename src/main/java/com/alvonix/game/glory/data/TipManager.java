/*
 * Hands out one of ten fixed tip strings per call, walking through them in order and keeping the
 * position in SharedPreferences so the cycle carries on across runs.
 */
package com.alvonix.game.glory.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.alvonix.game.glory.AlvonixTDApp;

import java.util.Locale;

/**
 * <p>
 * Title: 提示文语管理类
 * </p>
 * <p>
 */
public final class TipManager {

	// 循环显示的游戏提示文字
	public final String[] tips = {
			"Arrow tower: For flyer and warrior,power halved.",
			"Ice tower: For sapper and flyer,power halved.",
			"Toxic tower: For sapper and robbers,power halved.",
			"Turret tower: For robbers and flyer,power halved.",
			"Range tower: For warrior,power halved.For flyer,invalid.",
			"Devils tower: For sapper and robbers,power halved.",
			"A last ditch can resist the attack of the enemy!",
			"In turning to build tower to attack the enemy will be more effective!",
			"Upgrade to level 3 tower will be a more flattering effect!",
			"Please in skills upgrading interface increases your ability!" };

	AlvonixTDApp app;

	public TipManager(AlvonixTDApp app) {
		this.app = app;
	}

	/**
	 * Returns the tip at the stored index, then saves the next index; with ten tips, a stored 9
	 * returns the last tip and writes 0.
	 */
	public final String nextTip() {
		SharedPreferences prefs = app.getApplicationContext()
				.getSharedPreferences("zendroidtd.setting",
						Context.MODE_PRIVATE);
		int tipIndex = prefs.getInt("tips", 0);
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		// The stored value must be below tips.length, or this line throws
		// ArrayIndexOutOfBoundsException.
		String tip = tips[tipIndex];
		if ((tipIndex + 1) >= tips.length)
			tipIndex = 0;
		else
			tipIndex++;
		Editor e = prefs.edit();
		e.putInt("tips", tipIndex);
		// commit writes synchronously before returning, so the next call reads the advanced index.
		e.commit();
		return tip;
	}
}
