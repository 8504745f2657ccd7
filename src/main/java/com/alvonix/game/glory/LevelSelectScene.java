/*
 * Builds a menu of four level items and two audio items, taking textures and sheet regions from
 * GameResourceManager's gameUi and skillShopMenu lists. Each item is passed through setupEntity,
 * which sets its starting value from the app's soundOn or musicOn flag for ids 6 and 7 and to 0
 * otherwise, then wraps it in a ToggleButtonSprite and adds that. onMenuItemClicked switches on
 * the same ids: level ids post message 5 to the activity's uiHandler, and audio ids toggle a
 * setting. The audio cases update toggleButton, which ToggleButtonSprite fills in.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.layout.SixSlotLayoutModifier;

import org.anddev.andengine.d.d.b.b.a_2;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.b;
import org.anddev.andengine.opengl.c.e.c;
import org.obvorio.anddev.utils.BaseScene;

public final class LevelSelectScene extends BaseScene
{
	/**
	 * Holds the id-6 or id-7 item that ToggleButtonSprite.b stored most recently; it stays null
	 * until then, so both audio click cases check for null first.
	 */
	a toggleButton;


	@Override
	public final void onCreateMenu()
	{
		final GameResourceManager resMan = GameResourceManager.getInstance();

		h ui_spritesheet = (h)resMan.gameUi.get(1); // level select UI
		// Index 0 of each resource list is cast to the texture and index 1 to the sprite sheet;
		// the skillShopMenu lookups below use the same layout.
		c_2 ui_tex = (c_2)resMan.gameUi.get(0);

		b btnLevel1 = ui_spritesheet.a(62); // UI item1
		// The first constructor argument is the menu id, and setupEntity and onMenuItemClicked
		// both switch on it, so ids 1 to 4, 6 and 7 must match the cases there.
		setupEntity(new a_2(1, new c(ui_tex, btnLevel1.f(), btnLevel1.g(),
				btnLevel1.d(), btnLevel1.e(), 2, 1)));

		b btnLevel2 = ui_spritesheet.a(61); // UI item2
		setupEntity(new a_2(2, new c(ui_tex, btnLevel2.f(), btnLevel2.g(),
				btnLevel2.d(), btnLevel2.e(), 2, 1)));

		b btnLevel3 = ui_spritesheet.a(52); // UI item3
		setupEntity(new a_2(3, new c(ui_tex, btnLevel3.f(), btnLevel3.g(),
				btnLevel3.d(), btnLevel3.e(), 2, 1)));

		b btnLevel4 = ui_spritesheet.a(53); // UI item4
		setupEntity(new a_2(4, new c(ui_tex, btnLevel4.f(), btnLevel4.g(),
				btnLevel4.d(), btnLevel4.e(), 2, 1)));

		h shop_spritesheet = (h)resMan.skillShopMenu.get(1);
		c_2 shop_tex = (c_2)resMan.skillShopMenu.get(0);

		b btnSFX = shop_spritesheet.a(14); // SFX button:  SHOP_MENU
		setupEntity(new a_2(6, new c(shop_tex, btnSFX.f(), btnSFX.g(),
				btnSFX.d(), btnSFX.e(), 2, 1).r()));

		b btnMusic = shop_spritesheet.a(12); // Music button: SHOP_MENU
		setupEntity(new a_2(7, new c(shop_tex, btnMusic.f(), btnMusic.g(),
				btnMusic.d(), btnMusic.e(), 2, 1).r()));

		a(new SixSlotLayoutModifier(org.anddev.andengine.h.a.a.g.a()));
	}

	@Override
	protected final void setupEntity(final a_2 btn)
	{
		final AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
		// For id 6 this passes 1 when soundOn is true and 0 when false, and id 7 does the same
		// with musicOn; every other id gets 0.
		switch(btn.d())
		{
		case 6: // SFX button
			if(app.soundOn)
				btn.e(1);
			else
				btn.e(0);
			break;

		case 7: // music button
			if(app.musicOn)
				btn.e(1);
			else
				btn.e(0);
			break;

		default:
			btn.e(0);
			break;
		}

		// The same object fills both the pMenuScene and button parameters; the sprite keeps it so
		// it can switch on its id and store it in toggleButton.
		final org.anddev.andengine.d.d.b.b.b s = new ToggleButtonSprite(this, btn, btn);

		s.a(770, 771);
		a(s);
	}

	@Override
	public final boolean onMenuItemClicked(final int pMenuItemId)
	{
		boolean result = false;
		final AlvonixTD game = (AlvonixTD)org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		final GameManager gameMan = (GameManager)org.obvorio.anddev.utils.GameManager.getInstance().getScene();

		switch(pMenuItemId)
		{
		case 1: // level 1
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
			// pendingAction is set before message 5 is posted; for example, clicking id 1 leaves
			// pendingAction at 1 when the message is sent.
			gameMan.pendingAction = 1;
			game.uiHandler.sendEmptyMessage(5);
			org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
			result = true;
			break;

		case 2: // level 2
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
			gameMan.pendingAction = 2;
			game.uiHandler.sendEmptyMessage(5);
			org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
			result = true;
			break;

		case 3: // level 3
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
			gameMan.pendingAction = 3;
			game.uiHandler.sendEmptyMessage(5);
			org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
			result = true;
			break;

		// Level 4 sends message 5 without setting pendingAction or calling showLoading(), so any
		// earlier pendingAction stays in place.
		case 4: // level 4
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
			game.uiHandler.sendEmptyMessage(5);
			result = true;
			break;

		case 6: // SFX button
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSound);
			// soundOn is read only after toggleSound() returns, so toggleButton gets the flag's
			// value as it stands after that call.
			AlvonixTD.toggleSound();
			// update sfx toggle state
			if(toggleButton != null)
			{
				if(org.obvorio.anddev.utils.GameManager.getInstance().getApp().soundOn)
					toggleButton.e(1);
				else
					toggleButton.e(0);
			}
			result = true;
			break;

		case 7: // music button
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSound);
			AlvonixTD.toggleMusic();
			// update music toggle state
			if(toggleButton != null)
			{
				if(org.obvorio.anddev.utils.GameManager.getInstance().getApp().musicOn)
					toggleButton.e(1);
				else
					toggleButton.e(0);
			}

			// Unlike the SFX case, this case also passes musicMainGame to applyEffectSettings once
			// the toggle value is updated.
			AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().musicMainGame);
			result = true;
			break;

		default:
			result = false;
			break;
		}
		return result;
	}
}
