/*
 * Fills nine per-stage tables of slot coordinates, then buildSlots picks one by
 * AlvonixTD.getStage(), makes a SlotSprite for each coordinate pair, hands each to GameManager and
 * the HUD layer, and finally calls e() on each slot with a value chosen by stage. The enabled flag
 * is switched off by SlotHoverListener and back on by SlotReleaseListener; SlotSprite reads it on
 * each touch to decide whether a tap drives the WaveController.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c_2;

/**
 * Places the clickable route slots for the current stage and shows a given tile on each one.
 */
public final class RoutePlacer extends a_2
{

  public RoutePlacer(WaveController controller)
  {
    // Each row is an {x, y} pair; stages 1 to 3 have one row and stages 4 to 9 have two.
    slotsLevel1 = (new float[][] {{50.0F, 350.0F}});
    slotsLevel2 = (new float[][] {{370.0F, 90.0F}});
    slotsLevel3 = (new float[][] {{20.0F, 270.0F}});
    slotsLevel4 = (new float[][] {{51.0F, 230.0F}, {120.0F, 70.0F}});
    slotsLevel5 = (new float[][] {{25.0F, 365.0F}, {130.0F, 55.0F}});
    slotsLevel6 = (new float[][] {{110.0F, 50.0F}, {330.0F, 70.0F}});
    slotsLevel7 = (new float[][] {{80.0F, 60.0F}, {680.0F, 335.0F}});
    slotsLevel8 = (new float[][] {{160.0F, 50.0F}, {610.0F, 50.0F}});
    slotsLevel9 = (new float[][] {{700.0F, 100.0F}, {700.0F, 210.0F}});
    slots = new ArrayList();
    enabled = true;
    this.controller = controller;
    // Called last, because it reads the tables and adds to slots, both of which must be set first.
    buildSlots();
  }

  private void buildSlots()
  {
    org.anddev.andengine.e.b.a.a.a.a.h summonGUI = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().gameUi.get(1);
    org.anddev.andengine.e.b.a.a.a.a.i slotRegion = summonGUI.a(8);
    c_2 creepAnimation = (c_2) GameResourceManager.getInstance().gameUi.get(0);

    // The slot texture is cut from region 8 of the second gameUi entry and split into 4 columns by
    // 1 row.
    org.anddev.andengine.opengl.c.e.c slotTexture = new org.anddev.andengine.opengl.c.e.c(creepAnimation, slotRegion.f(), slotRegion.g(), slotRegion.d(), slotRegion.e(), 4, 1);
    
  	int stage = AlvonixTD.getStage();
  	float[][] slotpos = null;
  	
    // Stages outside 1 to 9 leave slotpos null, and the loop below then throws a
    // NullPointerException.
    switch (stage - 1)
    {
    case 0:
    	slotpos = this.slotsLevel1;
    	break;
      case 1:
      	slotpos = this.slotsLevel2;
        break;
      case 2:
      	slotpos = this.slotsLevel3;
        break;
      case 3:
      	slotpos = this.slotsLevel4;
        break;
      case 4:
      	slotpos = this.slotsLevel5;
        break;
      case 5:
      	slotpos = this.slotsLevel6;
        break;
      case 6:
      	slotpos = this.slotsLevel7;
        break;
      case 7:
      	slotpos = this.slotsLevel8;
        break;
      case 8:
      	slotpos = this.slotsLevel9;
        break;        
    }

    // One SlotSprite per row, added to slots in table order, so slots.get(0) sits at the first
    // row's position.
    for (int index = 0; index < slotpos.length; index++)
    {
      float[] cellPosition = slotpos[index];
      org.anddev.andengine.d.f.a cellSprite = new SlotSprite(this, cellPosition[0], cellPosition[1], slotTexture.r());
      slots.add(cellSprite);
      cellSprite.b(false);
      GameManager.getInstance().b((org.anddev.andengine.d.d.e) cellSprite);
      GameManager.getInstance().d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(cellSprite);
    }

    // Uses slots by index: stages 1 to 3 touch only slot 0, and stages 4 to 9 also use slot 1,
    // which exists only because their tables have two rows. Example: stage 7 gives slot 0 at (80,
    // 60) e(0) and slot 1 at (680, 335) e(3).
    switch (stage - 1)
    {
      case 0:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(2);
        break;
      case 1:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(0);
        break;
      case 2:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(2);
        break;
      case 3:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(2);
      	((org.anddev.andengine.d.f.a) slots.get(1)).e(0);
        break;
      case 4:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(2);
      	((org.anddev.andengine.d.f.a) slots.get(1)).e(0);
        break;
      case 5:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(0);
      	((org.anddev.andengine.d.f.a) slots.get(1)).e(0);
        break;
      case 6:
        	((org.anddev.andengine.d.f.a) slots.get(0)).e(0);
        	((org.anddev.andengine.d.f.a) slots.get(1)).e(3);
        break;
      case 7:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(0);
      	((org.anddev.andengine.d.f.a) slots.get(1)).e(0);
        break;
      case 8:
      	((org.anddev.andengine.d.f.a) slots.get(0)).e(1);
      	((org.anddev.andengine.d.f.a) slots.get(1)).e(1);
        break;        
    }
    
  }

  /**
   * Adds nothing to the parent update.
   */
  @Override
  protected final void a(float delta)
  {
    super.a(delta);
  }

  /**
   * SlotSprite calls win or callNextWave on this controller when an enabled slot is tapped.
   */
  public WaveController controller;
  /**
   * The SlotSprites built by buildSlots, in table order.
   */
  ArrayList slots;
  /**
   * Starts true; while false, SlotSprite passes touches to its parent handler instead of the
   * controller.
   */
  public boolean enabled;
  public float slotsLevel1[][];
  public float slotsLevel2[][];
  public float slotsLevel3[][];
  public float slotsLevel4[][];
  public float slotsLevel5[][];
  public float slotsLevel6[][];
  public float slotsLevel7[][];
  public float slotsLevel8[][];
  public float slotsLevel9[][];
}
