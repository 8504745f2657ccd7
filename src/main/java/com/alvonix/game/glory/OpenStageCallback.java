/*
 * Passed with the board's modifier in LevelMapScene.transitionOut. Its two-argument a calls
 * leaveScene, and the one-argument a does nothing.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

/**
 * 选关界面开始退出动画结束后的回调方法
 *
 */
final class OpenStageCallback implements e {
  // 所属场景
  final LevelMapScene owner;

  OpenStageCallback(LevelMapScene owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object pItem) {
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e pItemDetached, Object pItemHover) {
    owner.leaveScene();
  }
}
