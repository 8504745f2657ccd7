/*
 * Wraps one menu item for LevelSelectScene. For ids other than 6 and 7, it passes 1 to the item's
 * e() in b and 0 in a and c. For ids 6 and 7, those calls are skipped, and b instead stores the
 * item in the scene's toggleButton.
 */
package com.alvonix.game.glory;

import java.util.Comparator;

import org.anddev.andengine.d.d.b.b.a.a;
import org.anddev.andengine.d.d.b.b.a_2;
import org.anddev.andengine.d.d.b.b.b;

final class ToggleButtonSprite extends a
{
	private final a_2 button;
	final LevelSelectScene scene;

	ToggleButtonSprite(final LevelSelectScene scene, final b pMenuScene, final a_2 button)
	{
		super(pMenuScene);
		this.scene = scene;
		this.button = button;
	}

	/**
	 * The body is empty, so the comparator passed in is ignored.
	 */
	@Override
	public final void a(final Comparator comparator)
	{
		// do nothing
	}

	@Override
	protected final void a(final b pMenuScene)
	{
		switch(button.d())
		{
		case 6: // SFX button
		case 7: // music button
			break;

		default:
			button.e(0);
			break;
		}
	}

	@Override
	protected final void b(final b pMenuScene)
	{
		switch(button.d())
		{
		case 6: // SFX button
		case 7: // music button
			scene.toggleButton = button;
			break;

		default:
			button.e(1);
			break;
		}
	}

	@Override
	protected final void c(final b pMenuScene)
	{
		switch(button.d())
		{
		case 6: // SFX button
		case 7: // music button
			break;

		default:
			button.e(0);
			break;
		}
	}

}
