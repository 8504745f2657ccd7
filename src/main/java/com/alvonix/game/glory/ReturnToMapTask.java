/*
 * Runnable handed over by LocationScene.goBack; run only calls E() on that title.
 */
package com.alvonix.game.glory;

/**
 * 移除标题的任务
 *
 */
final class ReturnToMapTask implements Runnable {
  // 所属场景
  final LocationScene owner;

  ReturnToMapTask(LocationScene owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // 移除标题
    owner.E();
  }
}
