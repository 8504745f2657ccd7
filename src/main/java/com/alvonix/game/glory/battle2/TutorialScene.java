/*
 * Runs a five-step tutorial from its update method: a count of update calls, not of seconds, must
 * reach stepDelay before the next step runs. Each step swaps in an 800 by 480 sprite from a
 * per-step GameResourceManager texture, moves the background and message bubble, and sets
 * stepActive, which stops further steps until it is cleared. Step 4 adds a TutorialSkipButton that
 * sets finished.
 */
package com.alvonix.game.glory.battle2;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.data.GameResourceManager;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.opengl.c.c_2;

public final class TutorialScene extends a_2 {
	GameManager game;
	public int step=0;
	/**
	 * Wait before step 0; each later wait is set by the step before it, so step 1 sets 225 before
	 * step 2 and step 3 sets 500 before step 4.
	 */
	public int stepDelay=20;
	public int defaultDelay = 100;
	public int shortDelay=5;
	public int mediumDelay=225;
	public int longDelay=500;
	public int elapsed=0;
	public boolean stepActive;
	public boolean showBanner;
	public org.anddev.andengine.d.f.d background;
	public org.anddev.andengine.d.f.a messageBubble;
	public org.anddev.andengine.d.f.d stepSprite;
	org.anddev.andengine.d.f.d skipButton;
	public boolean finished;
	public TutorialScene(){
		GameResourceManager spriteSource=GameResourceManager.getInstance();
		game=GameManager.getInstance();
		org.anddev.andengine.e.b.a.a.a.a.h ui2=(org.anddev.andengine.e.b.a.a.a.a.h)spriteSource.gameUi.get(1);
		background=new org.anddev.andengine.d.f.d(0,0,
				ui2.a(56).p());
		org.anddev.andengine.opengl.c.e.b messageFrame=ui2.a(57);

		org.anddev.andengine.opengl.c.e.c messageTexture=new org.anddev.andengine.opengl.c.e.c((c_2)spriteSource.gameUi.get(0),
				messageFrame.f(),messageFrame.g(),messageFrame.d(),messageFrame.e(),3,1);
		
		messageBubble=new org.anddev.andengine.d.f.a(0,0,messageTexture.r());
		this.c(messageBubble);
		this.c(background);
	}
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if(finished) return;
		if(stepActive) return;
		// Example: with stepDelay 20, calls 1 to 20 raise elapsed to 20 and call 21 runs step 0,
		// since the check comes before the increment.
		if(elapsed>=stepDelay){
			elapsed=0;
			if(step==1) stepDelay=this.mediumDelay;
			if(step==2){
				stepDelay=this.shortDelay;
				this.showBanner=true;
			}
			if(step==3){
				stepDelay=this.longDelay;
				this.showBanner=true;
			}
			
			// Calls E() on the previous step's sprite before the field is overwritten; the field
			// is null only before step 0.
			if(this.stepSprite!=null)this.stepSprite.E();
			org.anddev.andengine.opengl.c.e.b texture=null;
			switch(step){
			case 0:texture=GameResourceManager.getInstance().teachMoveTower;break;
			case 1:texture=GameResourceManager.getInstance().teachBattle;break;
			case 2:texture=GameResourceManager.getInstance().teachClickTower;break;
			case 3:texture=GameResourceManager.getInstance().teachUpgradeTower;break;
			case 4:texture=GameResourceManager.getInstance().teachEndline;break;
			}
			stepSprite=new org.anddev.andengine.d.f.d(0, 0, 800, 480, texture.p());
			this.a(stepSprite,0);
			background.H();
			messageBubble.b_();
			switch(step){
			case 0:
				messageBubble.g(0);
				TutorialIntroCallback callback=new TutorialIntroCallback(this);
				background.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.g(callback,org.anddev.andengine.h.a.a.n.a())));
				break;
			case 1:
				background.b(385,40);
				messageBubble.b(360,10);
				messageBubble.a(200L, true);
				break;
			case 2:
				background.b(400,232);
				messageBubble.b(380,202);
				messageBubble.a(200L, true);
				break;
			case 3:
				background.b(470,230);
				messageBubble.b(450,204);
				messageBubble.a(200L, true);
				this.stepActive=true;
				break;
			case 4:
				skipButton=new TutorialSkipButton(this,((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().teachTower.get(1)).a(10).p());
				// 400 and 240 are half of the 800 by 480 used for stepSprite; a button with f_()
				// 200 gets x = 400 - 100 = 300.
				skipButton.b(400-skipButton.f_()*0.5f, 240-skipButton.h()*0.5f);
				this.a(skipButton,1);
				
				// Paired with the c call in TutorialSkipButton, which passes this same button.
				GameManager.getInstance().gameScene.b((org.anddev.andengine.d.d.e)skipButton);
				background.g(0);
				messageBubble.g(0);
				
				break;
			}
			step++;
			// showBanner is never reset in this method, so once step 2 sets it, steps 3 and 4 also
			// build a b_2 and pass it to GameManager.a.
			if(showBanner){
				b_2 black=new b_2();
				black.L();
				GameManager.getInstance().a(black,false,true,false);
			}
			this.b(true);
			stepActive=true;
		}
		elapsed++;
	}
}
