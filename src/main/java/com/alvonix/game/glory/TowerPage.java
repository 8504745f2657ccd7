/*
 * Builds the handbook tower layer and keeps it in step with two shared indices: selectedIndex
 * picks the tower type and currentRow the level row. The constructor adds the board, creates and
 * registers the six StageButton slots, then adds the pointer, the five LevelSelectSprite rows and
 * finally the TowerStatsPanel. A StageButton touch writes selectedIndex and calls
 * highlightSelected, resetRows, buildRows, positionPointer and updateStats in that order. Old rows
 * are therefore dropped before new ones are built, and the pointer and stats read the fresh rows.
 */
package com.alvonix.game.glory;

import java.util.ArrayList;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.TowerStats;
import com.alvonix.game.glory.data.MonsterTable;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

/**
 * Handbook tower page: six tower type buttons, five level sprites for the selected tower, a
 * pointer, and a stats panel.
 */
final class TowerPage extends a_2 {
    /**
     * Loop bounds for slots and rows. Each loop that uses them with get(i) throws
     * IndexOutOfBoundsException if a list holds fewer entries.
     */
    public static int slotCount = 6;
    public static int rowCount = 5;
    public int selectedIndex = 0;
    public int currentRow = 0;
    ArrayList slots;
    ArrayList rowSprites;
    DualSpriteScene pointer;
    d board;
    TowerStatsPanel statsPanel;
    
    public TowerPage(){
        slots = new ArrayList();
        rowSprites = new ArrayList();
        board = new d(0,0
            ,((h)GameResourceManager.getInstance().handbook.get(1)).a(2).p());
        board.b(60,74);
        c(board);

        // Order matters here. highlightSelected needs slots filled, positionPointer needs both
        // pointer and rowSprites, and updateStats needs statsPanel, which is created just before
        // it; calling it earlier would throw NullPointerException.
        buildSlots();
        this.highlightSelected();
        
        h pointerPage = (h)GameResourceManager.getInstance().handbookPage2.get(1);
        i leftV = pointerPage.a(3);
        i rightV = pointerPage.a(2);
        pointer = new DualSpriteScene(leftV.p(), rightV.p());
        c(pointer);
        
        this.buildRows();
        this.positionPointer();
        statsPanel = new TowerStatsPanel();
        updateStats();
        c(statsPanel);
    }

    private void buildSlots() {
        h mountain = (h)GameResourceManager.getInstance().handbook.get(1);
        c_2 buttonT = (c_2)GameResourceManager.getInstance().handbook.get(0);
        // Each button is registered with HandbookScene for touch as well as attached here.
        for (int i = 0; i < TowerPage.slotCount; i++) {
            // Slot i takes its region from towerSlotIds.get(i), and the button keeps i as its
            // index, so touching it writes i back into selectedIndex.
            i tRegion = mountain.a((int)HandbookScene.towerSlotIds.get(i));
            c region = new c(buttonT, tRegion.f(),
            tRegion.g(), tRegion.d(),tRegion.e(),1,2);
            StageButton button = new StageButton(i,region);
            button.b(HandbookScene.towerPositions[i][0],
            HandbookScene.towerPositions[i][1]);
            HandbookScene.getInstance().b((e)button);
            slots.add(button);
            c(button);
        }

    }

    /**
     * Unregisters both buttons and level sprites from HandbookScene. It does not detach them from
     * this layer.
     */
    public void unregisterSlots() {
        for (StageButton button : (ArrayList<StageButton>)slots) {
            HandbookScene.getInstance().c((e)button);
        }

        for (LevelSelectSprite button : (ArrayList<LevelSelectSprite>)rowSprites) {
            HandbookScene.getInstance().c((e)button);
        }
    }

