/*
 * Runnable that LevelMapScene.leaveScene hands to the AlvonixTD context; run calls E() on the
 * mask, then on the board, then on the scene itself.
 */
package com.alvonix.game.glory;

/**
 * 转场任务
 *
 */
final class DismissLevelMapTask implements Runnable {
  // 所属场景
  final LevelMapScene owner;

  DismissLevelMapTask(LevelMapScene owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // 释放遮罩
    owner.background.E();

    // 释放关卡界面
    owner.board.E();

    // 释放本场景
    owner.E();
  }
}
