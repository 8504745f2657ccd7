// Stand-in for the Chartboost SDK's client (closed, obfuscated names): no session, no ad, no network.
package com.chartboost.sdk;

import android.content.Context;

public class n {
	private static final n INSTANCE = new n();

	public static n a(Context context) {
		return INSTANCE;
	}

	public void a(q listener) {
	}

	public void a(String appId) {
	}

	public void b(String appSignature) {
	}

	public void d() {
	}

	public void e() {
	}

	public void f() {
	}
}
