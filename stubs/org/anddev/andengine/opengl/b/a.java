// Stand-in for the game engine (org.anddev.andengine): Font. Letters are measured with android.graphics.Paint.
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;

public class a {
	private final Paint mPaint = new Paint();
	private final int mLineHeight;
	private final int mLineGap;
	private final HashMap<Character, d> mLetters = new HashMap<Character, d>();

	/**
	 * pTexture is ignored: the engine's Font renders its glyphs into it, but this stub only
	 * measures letters.
	 */
	public a(final org.anddev.andengine.opengl.c.a_2 pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
		final Paint.FontMetricsInt fontMetrics = this.mPaint.getFontMetricsInt();
		this.mLineHeight = fontMetrics.descent - fontMetrics.ascent;
		this.mLineGap = fontMetrics.leading;
	}

	/** getLineGap */
	public int a() {
		return this.mLineGap;
	}

	/** getLineHeight */
	public int b() {
		return this.mLineHeight;
	}

	/** getLetter */
	public synchronized d a(final char pCharacter) {
		d letter = this.mLetters.get(pCharacter);
		if(letter == null) {
			final int advance = (int) Math.ceil(this.mPaint.measureText(String.valueOf(pCharacter)));
			letter = new d(advance, advance);
			this.mLetters.put(pCharacter, letter);
		}
		return letter;
	}
}
