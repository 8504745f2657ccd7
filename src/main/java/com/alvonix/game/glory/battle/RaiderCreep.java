package com.alvonix.game.glory.battle;

/**
 * 40 by 40 creep base whose stone and poison vulnerabilities and spare value all start at -0.6.
 */
public class RaiderCreep extends Creep {
   /**
    * The 40 by 40 size is fixed here, so subclasses pass only the texture.
    */
   public RaiderCreep(org.anddev.andengine.opengl.c.e.c texture) {
      super(40.0F, 40.0F, texture);
      this.stoneVulnerability = -0.6F;
      this.poisonVulnerability = -0.6F;
      this.spareValue = -0.6F;
   }
}
