// Stand-in for the game engine (org.anddev.andengine): an engine callback interface of which the game uses no member.
package org.anddev.andengine.d;

public interface d_2 {
}
