// Stand-in for the game engine (org.anddev.andengine): IModifier, the type listeners receive the finished modifier as.
package org.anddev.andengine.h.a;

public interface e {
}