    public void buildRows(){
        // A new list replaces the old one rather than clearing it, so the previous sprites are
        // reachable only through resetRows, which must run first.
        rowSprites = new ArrayList();
        h mountain = null;
        c_2 buttonT = null;
        // Cases 0 to 5 follow the slot order: arrow, range, turret, poison, freeze, magic. Any
        // other selectedIndex leaves mountain null, and the mountain.a(...) call below throws
        // NullPointerException.
        switch(selectedIndex){
            case 0:
            mountain = (h)GameResourceManager.getInstance().towerArrow.get(1);
            buttonT = (c_2)GameResourceManager.getInstance().towerArrow.get(0);
            break;
            case 1:
            mountain = (h)GameResourceManager.getInstance().towerRange.get(1);
            buttonT = (c_2)GameResourceManager.getInstance().towerRange.get(0);
            break;
            case 2:
            mountain = (h)GameResourceManager.getInstance().towerTurret.get(1);
            buttonT = (c_2)GameResourceManager.getInstance().towerTurret.get(0);
            break;
            case 3:
            mountain = (h)GameResourceManager.getInstance().towerPoison.get(1);
            buttonT = (c_2)GameResourceManager.getInstance().towerPoison.get(0);
            break;
            case 4:
            mountain = (h)GameResourceManager.getInstance().towerFreeze.get(1);
            buttonT = (c_2)GameResourceManager.getInstance().towerFreeze.get(0);
            break;
            case 5:
            mountain = (h)GameResourceManager.getInstance().towerMagic.get(1);
            buttonT = (c_2)GameResourceManager.getInstance().towerMagic.get(0);
            break;            
        }
        i tRegion = mountain.a((int)HandbookScene.towerSlotFlags.get(selectedIndex));
        c region = new c(buttonT, tRegion.f(),
            tRegion.g(), tRegion.d(),tRegion.e(),5,1);
        for (int i = 0; i < TowerPage.rowCount; i++) {
            // All five sprites are built from the same region c, each through its own r() call,
            // and receive row numbers 0 to 4.
            LevelSelectSprite levelSprite = new LevelSelectSprite(i, region.r());
            levelSprite.b(HandbookScene.levelPositionsA[i][0],
                HandbookScene.levelPositionsA[i][1]);
            levelSprite.h(70);
            levelSprite.i(70);
            HandbookScene.getInstance().b((e)levelSprite);
            rowSprites.add(levelSprite);
            c(levelSprite);
        }
        
    }

    /**
     * If no sprite's index equals currentRow, the pointer is placed at (0, 0).
     */
    public void positionPointer(){
        float x = 0F;
        float y = 0F;
        LevelSelectSprite sprite;
        // Scans all five rows for the one whose index equals currentRow; if several matched, the
        // last one would set the position.
        for(int i = 0; i < TowerPage.rowCount; i++){
            sprite = (LevelSelectSprite)rowSprites.get(i);
            if (sprite.index == currentRow){
                // x centres on the sprite, then shifts left by half of the pointer's left sprite.
                // For example, u()=100, f_()=70 and leftSprite f_()=20 give 100 + 35 − 10 = 125.
                // Each branch for currentRow 0 to 4 applies the same shift; a row above 4 gets
                // none.
                x = sprite.u() + sprite.f_() * 0.5F;
                if (currentRow == 0) x -= pointer.leftSprite.f_() * 0.5F;
                else if (currentRow == 1) x -= pointer.leftSprite.f_() * 0.5F;
                else if (currentRow == 2) x -= pointer.leftSprite.f_() * 0.5F;
                else if (currentRow == 3) x -= pointer.leftSprite.f_() * 0.5F;
                else if (currentRow == 4) x -= pointer.leftSprite.f_() * 0.5F;
                // y = v() + half of h() − 0.3 of the pointer's h(). For example, v()=200, h()=70
                // and a pointer h() of 40 give 200 + 35 − 12 = 223.
                y = sprite.v() + sprite.h() * 0.5F - 0.3F * pointer.leftSprite.h();
            }
        }
        pointer.b(x, y);
    }

    public void updateStats(){
        // For selectedIndex 2 and currentRow 0 this asks for getTower(1, 3). selectedIndex is
        // passed on unchanged because the panel looks up its highlight region with the 0-based
        // index.
        int towerType = selectedIndex + 1;
        // MonsterTable uses 1-based level and tower type numbers, while currentRow and
        // selectedIndex are 0-based.
        TowerStats tower = MonsterTable.getTower(currentRow + 1, towerType);
        this.statsPanel.updateBars(tower, selectedIndex);
    }
    
    public void highlightSelected(){
        StageButton button;
        // Visits every slot, so the previously selected button is set back to (1,1,1) and e(1).
        // Only the button whose index equals selectedIndex gets (1,1,0) and e(0).
        for( int i = 0; i < TowerPage.slotCount; i++){
            button = (StageButton)slots.get(i);
            if (selectedIndex == button.index){
                button.a(1.0F, 1.0F, 0.0F);
                button.e(0);
            } else {
                button.a(1.0F, 1.0F, 1.0F);
                button.e(1);
            }
        }
    }

    public void resetRows(){
        // Rows restart at 0 whenever the tower changes, so positionPointer and updateStats, called
        // after this in StageButton, use the first row.
        this.currentRow = 0;
        LevelSelectSprite sprite;
        // Bounded by the list's actual size rather than rowCount. The list itself stays in place
        // for buildRows to replace.
        for( int i = 0; i < rowSprites.size(); i++){
            sprite = (LevelSelectSprite)rowSprites.get(i);
            sprite.E();
            HandbookScene.getInstance().c((e)sprite);
        }
    }
}
