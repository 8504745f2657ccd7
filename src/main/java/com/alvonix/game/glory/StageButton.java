/*
 * Tower type button on the handbook tower page. index is its slot number, set by
 * TowerPage.buildSlots. A touch with touchEvent.f() true makes this button the selection and
 * rebuilds the page; other touches go to the inherited handler.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a_2;
import org.anddev.andengine.opengl.c.e.c;

final class StageButton extends a {
    public int index;
    public StageButton(int index, c region){
        super(0,0,region);
        this.index = index;
    }
    
@Override
    public boolean a(a_2 touchEvent, float x, float y) {
        if(touchEvent.f()) {
            // selectedIndex is written before the calls that read it (highlightSelected,
            // buildRows, updateStats). resetRows must come before buildRows, because buildRows
            // replaces the rowSprites list.
            HandbookScene.getInstance().towerPage.selectedIndex = index;
            HandbookScene.getInstance().towerPage.highlightSelected();
            HandbookScene.getInstance().towerPage.resetRows();
            HandbookScene.getInstance().towerPage.buildRows();
            HandbookScene.getInstance().towerPage.positionPointer();
            HandbookScene.getInstance().towerPage.updateStats();
            AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().clickButtonSound);
        } else {
            return super.a(touchEvent, x, y);
        }

        return true;
    }
}
