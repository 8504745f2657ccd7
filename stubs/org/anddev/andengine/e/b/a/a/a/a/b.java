// Stand-in for the game engine (org.anddev.andengine): TexturePackLoader. Parses a TexturePacker XML asset:
// <texture file="x.png" ...> (image under the same folder; its size is read from the image) with children
// <textureregion id=".." x=".." y=".." width=".." height=".." .../> (other attributes ignored).
package org.anddev.andengine.e.b.a.a.a.a;

import android.content.Context;
import android.graphics.Point;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class b {
	private final String mAssetBasePath;

	public b(final Context pContext, final String pAssetBasePath) {
		this.mAssetBasePath = pAssetBasePath;
	}

	/** loadFromAsset: a missing or malformed file (XML or image) throws TexturePackParseException. */
	public a_2 a(final Context pContext, final String pAssetPath) throws org.anddev.andengine.e.b.a.a.a.a.a.a {
		final h library = new h();
		final org.anddev.andengine.opengl.c.c_2[] texture = new org.anddev.andengine.opengl.c.c_2[1];
		try {
			final InputStream in = pContext.getAssets().open(this.mAssetBasePath + pAssetPath);
			try {
				SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
					@Override
					public void startElement(final String pURI, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
						if(pQualifiedName.equals("texture")) {
							final Point size;
							try {
								// Only the image's size is read here; the engine's loader decodes
								// the bitmap into the texture, while this stub's texture holds no
								// pixels.
								size = org.anddev.andengine.opengl.c.a.a.b.readImageSize(pContext, b.this.mAssetBasePath + org.anddev.andengine.h.h.a(pAttributes, "file"));
							} catch(final IOException e) {
								throw new SAXException(e);
							}
							texture[0] = new org.anddev.andengine.opengl.c.c_2(size.x, size.y, org.anddev.andengine.opengl.c.f_2.e);
						} else if(pQualifiedName.equals("textureregion")) {
							if(texture[0] == null) {
								throw new SAXException("<textureregion> outside <texture>");
							}
							library.put(new i(texture[0], org.anddev.andengine.h.h.c(pAttributes, "x"), org.anddev.andengine.h.h.c(pAttributes, "y"),
									org.anddev.andengine.h.h.c(pAttributes, "width"), org.anddev.andengine.h.h.c(pAttributes, "height"), org.anddev.andengine.h.h.c(pAttributes, "id")));
						}
					}
				});
			} finally {
				in.close();
			}
		} catch(final IOException | SAXException | ParserConfigurationException | IllegalArgumentException e) {
			throw new org.anddev.andengine.e.b.a.a.a.a.a.a(e);
		}
		if(texture[0] == null) {
			throw new org.anddev.andengine.e.b.a.a.a.a.a.a(new SAXException("No <texture> in " + pAssetPath));
		}
		return new a_2(texture[0], library);
	}
}
