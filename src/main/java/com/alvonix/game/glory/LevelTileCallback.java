/*
 * Callback passed with the tile's press modifier in LevelTile. Both methods are empty, so it adds
 * no action of its own.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;

/**
 * 关卡选择按钮动画的回调（无操作）
 *
 */
final class LevelTileCallback implements e {
  // 所属按钮
  final LevelTile owner;

  LevelTileCallback(LevelTile owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object pItem) {
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e pItemDetached, Object pItemHover) {
  }
}
