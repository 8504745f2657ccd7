/*
 * Callback bound to one CounterSprite. The first method ignores its call. The second builds two
 * steps between the card's current v() and five units below it, wraps them, and passes the result
 * to the card.
 */
package com.alvonix.game.glory;

final class FlipCallback implements org.anddev.andengine.d.a.e {
	final FlipSequenceScene owner;
	private final CounterSprite card;

	FlipCallback(FlipSequenceScene f0, CounterSprite s0) {
		owner = f0;
		card = s0;
	}

	@Override
	public final void a(Object arg0) {
	}

	@Override
	public final void a(org.anddev.andengine.h.a.e event, Object sprite) {
		// oldY is read when the callback fires, so for a card at 200 the steps run 200 to 195 with
		// first argument 3.5, then 195 back to 200 with 3.
		float oldY = card.v();
		float newY = oldY - 5F;
		org.anddev.andengine.d.a.i jump = new org.anddev.andengine.d.a.i(3.5F, oldY, newY);
		org.anddev.andengine.d.a.i drop = new org.anddev.andengine.d.a.i(3F, newY, oldY);
		org.anddev.andengine.d.a.d mv[] = { jump, drop };
		CounterSprite sp = card;
		org.anddev.andengine.d.a.f loop = new org.anddev.andengine.d.a.f(
				new org.anddev.andengine.d.a.n(mv));
		sp.a(loop);
	}
}
