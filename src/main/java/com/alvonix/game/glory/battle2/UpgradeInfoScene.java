/*
 * Builds a popup once, holding a star button, a panel, a type badge and two texts, all cut from
 * the gameUi atlas, and calls b(false) on itself. show fills it for one turret and anchors it at
 * the turret through the camera; hide and close each pass the popup an m object, with
 * ModalListener or PanelListener. The turret, level and upgradable flag that show stores stay
 * until the next show.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.battle.Turret;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Popup over a tower showing its range and cooldown. It attaches itself to battle layer 1, and
 * puts the overlay on LAYER_HUD, in the constructor.
 */
public final class UpgradeInfoScene extends a_2 {
    public Turret tower;
    public int towerLevel;
    public boolean enabled = true;
    public boolean upgradable = false;
    private org.anddev.andengine.opengl.b.a font;
    public ButtonSprite starIcon;
    public RetryTouchHandler panel;
    public org.anddev.andengine.d.f.d overlay;
    public org.anddev.andengine.d.f.a badge;
    public org.anddev.andengine.d.g.a valueText;
    public org.anddev.andengine.d.g.a levelText;

    public UpgradeInfoScene() {
        GameResourceManager resources = GameResourceManager.getInstance();
        this.font = resources.textFont28Yellow;
        org.anddev.andengine.e.b.a.a.a.a.h atlas = (org.anddev.andengine.e.b.a.a.a.a.h)resources.gameUi.get(1);
        c_2 texture = (c_2)resources.gameUi.get(0);
        org.anddev.andengine.e.b.a.a.a.a.i starFrame = atlas.a(65);
        // Built with 3, 1; show only ever passes 0, 1 or 2 to starIcon.e.
        org.anddev.andengine.opengl.c.e.c tiledRegion = new org.anddev.andengine.opengl.c.e.c(texture, starFrame.f(), starFrame.g(), starFrame.d(), starFrame.e(), 3, 1);
        this.starIcon = new ActivateTouchHandler(this, tiledRegion.r());
        this.panel = new RetryTouchHandler(this, atlas.a(64).p());
        this.overlay = new org.anddev.andengine.d.f.d(-100.0F, 0.0F, atlas.a(63).p());
        this.overlay.g(0.5F);
        org.anddev.andengine.e.b.a.a.a.a.i badgeFrame = atlas.a(21);
        // Built with 5, 1; show passes towerType - 1 to badge.e, so towerType 1 to 5 gives 0 to 4.
        tiledRegion = new org.anddev.andengine.opengl.c.e.c(texture, badgeFrame.f(), badgeFrame.g(), badgeFrame.d(), badgeFrame.e(), 5, 1);
        this.badge = new org.anddev.andengine.d.f.a(-100.0F, 0.0F, 35.0F, 35.0F, tiledRegion.r());
        this.valueText = new org.anddev.andengine.d.g.a(this.font, "", 5);
        this.levelText = new org.anddev.andengine.d.g.a(this.font, "", 5);
        this.valueText.f(0.8F);
        this.levelText.f(0.8F);
        GameManager game = GameManager.getInstance();
        this.overlay.b(false);
        game.d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(this.overlay);
        BattleScene battleScene = game.gameScene;
        this.c(this.starIcon);
        this.c(this.panel);
        this.c(this.badge);
        this.c(this.valueText);
        this.c(this.levelText);
        this.b(false);
        battleScene.d(1).c(this);
    }

    /**
     * Sets the texts and the starIcon index from the turret, then places the popup: the point at
     * u() plus half f_() and v() plus half h() goes through camera.a, and the point's b() and c()
     * become this popup's position. Example: u() 100 and f_() 40 give x 120.
     */
    public final void show(Turret turret, int level, boolean upgradable) {
    	this.tower = turret;
        this.towerLevel = level;
        this.upgradable = upgradable;
        this.G();
        this.levelText.a(1.0F, 1.0F, 0.0F);
        this.levelText.a(Integer.toString(turret.rangeTiles));
        // Value text cases: towerType 5 shows "max"; otherwise a turret that is not upgradable
        // shows "--", and an upgradable one shows cooldownTicks and also gets a
        // MeterUpdateHandler.
        if(turret.towerType == 5) {
            this.valueText.a(1.0F, 1.0F, 0.0F);
            this.valueText.a("max");
        } else if(!upgradable) {
            this.valueText.a(0.8F, 0.8F, 0.8F);
            this.valueText.a("--");
            this.starIcon.e(2);
        } else {
            this.a(new MeterUpdateHandler(this));
            this.valueText.a(Integer.toString(turret.cooldownTicks));
        }

        this.badge.e(turret.towerType - 1);
        // Uses >= 5 where the text check uses == 5, so a towerType 6 turret that is not upgradable
        // shows "--" but gets starIcon index 1.
        if(turret.towerType >= 5) {
            this.starIcon.e(1);
        } else if(!upgradable) {
            this.starIcon.e(2);
        } else {
            this.starIcon.e(0);
        }

        org.anddev.andengine.c.a.c camera = (org.anddev.andengine.c.a.c)org.obvorio.anddev.utils.GameManager.getInstance().getCamera();
        org.anddev.andengine.f.a.a_2 touchPoint = new org.anddev.andengine.f.a.a_2();
        touchPoint.a(turret.u() + turret.f_() * 0.5F, turret.v() + turret.h() * 0.5F);
        camera.a(touchPoint);
        this.b(touchPoint.b(), touchPoint.c());
        // Order matters: starIcon reads panel.v(), levelText reads panel values and valueText
        // reads starIcon values, each after the lines above have called b.
        this.panel.b(-100.0F, -this.panel.h() / 2.0F);
        this.starIcon.b(100.0F - this.starIcon.f_(), this.panel.v());
        this.levelText.b(this.panel.u() + 25.0F, this.panel.v() + this.panel.h() - 27.0F);
        this.valueText.b(this.starIcon.u() + 25.0F, this.starIcon.v() + this.starIcon.h() - 25.0F);
        this.badge.b(-this.badge.f_() * 0.5F, 2.0F * -this.badge.h());
    }

    public final void hide() {
        this.f(0.2F);
        this.b(true);
        this.a(new org.anddev.andengine.d.a.m(0.3F, 0.2F, 1.0F, new ModalListener(this), org.anddev.andengine.h.a.a.c.a()));
    }

    public final void close() {
        this.a(new org.anddev.andengine.d.a.m(0.2F, new PanelListener(this)));
    }
}
