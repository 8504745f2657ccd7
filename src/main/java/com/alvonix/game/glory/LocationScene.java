/*
 * Title panel for a map stage. The constructor takes atlas entry 7 of chooseScene2 as a backing
 * sprite, chooses a fixed name for stages 1 to 9, and attaches the sprite and a text in
 * labelFont38Small as children. goBack hands a ReturnToMapTask to the AlvonixTD context, and that
 * task's run calls E() on this title.
 */
package com.alvonix.game.glory;

import java.util.Locale;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.d;
import org.anddev.andengine.d.g.b;

/**
 * 显示地图区域名称的标题
 */
final class LocationScene extends org.anddev.andengine.d.a_2 {
  // 关卡名
  String title = null;

  public LocationScene(int stage) {
    // 添加背景板
    d board = new d(0, 0,
        ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().chooseScene2.get(1)).a(7).p());

    // 根据地图编号及语言加载关卡名
    String lang = Locale.getDefault().getLanguage();
    // Any stage outside 1 to 9 matches no case, so title is still null when the text is created.
    switch (stage) {
      case 1:
        if (lang.equals("zh"))
          title = "Grand Canyon";
        else
          title = "Grand Canyon";
        break;
      case 2:
        if (lang.equals("zh"))
          title = "The Dead Sea";
        else
          title = "The Dead Sea";
        break;
      case 3:
        if (lang.equals("zh"))
          title = "The Crypt";
        else
          title = "The Crypt";
        break;
      case 4:
        if (lang.equals("zh"))
          title = "Underground Base";
        else
          title = "Underground Base";
        break;
      case 5:
        if (lang.equals("zh"))
          title = "The Radiant City";
        else
          title = "The Radiant City";
        break;
      case 6:
        if (lang.equals("zh"))
          title = "Salibury Plain";
        else
          title = "Salibury Plain";
        break;
      case 7:
        if (lang.equals("zh"))
          title = "Santo Forest Volcanic";
        else
          title = "Santo Forest Volcanic";
        break;
      case 8:
        if (lang.equals("zh"))
          title = "Siberian Coniferous Forest";
        else
          title = "Siberian Coniferous Forest";
        break;
      case 9:
        if (lang.equals("zh"))
          title = "Glacier";
        else
          title = "Glacier";
        break;
    }

    // 添加关卡名文本
    b txtTitle = new b(0, 0,
        GameResourceManager.getInstance().labelFont38Small, title);

    // 放置背景板，文本在背景板上水平居中
    board.b(111, 46);
    // The text is placed only after the board is moved, because its position is read from the
    // board's u() and v().
    txtTitle.b(board.u() + board.f_()
        / 2 - txtTitle.f_() / 2, board.v() + 20);
    txtTitle.f(0.6f);

    c(board);
    c(txtTitle);
  }

  /**
   * 在游戏线程中移除本标题
   */
  public final void goBack() {
    ((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new ReturnToMapTask(this));
  }
}
