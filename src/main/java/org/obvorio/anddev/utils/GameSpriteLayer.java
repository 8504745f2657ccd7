/*
 * Menu wrapper built by BaseScene.setupEntity, which passes the entity as both the menu item and
 * the item. Its three state callbacks switch the item's e() between 0 and 1. The empty
 * a(Comparator) ignores any depth comparator passed in.
 */
package org.obvorio.anddev.utils;

import java.util.Comparator;

import org.anddev.andengine.d.d.b.b.a_2;

final class GameSpriteLayer extends org.anddev.andengine.d.d.b.b.a.a
{				
	final BaseScene scene;
	private final a_2 item;
			
	GameSpriteLayer(BaseScene scene, org.anddev.andengine.d.d.b.b.b menuItem, a_2 item) 
	{
		super(menuItem);
		this.scene = scene;
		this.item = item;
	}
	
	@Override
	public void a(@SuppressWarnings("rawtypes") Comparator pDepthComparator) {
	}
	
	/**
	 * a and c set item.e to 0; b sets it to 1.
	 */
	@Override
	protected void a(org.anddev.andengine.d.d.b.b.b menuItem)
	{
		item.e(0);
	}
	
	@Override
	protected void b(org.anddev.andengine.d.d.b.b.b menuItem)
	{
		item.e(1);
	}
	
	@Override
	protected void c(org.anddev.andengine.d.d.b.b.b menuItem)
	{
		item.e(0);
	}
}
