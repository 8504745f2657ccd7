// Stand-in for the game engine (org.anddev.andengine): LayoutGameActivity (same behaviour as BaseGameActivity here).
package org.anddev.andengine.ui.activity;

public abstract class LayoutGameActivity extends BaseGameActivity {
}
