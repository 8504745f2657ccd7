/*
 * Builds two animated sprites, leftButton and rightButton, from resources held by the
 * GameResourceManager singleton, then places them and starts their animations. Entry 0 of
 * skillShopMenu supplies the texture and entry 1 supplies the regions. The per-frame update only
 * defers to the superclass.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.data.GameResourceManager;
import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class HudLayer
extends
a_2
{
	// ===========================================================
	// Fields
	// ===========================================================
	public org.anddev.andengine.d.f.a rightButton;
	public org.anddev.andengine.d.f.a leftButton;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	public HudLayer(){
		GameResourceManager gri = GameResourceManager.getInstance();
		// Entry 1 must be this type and entry 0 a c_2, or these casts throw ClassCastException.
		org.anddev.andengine.e.b.a.a.a.a.h rgr = 
			((org.anddev.andengine.e.b.a.a.a.a.h) gri.skillShopMenu.get(1));
		c_2 bairesTexture =  
			(c_2)gri.skillShopMenu.get(0)
		 ;
		// Region 5 gives the source rectangle for the left button and region 6 the one for the
		// right button.
		org.anddev.andengine.e.b.a.a.a.a.i ijib = rgr.a(5);
		leftButton = new org.anddev.andengine.d.f.a(
			0, 0, 
			new org.anddev.andengine.opengl.c.e.c(bairesTexture,
					ijib.f(), ijib.g(),
					ijib.d(), ijib.e(),
					5, 2)
					.r());
		org.anddev.andengine.e.b.a.a.a.a.i bhubba = rgr.a(6);
		rightButton = new org.anddev.andengine.d.f.a(
			0, 0, 
			new org.anddev.andengine.opengl.c.e.c(bairesTexture,
					bhubba.f(), bhubba.g(),
					bhubba.d(), bhubba.e(),
					5, 2)
					.r());
		
		leftButton.b(20, 309);
		
		long[] va = 
		{
			100, 100, 100, 100, 100, 100, 100, 100
		};
		// The eight 100 values line up one-to-one with indices 0 through 7.
		leftButton.a(va, 0, 7);
		
		rightButton.b(240, 178);
		
		long[] va1 = 
		{
			100, 100, 100, 100, 100, 100, 100, 100, 100
		};
		// Nine values here, covering indices 0 through 8.
		rightButton.a(va1, 0, 8);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
	}

}
