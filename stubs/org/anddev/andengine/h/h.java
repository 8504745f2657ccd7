// Stand-in for the game engine (org.anddev.andengine): SAXUtils (attribute getters).
package org.anddev.andengine.h;

import org.xml.sax.Attributes;

public final class h {
	private h() {
	}

	/** getAttributeOrThrow: IllegalArgumentException if the attribute is missing. */
	public static String a(final Attributes pAttributes, final String pName) {
		final String value = pAttributes.getValue(pName);
		if(value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pName + "'");
		}
		return value;
	}

	/** getIntAttributeOrThrow */
	public static int c(final Attributes pAttributes, final String pName) {
		return Integer.parseInt(a(pAttributes, pName));
	}
}
