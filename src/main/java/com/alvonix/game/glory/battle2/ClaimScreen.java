/*
 * Shows a button with a counter of the value stored in base property 15, and when the button's
 * confirm callback fires it trades that property's values for 100 energy. refreshCounter reloads
 * property 15 on each call, so the text follows whatever claimReward wrote through
 * updateBaseLevel. The constructor builds the button from region 10 of the UI atlas and sets up
 * the counter before claimReward can be reached.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.BaseProperty;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class ClaimScreen extends a_2 {
    public ButtonSprite closeButton;
    public org.anddev.andengine.d.g.a counterText;


    private void refreshCounter() {
        final BaseProperty stat = GameResourceManager.loadBaseProperty(15);
        final int v = stat.currentValue;
        this.counterText.a(new StringBuilder(String.valueOf(v)).toString());
    }
    public ClaimScreen(){
        final GameResourceManager res = GameResourceManager
                .getInstance();

        // gameUi holds the atlas at index 1 and the texture at index 0; both casts depend on that
        // order.
        final org.anddev.andengine.e.b.a.a.a.a.h atlasUi = (org.anddev.andengine.e.b.a.a.a.a.h) res.gameUi.get(1);
        final c_2 textureUi = (c_2) res.gameUi.get(0);

        final org.anddev.andengine.e.b.a.a.a.a.i trRegion10 = atlasUi.a(10);
        this.closeButton = new ClaimTouchHandler(this, new org.anddev.andengine.opengl.c.e.c(textureUi, trRegion10
                .f(), trRegion10.g(), trRegion10.d(), trRegion10.e(), 1,1));

        this.counterText = new org.anddev.andengine.d.g.a(res.textFont28Yellow, "00");
        this.c(this.closeButton);
        // Half of the button's f_() and h() results are the values passed to counterText.b below.
        final float h2 = this.closeButton.f_() * 0.5f;
        final float h3 = this.closeButton.h() * 0.5f;

        this.refreshCounter();
        this.counterText.b(h2, h3);
        this.refreshCounter();
        this.c(this.counterText);
    }
    public final void claimReward() {
        // Energy is read from the app object of the utility GameManager, not from the battle
        // GameManager used further down.
        final AlvonixTDApp app=org.obvorio.anddev.utils.GameManager.getInstance().getApp();

        int energy = app.energy;
        int energyCap = app.energyCap;
        final BaseProperty stat = GameResourceManager.loadBaseProperty(15);
        int uses = stat.level;
        int coins = stat.currentValue;
        int limit = stat.updateValue;

        int incrementPrice = stat.value;
        // A refill needs both energy below its cap and uses not equal to zero; coins and limit are
        // not checked and can go negative.
        if ((energy < energyCap) && (uses != 0)) {
            // For example, with energy 950 and cap 1000 the energy gets +100 = 1050, which the
            // clamp brings back to 1000.
            app.energy += 100;
            if(app.energy>app.energyCap){
                app.energy=app.energyCap;
            }
            uses -= 1;
            // For example, uses 3, coins 500, limit 500 and price 100 are written back as 2, 400
            // and 400.
            coins -= incrementPrice;
            limit -= incrementPrice;
            // The argument order is uses, coins, limit, then the property id "15", the same
            // property that refreshCounter reads.
            GameResourceManager.updateBaseLevel(new StringBuilder(String.valueOf(uses)).toString(), new StringBuilder(String.valueOf(coins)).toString(), new StringBuilder(
                    String.valueOf(limit)).toString(), "15");
            GameManager.getInstance().gameScene.updateGoldDisplay();
            this.refreshCounter();
            AlvonixTD.applyEffectSettings(
                    GameResourceManager.getInstance().magicRevivesSound);

        }
    }
}
