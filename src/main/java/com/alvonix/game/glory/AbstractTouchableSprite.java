/*
 * Base for composite touchable sprites. The constructor attaches a new child and registers this
 * object as its own touch listener. When an event passes f(), the touched child gets a(1, 0.7,
 * 0.7) and a two-step sequence whose TouchFeedbackListener later hands the area to
 * onEntityTouched, which is empty here.
 */
package com.alvonix.game.glory;

import android.util.Log;

import org.anddev.andengine.d.d.c;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;

public abstract class AbstractTouchableSprite extends org.anddev.andengine.d.d.a_2 implements c {
	protected float baseScale = 0.65f;
	public AbstractTouchableSprite() {
		super(org.obvorio.anddev.utils.GameManager.getInstance().getEngine().e());
		L();
		this.c(new org.anddev.andengine.d.a_2());
		a((c) this);
		// initChildren() runs inside the base constructor, before any subclass field initializers,
		// so subclass fields still hold their default values when it runs.
		initChildren();
	}
	public abstract void initChildren();
	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pAreaTouchEvent, final e pTouchArea) {
		Log.d("", "进入onAreaTouched");
		if(pAreaTouchEvent.f()) {
			final d spriteTouched = (d)pTouchArea;
			spriteTouched.a(1.0f, 0.7f, 0.7f);
			TouchFeedbackListener lstTouch = new TouchFeedbackListener(this, spriteTouched, pTouchArea);
			final org.anddev.andengine.d.a.d [] da = {new org.anddev.andengine.d.a.m(0.1f, 1, 1.3f), new org.anddev.andengine.d.a.m(0.1F, 1.3f, 1)};
			final org.anddev.andengine.d.a.n modifier = new org.anddev.andengine.d.a.n(lstTouch, da);
			
			spriteTouched.a(modifier);
			return true;
		}
		return false;
	}
	
	public void onEntityTouched(e pTouchedArea) {
		
	}
	
}
