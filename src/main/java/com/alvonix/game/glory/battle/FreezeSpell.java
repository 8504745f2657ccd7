package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.battle2.ButtonSprite;

import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.e.b.a.a.a.a.h;
import org.anddev.andengine.e.b.a.a.a.a.i;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.e.c;

/**
 * Area freeze. start() marks every listed creep stunned and sets the shared Creep.stunDuration.
 * The update then deals periodic damage until freezeTicks updates have passed.
 */
public final class FreezeSpell extends a_2 {

	/**
	 * Static, so a change applies to every FreezeSpell.
	 */
	public static int energyCost = 80;

	public boolean idle = true;

	ButtonSprite button;

	public float freezeDamage = 15;

	public int freezeTicks = 150;
	public int elapsedTicks = 0;

	public int pauseTicks = 8;
	public int cycleTicks = 20;
	public int tickCounter = 0;

	public FreezeSpell(ButtonSprite button) {
		this.button = button;
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		// The per-tick work only runs after start() has cleared idle.
		if (!idle) {
			// Every cycleTicks ticks (20 by default), stunned creeps take freezeDamage, but
			// only while Creep.stunDuration still equals freezeTicks.
			if (cycleTicks == tickCounter) {
				int i = 0;
				CopyOnWriteArrayList creeps = GameManager
						.getInstance().creepList.creeps;
				while (i < creeps.size()) {
					Creep current = (Creep) creeps.get(i);
					if (current.stunned && Creep.stunDuration == freezeTicks)
						current.takeDamage(freezeDamage);
					i++;
				}
				// The counter resets to 0 and is then incremented. Damage first lands on the 21st
				// active update and then every 20 updates.
				tickCounter = 0;
			}
			tickCounter++;
			// When elapsedTicks reaches freezeTicks, stunDuration is reset to 8, so the periodic
			// damage above stops matching and ends.
			if (freezeTicks == elapsedTicks) {
				Creep.stunDuration = 8;
				AlvonixTD gameActivity = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
				// Removal of this spell is queued through the activity instead of being done
				// inside its own update.
				gameActivity.a(new FreezeSpellRemover(this));

			}
			// elapsedTicks keeps rising after removal is queued. It equals freezeTicks only once,
			// so removal is never queued twice.
			elapsedTicks++;
		}
		super.a(pSecondsElapsed);
	}

	public final void start() {
		// The sound plays even when the creep list is empty.
		AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().bigSkillFreezeSound);

		h tiledTextureRegion = (h) GameResourceManager.getInstance().towerFreeze.get(1);
		c_2 texture = (c_2) GameResourceManager.getInstance().towerFreeze
				.get(0);
		// Tile 5 of the freeze sheet, split 3 by 1, is the same source as FrostShot's frost
		// overlay.
		i source = tiledTextureRegion.a(5);
		c ta = new c(texture, source.f(), source.g(), source
				.d(), source.e(), 3, 1);
		CopyOnWriteArrayList creeps = GameManager
				.getInstance().creepList.creeps;
		int i = 0;
		while (i < creeps.size()) {
			Creep current = (Creep) creeps.get(i);
			// Each creep gets its own effect sprite from the shared region, centred on it
			// horizontally and at 0.52 of the effect height vertically.
			ControlledSprite em = new ControlledSprite(ta.r());
			em.f(0.6f);
			em
					.b(-em.f_() * 0.5f + current.f_() * 0.5f, -em.h()
							* 0.52f + current.h() * 0.5f);
			current.c(em);
			em.a(300, false);
			// This is set inside the loop, so with no creeps the shared stunDuration keeps its
			// previous value.
			Creep.stunDuration = freezeTicks;
			current.stunned = true;
			i++;

		}
		// Cleared last so the tick handler starts counting only after every creep is marked.
		idle = false;
	}
}
