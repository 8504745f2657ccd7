// Stand-in for the game engine (org.anddev.andengine): a particle modifier (decoration; keeps nothing).
package org.anddev.andengine.d.b.c;

public class a {
}
