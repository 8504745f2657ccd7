// Stand-in for the game engine (org.anddev.andengine): FillResolutionPolicy (the view fills the window; view
// pixels are stretched onto the camera's width x height).
package org.anddev.andengine.c.c.a;

public class b {
}
