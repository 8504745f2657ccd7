/*
 * Lays out eight child items in a row, all at arg1 + 100 in y. The two-argument a attaches to each
 * item an i built from the shared buffer c and a per-item value. The three-argument a places the
 * items at fixed x positions. Both read entries 0 to 7, so the list needs at least eight.
 */
package com.alvonix.game.glory.layout;

import java.util.ArrayList;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.d.b.b.b;
import org.anddev.andengine.h.a.a.p;

public final class LaneLayout extends org.anddev.andengine.d.d.b.a.b {
	public LaneLayout() {

	}

	public LaneLayout(p arg0) {
		// The value passed up is 50 * 0.4 = 20.
		super(50f * 0.4f, arg0);
	}

	@Override
	public final void a(ArrayList arg0, float arg1) {
		p tBufferTexture = c;
		float tStartX = 50f * 0.01f;
		float tStartY = arg1 + 50f * 2f;

		i tSegment1 = new i(tStartX, tStartY, 60, tBufferTexture);
		((b) arg0.get(0)).a(tSegment1);

		i tSegment2 = new i(tStartX, tStartY, 180, tBufferTexture);
		((b) arg0.get(1)).a(tSegment2);

		i tSegment3 = new i(tStartX, tStartY, 220, tBufferTexture);
		((b) arg0.get(2)).a(tSegment3);

		i tSegment4 = new i(tStartX, tStartY, 260, tBufferTexture);
		((b) arg0.get(3)).a(tSegment4);

		i tSegment5 = new i(tStartX, tStartY, 180, tBufferTexture);
		((b) arg0.get(4)).a(tSegment5);

		i tSegment6 = new i(tStartX, tStartY, 220, tBufferTexture);
		((b) arg0.get(5)).a(tSegment6);

		i tSegment7 = new i(tStartX, tStartY, 260, tBufferTexture);
		((b) arg0.get(6)).a(tSegment7);

		i tSegment8 = new i(tStartX, tStartY, 313, tBufferTexture);
		((b) arg0.get(7)).a(tSegment8);
	}

	@Override
	public final void a(ArrayList arg0, float arg1, float arg2) {
		((b) arg0.get(0)).b(50f * 2.8f, arg1 + 50f * 2f);
		b tSegment2 = (b) arg0.get(1);
		// Items 1 to 3 are right-aligned: a 60-wide item 1 gets x 323 - 60 = 263, so it ends at
		// 323.
		tSegment2.b(50f * 6.46f - tSegment2.f_(),
				arg1 + 50f * 2f);
		b tSegment3 = (b) arg0.get(2);
		tSegment3.b(50f * 6.16f - tSegment3.f_(),
				arg1 + 50f * 2f);
		b tSegment4 = (b) arg0.get(3);
		tSegment4.b(50f * 6.16f - tSegment4.f_(),
				arg1 + 50f * 2f);
		((b) arg0.get(4)).b(50f * 9.22f, arg1 + 50f * 2f);
		((b) arg0.get(5)).b(50f * 9.22f, arg1 + 50f * 2f);
		((b) arg0.get(6)).b(50f * 9.22f, arg1 + 50f * 2f);
		((b) arg0.get(7)).b(50f * 4.7f, arg1 + 50f * 2f);
	}
}
