/*
 * Grid sprite fixed at a column and row that, on the first update after pendingAttack is set,
 * clears the flag and hands an AttackTask to the game context.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

public final class GridCell extends org.anddev.andengine.d.f.a {
	public int gridY;
	public int gridX;
	public boolean pendingAttack;

	public GridCell(int gridindexx, int gridindexy, org.anddev.andengine.opengl.c.e.c texturesource) {
		super(0.0F, 0.0F, texturesource);
		pendingAttack = false;
		gridX = gridindexx;
		gridY = gridindexy;
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		if (pendingAttack) {
			// Cleared before queuing, so one request posts one AttackTask even if more updates run
			// before it.
			pendingAttack = false;
			AttackTask attackTask = new AttackTask(this);
			((AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext())
					.a(attackTask);
		}
		super.a(pSecondsElapsed);
	}
}
