// Stand-in for the game engine (org.anddev.andengine): BaseGameActivity. onCreate builds the engine and a plain
// touch view; the first onResume loads resources and the scene; the engine ticks while the activity is resumed.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public abstract class BaseGameActivity extends Activity {
	private org.anddev.andengine.c.a_2 mEngine;
	private boolean mGameLoaded;

	public abstract org.anddev.andengine.c.a_2 onLoadEngine();

	public abstract void onLoadResources();

	public abstract org.anddev.andengine.d.d.b_2 onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		this.setRequestedOrientation(this.mEngine.getEngineOptions().getScreenOrientation() == org.anddev.andengine.c.c.b.LANDSCAPE
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setContentView(new EngineView(this, this.mEngine));
	}

	// Loading waits for the first onResume, so it runs after the subclass's onCreate has finished.
	@Override
	protected void onResume() {
		super.onResume();
		if(!this.mGameLoaded) {
			this.mGameLoaded = true;
			this.onLoadResources();
			this.mEngine.setScene(this.onLoadScene());
			this.onLoadComplete();
		}
		this.mEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}

	/** getEngine */
	public org.anddev.andengine.c.a_2 q() {
		return this.mEngine;
	}

	/** runOnUpdateThread: runs the runnable at the start of the next engine tick. */
	public void a(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}
}
