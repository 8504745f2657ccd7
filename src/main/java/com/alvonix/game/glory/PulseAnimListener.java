/*
 * Listener for PulseTouchSprite's n: it calls e(1) on the data in the one-argument callback and
 * e(0) on the item in the two-argument one.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

final class PulseAnimListener implements e {
    final PulseTouchSprite owner;
    PulseAnimListener(PulseTouchSprite caller){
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
