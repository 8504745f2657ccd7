/*
 * Passed with the board's modifier in LevelMapScene.showEntrance. Only its two-argument a acts,
 * calling registerTouchAreas on the owner.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

/**
 * 进入选关界面动画结束的回调
 *
 */
final class RegisterTouchCallback implements e {
  // 所属场景
  final LevelMapScene owner;

  RegisterTouchCallback(LevelMapScene owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object pItem) {
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e pItemDetached, Object pItemHover) {
    // 注册自身可触摸区域
    owner.registerTouchAreas();
  }
}
