/*
 * Shows two sprites for a chosen index, each built from a region of element 1 of the resource
 * manager's handbook list. showLevel first calls E on any sprites from the previous call, then
 * builds both new sprites and passes each to c.
 */
package com.alvonix.game.glory;

import java.util.ArrayList;

import com.alvonix.game.glory.data.GameResourceManager;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;

final class LevelPreviewLayer extends org.anddev.andengine.d.a_2 {
	
	/**
	 * Only the first entry is read here.
	 */
	public static float[][] positions = {
		{430.0f, 26.0f},
		{485.0f, 235.0f},
		{475.0f, 265.0f},
	};

	d mainSprite;
	public d iconSprite;
	ArrayList levelIds = new ArrayList();

	public LevelPreviewLayer() {
		
		// Position in this list is the index given to showLevel, so index 0 gives region 19 and
		// index 2 gives region 17.
		levelIds.add(19);
		levelIds.add(18);
		levelIds.add(17);
	}

	public final void showLevel( int levelIndex ) {
		if ( mainSprite != null ) mainSprite.E();
		if ( iconSprite != null ) iconSprite.E();

		// levelIndex must be valid both for HandbookScene.bossSlotIds and for levelIds, which
		// holds three entries.
		i region = ( (h)GameResourceManager.getInstance().handbook.get(1) )
			.a( ( (Integer)HandbookScene.bossSlotIds.get( levelIndex ) ).intValue() );
		mainSprite = new d( positions[0][0], positions[0][1], region.p() );
		c( mainSprite );

		iconSprite = new d( 464.0f, 222.0f,
				( (h)GameResourceManager.getInstance().handbook.get(1) ).a( ( (Integer)levelIds.get(levelIndex) ).intValue() ).p() );
		c( iconSprite );
	}
}
