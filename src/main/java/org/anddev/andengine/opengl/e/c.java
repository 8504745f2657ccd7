/*
 * Lays out text vertices. Each line starts at an x set by the alignment and the line's width, and
 * at a y equal to the line index times the font stride. Each character adds two triangles (six
 * vertices, twelve ints), and the pen moves right by the character's advance. Positions are stored
 * as raw float bits in the inherited array, which is then pushed to the buffer object before the
 * superclass's e() runs. The constructor asks for twelve ints per allowed character.
 */
package org.anddev.andengine.opengl.e;

import org.anddev.andengine.h.e;

public final class c extends d {
	// ===========================================================
	// Fields
	// ===========================================================

	private final e c;

	// ===========================================================
	// Constructors
	// ===========================================================

	public c(final int pCharactersMaximum, final e pAlignment) {
		super(pCharactersMaximum * 6 * 2);
		this.c = pAlignment;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public final void a(final org.anddev.andengine.opengl.b.a pFont, final int pWidth, final int[] pWidthSplit, final String[] pTextSplit) {
		synchronized(this){
			int[] lVertices = a;
			
			int lX = 0;
			int lY = 0;

			final int lTextSplitCount = pTextSplit.length;
			// The write offset into lVertices.
			int lOffset = 0;

			final int lFontHeight = pFont.b();
			final int lFontStride = pFont.b() + pFont.a();

			for(int i = 0; i < lTextSplitCount; i++) {
				final String lTextLine = pTextSplit[i];

				switch(this.c){
					case RIGHT:
						lX = pWidth - pWidthSplit[i];
						break;
					case CENTER:
						// Centering halves the spare width with a shift; for example, pWidth 100
						// and a line width of 61 give lX 19.
						lX = (pWidth - pWidthSplit[i]) >> 1;
						break;
					case LEFT: default:
						lX = 0;
						break;
				}

				lY = i * lFontStride;

				final int lYRaw = Float.floatToRawIntBits(lY);
				final int lCharactersCountInLine = lTextLine.length();
				for(int ci = 0; ci < lCharactersCountInLine; ci++) {
					final org.anddev.andengine.opengl.b.d lCharacterObject = pFont.a(lTextLine.charAt(ci));

					// The character's b gives the quad's right edge from the pen x, and its a,
					// added after the quad, advances the pen.
					final int lDrawX = lCharacterObject.b + lX;

					final int lXRaw = Float.floatToRawIntBits(lX);
					final int lDrawXRaw = Float.floatToRawIntBits(lDrawX);
					final int lDrawYRaw = Float.floatToRawIntBits(lY + lFontHeight);

					lVertices[lOffset + 0] = lXRaw;
					lVertices[lOffset + 1] = lYRaw;

					lVertices[lOffset + 2] = lXRaw;
					lVertices[lOffset + 3] = lDrawYRaw;

					// The six vertices form the triangles (x,y),(x,y+h),(dx,y+h) and
					// (dx,y+h),(dx,y),(x,y).
					lVertices[lOffset + 4] = lDrawXRaw;
					lVertices[lOffset + 5] = lDrawYRaw;

					lVertices[lOffset + 6] = lDrawXRaw;
					lVertices[lOffset + 7] = lDrawYRaw;

					lVertices[lOffset + 8] = lDrawXRaw;
					lVertices[lOffset + 9] = lYRaw;

					lVertices[lOffset + 10] = lXRaw;
					lVertices[lOffset + 11] = lYRaw;

					// six vertices with two coordinates each per character
					lOffset += 12;
					lX += lCharacterObject.a;
				}
			}

			final org.anddev.andengine.opengl.d.a lBufferObject = this.b_3;
			lBufferObject.a();
			lBufferObject.a(lVertices);
			lBufferObject.a();
			super.e();
		}
	}
}
