// Stand-in for the game engine (org.anddev.andengine): Text, a shape sized from its font and string.
package org.anddev.andengine.d.g;

public class a extends org.anddev.andengine.d.e.b {
	private final org.anddev.andengine.opengl.b.a font;

	public a(final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		this(0, 0, pFont, pText);
	}

	/** pMaxLength: the longest text the buffer was sized for; nothing is drawn, so it is not needed. */
	public a(final org.anddev.andengine.opengl.b.a pFont, final String pText, final int pMaxLength) {
		this(0, 0, pFont, pText);
	}

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		super(pX, pY, 0, 0);
		this.font = pFont;
		measure(pText);
		setCenters(f_() * 0.5f, h() * 0.5f);
	}

	/** setText: the size follows the new text. */
	public void a(final String pText) {
		measure(pText);
	}

	private void measure(final String pText) {
		final String[] lines = (pText == null ? "" : pText).split("\n", -1);
		float width = 0;
		for (final String line : lines) {
			float lineWidth = 0;
			for (int i = 0; i < line.length(); i++) {
				final org.anddev.andengine.opengl.b.d letter = this.font.a(line.charAt(i));
				if (letter != null) {
					lineWidth += letter.a;
				}
			}
			width = Math.max(width, lineWidth);
		}
		super.h(width);
		super.i(lines.length * this.font.b() + (lines.length - 1) * this.font.a());
	}
}
