/*
 * Shows three stat bars and a highlight image for the handbook's selected tower. The constructor
 * lays out three rows of icon, frame and bar, attaches each bar to its frame, aligns the second
 * and third rows to the first, and records each bar's starting f_() as its full width. updateBars
 * scales each bar against those widths from a TowerStats entry and swaps in a new highlight chosen
 * by tower index.
 */
package com.alvonix.game.glory;

import java.util.ArrayList;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.TowerStats;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;

/**
 * Three icon/frame/bar rows for tower stats, plus a highlight sprite that is replaced on each
 * update.
 */
final class TowerStatsPanel extends a_2 {
    /**
     * Scale references for updateBars: damage is divided by maxWidth, attackInterval is subtracted
     * from rowSpacing and the result divided by it, and attackRange is divided by maxBarWidth.
     */
    public static float maxWidth = 500F;
    public static float rowSpacing = 60F;
    public static float maxBarWidth = 180F;
    /**
     * Full bar widths are captured from the bar sprites in the constructor. Because they are
     * static, every new TowerStatsPanel overwrites them.
     */
    public static float bar1Width = 0F;
    public static float bar2Width = 0F;
    public static float bar3Width = 0F;
    /**
     * Only rows 0 to 2 are read, and for rows 1 and 2 the x value is overwritten right away.
     */
    public static float[][] slotPositions = new float[][]
       {{465F, 340F},{465F, 360F},{465F, 380F},{476F, 230F},{466F, 256F}};
    d row1Icon; 
    d row1Frame;
    d row1Bar;
    d row2Icon; 
    d row2Frame;
    d row2Bar;
    d row3Icon; 
    d row3Frame;
    d row3Bar;
    d highlight;
    ArrayList slotIds;

    
    public TowerStatsPanel(){
        slotIds = new ArrayList();
        
        h page = (h)GameResourceManager.getInstance().handbookPage2.get(1);
        row1Icon = new d(0,0
            ,page.a(1).p());
        row1Frame = new d(0,0
            ,page.a(28).p());
        row1Bar = new d(0,0
            ,page.a(31).p());

        bar1Width = row1Bar.f_();

        float x = TowerStatsPanel.slotPositions[0][0];
        float y = TowerStatsPanel.slotPositions[0][1];
        row1Icon.b(x, y);
        x = row1Icon.u() + row1Icon.f_() + 10F;
        y = row1Icon.v();
        row1Frame.b(x,y);
        // Centres the bar inside its frame: a frame f_() of 200 and a bar f_() of 180 give x = 100
        // − 90 = 10.
        x = row1Frame.f_() * 0.5F - row1Bar.f_() * 0.5F;
        y = row1Frame.h() * 0.5F - row1Bar.h() * 0.5F;
        row1Bar.b(x, y);
        row1Frame.c(row1Bar);

        c(row1Icon);
        c(row1Frame);

        row2Icon = new d(0,0
            ,page.a(33).p());
        row2Frame = new d(0,0
            ,page.a(28).p());
        row2Bar = new d(0,0
            ,page.a(29).p());

        bar2Width = row2Bar.f_();

        x = TowerStatsPanel.slotPositions[1][0];
        y = TowerStatsPanel.slotPositions[1][1];
        // Right-aligns this icon with row 1's icon. For example, row 1 u()=465 and f_()=40 with
        // this icon's f_()=30 give 475. All frames start at row1Frame.u().
        x = row1Icon.u() + row1Icon.f_() - row2Icon.f_();
        row2Icon.b(x, y);
        x = row1Frame.u();
        y = row2Icon.v();
        row2Frame.b(x,y);
        x = row2Frame.f_() * 0.5F - row2Bar.f_() * 0.5F;
        y = row2Frame.h() * 0.5F - row2Bar.h() * 0.5F;
        row2Bar.b(x, y);
        row2Frame.c(row2Bar);

        c(row2Icon);
        c(row2Frame);

        row3Icon = new d(0,0
            ,page.a(32).p());
        row3Frame = new d(0,0
            ,page.a(28).p());
        row3Bar = new d(0,0
            ,page.a(30).p());

        bar3Width = row3Bar.f_();

        x = TowerStatsPanel.slotPositions[2][0];
        y = TowerStatsPanel.slotPositions[2][1];
        x = row1Icon.u() + row1Icon.f_() - row3Icon.f_();
        row3Icon.b(x, y);
        x = row1Frame.u();
        y = row3Icon.v();
        row3Frame.b(x,y);
        x = row3Frame.f_() * 0.5F - row3Bar.f_() * 0.5F;
        y = row3Frame.h() * 0.5F - row3Bar.h() * 0.5F;
        row3Bar.b(x, y);
        row3Frame.c(row3Bar);

        c(row3Icon);
        c(row3Frame);

        
        // One region index per tower type. updateBars reads it with the same 0-based id that
        // TowerPage passes as selectedIndex.
        slotIds.add(21);
        slotIds.add(29);
        slotIds.add(31);
        slotIds.add(27);
        slotIds.add(24);
        slotIds.add(22);
    }
    
    public void updateBars(TowerStats m, int id){
        float width;
        // highlight is null only before the first call; after that, the previous highlight gets
        // E() before its replacement is created.
        if (highlight != null)
        highlight.E();
        // For example, damage 250 gives 250/500 = 0.5 of bar1Width. Values above the reference
        // give more than the full width, and an attackInterval above 60 makes the second width
        // negative.
        width = m.damage/maxWidth * bar1Width;
        this.row1Bar.h(width);
        this.row1Bar.j().a((int)width);
        // Shorter intervals give longer bars: attackInterval 15 gives (60 − 15)/60 = 0.75 of
        // bar2Width.
        width = (rowSpacing - m.attackInterval)/rowSpacing * bar2Width;
        this.row2Bar.h(width);
        this.row2Bar.j().a((int)width);
        width = m.attackRange/maxBarWidth * bar3Width;
        this.row3Bar.h(width);
        this.row3Bar.j().a((int)width);
        
        h panelPage = (h)GameResourceManager.getInstance().handbook.get(1);
        // An id outside 0 to 5 makes ArrayList.get throw IndexOutOfBoundsException.
        i towerFrame = panelPage.a((Integer)this.slotIds.get(id));
        highlight = new d(464F, 222F, towerFrame.p());
        c(highlight);
    }
    
}
