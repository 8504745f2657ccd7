/*
 * Builds the shop screen in onEnter(): a background, a button, a banner of score digits, an avatar
 * image and a 3-by-2 grid of six item cells, each tagged with its index. A touch on a cell reaches
 * onSceneTouch, which tints the cell's icon and starts a sequence whose SelectionListener receives
 * the cell. handleItemClick turns the stored index into message 15 or a purchase.
 * refreshOwnedIcons redraws the banner digits, and isPackageInstalled sets the tutorialShown flag
 * that gates purchases.
 */
package com.alvonix.game.glory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.feepayutil.PaymentHelper;

import java.util.ArrayList;
import java.util.Stack;

import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.e.b;
import org.anddev.andengine.opengl.c.e.c;
import org.obvorio.anddev.utils.GameScene;

public final class ShopScene extends GameScene {
	
	AlvonixTD game;
	d banner;
	/**
	 * The cell in row i and column j sits at (85 + 370j, 80 + 115i).
	 */
	public static int gridOriginX = 85;
	public static int gridOriginY = 80;
	public static int gridColumnSpacing = 190 + 180;
	public static int gridRowSpacing = 90 + 25;
	/**
	 * Three parallel lists indexed by cell number j + 2i: the icon frame, the name frame and the
	 * price text.
	 */
	public ArrayList<Integer> itemIds;
	public ArrayList<Integer> itemCodes;
	public ArrayList<String> priceLabels;
	public AlvonixTDApp app;
	private a backButton;

	/**
	 * The item id is the index stored on the cell in onEnter(). Index 0 sends message 15; other
	 * indices start a purchase unless tutorialShown is set.
	 */
	static void handleItemClick(ShopScene scene, e touchArea) {
		int itemId = ((d) touchArea).t();
		switch (itemId) {
			case 0:
				AlvonixTD.getInstance().uiHandler.sendEmptyMessage(15);
				break;
			default:
				if (!scene.app.tutorialShown) {
					scene.game.startPurchase(itemId);
				}
				break;
		}
		String message = "shop item click. id=" + itemId;
	}

	/**
	 * Adds one 18-by-27 digit sprite per element of the score's digit list. The last element goes
	 * at x = 28 and each earlier one 18 further right, so three digits land at x = 28, 46 and 64,
	 * all at y = 10.
	 */
	private void addOwnedIcons(d target) {
		ArrayList digits = GameResourceManager.digitsList(app.gameScore);
		final c digitTexture = GameResourceManager.getInstance().numberFontWhite;
		for(int index = digits.size() - 1; index >= 0; index--) {
			final int code = ((Integer)digits.get(index)).intValue();
			final a goldCount = new a(0, 0, 18, 27, digitTexture.r());
			goldCount.e(code);
			goldCount.b((digits.size() - index - 1) * 18 + 28, 10);
			target.c(goldCount);
		}
	}

	@Override
	public final void onEnter() {
		itemIds = new ArrayList<Integer>();
		itemCodes = new ArrayList<Integer>();
		priceLabels = new ArrayList<String>();
		itemIds.add(24);
		itemIds.add(25);itemIds.add(26);
		itemIds.add(27);itemIds.add(28);
		itemIds.add(29);
		itemCodes.add(17);itemCodes.add(18);
		itemCodes.add(19);itemCodes.add(20);
		itemCodes.add(21);itemCodes.add(22);
		priceLabels.add("");priceLabels.add("1元");
		priceLabels.add(" 2元");priceLabels.add(" 4元");
		priceLabels.add(" 10元");priceLabels.add(" 20元");
		game = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		PaymentHelper.setListener(this);
		app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
        // app is assigned and loadGameScore() is called before addOwnedIcons reads app.gameScore
        // further down.
        this.app.loadGameScore();
        d background = new d(0f, 0f, GameResourceManager.getInstance().loadingSceneBg.p());        
        d(GameScene.LAYER_BACKGROUND).c(background);
        
    	final org.anddev.andengine.e.b.a.a.a.a.i pTextureRegion = ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().skillShopMenu.get(1)).a(41);
		// Built from skillShopMenu frame 41 split into a 2-by-1 grid, the same region LevelScene
		// uses for its play button.
		backButton = new ShopEntrySprite(this, new c((org.anddev.andengine.opengl.c.c_2) GameResourceManager.getInstance().skillShopMenu.get(0), pTextureRegion.f(), pTextureRegion.g(), pTextureRegion.d(), pTextureRegion.e(), 2, 1).r());

