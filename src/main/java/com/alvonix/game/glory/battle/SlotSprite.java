/*
 * Slot sprite whose touch handler sends a qualifying tap from its RoutePlacer to the placer's
 * WaveController.
 */
package com.alvonix.game.glory.battle;

import org.anddev.andengine.f.a.a_2;

final class SlotSprite extends org.anddev.andengine.d.f.a
{
	SlotSprite(RoutePlacer routeplacer1, float f, float f1, org.anddev.andengine.opengl.c.e.c texturesource)
  {
  	super(f, f1, texturesource);
  	owner = routeplacer1;
  }

  final RoutePlacer owner;

  @Override
  public final boolean a(a_2 pSceneTouchEvent, float touchAreaCut, float touchAreaLocalX)
  {
  	boolean retVal;
  	
  	// Disabled placer: the parent decides. Enabled: only a touch with f() true acts and is
  	// reported handled; any other touch returns false.
  	if(!owner.enabled) {
    	retVal = super.a(pSceneTouchEvent, touchAreaCut, touchAreaLocalX);
    } else if(pSceneTouchEvent.f()) {
    	// An unfinished controller gets win() and a finished one gets callNextWave(), so one slot
    	// serves both steps.
    	if(!owner.controller.finished) {
    		owner.controller.win();
    	} else {
    		owner.controller.callNextWave();
    	}
    	
      retVal = true;
    } else
    	retVal = false;
  	
    return retVal;
  }
}
