package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.d.e;
import org.anddev.andengine.opengl.c.e.c;
import org.obvorio.anddev.utils.GameScene;

/**
 * 一组按钮，选中的一项显示第二帧
 *
 */
final class StageSelectScene extends org.anddev.andengine.d.a_2 {
  // 按钮个数
  public static int itemCount = 3;

  /**
   * Neither baseY nor velocityY is read anywhere in this class.
   */
  float baseY = -10;

  float velocityY = 0;

  // 选中的编号
  public int selectedIndex = 0;

  // 按钮列表
  ArrayList<LevelButton> items = new ArrayList<LevelButton>();

  // 构造函数
  public StageSelectScene() {
    // The items must exist before refreshSelection runs, because it indexes the list from 0 to
    // itemCount - 1.
    buildItems();
    refreshSelection();
  }

  /**
   * 创建按钮并注册触摸区域
   */
  private void buildItems() {
    // 获取图集配置及纹理
    org.anddev.andengine.e.b.a.a.a.a.h handbookResources =
        (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().handbook.get(1);
    org.anddev.andengine.opengl.c.c_2 cfg =
        (org.anddev.andengine.opengl.c.c_2) GameResourceManager.getInstance().handbook.get(0);

    // HandbookScene.starSlotIds and starPositions must hold at least itemCount entries, or
    // indexing them throws.
    for (int i = 0; i < itemCount; i++) {
      org.anddev.andengine.e.b.a.a.a.a.i mugShotRegionRef = handbookResources.a((Integer)HandbookScene.starSlotIds
          .get(i));

      // 生成按钮
      LevelButton item1 = new LevelButton(
          i,
          new c(cfg,
              mugShotRegionRef.f(), mugShotRegionRef.g(),
              mugShotRegionRef.d(), mugShotRegionRef.e(), 2,
              1).r());

      // Each button is placed at its star position, then registered as a touch area and attached
      // to LAYER_HUD of the world map scene.
      item1.b(
          HandbookScene.starPositions[i][0],
          HandbookScene.starPositions[i][1]);
      items.add(item1);

      HandbookScene.getInstance().b((e) item1);
      HandbookScene.getInstance()
          .d(GameScene.LAYER_HUD).c(item1);
    }
  }

  /**
   * 根据选中编号切换各按钮的帧
   */
  public final void refreshSelection() {
    // The index in selectedIndex is matched against each button's level, not its position in the
    // list.
    for (int i = 0; i < itemCount; i++) {
      LevelButton item = items.get(i);

      if (selectedIndex == item.level)
        item.e(1);
      else
        item.e(0);
    }
  }
}
