// Stand-in for the game engine (org.anddev.andengine): Engine. Renders nothing; it ticks the scene and the camera's
// HUD on the main thread's Looper (rate updates per second, default 25) and routes touches to them.
package org.anddev.andengine.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.ArrayList;

public class a_2 {
	private final org.anddev.andengine.c.c.a_2 mEngineOptions;
	private final org.anddev.andengine.c.a.b mCamera;
	private final org.anddev.andengine.opengl.c.TextureManager mTextureManager = new org.anddev.andengine.opengl.c.TextureManager();
	private final org.anddev.andengine.opengl.b.FontManager mFontManager = new org.anddev.andengine.opengl.b.FontManager();
	private final org.anddev.andengine.a.b.SoundManager mSoundManager = new org.anddev.andengine.a.b.SoundManager();
	private final org.anddev.andengine.a.a.MusicManager mMusicManager = new org.anddev.andengine.a.a.MusicManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			if(a_2.this.mRunning) {
				a_2.this.onTick();
				a_2.this.scheduleTick();
			}
		}
	};
	private org.anddev.andengine.d.d.b_2 mScene;
	private boolean mRunning;
	private int mUpdatesPerSecond = 25;

	public a_2(final org.anddev.andengine.c.c.a_2 pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
	}

	/** enableVibrator: true when the device has a vibrator (nothing vibrates in the stand-in). */
	public boolean a(final Context pContext) {
		final Vibrator vibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
		return vibrator != null && vibrator.hasVibrator();
	}

	/** getScene (may be null) */
	public org.anddev.andengine.d.d.b_2 c() {
		return this.mScene;
	}

	public void setScene(final org.anddev.andengine.d.d.b_2 pScene) {
		this.mScene = pScene;
	}

	/** getCamera */
	public org.anddev.andengine.c.a.b e() {
		return this.mCamera;
	}

	/** getSoundManager (the EngineOptions must have enabled sound) */
	public org.anddev.andengine.a.b.SoundManager h() {
		if(!this.mEngineOptions.needsSound()) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return this.mSoundManager;
	}

	/** getMusicManager (the EngineOptions must have enabled music) */
	public org.anddev.andengine.a.a.MusicManager i() {
		if(!this.mEngineOptions.needsMusic()) {
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		}
		return this.mMusicManager;
	}

	/** getTextureManager */
	public org.anddev.andengine.opengl.c.TextureManager j() {
		return this.mTextureManager;
	}

	/** getFontManager */
	public org.anddev.andengine.opengl.b.FontManager k() {
		return this.mFontManager;
	}

	public org.anddev.andengine.c.c.a_2 getEngineOptions() {
		return this.mEngineOptions;
	}

	public int getUpdatesPerSecond() {
		return this.mUpdatesPerSecond;
	}

	/** Takes effect from the next tick on. */
	protected void setUpdatesPerSecond(final int pUpdatesPerSecond) {
		this.mUpdatesPerSecond = pUpdatesPerSecond;
	}

	/** Runs the runnable at the start of the next tick (any thread may call this). */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized(this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	/** Starts ticking: the first tick comes 1000/rate ms later. */
	public void start() {
		if(!this.mRunning) {
			this.mRunning = true;
			this.scheduleTick();
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	private void scheduleTick() {
		// AndEngine's base engine sets no rate and updates on its own thread; here ticks come
		// 1000/rate ms apart, 40 ms at 25.
		this.mHandler.postDelayed(this.mTick, 1000 / this.mUpdatesPerSecond);
	}

	// One tick: queued runnables, then the scene, then the camera's HUD, each with 1/rate seconds.
	private void onTick() {
		final Runnable[] runnables;
		synchronized(this.mUpdateThreadRunnables) {
			runnables = this.mUpdateThreadRunnables.toArray(new Runnable[0]);
			this.mUpdateThreadRunnables.clear();
		}
		for(final Runnable runnable : runnables) {
			runnable.run();
		}
		// A fixed step: AndEngine passes the time measured since the last update, so a late tick
		// here still counts as 1/rate seconds.
		final float secondsElapsed = 1f / this.mUpdatesPerSecond;
		if(this.mScene != null) {
			this.mScene.engineUpdate(secondsElapsed);
		}
		final org.anddev.andengine.c.a.a.a hud = this.mCamera.o();
		if(hud != null) {
			hud.engineUpdate(secondsElapsed);
		}
	}

	/**
	 * Turns a MotionEvent of a view of the given size into one TouchEvent per concerned pointer (view pixels are
	 * stretched onto the camera's width x height; a view of size 0 counts as camera-sized) and delivers them.
	 */
	public boolean onTouch(final MotionEvent pMotionEvent, final int pViewWidth, final int pViewHeight) {
		final float scaleX = pViewWidth > 0 ? this.mCamera.i() / pViewWidth : 1;
		final float scaleY = pViewHeight > 0 ? this.mCamera.j() / pViewHeight : 1;
		switch(pMotionEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				this.onTouchPointer(pMotionEvent, pMotionEvent.getActionIndex(), org.anddev.andengine.f.a.a_2.ACTION_DOWN, scaleX, scaleY);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				this.onTouchPointer(pMotionEvent, pMotionEvent.getActionIndex(), org.anddev.andengine.f.a.a_2.ACTION_UP, scaleX, scaleY);
				return true;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_CANCEL:
				final int action = pMotionEvent.getActionMasked() == MotionEvent.ACTION_MOVE ? org.anddev.andengine.f.a.a_2.ACTION_MOVE : org.anddev.andengine.f.a.a_2.ACTION_CANCEL;
				for(int i = 0; i < pMotionEvent.getPointerCount(); i++) {
					this.onTouchPointer(pMotionEvent, i, action, scaleX, scaleY);
				}
				return true;
			default:
				return false;
		}
	}

	private void onTouchPointer(final MotionEvent pMotionEvent, final int pPointerIndex, final int pAction, final float pScaleX, final float pScaleY) {
		this.onTouch(new org.anddev.andengine.f.a.a_2(pAction, pMotionEvent.getX(pPointerIndex) * pScaleX, pMotionEvent.getY(pPointerIndex) * pScaleY, pMotionEvent.getPointerId(pPointerIndex)));
	}

	/** Delivers a touch given in screen (camera) coordinates: first to the camera's HUD, else to the scene in scene coordinates. */
	public boolean onTouch(final org.anddev.andengine.f.a.a_2 pTouchEvent) {
		final org.anddev.andengine.c.a.a.a hud = this.mCamera.o();
		if(hud != null && hud.engineTouch(pTouchEvent)) {
			return true;
		}
		if(this.mScene == null) {
			return false;
		}
		pTouchEvent.a(pTouchEvent.getScreenX(), pTouchEvent.getScreenY());
		this.mCamera.b(pTouchEvent);
		return this.mScene.engineTouch(pTouchEvent);
	}
}
