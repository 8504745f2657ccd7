/*
 * Callback handed to messageBubble.a by TutorialIntroCallback; when run, it sets the same bubble's
 * g to 0.
 */
package com.alvonix.game.glory.battle2;

final class TutorialIntroStep implements org.anddev.andengine.d.f.b {
    final TutorialIntroCallback parent;

    TutorialIntroStep(TutorialIntroCallback callback) {
        this.parent = callback;
    }

    @Override
    public final void a() {
        this.parent.tutorial.messageBubble.g(0.0F);
    }
}
