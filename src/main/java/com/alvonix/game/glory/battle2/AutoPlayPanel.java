/*
 * Builds a panel for auto-play from the gameUi atlas and texture: an AutoPlayToggle from atlas
 * frame 67, and an icon sprite cut from frame 68 of the same texture. The panel holds the
 * WaveController and the autoPlay flag, and the toggle reads both on each press. setAutoPlay
 * changes the flag and the icon's calls together.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.battle.WaveController;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class AutoPlayPanel extends a_2 {
    public WaveController controller;
    public org.anddev.andengine.d.f.d autoButton;
    public org.anddev.andengine.d.f.a iconSprite;
    /**
     * Starts true, yet the constructor never calls setAutoPlay, so the icon only gets e(7) and not
     * the a(1, 1, 1) call of the true branch.
     */
    public boolean autoPlay = true;

    public AutoPlayPanel(WaveController waveScene) {
        this.controller = waveScene;
        org.anddev.andengine.e.b.a.a.a.a.h atlas = (org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().gameUi.get(1);
        c_2 texture = (c_2)GameResourceManager.getInstance().gameUi.get(0);
        this.autoButton = new AutoPlayToggle(this, atlas.a(67).p());
        org.anddev.andengine.e.b.a.a.a.a.i iconFrame = atlas.a(68);
        org.anddev.andengine.opengl.c.e.c iconRegion = new org.anddev.andengine.opengl.c.e.c(texture, iconFrame.f(), iconFrame.g(), iconFrame.d(), iconFrame.e(), 8, 1);
        this.iconSprite = new org.anddev.andengine.d.f.a(0.0F, 0.0F, 50.0F, 50.0F, iconRegion.r());
        this.b(375.0F, 25.0F);
        this.iconSprite.e(7);
        this.c(this.autoButton);
        this.c(this.iconSprite);
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if(autoPlay) {
            this.iconSprite.a(1.0F, 1.0F, 1.0F);
        } else {
            this.iconSprite.e(7);
            this.iconSprite.a(0.6F, 0.6F, 0.6F);
        }

    }
}
