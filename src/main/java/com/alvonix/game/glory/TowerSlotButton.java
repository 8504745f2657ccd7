/*
 * Button that remembers its slot index and, on a touch for which f() is true, makes that slot the
 * selected one in HandbookScene's slot layer. Other touch events go to the superclass handler.
 */
package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.e.c;

final class TowerSlotButton extends a {

	public int slotIndex;
	
	public TowerSlotButton( int slotIndex, c texture ) {
		super( 0, 0, texture );

		this.slotIndex = slotIndex;
	}

	@Override
	public final boolean a( org.anddev.andengine.f.a.a_2 touchEvent, float touchX, float touchY ) {
		boolean flag = false;

		if ( touchEvent.f() ) {
			// selectedIndex must be set first, because selectLevel and updateHighlight both read
			// it.
			HandbookScene.getInstance().slotLayer.selectedIndex = this.slotIndex;
			HandbookScene.getInstance().slotLayer.selectLevel();
			HandbookScene.getInstance().slotLayer.updateHighlight();
			AlvonixTD.applyEffectSettings( GameResourceManager.getInstance().clickButtonSound );
			// Returning true reports the touch as handled without calling the superclass handler.
			flag = true;
		}else flag = super.a( touchEvent, touchX, touchY );

		return flag;
	}
}
