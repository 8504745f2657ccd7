// Stand-in for the game engine (org.anddev.andengine): ParticleSystem. Particles are decoration and nothing is drawn,
// so it keeps no particles; it is an entity so it can be attached.
package org.anddev.andengine.d.b;

public class b_2 extends org.anddev.andengine.d.a_2 {
	public b_2(final org.anddev.andengine.d.b.a.d pEmitter, final int pMinRate, final int pMaxRate, final int pMaxParticles, final org.anddev.andengine.opengl.c.e.b pTextureRegion) {
	}

	/** addParticleInitializer / addParticleModifier (ignored) */
	public void a(final Object pParticleInitializerOrModifier) {
	}

	/** particle blending set-up (nothing is drawn) */
	public void d() {
	}
}
