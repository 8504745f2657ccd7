/*
 * Listener passed to ContinueTouchSprite's n; both callbacks are empty, so neither changes the
 * item or calls into the scene.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

final class ContinueAnimListener implements e {
    final ContinueTouchSprite owner;
    ContinueAnimListener(ContinueTouchSprite caller){
        owner = caller;
    }
	
    @Override
    public void a(Object pData) {
		
    }
	
    @Override
    public void a(org.anddev.andengine.h.a.e pSpriteModifier, Object pItem) {
		
    }
    
}
