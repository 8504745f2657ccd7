/*
 * Game activity that hands itself to the GameManager singleton once the superclass has created it.
 */
package org.obvorio.anddev.utils;

import android.os.Bundle;

import org.anddev.andengine.ui.activity.LayoutGameActivity;

public abstract class AndGameActivity extends LayoutGameActivity {

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);	
		GameManager.getInstance().init(this);
	}
}
