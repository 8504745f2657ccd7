package org.obvorio.anddev.utils;

import org.anddev.andengine.d.d.b.a_2;
import org.anddev.andengine.d.d.b.b_2;

public abstract class BaseScene extends a_2 implements b_2, SceneLifecycle
{
	protected float scale = 0.65f;

	public BaseScene() 
	{
		// GameManager.init must have run first, or getEngine has no context.
		super(GameManager.getInstance().getEngine().e());
		L();
		
		// Registers itself as listener before onUpdate and f run.
		a(this);
		
		onUpdate();
		f();
	}

	protected void setupEntity(org.anddev.andengine.d.d.b.b.a_2 entity)
	{
		entity.e(0);
		
		// set the blending function for entity
		org.anddev.andengine.d.d.b.b.b background = new GameSpriteLayer(this, entity, entity);
		background.a(770, 771); // SRC_ALPHA, ONE_MINUS_SRC_ALPHA
		
		// add our component to the scene
		a(background);
	}
	
	protected final void addBlend(org.anddev.andengine.d.d.b.b.c entity)
	{
		// set the blending function for entity
		org.anddev.andengine.d.d.b.b.b background = new org.anddev.andengine.d.d.b.b.a.b(entity);
		background.a(770, 771); // SRC_ALPHA, ONE_MINUS_SRC_ALPHA
	
		// add our component to the scene
		a(background);
	}
	
	@Override
	public final boolean a_(org.anddev.andengine.d.d.b.b.b entity)
	{
		// The key code from entity.d() goes to onKeyPressed, and its result is returned.
		return onKeyPressed(entity.d());
	}
	
	public float getScale()
	{
		return scale;
	}
}