		backButton.b(650, 426);
		d(GameScene.LAYER_MENU).c(backButton);
		b(backButton);
        
        banner = new d(0f, 0f, 180f, 45f, ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().skillShopMenu.get(1)).a(30).p());
		banner.b(30, 25);
		addOwnedIcons(banner);
		// Inserted at index 0 so that refreshOwnedIcons can find the banner with
		// d(LAYER_MENU).d(0). Adding any other child ahead of it would break that lookup.
		d(GameScene.LAYER_MENU).a(banner, 0);     
		d avatar = new d(0f, 0f, 88f, 46f, ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().skillShopMenu.get(1)).a(31).p());
		avatar.b(600f, 25f);
		d(GameScene.LAYER_MENU).c(avatar);
		
			for(int i = 0; i < 3; i ++) {
				for(int j = 0; j < 2; j ++) {
					b controlIdleState = ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().skillShopMenu.get(1)).a(23);
					
					// Worked case: i = 2, j = 1 gives position (455, 310) and index 5, which
					// selects icon frame 29, name frame 22 and priceLabels[5].
					final d spriteCell = new d(gridOriginX + gridColumnSpacing * j, gridOriginY + gridRowSpacing * i, controlIdleState.p());
					
					int selectedSpotCount = (int) j + 2 * i;
					
					final org.anddev.andengine.e.b.a.a.a.a.h chooseSceneSprites2 = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().skillShopMenu.get(1);
					final b dragonItem = chooseSceneSprites2.a(((Integer)itemIds.get(selectedSpotCount)).intValue());
					final b levels = chooseSceneSprites2.a(((Integer)itemCodes.get(selectedSpotCount)).intValue());

					final d itemTower = new d(0, 0, dragonItem.p());
					final d levelName = new d(0, 0, levels.p());
					
					org.anddev.andengine.d.g.b itemPrice = new org.anddev.andengine.d.g.b(0, 0, GameResourceManager.getInstance().titleFont28, priceLabels.get(selectedSpotCount));
					itemPrice.f(0.8f);
					itemTower.b(25f, 30f);
					levelName.b(90f, 30f);
					itemPrice.b(180f, 57f);
	
					spriteCell.c(itemTower);
					spriteCell.c(levelName);
					spriteCell.c(itemPrice);
					
					spriteCell.c(selectedSpotCount);//记录信息
					d(GameScene.LAYER_GAME).c(spriteCell);
		
					b(spriteCell);
					
				}
			}
			// Evaluated again on every onEnter(), so the flag follows whether that package is
			// present each time the shop opens.
			org.obvorio.anddev.utils.GameManager.getInstance().getApp().tutorialShown = isPackageInstalled("cc.cz.madkite.freedom");
		
	}
    /**
     * Returns false for a null context, a null or empty name, or any exception, including
     * NameNotFoundException for an absent package. For example, "a=b&c" and "a=b" both look up
     * "b", and "x&y" looks up "x".
     */
    private static boolean isPackageInstalled(String pName) {		
		Context context = org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		if(context == null) {
			Log.e("", "context is null(SystemInfo.isInstalled()");
			return false;
		}
	     if(pName == null || pName.length() == 0) {
	    	 Log.e("", "packageName is null(SystemInfo.isInstalled()");
	    	 return false;
	     }

		boolean installed = false;
		try {
			// the argument may carry the package name after '=' and before '&'
			int index = pName.indexOf('&');
			if(index==-1){
				int index1 = pName.indexOf('=');
				if(index1 == -1) {
					installed = (context.getPackageManager().getPackageInfo(pName, 0) != null);
				} else {
					final String pkgName = pName.substring(index1+1);
					installed = (context.getPackageManager().getPackageInfo(pkgName, 0) != null);
				}
			} else {
				int index1 = pName.indexOf('=');
				
				if(index1 != -1 && index1 < index) {
					final String pkgName = pName.substring(index1+1, index);
					
					installed = (context.getPackageManager().getPackageInfo(pkgName, 0) != null);
				} else {
					// Also reached when '=' comes after '&', so "x&a=b" looks up "x".
					installed = (context.getPackageManager().getPackageInfo(pName.substring(0, index), 0) != null);				
				}
			}
		} catch (PackageManager.NameNotFoundException e) {			
			installed = false;
		} catch (Exception e) {
			installed = false;
		}
		return installed;
    }
	@Override
	public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
		
		return null;
	}

	@Override
	public final void onPause() {
		AlvonixTD.getInstance().uiHandler.sendEmptyMessage(11);
		GameResourceManager.getInstance().musicSkillUpdate.h();
		// game is assigned in onEnter(), so onEnter() must have run before this call.
		game.uiHandler.sendEmptyMessage(6);
	}

	@Override
	public final void onExit() {
		// onPause() calls h() on musicSkillUpdate, and this method passes the same track to
		// applyEffectSettings.
		AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().musicSkillUpdate);
		AlvonixTD.getInstance().sendSceneMessage(8);
	}
	/**
	 * Uses the same digit layout as addOwnedIcons but takes its digits from digitsStack. The
	 * banner is fetched as child 0 of the menu layer, and F() is called on it before the new digit
	 * sprites are attached.
	 */
	public final void refreshOwnedIcons() {
		Stack digiStack = GameResourceManager.digitsStack(app.gameScore);
		final d ind = (d) d(LAYER_MENU).d(0);
		
		ind.F();
		final c buttonUp = GameResourceManager.getInstance().numberFontWhite;
		for(int index = digiStack.size() - 1; index >= 0; index--) {
			final int code = ((Integer)digiStack.get(index)).intValue();
			final a goldCount = new a(0, 0, 18, 27, buttonUp.r());
			goldCount.e(code);
			goldCount.b((digiStack.size() - index - 1) * 18 + 28, 10);
			ind.c(goldCount);
		}
	}

	/**
	 * There is no event-type check: every event delivered here tints the icon again and starts
	 * another sequence on the cell. Its SelectionListener receives both the cell and the touch
	 * area.
	 */
	@Override
	public final void onSceneTouch(final org.anddev.andengine.d.d.e pTouchArea, final org.anddev.andengine.f.a.a_2 pTouchEvent) {
		final d spriteTouched = (d)pTouchArea;
		// Tints the cell's first child, which is the item icon added first in onEnter().
		spriteTouched.d(0).a(1f, 0.7f, 0.7f);
		SelectionListener lstTouch = new SelectionListener(this, spriteTouched, pTouchArea);
		final org.anddev.andengine.d.a.d [] da = {new org.anddev.andengine.d.a.m(0.1f, 1, 1.3f), new org.anddev.andengine.d.a.m(0.1F, 1.3f, 1)};
		final org.anddev.andengine.d.a.n modifier = new org.anddev.andengine.d.a.n(lstTouch, da);
		
		spriteTouched.a(modifier);
		
		
	}
	@Override
	public final void onMoveEvent(final org.anddev.andengine.f.a.a_2 pKeyEvent) {
		
		
	}
	@Override
	public final void onTouchEvent(final org.anddev.andengine.f.a.a_2 pMotionEvent) {
		
		
	}
}
