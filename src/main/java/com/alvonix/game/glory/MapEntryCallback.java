/*
 * Callback for MapEntryButton's modifier. The one-argument a calls e(1) on its item, and the
 * two-argument a calls e(0) on its second argument and then showLoading. Both are cast to a.
 */
package com.alvonix.game.glory;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.f.a;

/**
 * 关卡入口按钮动画的回调
 */
final class MapEntryCallback implements e {
  // 所属按钮
  final MapEntryButton owner;

  MapEntryCallback(MapEntryButton owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object pItem) {
    ((a) pItem).e(1);
  }

  @Override
  public final void a(org.anddev.andengine.h.a.e pItemDetached, Object pItemHover) {
    ((a) pItemHover).e(0); // 恢复按钮第一帧
    org.obvorio.anddev.utils.GameManager.getInstance().showLoading();
  }
}
