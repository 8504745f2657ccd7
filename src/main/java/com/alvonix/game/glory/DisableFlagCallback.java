/*
 * Callback for a LocationScene: its two-argument a sets LevelScene's extraFlag to false and then
 * calls the owner's goBack, while the one-argument a does nothing.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

/**
 * 动画结束时清除标志并移除标题的回调
 *
 */
final class DisableFlagCallback implements e {
  // 所属场景
  final LocationScene owner;

  DisableFlagCallback(LocationScene owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object pItem) {
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e pItemDetached, Object pItemHover) {
    LevelScene.getInstance().extraFlag = false;
    owner.goBack();
  }
}
