/*
 * A 30 by 30 sprite that queues its own removal after 250 update ticks or on the first touch event
 * whose f() is true. A tap also locks the game's touch handler. If the info panel is not busy, the
 * tap also adds an h(...) modifier to the panel's frame and places a GoldLabel at the trigger's
 * position on the HUD layer.
 */
package com.alvonix.game.glory.battle;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;

import org.anddev.andengine.f.a.a_2;

final class TimedTrigger extends org.anddev.andengine.d.f.a{
	public int delayTicks=250;
	public int tickCount=0;
	public boolean fired=false;
	boolean locked=false;
	
	public TimedTrigger(org.anddev.andengine.opengl.c.e.c region){
		super(0,0,30,30,region);
	}
	
	private void scheduleRemoval(){
		AlvonixTD activity=(AlvonixTD) org.obvorio.anddev.utils.GameManager.getInstance().getContext();
		TriggerRemover remover=new TriggerRemover(this);
		activity.a(remover);
	}

	@Override
	protected final void a(float deltaTimeElapsed){
		super.a(deltaTimeElapsed);
		// tickCount counts a(...) calls, not elapsed time. Once fired is set, by timeout or by
		// tap, counting stops, so this path queues removal at most once.
		if(fired==false){
			this.tickCount++;
			if(tickCount>=delayTicks){
				tickCount=0;
				fired=true;
				scheduleRemoval();
			}
		}
		
	}
	
	@Override
	public final boolean a(a_2 arg0, float arg1, float arg2){
		boolean handled=false;
		if(arg0.f()&&!locked){
			GameManager gameManager=GameManager.getInstance();
			gameManager.touchHandler.locked=true;
			
			NumberDisplay numberDisplay=gameManager.infoPanel;
			float x=u();
			float y=v();
			// busy is set before the modifier is added, so a second trigger tapped meanwhile skips
			// the panel and the label but still removes itself.
			if(!numberDisplay.busy){
				numberDisplay.busy=true;
				org.anddev.andengine.d.a.h disappear=new org.anddev.andengine.d.a.h(0.5f,-300,20,numberDisplay.busyListener,org.anddev.andengine.h.a.a.k.a());
				numberDisplay.frame.a(disappear);
				numberDisplay.frame.ready=false;
				GoldLabel label=new GoldLabel(x,y,com.alvonix.game.glory.data.GameResourceManager.getInstance().textFont28Gold);
				numberDisplay.scene.d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(label);
			}
			
			// Removal is queued here too, once: fired stops the timer and locked further taps.
			scheduleRemoval();
			fired=true;
			locked=true;
			handled=true;
		}else{
			// Returning false leaves the event unhandled when f() is false or the trigger is
			// already locked.
			handled=false;
		}
		return handled;
	}
	
	@Override
	public final void d_(){
		super.d_();
	}

}
