package com.alvonix.game.glory.battle2;

/**
 * Listener created in tutorial step 0 and handed, wrapped, to background.a. Its first callback
 * sets the background's g to 1, calls messageBubble.b(270, 390) and a(200L) with a
 * TutorialIntroStep; the second sets g to 0.
 */
final class TutorialIntroCallback implements org.anddev.andengine.d.a.e {
    final TutorialScene tutorial;

    TutorialIntroCallback(TutorialScene tutorialScene) {
        this.tutorial = tutorialScene;
    }

    @Override
    public final void a(Object extra) {
        this.tutorial.background.g(1.0F);
        this.tutorial.messageBubble.b_();
        this.tutorial.messageBubble.b(270.0F, 390.0F);
        this.tutorial.messageBubble.a(200L, new TutorialIntroStep(this));
    }

    @Override
    public final void a(org.anddev.andengine.h.a.e source, Object extra) {
        this.tutorial.background.g(0.0F);
    }
}
