/*
 * Gets the Chartboost SDK object for GameManager's context. It hands that object the static
 * listener, an app id and a signature, makes the remaining calls on it, and logs an info line
 * tagged ChartBoost.
 */
package com.alvonix.game.glory;

public final class ChartboostHelper {
	private static com.chartboost.sdk.q adListener;

	public static void showAd() {
		com.chartboost.sdk.n chartboost = com.chartboost.sdk.n
				.a(org.obvorio.anddev.utils.GameManager.getInstance().getContext());

		chartboost.a(adListener);
		chartboost.a("YOUR_CHARTBOOST_APP_ID");
		chartboost
				.b("YOUR_CHARTBOOST_APP_SIGNATURE");
		chartboost.d();

		org.obvorio.anddev.utils.GameManager.getInstance().getScene();

		chartboost.f();
		chartboost.e();

		android.util.Log.i("ChartBoost", "显示推广页");
	}
}
