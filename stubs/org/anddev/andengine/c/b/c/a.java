// Stand-in for the game engine (org.anddev.andengine): ITimerCallback.
package org.anddev.andengine.c.b.c;

/**
 * The callback gets no argument here; AndEngine's onTimePassed receives the TimerHandler.
 */
public interface a {
	/** onTimePassed */
	void a();
}
