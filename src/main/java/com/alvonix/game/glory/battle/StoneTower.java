/*
 * Drives a splash stone-throwing turret through levels 1 to 5, treating each onLevelChanged call
 * as one tick. onHit moves the tower to a level: it loads the level's stats and frames, swaps the
 * TurretSprite overlay and sets needsReset. The next onLevelChanged then only rebuilds and places
 * attackEffect for towerType. Later ticks alternate between a cooldown with a target search and an
 * eight-frame firing cycle, whose sixth frame calls onFire to damage ground targets. onTouchAction
 * opens or closes the upgrade panel that offers the next level.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

public final class StoneTower extends Turret
{
  public boolean firing = false; //whether the tower is playing its attack animation
  /**
   * Reset to 0 when a firing cycle starts; the cycle itself is timed by frameCounter.
   */
  public int fireTimer;
  public int fireFrameCount = 8; //number of frames in one attack cycle
  public int fireFrameTrigger = 6; //frame at which the attack hits its targets
  public int frameCounter = 0; //attack animation frame counter
  public int bonusLevel = 0;
  public GridCell attackEffect; //sprite that displays the attack animation
  public boolean needsReset = true; //whether the attack effect has to be rebuilt on the next update
  
  public StoneTower(float pX, float pY, c pTextureRegion) 
  {
    // The same tuning applies at every level until onHit loads other stats. centerX and centerY
    // are half of f_() and h(), and targets starts as an empty list that onFire walks by index.
    super(pX, pY, pTextureRegion);
    maxX = 10f;
    rangeTiles = 30;
    this.cooldownTicks = 30;
    this.attackRange = 150;
    this.typeName = "ThrowingStonesTower";
    this.targets = new CopyOnWriteArrayList<Creep>();
    this.selected = false;
    this.maxY = 10;
    this.reloadTime = 50;
    this.centerX = this.f_() * 0.5f;
    this.centerY = this.h() * 0.5f;
    this.splash = true;
  }
  
  /**
   * Called from onLevelChanged on the trigger frame. It plays the attack sound and runs
   * attackEffect with b(true) and a(100L, ...). StoneTowerFinishCallback later puts it back on
   * frame 0 and calls b(false). After that, every non-null ground target in targets takes
   * buildCost plus its bonus.
   */
  @Override
  public void onFire()
  {
    AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().rangeTowerAttackSound);
    StoneTowerFinishCallback finishCallback = new StoneTowerFinishCallback(this);
    this.attackEffect.b(true);
    this.attackEffect.a(100L, finishCallback);

    for (int targetIndex = 0; targetIndex < this.targets.size(); targetIndex++)
    {
      Creep creep = (Creep)this.targets.get(targetIndex);
      // Flying creeps are skipped, so this tower hits only ground units.
      if ((creep == null) || (creep.flying))
        continue;
      // The bonus scales buildCost by each creep's own stoneVulnerability; with buildCost 10 and stoneVulnerability 0.5 the
      // creep takes 15.
      float bonusDamage = 0.0f;
      if ((creep instanceof RaiderCreep))
        bonusDamage = creep.stoneVulnerability * this.buildCost;
      else if ((creep instanceof ThiefCreep))
        bonusDamage = creep.stoneVulnerability * this.buildCost;
      else if ((creep instanceof FlyingCreep))
        bonusDamage = creep.stoneVulnerability * this.buildCost;
      else if ((creep instanceof BruteCreep))
        bonusDamage = creep.stoneVulnerability * this.buildCost;
      else if ((creep instanceof BossCreep))
        bonusDamage = creep.stoneVulnerability * this.buildCost;
      // Creeps of any other class keep a bonus of 0 and take exactly buildCost, for example 10.
      creep.takeDamage(this.buildCost + bonusDamage);
    }
  }
  
  /**
   * The argument is the level to move to (1 to 5), not damage. Level 1 passes fireRate to
   * spendBattleGold. Higher levels pass cooldownTicks and also attach a new ResultScene.
   * needsReset makes the next onLevelChanged rebuild attackEffect.
   */
  @Override
  public void onHit(int damage)
  {
    int delay;
    if (damage == 1)
    {
      delay = this.fireRate;
    }
    else
    {
      delay = this.cooldownTicks;
      this.c(new ResultScene());
    }
    AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
    app.gameState.spendBattleGold(delay);
    GameManager.getInstance().gameScene.updateWaveDisplay();
    this.needsReset = true;
    // Each level sets frame level-1 on the tower and on rangeSprite. Level 2 keeps the current
    // overlay. Levels 4 and 5 detach the old TurretSprite with d before attaching one for the new
    // level, while level 3 attaches its overlay without detaching. Any other value runs only the
    // shared steps above.
    switch (damage)
    {
    case 1 :
      this.loadStats(1, 2);
      this.e(0);
      this.rangeSprite.e(0);
      break;
    case 2 :
      this.loadStats(2, 2);
      this.e(1);
      this.rangeSprite.e(1);
      break;
    case 3 :
      this.loadStats(3, 2);
      this.e(2);
      this.rangeSprite.e(2);
      this.upgrade = new TurretSprite(3);
      this.c(this.upgrade);
      break;
    case 4 :
      this.loadStats(4, 2);
      this.e(3);
      this.rangeSprite.e(3);
      this.d(this.upgrade);
      this.upgrade = new TurretSprite(4);
      this.c(this.upgrade);
      break;
    case 5 :
      this.loadStats(5, 2);
      this.e(4);
      this.rangeSprite.e(4);
      this.d(this.upgrade);
      this.upgrade = new TurretSprite(5);
      this.c(this.upgrade);
      break;
    }
  }
  
  /**
   * Nothing happens while active is set or while updateBuildAnimation() returns true.
   */
  @Override
  public void onLevelChanged()
  {
    if ((this.active) || (this.updateBuildAnimation()))
      return;
      
    boolean play = false;
    // A rebuild tick only replaces attackEffect: play becomes true, so firing and cooldown wait
    // until the next call.
    if (this.needsReset)
    {
      // The effect being replaced is flagged pendingAttack before the field points at the new one.
      if (this.attackEffect != null)
        this.attackEffect.pendingAttack = true;
      
      this.needsReset = false;
      play = true;
      float attackEffectLeft = 0.0f;
      float attackEffectRight = 0.0f;
      GameResourceManager.getInstance().towerRange.get(1);
      GameResourceManager.getInstance().towerRange.get(0);
      c_2 texture;
      
      // Types 1 and 2 cut region 1 of the sheet into 5 by 1 tiles, types 3 and 4 cut region 2 into
      // 3 by 2, and type 5 uses rangeTowerAttackEffect. The effect is centered horizontally on the
      // tower: at x 100 with width 64 and an effect 96 wide, attackEffectLeft = 100 + 32 - 48 =
      // 84. attackEffectRight is the vertical value, raised by 0.55, 0.6 or 0.7 of the effect's
      // height.
      switch (this.towerType)
      {
      case 1 :
        h towerRangeSpriteSheet = (h)GameResourceManager.getInstance().towerRange.get(1);
        texture = (c_2)GameResourceManager.getInstance().towerRange.get(0);
        i rangeMap = towerRangeSpriteSheet.a(1);
        c rangeTextureRegion = new c(texture, rangeMap.f(), rangeMap.g(), rangeMap.d(), rangeMap.e(), 5, 1);
        this.attackEffect = new GridCell(this.towerType, this.attackRange, rangeTextureRegion);
        attackEffectLeft = u() + 0.5f * this.f_() - 0.5f * this.attackEffect.f_();
        attackEffectRight = v() + 0.5f * h() - 0.55f * this.attackEffect.h();
        break;
      case 2 :
        h towerEffectSpriteSheet2 = (h)GameResourceManager.getInstance().towerRange.get(1);
        texture = (c_2)GameResourceManager.getInstance().towerRange.get(0);
        i rangeMap2 = towerEffectSpriteSheet2.a(1);
        c rangeTextureRegion2 = new c(texture, rangeMap2.f(), rangeMap2.g(), rangeMap2.d(), rangeMap2.e(), 5, 1);
        this.attackEffect = new GridCell(this.towerType, this.attackRange, rangeTextureRegion2);
        attackEffectLeft = u() + 0.5f * this.f_() - 0.5f * this.attackEffect.f_();
        attackEffectRight = v() + 0.5f * h() - 0.55f * this.attackEffect.h();
        break;
      case 3 :
        h towerEffectSpriteSheet3 = (h)GameResourceManager.getInstance().towerRange.get(1);
        texture = (c_2)GameResourceManager.getInstance().towerRange.get(0);
        i rangeMap3 = towerEffectSpriteSheet3.a(2);
        c rangeTextureRegion3 = new c(texture, rangeMap3.f(), rangeMap3.g(), rangeMap3.d(), rangeMap3.e(), 3, 2);
        this.attackEffect = new GridCell(this.towerType, this.attackRange, rangeTextureRegion3);
        attackEffectLeft = u() + 0.5f * this.f_() - 0.5f * this.attackEffect.f_();
        attackEffectRight = v() + 0.5f * h() - 0.6f * this.attackEffect.h();
        break;
      case 4 :
        h towerEffectSpriteSheet4 = (h)GameResourceManager.getInstance().towerRange.get(1);
        texture = (c_2)GameResourceManager.getInstance().towerRange.get(0);
        i rangeMap4 = towerEffectSpriteSheet4.a(2);
        c rangeTextureRegion4 = new c(texture, rangeMap4.f(), rangeMap4.g(), rangeMap4.d(), rangeMap4.e(), 3, 2);
        this.attackEffect = new GridCell(this.towerType, this.attackRange, rangeTextureRegion4);
        attackEffectLeft = u() + 0.5f * this.f_() - 0.5f * this.attackEffect.f_();
        attackEffectRight = v() + 0.5f * h() - 0.6f * this.attackEffect.h();
        break;
      case 5 :
        this.attackEffect = new GridCell(this.towerType, this.attackRange, GameResourceManager.getInstance().rangeTowerAttackEffect.r());
        attackEffectLeft = u() + 0.5f * this.f_() - 0.5f * this.attackEffect.f_();
        attackEffectRight = v() + 0.5f * h() - 0.7f * this.attackEffect.h();
        break;
      default :
        break;
      }
      // The effect keeps b(false) until onFire calls b(true), and it goes on the HUD layer.
      this.attackEffect.b(attackEffectLeft, attackEffectRight);
      this.attackEffect.b(false);
      GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(this.attackEffect);
    }
    if (!play)
    {
      if (this.firing)
      {
        // With 8 frames and trigger 6, the sixth firing tick sets frameCounter to 6 and calls
        // onFire. The eighth tick wraps the counter to 0 and ends firing, so each cycle hits once.
        this.frameCounter += 1;
        if (this.frameCounter == this.fireFrameCount)
        {
          this.frameCounter = 0;
          this.firing = false;
        }
        if (this.frameCounter != this.fireFrameTrigger)
          return;
        
        this.onFire();
      }
      else
      {
        // Outside a firing cycle the cooldown advances every tick. Once cooldownDone is set, a
        // successful search starts firing and clears cooldownDone, so the next attack needs a
        // fresh cooldown.
        this.tickCooldown();
        if (!this.cooldownDone)
          return;
        
        if (this.findTargetsInRange())
        {
          this.cooldownDone = false;
          this.firing = true;
          this.fireTimer = 0;
          
          // The level overlay pauses during an attack, and wake resumes it whenever a search finds
          // nothing.
          if (this.upgrade != null)
            this.upgrade.deactivate();
        }
        else if (this.upgrade != null)
          this.upgrade.wake();
      }
    }
  }
  
  /**
   * Tapping the tower already held by battleScene closes the upgrade panel; tapping any other
   * opens the panel for this tower.
   */
  @Override
  public void onTouchAction()
  {
    GameManager gameManager = GameManager.getInstance();
    if (gameManager.battleScene.tower == this)
    {
      gameManager.closeUpgradePanel();
    }
    else
    {
      AlvonixTDApp app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
      boolean unlocked = false;
      // The next level counts as unlocked only when towerType is below app.rangeMaxLevel.
      if (this.towerType < app.rangeMaxLevel)
        unlocked = true;
      
      // Offers the next level, capped at 5, so a level-5 tower shows 5 again. Other towerType
      // values skip show but still hide the scene and draw the range circle.
      switch (this.towerType)
      {
      case 1 :
        gameManager.battleScene.show(this, 2, unlocked);
        break;
      case 2 :
        gameManager.battleScene.show(this, 3, unlocked);
        break;
      case 3 :
        gameManager.battleScene.show(this, 4, unlocked);
        break;
      case 4 :
        gameManager.battleScene.show(this, 5, unlocked);
        break;
      case 5 :
        gameManager.battleScene.show(this, 5, unlocked);
        break;
      }

      gameManager.battleScene.hide();
      this.showRangeCircle();
    }
  }
}
