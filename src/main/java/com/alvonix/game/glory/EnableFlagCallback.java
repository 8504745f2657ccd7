/*
 * Callback whose one-argument a sets LevelScene's extraFlag to true; its two-argument a does
 * nothing, which is the opposite split from DisableFlagCallback.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

/**
 * 动画开始时设置标志的回调
 *
 */
final class EnableFlagCallback implements e {
  // 所属场景
  final LocationScene owner;

  EnableFlagCallback(LocationScene owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object pItem) {
    LevelScene.getInstance().extraFlag = true;
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e pItemDetached, Object pItemHover) {
  }
}
