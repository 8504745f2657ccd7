/*
 * A sprite that casts s() to Creep on each a(tpf) update. Whenever that creep's stunned flag is
 * false, it queues a new MonsterWatcherRemover through the activity's a(...), and it always calls
 * super.a(tpf) afterwards.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.AlvonixTD;

public final class MonsterWatcher extends org.anddev.andengine.d.f.a{
	//removes itself once its creep is no longer stunned
	boolean active=true;
	
	public MonsterWatcher(org.anddev.andengine.opengl.c.e.c region){
		super(0,0,region);
	}
	
	@Override
	protected final void a(float tpf){
		boolean inShock=((Creep) s()).stunned;
		if(!inShock){
			//expire
			AlvonixTD activity=(AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
			MonsterWatcherRemover remover=new MonsterWatcherRemover(this);
			activity.a(remover);
		}
		super.a(tpf);
	}
	
}
