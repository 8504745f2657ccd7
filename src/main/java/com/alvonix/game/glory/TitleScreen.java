/*
 * Loading screen scene. onEnter builds a background from loadingSceneBgAlt, then adds three things
 * to the menu layer: a splash from entry 20 of inLoadingUi, a sprite cut from entry 2 of
 * enemyConfig6, and a text from the tip manager's nextTip. onExit and onPause each read the app's
 * loadingMessage and send an empty message through AlvonixTD's uiHandler. The touch hooks are
 * empty, and getBackLayer returns null.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.d.a.e;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.d.g.b;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;
import org.obvorio.anddev.utils.GameScene;

/**
 * 启动界面
 *
 */
public final class TitleScreen extends GameScene {
  @Override
  public final void onEnter() {
    // 设置背景

    e backgroundScene = new e(new d(0, 0,
        GameResourceManager
            .getInstance().loadingSceneBgAlt
            .p()));

    a(backgroundScene);

    d splash = new d(0, 240,
        ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().inLoadingUi
            .get(1)).a(20).p());

    d(GameScene.LAYER_MENU).c(splash);

    // 创建走动图片

    org.anddev.andengine.e.b.a.a.a.a.h resBuilding = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
        .getInstance().enemyConfig6.get(1);
    org.anddev.andengine.opengl.c.c_2 cfgBuilding = (org.anddev.andengine.opengl.c.c_2) GameResourceManager
        .getInstance().enemyConfig6.get(0);

    // 执行动画

    org.anddev.andengine.e.b.a.a.a.a.i resBuildingRef = resBuilding
        .a(2);
    c buildingRegion = new c(cfgBuilding,
        resBuildingRef.f(),
        resBuildingRef.g(), resBuildingRef.d(),
        resBuildingRef.e(), 5, 4);

    a map = new a(960 - 272, 400, 70, 70,
        buildingRegion.r());

    map.e(5);

    // The array holds five 150 values, as many as there are indices from 5 to 9. The e(5) call
    // above uses the lower end of that span.
    map.a(new long[] {150, 150, 150, 150, 150}, 5, 9);

    d(GameScene.LAYER_MENU).c(map);

    // 显示字符串

    String text = org.obvorio.anddev.utils.GameManager.getInstance().getApp().tipManager.nextTip();
    b txt = new b(0, 0,
        GameResourceManager.getInstance().titleFont28Alt, text);

    // The text is positioned after it is created because the offsets use its own g_() and o(). Its
    // y also reads splash, so splash must exist first.
    txt.b(400 - txt.g_() * 0.5f, splash.v()
        + splash.o() * 0.5f - txt.o() * 0.5f);

    txt.f(0.6f);

    d(GameScene.LAYER_MENU).c(txt);
  }

  @Override
  public final void onSceneTouch(org.anddev.andengine.d.d.e pOnLoadCompleteScene, a_2 curEngine) {
  }

  @Override
  public final void onMoveEvent(a_2 pEvent) {
  }

  @Override
  public final void onExit() {
    // Only the listed loadingMessage values send a message, and each one sends its own value; any
    // other value sends nothing.
    switch (org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage) {
      case 16:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(16);

        break;
      case 17:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(17);

        break;

      case 18:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(18);

        break;

      case 19:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(19);

        break;
      case 22:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(22);

        break;
      case 23:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(23);

        break;
      case 24:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(24);

        break;
    }
  }

  @Override
  public final void onTouchEvent(a_2 event) {
  }

  @Override
  public final void onPause() {
    // Maps each loadingMessage value to a different message code; 17 and 23 both send 4, and 19 and
    // 24 both send 6.
    switch (org.obvorio.anddev.utils.GameManager.getInstance().getApp().loadingMessage) {
      // The codes differ from loadingMessage: 16 sends 1, 18 sends 2 and 22 sends 9. Values 20 and
      // 21, like any other unlisted value, send nothing.
      case 16:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(1);

        break;
      case 17:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(4);

        break;

      case 18:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(2);

        break;

      case 19:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(6);

        break;
      case 22:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(9);

        break;
      case 23:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(4);

        break;
      case 24:
        AlvonixTD.getInstance().uiHandler.sendEmptyMessage(6);
        break;
    }
  }

  @Override
  public final org.anddev.andengine.d.d.b.a_2 getBackLayer() {
    // Callers get null here, not a layer.
    return null;
  }
}
