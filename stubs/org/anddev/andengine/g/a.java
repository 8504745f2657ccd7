// Stand-in for the game engine (org.anddev.andengine): LevelLoader. Parses a level XML asset (path relative to the
// assets root) and hands each registered tag's attributes to its entity loader; other tags are skipped.
package org.anddev.andengine.g;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class a {
	private final HashMap<String, b> mEntityLoaders = new HashMap<String, b>();

	/** registerEntityLoader */
	public void a(final String pTagName, final b pEntityLoader) {
		this.mEntityLoaders.put(pTagName, pEntityLoader);
	}

	/** loadLevelFromAsset: a missing or malformed file throws IOException. */
	public void a(final Context pContext, final String pAssetPath) throws IOException {
		final InputStream in = pContext.getAssets().open(pAssetPath);
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(final String pURI, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) {
					// Tags without a loader are skipped here; AndEngine's LevelLoader throws
					// IllegalArgumentException for them.
					final b entityLoader = a.this.mEntityLoaders.get(pQualifiedName);
					if(entityLoader != null) {
						entityLoader.a(pAttributes);
					}
				}
			});
		} catch(final SAXException | ParserConfigurationException e) {
			throw new IOException(e);
		} finally {
			in.close();
		}
	}
}
