/*
 * Button owned by a HandbookScene. When the event's f() holds, it plays the alternate click sound,
 * sets the owner's rebuildNeeded, starts a two-step modifier with MapEntryCallback and returns
 * true. Any other event goes to the superclass, and its result is returned.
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
 * 关卡入口按钮
 */
final class MapEntryButton extends a {
  // 所属场景
  final HandbookScene owner;

  MapEntryButton(HandbookScene owner, c sta) {
    super(0f, 0f, sta);
    this.owner = owner;
  }

  @Override
  public final boolean a(final a_2 pTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    if (pTouchEvent.f()) {
      AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSoundAlt);
      owner.rebuildNeeded = true;
      a(new n(new MapEntryCallback(this), new d[] {new m(0.1f, 1, 1.3f),
          new m(0.1f, 1.3f, 1)}));
    } else
      return super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

    return true;
  }
}
