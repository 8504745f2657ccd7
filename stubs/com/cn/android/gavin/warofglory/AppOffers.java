// Stand-in for the game's offers-wall bridge (the ad network's offers wall): it shows nothing,
// credits nothing and never throws.
package com.cn.android.gavin.warofglory;

public final class AppOffers {
	private AppOffers() {
	}

	public static void AddLog() {
	}

	public static void showYoumiAppOffers() {
	}

	public static void showLog_no_score() {
	}
}
