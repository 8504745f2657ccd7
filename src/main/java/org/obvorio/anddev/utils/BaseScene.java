package org.obvorio.anddev.utils;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.d.b.a_2;
import org.anddev.andengine.d.d.b.b_2;

public abstract class BaseScene extends a_2 implements b_2, SceneLifecycle
{
	protected float backdropAlpha = 0.65f;

	public BaseScene() 
	{
		// GameManager.init must have run first, or getEngine has no context.
		super(GameManager.getInstance().getEngine().e());
		L();
		
		// Registers itself as listener before onCreateMenu and f run.
		a(this);
		
		onCreateMenu();
		f();
	}

	protected void setupEntity(org.anddev.andengine.d.d.b.b.a_2 entity)
	{
		entity.e(0);
		
		// set the blending function for entity
		org.anddev.andengine.d.d.b.b.b menuItem = new GameSpriteLayer(this, entity, entity);
		menuItem.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// add our component to the scene
		a(menuItem);
	}
	
	protected final void addBlend(org.anddev.andengine.d.d.b.b.c entity)
	{
		// set the blending function for entity
		org.anddev.andengine.d.d.b.b.b menuItem = new org.anddev.andengine.d.d.b.b.a.b(entity);
		menuItem.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	
		// add our component to the scene
		a(menuItem);
	}
	
	@Override
	public final boolean a_(org.anddev.andengine.d.d.b.b.b menuItem)
	{
		// The menu item's id from menuItem.d() goes to onMenuItemClicked, and its result is returned.
		return onMenuItemClicked(menuItem.d());
	}
	
	public float getBackdropAlpha()
	{
		return backdropAlpha;
	}
}
