/*
 * Exit button of LevelMapScene. When the event's f() holds, it plays the alternate click sound,
 * starts a two-step modifier on owner.exitButton with StartLevelCallback, and sets LevelScene's
 * locked flag to false.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a.d;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

/**
 * 退出关卡选择界面的按钮
 *
 */
final class StartLevelButton extends a {
  // 所属场景
  final LevelMapScene owner;

  StartLevelButton(LevelMapScene owner, c sta) {
    super(0f, 0f, sta);
    this.owner = owner;
  }

  @Override
  public final boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    if (pTouchEvent.f()) {
      AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);

      a item = owner.exitButton;
      item.a(new n(new StartLevelCallback(this), new d[] {new m(0.1f, 1, 1.3f),
          new m(0.1f, 1.3f, 1)}));

      if (LevelScene.getInstance().locked)
        LevelScene.getInstance().locked = false;
    }

    // Returns true for every event, including those where f() is false, and never calls the
    // superclass handler, unlike LevelTile.
    return true;
  }
}
