/*
 * Builds the level-selection overlay for the current app.stage: a background on LevelScene's game
 * layer, a LocationScene title and a board on its HUD layer, an exit button, and four level tiles
 * on the board. buildLevels derives each tile's level id from the stage and app.levelCompleted,
 * and picks the tile's frame, rating icon, number and modifier from it. showEntrance and
 * transitionOut start the opposing moves. Their callbacks register touch areas once entry is done,
 * and on exit call leaveScene, which hands a DismissLevelMapTask to the AlvonixTD context.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.c.c;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.opengl.c.e.b;
import org.obvorio.anddev.utils.GameScene;

/**
 * 选关界面
 */
final class LevelMapScene extends org.anddev.andengine.d.a_2 {
  // 常数
  public static int rowCount = 4;
  /**
   * These are the x and y given to each LevelTile. With stepX 130, columns j = 0..3 get x 72, 202,
   * 332 and 462. buildLevels keeps row i at 0, so every tile gets y 45 and stepY adds nothing.
   */
  public static int startX = 72;// 开始坐标
  public static int startY = 45;// 开始坐标
  public static int stepX = 130;// X步进
  public static int stepY = 140;// Y步进
  /**
   * panelY equals the 174 passed to the board's i(...) in both showEntrance and transitionOut.
   */
  public static int panelX = 111;// 背景坐标
  public static int panelY = 174;// 背景坐标

  // 关卡基准
  int levelOffset = 0;

  // 所属游戏
  AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();

  // 文本字体
  org.anddev.andengine.opengl.b.a font = GameResourceManager.getInstance().labelFont38Small;

  // 关卡瓦片列表
  ArrayList<org.anddev.andengine.d.f.a> tiles = new ArrayList<org.anddev.andengine.d.f.a>();

  // 遮罩背景板
  c background = new c(0, 0, 800, 480);

  // 退出关卡选择按钮
  org.anddev.andengine.d.f.a exitButton;

  // 关卡背景板
  org.anddev.andengine.d.f.d board;

  // 关卡进度Sprite
  LevelCountScene highlight;

  // 大关卡标题
  LocationScene titleScene;

  /**
   * The order of these steps fixes the draw order within each layer: the dimming mask goes on
   * LAYER_GAME, the title on LAYER_HUD, then the board on LAYER_HUD.
   */
  public LevelMapScene() {
    // 添加背景板
    LevelScene.getInstance()
        .d(GameScene.LAYER_GAME).c(background);
    background.a(0, 0, 0, 0.5f);

    // 地图标题
    titleScene = new LocationScene(app.stage);
    titleScene.b(0, -100);
    LevelScene.getInstance()
        .d(GameScene.LAYER_HUD).c(titleScene);

    final org.anddev.andengine.e.b.a.a.a.a.i resBoard = ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
        .getInstance().chooseScene2.get(1)).a(1);

    // 创建背景板（石版）Sprite
    board = new org.anddev.andengine.d.f.d(panelX, panelY, resBoard.p());
    LevelScene.getInstance()
        .d(GameScene.LAYER_HUD).c(board);

