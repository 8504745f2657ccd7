/*
 * Sprite base for buttons whose touch handler calls e() on the event and reports it as not
 * handled.
 */
package com.alvonix.game.glory.battle2;

import org.anddev.andengine.f.a.a_2;

public class ButtonSprite extends org.anddev.andengine.d.f.a {
	public boolean enabled=false;
	public boolean visible=true;
	private boolean pressed=false;
	
	public ButtonSprite(org.anddev.andengine.opengl.c.e.c textureRegion){
		super(-100, 0, 70, 70, textureRegion);//Place off screen
	}

	/**
	 * Passes no explicit size, unlike the other constructor's 70 by 70.
	 */
	public ButtonSprite(org.anddev.andengine.opengl.c.e.c textureRegion, byte variant){
		super(0, 0, textureRegion);
	}

	@Override
	public boolean a(a_2 e, float x, float y)
	{
		e.e();
		return false;
	}
}
