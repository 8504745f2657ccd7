// Stand-in for the game's ad object (AlvonixTD.adController, an ad service): it shows nothing and
// never throws.
package com.cn.android.gavin.warofglory;

public class AdController {
	/** For a scene number (message 10). */
	public void a(int scene) {
	}

	/** Message 11. */
	public void a() {
	}

	/** Message 13. */
	public void b() {
	}
}
