/*
 * Animated 4-frame banner attached to a poisoned creep. The constructor takes region 5 of the
 * towerPoison library and starts the animation with a(150L, true). d_() positions the scene
 * against its parent. Each frame, a() reads the parent as a Creep and, once poisoned is false,
 * queues an EndBannerTask that detaches the banner and the scene; the parent must therefore be a
 * Creep.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

public final class EndBannerScene extends a_2 {
   org.anddev.andengine.d.f.a banner;
   boolean ready = true;

   public EndBannerScene() {
      org.anddev.andengine.e.b.a.a.a.a.h regionLibrary = (org.anddev.andengine.e.b.a.a.a.a.h)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(1);
      c_2 texture = (c_2)com.alvonix.game.glory.data.GameResourceManager.getInstance().towerPoison.get(0);
      org.anddev.andengine.e.b.a.a.a.a.i region = regionLibrary.a(5);
      org.anddev.andengine.opengl.c.e.c bannerRegion = new org.anddev.andengine.opengl.c.e.c(texture, region.f(), region.g(), region.d(), region.e(), 4, 1);
      this.banner = new org.anddev.andengine.d.f.a(0.0F, 0.0F, bannerRegion);
      this.banner.a(150L, true);
      this.banner.f(0.6F);
      this.c(this.banner);
   }

   @Override
   public final void d_() {
      super.d_();
      // A parent f_() of 40 and a banner f_() of 20 give x = 20 - 10 = 10, centring it; y
      // subtracts 0.6 of the banner's h() from half the parent's height.
      float x = ((org.anddev.andengine.d.c.a)this.s()).f_() * 0.5F - this.banner.f_() * 0.5F;
      float y = ((org.anddev.andengine.d.c.a)this.s()).h() * 0.5F - 0.6F * this.banner.h();
      this.b(x, y);
   }

   @Override
   protected final void a(float secondsElapsed) {
      // the banner goes away once its creep is no longer poisoned
      if(!((Creep)this.s()).poisoned) {
         ((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext()).a(new EndBannerTask(this));
      }

      // This still runs on the frame the task is queued, because detachment happens later in
      // EndBannerTask.
      super.a(secondsElapsed);
   }
}
