/*
 * Touch handler for one level tile. When the event's f() holds, it writes t() into app.level,
 * plays the alternate click sound, starts a two-step modifier with a no-op LevelTileCallback,
 * calls showLoading and sets rewardPending, then returns true. Any other event goes to the
 * superclass, and its result is returned.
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
 * 关卡选择按钮
 */
final class LevelTile extends a {
  final LevelMapScene owner;

  LevelTile(LevelMapScene owner, float x, float y, c sta) {
    super(x, y, 64 + 3, 88 + 3, sta);
    this.owner = owner;
  }

  @Override
  public final boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    if (pTouchEvent.f()) {
      // 设置本级别
      owner.app.level = t();
      AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
      a item = this;

      // 按钮效果
      item.a(new n(new LevelTileCallback(this),
          new d[] {new m(0.1f, 1, 1.3f),
              new m(0.1f, 1.3f, 1)}));

      org.obvorio.anddev.utils.GameManager.getInstance().showLoading();

      // Set on every press, right after showLoading() is called on the shared GameManager.
      LevelScene.getInstance().rewardPending = true;

    } else
      return super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

    return true;
  }
}
