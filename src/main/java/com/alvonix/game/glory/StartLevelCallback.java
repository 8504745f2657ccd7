/*
 * Callback for the exit button's modifier. The one-argument a calls e(0) on the owning scene's
 * exitButton, and the two-argument a calls e(1) and then transitionOut on that scene.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

/**
 * 退出按钮动画的回调
 *
 */
final class StartLevelCallback implements e {
  // 所属按钮
  final StartLevelButton owner;

  StartLevelCallback(StartLevelButton owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object pItem) {
    owner.owner.exitButton.e(0); // 切换为第一帧
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e pItemDetached, Object pItemHover) {
    owner.owner.exitButton.e(1); // 切换为第二帧
    owner.owner.transitionOut(); // 退出选关界面
  }
}
