/*
 * Runs on the thread whose looper was current when the Handler was built, and maps message codes
 * to AlvonixTD actions. Codes 1, 2, 3, 4, 6, 8, 9 and 21 store a new scene in game.loadingScene.
 * The other listed codes call ad, payment, offer, exit or load and leave methods directly, and
 * unlisted codes do nothing.
 */
package com.alvonix.game.glory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cn.android.gavin.warofglory.AppOffers;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.feepayutil.PaymentHelper;

final class MainHandler extends Handler {
	final AlvonixTD game;

	MainHandler(AlvonixTD game0) {
		super();
		game = game0;
	}

	@Override
	public final void handleMessage(Message m) {
		int msgWhat = m.what;
		switch (msgWhat) {
		case 1:
			System.gc();
			game.loadingScene = new GameManager();
			break;
		case 2:
			System.gc();
			game.loadingScene = new LevelScene();
			break;
		case 3:
			game.loadingScene = new ModalSceneScreen();
			break;
		case 4:
			if (game.soundEnabled) {
				game.soundEnabled = false;
			}
			System.gc();

			game.loadingScene = new MainMenuScene();
			break;
		case 5: {
			org.anddev.andengine.c.a.a.a engine;
			org.anddev.andengine.d.d.b_2 scene = org.obvorio.anddev.utils.GameManager.getInstance().getScene();
			// Code 5 acts only when GameManager reports a scene. It switches unless that scene is
			// this package's GameManager and the HUD's N() returns a non-null scene that is not a
			// LevelSelectScene.
			if (scene != null) {
				engine = org.obvorio.anddev.utils.GameManager.getInstance().getHUD();
				org.anddev.andengine.d.d.b_2 levelScene = null;
				if (scene instanceof GameManager) {
					levelScene = engine.N();
				}
				if (levelScene == null || levelScene instanceof LevelSelectScene) {
					AlvonixTD.instance.switchScene(scene, engine);
				}
			}
			break;
		}
		case 6:
			System.gc();
			game.loadingScene = new SkillScene();
			break;
		case 7:
			System.gc();
			// Code 7 pauses the main menu music before the process exits.
			AlvonixTD.pauseMusic(GameResourceManager.getInstance().musicMainMenu);
			System.exit(0);
			break;
		case 8:
			game.loadingScene = new ShopScene();
			break;
		case 9:
			game.loadingScene = new HandbookScene();
			AppOffers.AddLog();
			break;
		case 10: {
			Bundle b = m.getData();
			// Bundle.getInt returns 0 for a missing key, so message data without scene passes 0 to
			// the ad controller.
			int scene = b.getInt("scene");
			game.adController.a(scene);
			break;
		}

		case 11:
			game.adController.a();
			break;
		case 13:
			game.adController.b();
			break;

		case 14: {
			Bundle b = m.getData();
			// A missing index key likewise passes product 0 to fillProduct.
			int index = b.getInt("index");
			PaymentHelper.fillProduct(index, game);
			break;
		}
		case 15:
			// In debug mode, code 15 does nothing.
			if (!AlvonixTDApp.debugMode)
				AppOffers.showYoumiAppOffers();
			break;
		case 16:
			// 载入游戏数据回调
			game.loadBattle();
			break;
		case 17:
			// 载入关卡数据回调
			game.leaveBattleForMainMenu();
			break;
		case 18:
			// 载入得分
			game.leaveBattleForLevels();
			break;
		case 19:
			// 载入存档数据回调
			game.leaveBattleForSkills();
			break;
		case 20:
			game.loadMenuResources();
			break;
		case 21:
			System.gc();
			game.loadingScene = new TitleScreen();
			break;
		case 22:
			game.loadHandbook();
			break;
		case 23:
			// 把当前存档存入游戏配置数据
			game.leaveHandbook();
			break;
		case 24:
			game.leaveHandbook();
			break;
		}

		// Runs after the switch for every code: a scene stored above is handed to mainScene with
		// three true flags, then cleared so a later message cannot reuse it.
		boolean flag = game.loadingScene != null;
		if (flag) {
			game.mainScene.a(game.loadingScene, true, true, true);
			game.loadingScene = null;
		}
	}
}
