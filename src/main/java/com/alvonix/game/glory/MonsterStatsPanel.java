package com.alvonix.game.glory;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.MonsterStats;

import java.util.ArrayList;

import org.anddev.andengine.d.f.d;

/**
 * A handbook page that shows one monster's picture plus HP and speed bars scaled to the bar
 * textures.
 */
final class MonsterStatsPanel extends org.anddev.andengine.d.a_2 {
	/**
	 * Only rows 1 and 2 are read in this class, and the x of row 2 is overwritten. Editing rows 0
	 * or 3 changes nothing here.
	 */
	public static float POSITIONS[][] = { { 473F, 225F },
			{ 493F, 340F }, { 473F, 360F }, { 473F, 305F } };
	/**
	 * This hp gives a bar exactly barWidthI wide for ids up to 20, and HP_SCALE_HIGH does the same
	 * above 20. For example, hp 1250 gives half the width on the low scale, and hp 15000 gives
	 * half on the high scale.
	 */
	public static float HP_SCALE_LOW = 2500F;
	public static float HP_SCALE_HIGH = 30000F;
	public static float SPEED_SCALE = 210F;
	/**
	 * These are static, so every new panel overwrites the values that all panels use.
	 */
	public static float barWidthI = 0.0F;
	public static float barWidthL = 0.0F;
	d currentSprite;
	ArrayList regionIds;
	d titleSprite;
	d subtitleSprite;
	d barSpriteI;
	d numberSpriteA;
	d numberSpriteB;
	d barSpriteL;

	public MonsterStatsPanel() {
		regionIds = new ArrayList();
		org.anddev.andengine.e.b.a.a.a.a.h bif = null;
		bif = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
				.getInstance().handbookPage2
						.get(1);
		titleSprite = new d(
				0.0F, 0.0F,
				bif.a(27).p());
		subtitleSprite = new d(
				0.0F, 0.0F,
				bif.a(28).p());
		barSpriteI = new d(0.0F,
				0.0F, bif.a(31)
						.p());
		// The full texture widths are stored so showMonster can scale the bars. Until a scene is
		// built they stay 0, which gives 0-width bars.
		barWidthI = barSpriteI.f_();
		float x1 = POSITIONS[1][0];
		float y1 = POSITIONS[1][1];
		titleSprite.b(x1, y1);
		// The subtitle's x and y come from the title after it has been placed, so the title must
		// be positioned first.
		x1 = titleSprite.u();
		float w1 = titleSprite.f_();
		x1 += w1;
		y1 = titleSprite.v();
		x1 += 10F;
		subtitleSprite.b(x1, y1);
		float w2 = subtitleSprite.f_();
		float w3 = barSpriteI.f_();
		// Centers the bar inside the subtitle sprite, because the bar becomes its child and its
		// coordinates are relative to it.
		x1 = 0.5F * w2 - 0.5F * w3;
		float h2 = subtitleSprite.h();
		float h3 = barSpriteI.h();
		y1 = 0.5F * h2 - 0.5F * h3;
		barSpriteI.b(x1, y1);
		subtitleSprite.c(barSpriteI);
		c(titleSprite);
		c(subtitleSprite);
		numberSpriteA = new d(0.0F,
				0.0F, bif.a(33)
						.p());
		numberSpriteB = new d(0.0F,
				0.0F, bif.a(28)
						.p());
		barSpriteL = new d(0.0F,
				0.0F, bif.a(29)
						.p());
		barWidthL = barSpriteL.f_();
		x1 = POSITIONS[2][0];
		y1 = POSITIONS[2][1];
		// Only POSITIONS[2][1] is used, because x is overwritten with the title's X. numberSpriteA
		// ends up right-aligned with the title.
		x1 = titleSprite.u();
		w1 = titleSprite.f_();
		float w4 = numberSpriteA.f_();
		float kx = x1 + w1 - w4;
		float ky = y1;
		numberSpriteA.b(kx, ky);
		kx = subtitleSprite.u();
		float kh = numberSpriteA.v();
		// numberSpriteB takes the subtitle's x and numberSpriteA's y, so the two rows share one
		// column.
		numberSpriteB.b(kx, kh);
		w2 = numberSpriteB.f_();
		w3 = barSpriteL.f_();
		float lx = 0.5F * w2 - 0.5F * w3;
		h2 = numberSpriteB.h();
		h3 = barSpriteL.h();
		float ly = 0.5F * h2 - 0.5F * h3;
		barSpriteL.b(lx, ly);
		numberSpriteB.c(barSpriteL);
		c(numberSpriteA);
		c(numberSpriteB);
		// regionIds maps monster ids to atlas region indices: entry monsterId-1 belongs to monster
		// monsterId. 23 entries cover ids 1 to 23.
		regionIds.add(Integer.valueOf(21));
		regionIds.add(Integer.valueOf(7));
		regionIds.add(Integer.valueOf(26));
		regionIds.add(Integer.valueOf(13));
		regionIds.add(Integer.valueOf(15));
		regionIds.add(Integer.valueOf(23));
		regionIds.add(Integer.valueOf(22));
		regionIds.add(Integer.valueOf(12));
		regionIds.add(Integer.valueOf(16));
		regionIds.add(Integer.valueOf(10));
		regionIds.add(Integer.valueOf(4));
		regionIds.add(Integer.valueOf(8));
		regionIds.add(Integer.valueOf(19));
		regionIds.add(Integer.valueOf(18));
		regionIds.add(Integer.valueOf(5));
		regionIds.add(Integer.valueOf(20));
		regionIds.add(Integer.valueOf(17));
		regionIds.add(Integer.valueOf(14));
		regionIds.add(Integer.valueOf(11));
		regionIds.add(Integer.valueOf(9));
		regionIds.add(Integer.valueOf(25));
		regionIds.add(Integer.valueOf(24));
		regionIds.add(Integer.valueOf(6));
	}

