/*
 * Builds a background, slotCount slot buttons, a highlight sprite and a LevelPreviewLayer, and
 * keeps them in step with selectedIndex. createSlots registers each button with the HandbookScene
 * instance through b, and unregisterSlots undoes this through c. Whenever selectedIndex changes,
 * selectLevel refreshes the preview and updateHighlight moves the highlight. TowerSlotButton
 * writes selectedIndex and calls both methods.
 */
package com.alvonix.game.glory;

import java.util.ArrayList;

import com.alvonix.game.glory.data.GameResourceManager;
import org.anddev.andengine.d.d.e;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.e.c;

final class TowerSlotLayer extends org.anddev.andengine.d.a_2 {
	
	/**
	 * Loop bound for createSlots and updateHighlight, so HandbookScene.campSlotIds and
	 * campPositions need at least this many entries.
	 */
	public static int slotCount = 3;

	public int selectedIndex = 0;
	ArrayList slots = new ArrayList();
	d background;
	d highlight;
	LevelPreviewLayer levelPreview;

	public TowerSlotLayer() {

		background = new d(
				0, 0,
				( (h)GameResourceManager.getInstance().handbook.get(1) ).a( 1 ).p() );
		this.background.b( 64.0f, 84.0f );
		this.c( background );

		// Must run before updateHighlight, which reads slots.get(i) for each i below slotCount.
		createSlots();

		highlight = new d(
				0, 0,
				( (h)GameResourceManager.getInstance().handbookPage2.get(1) ).a( 0 ).p() );
		this.c( highlight );
		// Runs only after highlight is assigned, since updateHighlight reads its size.
		this.updateHighlight();

		levelPreview = new LevelPreviewLayer();
		// levelPreview must be assigned before this call, because selectLevel uses it.
		selectLevel();
		this.c( levelPreview );
	}

	private void createSlots() {
		h atlas = ( (h)GameResourceManager.getInstance().handbook.get(1) );
		org.anddev.andengine.opengl.c.c_2 texture = (org.anddev.andengine.opengl.c.c_2)GameResourceManager.getInstance().handbook.get(0);

		for ( int i = 0; i < slotCount; ++i ) {
			i region = atlas.a( ((Integer)HandbookScene.campSlotIds.get( i )).intValue() );

			TowerSlotButton slot = new TowerSlotButton( i,
					new c( texture,
						region.f(), region.g(),
						region.d(), region.e(),
						2, 1 ).r() );

			slot.b( HandbookScene.campPositions[i][0], HandbookScene.campPositions[i][1] );
			// Each button is passed to the scene's b here and later to c in unregisterSlots.
			HandbookScene.getInstance().b( (e)slot );

			// Buttons are added in order i, so list position equals slotIndex.
			slots.add( slot );
			this.c( slot );
		}
	}

	public final void selectLevel() {
		levelPreview.showLevel( selectedIndex );
	}

	public final void unregisterSlots() {
		for ( TowerSlotButton slot : (ArrayList<TowerSlotButton>)slots ) {
			HandbookScene.getInstance().c( (e)slot );
		}
	}

	public final void updateHighlight() {
		for ( int i = 0; i < slotCount; ++i ) {
			TowerSlotButton slot = (TowerSlotButton)slots.get( i );
			if ( selectedIndex == slot.slotIndex ) {
				// center the highlight over the selected slot
				float centerX = slot.u() + slot.f_() * 0.5f;
				// With slot.u() at 100, slot.f_() at 40 and highlight.f_() at 60, centerX becomes
				// 100 + 20 - 30 = 90.
				float centerY = slot.v() + slot.h() * 0.5f;
				centerX -= ( highlight.f_() * 0.5f );
				centerY -= ( highlight.h() * 0.5f );
				highlight.b( centerX, centerY );
				// The selected slot gets e(0) and every other slot gets e(1).
				slot.e( 0 );
			} else slot.e( 1 );
		}
	}
}
