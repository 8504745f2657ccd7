package org.obvorio.anddev.utils;

import java.util.Comparator;

import org.anddev.andengine.d.d.b.b.a_2;

final class GameSpriteLayer extends org.anddev.andengine.d.d.b.b.a.a
{				
	final BaseScene scene;
	private final a_2 layer;
			
	GameSpriteLayer(BaseScene scene, org.anddev.andengine.d.d.b.b.b filter, a_2 layer) 
	{
		super(filter);
		this.scene = scene;
		this.layer = layer;
	}
	
	/**
	 * Empty, so the comparator is ignored.
	 */
	@Override
	public void a(@SuppressWarnings("rawtypes") Comparator pDepthComparator) {
	}
	
	/**
	 * a and c set layer.e to 0; b sets it to 1.
	 */
	@Override
	protected void a(org.anddev.andengine.d.d.b.b.b entity)
	{
		layer.e(0);
	}
	
	@Override
	protected void b(org.anddev.andengine.d.d.b.b.b entity)
	{
		layer.e(1);
	}
	
	@Override
	protected void c(org.anddev.andengine.d.d.b.b.b entity)
	{
		layer.e(0);
	}
}
