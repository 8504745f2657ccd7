/*
 * Listener for HelpTouchSprite's n: the one-argument callback calls e(1) on its data and the
 * two-argument one calls e(0) on the item, with no showLoading() call.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

final class HelpAnimListener implements e {
    final HelpTouchSprite owner;
    HelpAnimListener(HelpTouchSprite caller){
        owner = caller;
    }
	
    @Override
    public void a(Object pData) {
        ((a) pData).e(1);
    }
	
    @Override
    public void a(org.anddev.andengine.h.a.e pSpriteModifier, Object pItem) {
        ((a) pItem).e(0);
        
    }
    
}
