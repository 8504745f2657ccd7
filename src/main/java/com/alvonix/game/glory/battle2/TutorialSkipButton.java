package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;

import org.anddev.andengine.f.a.a_2;

/**
 * Skip control added at tutorial step 4. A press whose f() is true ends the tutorial: it undoes
 * step 4's gameScene.b with c on the same button, clears stepActive and showBanner, calls E() on
 * the scene, records "tutorialend", sets tutorialWatched and pendingAction 2, and calls
 * showLoading. The superclass result is always returned.
 */
final class TutorialSkipButton extends org.anddev.andengine.d.f.d {
    final TutorialScene tutorial;

    TutorialSkipButton(TutorialScene tutorialScene, org.anddev.andengine.opengl.c.e.b textureRegion) {
        super(0.0F, 0.0F, textureRegion);
        this.tutorial = tutorialScene;
    }

    @Override
    public final boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            this.tutorial.finished = true;
            TutorialScene scene = this.tutorial;
            GameManager.getInstance().gameScene.c((org.anddev.andengine.d.d.e)scene.skipButton);
            scene.stepActive = false;
            scene.finished = true;
            scene.showBanner = false;
            scene.E();
            scene.game.app.markStudied("tutorialend");
            scene.game.app.tutorialWatched = true;
            scene.game.pendingAction = 2;
            org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
        }

        return super.a(touchEvent, x, y);
    }
}
