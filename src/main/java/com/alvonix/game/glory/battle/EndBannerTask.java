package com.alvonix.game.glory.battle;

/**
 * Posted by EndBannerScene: calls E() on the banner sprite first, then on the scene itself.
 */
final class EndBannerTask implements Runnable {
   final EndBannerScene banner;

   EndBannerTask(EndBannerScene banner) {
      super();
      this.banner = banner;
   }

   @Override
   public final void run() {
      this.banner.banner.E();
      this.banner.E();
   }
}
