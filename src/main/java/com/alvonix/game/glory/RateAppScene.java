/*
 * Panel with share, rate and close buttons taken from ratePanel page regions 3, 2 and 1.
 * initChildren creates the three d sprites, gives each its own m, adds all three and passes only
 * rate and close to b(...). onEntityTouched then reacts only to those two. Rate opens the store
 * page for the app's own package, then closes the panel the same way close does.
 */
package com.alvonix.game.glory;

import android.content.Intent;
import android.net.Uri;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.obvorio.anddev.utils.TransitionScene;
import org.obvorio.anddev.utils.GameScene;

public final class RateAppScene extends AbstractTouchableSprite {

    private d shareButton, rateButton, closeButton;

	@Override
	public void onEntityTouched(e pTD) {
        d s = (d) pTD;
        if (s.a(rateButton)) {
            String pkg = org.obvorio.anddev.utils.GameManager.getInstance().getContext().getPackageName();
            // The URI is built from the running app's own package name, so it needs no per-build
            // constant; startActivity is called on the GameManager context.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pkg));
            org.obvorio.anddev.utils.GameManager.getInstance().getContext().startActivity(intent);
            // Both rate and close call S() followed by setAlpha(0.0F) on the GameScene.LAYER_LOADING entry.
            S();
            ((TransitionScene) org.obvorio.anddev.utils.GameManager.getInstance().getScene().d(GameScene.LAYER_LOADING)).setAlpha(0.0F);
        }
        // This is a separate if, not an else-if, so it is checked even after the rate branch has
        // run.
        if(s.a(closeButton)){
            S();
            ((TransitionScene) org.obvorio.anddev.utils.GameManager.getInstance().getScene().d(GameScene.LAYER_LOADING)).setAlpha(0.0F);
        }
	}

	@Override
	public void initChildren() {
        h page = (h) GameResourceManager.getInstance()
			.ratePanel.get(1);

        // Positions are fixed: share at (80, 150), rate at (200, 230) and close at (500, 230),
        // each followed by f(0.1F).
        shareButton = new d(80F, 150F, page.a(3).p());
        shareButton.f(0.1F);
        rateButton = new d(200F, 230F, page.a(2).p());
        rateButton.f(0.1F);
        closeButton = new d(500F, 230F, page.a(1).p());
        closeButton.f(0.1F);
        
        // Each button gets its own m, so each runs its full scale-up.
        m m = new m(0.8F, 0.2F, 0.8F);
		shareButton.a(m);
		rateButton.a(new m(0.8F, 0.2F, 0.8F));
		closeButton.a(new m(0.8F, 0.2F, 0.8F));
		
		c((org.anddev.andengine.d.c_2) shareButton);
		c((org.anddev.andengine.d.c_2) rateButton);
		c((org.anddev.andengine.d.c_2) closeButton);
		  
        // shareButton is added above but not passed here, and onEntityTouched has no branch for
        // it.
        b((e) rateButton);
        b((e) closeButton);
	}

}
