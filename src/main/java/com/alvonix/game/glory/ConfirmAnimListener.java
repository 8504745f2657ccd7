package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

/**
 * Completion listener for ConfirmTouchSprite. The item is set to 0, then showLoading() is called.
 */
final class ConfirmAnimListener implements e {
    final ConfirmTouchSprite owner;
    ConfirmAnimListener(ConfirmTouchSprite caller){
        owner = caller;
    }
	
    @Override
    public void a(Object pData) {
        ((a) pData).e(1);
    }
	
    @Override
    public void a(org.anddev.andengine.h.a.e pSpriteModifier, Object pItem) {
        ((a) pItem).e(0);
        org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
        
    }
    
}
