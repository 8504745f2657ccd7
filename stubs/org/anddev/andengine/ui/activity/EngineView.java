// Stand-in for the game engine (org.anddev.andengine): the render surface, reduced to a plain View that hands its
// MotionEvents to the engine.
package org.anddev.andengine.ui.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

final class EngineView extends View {
	private final org.anddev.andengine.c.a_2 mEngine;

	EngineView(final Context pContext, final org.anddev.andengine.c.a_2 pEngine) {
		super(pContext);
		this.mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		return this.mEngine.onTouch(pMotionEvent, this.getWidth(), this.getHeight());
	}
}
