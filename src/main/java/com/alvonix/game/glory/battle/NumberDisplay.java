/*
 * Builds a panel showing the saved game score as a row of digit sprites and adds it to layer 2 of
 * the game scene. The constructor fetches the scene, game context and app, loads the score, then
 * builds the panel, so the score must be loaded before addDigits reads app.gameScore. BusyListener
 * holds this display and clears busy.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.data.GameResourceManager;

import java.util.ArrayList;

public final class NumberDisplay
{
    public TimedEffectSprite frame;
    public GameManager scene;
    public AlvonixTD game;
    public AlvonixTDApp app;
    /**
     * Only BusyListener writes this flag in the code here, setting it false.
     */
    boolean busy = false;
    org.anddev.andengine.d.a.e busyListener = new BusyListener(this);

    public NumberDisplay()
    {
	scene = GameManager.getInstance();
	game = (AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
	app = org.obvorio.anddev.utils.GameManager.getInstance().getApp();
	// Load game score
	app.loadGameScore();
	// Runs after loadGameScore so the digits reflect the loaded score.
	payPopupWindow();
    }

    private void addDigits(org.anddev.andengine.d.f.d frame)
    {
	ArrayList digits = GameResourceManager.digitsList(app.gameScore);
	org.anddev.andengine.opengl.c.e.c textureRegion = GameResourceManager.getInstance().numberFontWhite;
	// Each digit sprite is 18 by 27; three digits take 54, so xStart is half the frame's f_()
	// minus 27.
	int _width = digits.size() * 18;
	final float xStart = (frame.f_() * .5f) - (_width * .5f);
	final float yStart = (frame.h() * .5f) - (27 * .5f);

	// Walks from the last list entry: it gets offset 0 and entry 0 gets the largest offset, so the
	// row is laid out in reverse list order.
	for (int _i = (digits.size() - 1); _i >= 0; _i--)
	{
	    int _digit = ((Integer) digits.get(_i)).intValue();
	    org.anddev.andengine.d.f.a _number = new org.anddev.andengine.d.f.a(0, 0, 18, 27, textureRegion.r());
	    _number.e(_digit);
	    _number.b(xStart + ((digits.size() - _i - 1) * 18), yStart);
	    frame.c(_number);
	}
    }

    private void payPopupWindow()
    {
	org.anddev.andengine.e.b.a.a.a.a.i effectRegion = ((org.anddev.andengine.e.b.a.a.a.a.h) GameResourceManager.getInstance().gameUi.get(1)).a(71);
	frame = new TimedEffectSprite(effectRegion.p());

	frame.b(-300.0F, 50F);
	addDigits(frame);
	frame.b(true);

	scene.gameScene.d(2).c(frame);
    }
}