    // 构建关卡列表
    buildLevels();
  }

  /**
   * Called from the constructor and from reload. Each call makes a fresh exit button and adds it
   * to the HUD layer, then appends four tiles to the board and only the unlocked ones to tiles. It
   * registers no touch areas itself.
   */
  private void buildLevels() {
    // 解析资源文件
    final org.anddev.andengine.e.b.a.a.a.a.h res1 =
        (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().chooseScene2.get(1);
    final org.anddev.andengine.opengl.c.c_2 cfg1 =
        (org.anddev.andengine.opengl.c.c_2) GameResourceManager.getInstance().chooseScene2.get(0);

    // 创建返回按钮Sprite
    final org.anddev.andengine.e.b.a.a.a.a.i iconRef = res1.a(0);

    org.anddev.andengine.opengl.c.e.c iconRegion = new org.anddev.andengine.opengl.c.e.c(cfg1,
        iconRef.f(),
        iconRef.g(), iconRef.d(),
        iconRef.e(), 1,
        2).r();
    // StartLevelButton reads owner.exitButton when touched, so this field must hold the button
    // itself.
    exitButton = new StartLevelButton(this, iconRegion);
    exitButton.e(1);
    exitButton.b(800 - 134, 33);
    LevelScene.getInstance()
        .d(GameScene.LAYER_HUD).c(exitButton);

    // 根据地图编号确定关卡基准
    switch (app.stage) {
      // Stages 1 to 9 give levelOffset = (stage - 1) * 4, so each stage owns four consecutive
      // level ids. Any other stage leaves levelOffset at its previous value, which is 0 on the
      // first build.
      case 1:
        levelOffset = 0;
        break;
      case 2:
        levelOffset = 4;
        break;
      case 3:
        levelOffset = 8;

        break;
      case 4:
        levelOffset = 12;

        break;
      case 5:
        levelOffset = 16;

        break;
      case 6:
        levelOffset = 20;

        break;
      case 7:
        levelOffset = 24;

        break;
      case 8:
        levelOffset = 28;

        break;
      case 9:
        levelOffset = 32;

        break;
    }

    // 创建关卡Sprite
    int k = 0;

    // The outer loop runs only once, so each call builds exactly four tiles. k counts them 1 to 4.
    for (int i = 0; i <= 0; i++) {
      for (int j = 0; j < 4; j++) {

        // 计算位置
        int x = startX + stepX * j;
        int y = startY + stepY * i;

        k++;

        // 解析资源文件
        final org.anddev.andengine.e.b.a.a.a.a.h res =
            (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().chooseScene1.get(1);
        final org.anddev.andengine.opengl.c.c_2 cfg =
            (org.anddev.andengine.opengl.c.c_2) GameResourceManager.getInstance().chooseScene1.get(0);

        // 创建关卡Sprite
        final org.anddev.andengine.e.b.a.a.a.a.i tileRef = res.a(8);

        org.anddev.andengine.opengl.c.e.c tileRegion = new org.anddev.andengine.opengl.c.e.c(cfg,
            tileRef.f(),
            tileRef.g(),
            tileRef.d(),
            tileRef.e(), 2, 1).r();
        org.anddev.andengine.d.f.a station = new LevelTile(this, x, y, tileRegion);

        // Example: stage 3 gives offset 8, so the third column (k = 3) is level 11.
        int levelid = levelOffset + k;
        station.c(levelid);

        // 如果此关卡已解锁
        if (levelid <= app.levelCompleted) {
          // Reached only when levelid <= levelCompleted. Only these tiles get a rating icon, a
          // number, frame 1 and a place in tiles, so locked tiles are never passed to
          // registerTouchAreas.
          b image = null;

          // Rating maps to atlas entry as follows: 0 gives 10, 1 gives 11, 2 gives 12, 3 gives 13,
          // 4 and 5 share 14, 6 gives 15, and any other rating falls back to 10.
          final org.anddev.andengine.e.b.a.a.a.a.i iconRef1;

          // 根据关卡类型选择图标
          switch (app.getLevelRating(levelid)) {
            case 0:
              iconRef1 = res.a(10);

              break;
            case 1:
              iconRef1 = res.a(11);

              break;
            case 2:
              iconRef1 = res.a(12);

              break;
            case 3:
              iconRef1 = res.a(13);

              break;
            case 4:
            case 5:
              iconRef1 = res.a(14);

              break;
            case 6:
              iconRef1 = res.a(15);

              break;

            default:
              iconRef1 = res.a(10);

              break;
          }

          image = iconRef1.p();

          org.anddev.andengine.d.f.d sprite = new org.anddev.andengine.d.f.d(0, 0, image);
          sprite.b(station.f_() * 0.5f - sprite.f_() * 0.5f,
              5 + station.h());
          station.c(sprite);

          tiles.add(station);

          // 创建文本Sprite

          org.anddev.andengine.opengl.b.a font1 = GameResourceManager.getInstance().titleFont60Small;
          // The label is k, the tile's position within this stage (1 to 4), not the global
          // levelid.
          String text = String.valueOf(k);
          org.anddev.andengine.d.g.b txt = new org.anddev.andengine.d.g.b(0, 0, font1, text);

          txt.b(station.f_() * 0.5f - txt.f_()
              * 0.55f, 6);
          txt.f(0.6f);
          station.c(txt);

          // 切换为第二帧
          station.e(1);
        }

        // 如果此关卡为刚完成的关卡
        if (levelid == app.levelCompleted) {
          // 设置脉动动画
          org.anddev.andengine.d.a.n mod = new org.anddev.andengine.d.a.n(new org.anddev.andengine.d.a.d[] {
              new org.anddev.andengine.d.a.m(1, 1, 1.2f),
              new org.anddev.andengine.d.a.m(1, 1.2f, 1)});

          // A tile reaching this block also passed the unlocked block above, so the e(1) call here
          // repeats a frame already set.
          station.a(new org.anddev.andengine.d.a.f(mod));
          station.e(1);
        }

        // 如果此关卡为下一个关卡
        if (levelid == app.levelCompleted + 1) {
          // 在此关卡旁添加关卡进度提示
          highlight = new LevelCountScene();
          // Runs for at most one tile. Example: on stage 2 (ids 5 to 8) with levelCompleted 7,
          // tiles 5 to 7 are unlocked, 7 gets the modifier, and 8 gets this LevelCountScene and
          // stays locked. If the next level is in another stage, highlight keeps its earlier
          // value, which is null on the first build.
          board.c(highlight);
          highlight.b(station.u() + station.f_(),
              station.v());

          // 更新关卡进度
          highlight.refreshCount();
        }

        // 如果此关卡尚未解锁
        if (levelid > app.levelCompleted) {
          // 切换为第一帧
          station.e(0);
        }

        // 将对象添加到背景板上
        board.c(station);
      }
    }
  }

  /**
   * Passes exitButton and every entry of tiles to LevelScene's c, the counterpart of the b calls
   * in registerTouchAreas. It must run while those objects are still referenced here.
   */
  private void unregisterTouchAreas() {
    // 注销返回按钮的可触摸区域
    LevelScene.getInstance()
        .c((e) exitButton);
    // 注销所有关卡的可触摸区域
    for (org.anddev.andengine.d.f.a station : tiles)
      LevelScene.getInstance().c(
          (e) station);
  }

  /**
   * 重新加载
   */
  public final void reload() {
    // 移除背景板上的子节点
    board.F();
    // Touch areas are unregistered and the old exit button detached before buildLevels, which
    // makes a new one and appends the new tiles to the emptied list.
    unregisterTouchAreas();
    tiles.clear();
    exitButton.E();

    // 重新构建关卡列表
    buildLevels();
    // Unlike showEntrance, which registers only from the board's RegisterTouchCallback, reload
    // registers immediately.
    registerTouchAreas();
  }

  /**
   * 进入关卡选择界面
   */
  public final void showEntrance() {
    // 移入背景板，结束后注册可触摸区域

    RegisterTouchCallback cb = new RegisterTouchCallback(this);
    // The board's i(...) gets RegisterTouchCallback, whose two-argument a calls
    // registerTouchAreas, so tiles take touches only from then on. The 500 and 174 here appear in
    // reverse order in transitionOut.
    board.a(new org.anddev.andengine.d.a.i(500, 174, cb));

    // 显示退出Sprite
    exitButton.a(new org.anddev.andengine.d.a.i(0.3f, -100, 33,
        org.anddev.andengine.h.a.a.d.a()));

    // 隐藏游戏主界面的开始Sprite
    LevelScene.getInstance().playButton.a(new org.anddev.andengine.d.a.i(
        0.3f, 800 - 360, 490, org.anddev.andengine.h.a.a.e.a()));
  }

  /**
   * 离开关卡选择界面
   */
  public final void transitionOut() {
    // 注销所有可触摸区域
    unregisterTouchAreas();

    // 隐藏关卡选择Sprite
    OpenStageCallback cb = new OpenStageCallback(this);
    // Touch areas are dropped first so no tile reacts during the exit. The numbers reverse those
    // in showEntrance: board 174/500, play button 490/440, exit button 33/-100. OpenStageCallback
    // then calls leaveScene, and DisableFlagCallback clears extraFlag and calls goBack on the
    // title.
    board.a(new org.anddev.andengine.d.a.i(174, 500, cb));

    // 隐藏关卡标题Sprite
    titleScene.a(new org.anddev.andengine.d.a.i(0.3f, 0, -100,
        new DisableFlagCallback(titleScene),
        org.anddev.andengine.h.a.a.d.a()));

    // 显示游戏主界面的开始Sprite
    LevelScene.getInstance().playButton.a(new org.anddev.andengine.d.a.i(
        0.3f, 490, 800 - 360, org.anddev.andengine.h.a.a.d.a()));

    // 移出退出按钮
    exitButton.a(new org.anddev.andengine.d.a.i(0.3f, 33, -100, org.anddev.andengine.h.a.a.d
        .a()));
  }

  /**
   * 注册可触摸区域
   */
  public final void registerTouchAreas() {
    // 为返回按钮注册可触摸区域
    LevelScene.getInstance()
        .b((e) exitButton);

    // 为所有关卡注册可触摸区域
    for (org.anddev.andengine.d.f.a station : tiles) {
      LevelScene.getInstance()
          .b((e) station);
    }
  }

  /**
   * 退出选关界面
   */
  public final void leaveScene() {
    // 在游戏线程中移除选关界面
    ((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new DismissLevelMapTask(this));
  }
}
