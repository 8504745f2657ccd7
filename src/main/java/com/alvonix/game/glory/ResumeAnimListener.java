package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

/**
 * Completion listener for ResumeTouchSprite. Its showLoading() call follows the one made on touch.
 */
final class ResumeAnimListener implements e {
    final ResumeTouchSprite owner;
    ResumeAnimListener(ResumeTouchSprite caller){
        owner = caller;
    }
	
    @Override
    public void a(Object pData) {
        ((a) pData).e(1);
    }
	
    /**
     * Runs after the n sequence ends. The item is set to 0, then showLoading() is called.
     */
    @Override
    public void a(org.anddev.andengine.h.a.e pSpriteModifier, Object pItem) {
        ((a) pItem).e(0);
        org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
        
    }
    
}
