package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

/**
 * Completion listener for PauseTouchSprite. On finish it also calls showLoading().
 */
final class PauseAnimListener implements e {
    final PauseTouchSprite owner;
    PauseAnimListener(PauseTouchSprite caller){
        owner = caller;
    }
	
    @Override
    public void a(Object pData) {
        ((a) pData).e(1);
    }
	
    /**
     * The item is set to 0 before showLoading() runs.
     */
    @Override
    public void a(org.anddev.andengine.h.a.e pSpriteModifier, Object pItem) {
        ((a) pItem).e(0);
        org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
    }
    
}