	/**
	 * stats must not be null, because stats.hp is read on every call. monsterId must be between 1
	 * and 23.
	 */
	public final void showMonster(int monsterId, MonsterStats stats) {
		// The previous monster picture is removed before a new one is added, so only one is shown.
		if (!(currentSprite == null)) {
			currentSprite.E();
		}
		// No clamp is applied, so an hp above the chosen scale gives a width above barWidthI.
		float hp = 0.0F;
		// monsters above 20 use the larger scale
		if (monsterId > 20) {
			hp = stats.hp / HP_SCALE_HIGH;
			hp *= barWidthI;
			barSpriteI.a(1.0F, 1.0F, 1.0F);
		} else {
			hp = stats.hp / HP_SCALE_LOW;
			hp *= barWidthI;
			barSpriteI.a(1.0F, 1.0F, 1.0F);
		}
		barSpriteI.h(hp);
		// The cast drops the fraction, so a width of 37.9 is passed as 37.
		barSpriteI.j().a((int) hp);
		// A speed of 105 fills half the bar. Speeds above 210 go past its full width.
		float fp = stats.speed / SPEED_SCALE;
		fp *= barWidthL;
		barSpriteL.h(fp);
		barSpriteL.j().a((int) fp);
		float nx = 464F;
		float ny = 222F;
		org.anddev.andengine.e.b.a.a.a.a.h bif = (org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager
				.getInstance().handbookPage2
						.get(1);
		// A monsterId below 1 or above 23 throws IndexOutOfBoundsException.
		int bindex = ((Integer) regionIds.get(monsterId - 1)).intValue();
		org.anddev.andengine.e.b.a.a.a.a.i region = bif
				.a(bindex);
		// The picture is always placed at the same fixed point, whatever the monster.
		currentSprite = new d(nx, ny,
				region.p());
		c(currentSprite);
	}
}
