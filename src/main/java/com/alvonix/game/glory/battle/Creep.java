package com.alvonix.game.glory.battle;

import android.graphics.PointF;

import com.alvonix.game.glory.GameManager;
import com.alvonix.game.glory.AlvonixTD;
import com.alvonix.game.glory.AlvonixTDApp;
import com.alvonix.game.glory.battle2.BattleScene;
import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.Vector2D;
import com.alvonix.game.glory.layout.CreepList;

import java.util.ArrayList;
import java.util.LinkedList;

import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Base for every enemy walker; position, movement, status effects and death handling all run on
 * the engine's update step.
 */
public abstract class Creep extends org.anddev.andengine.d.f.a {
    /**
     * Shared by all creeps, so changing it alters every stun in play; compared against stunTimer,
     * which counts update steps.
     */
    public static int stunDuration = 15;           //Number of steps stun is applied to a creep
    private float poisonDamage = 0;                     //Poison damage applied in the current step
    /**
     * Caps the per-step poison damage no matter how large Turret.bonusValue or maxHealth grow.
     */
    private final static int MAX_POISON_DAMAGE = 15;    //Maximum poison damage per step
    public int spriteRadius = 8;
    public int spawnDelay = 50;
    public HealthBar healthBar;           //The health bar displaying above the creep
    public int startingWave = 0;

    Direction direction;                //The direction the creep is facing
    public int waypointIndex = 0;    //The current waypoint heading towards
    public int finalWaypoint = 2;       //Waypoint index at which the creep is back on the path

    public int reachRadius = 4;         //Distance at which a waypoint counts as reached
    public boolean onPath = true;       //Defines if the creep is on path
    public boolean canMove = true;
    public boolean canAttack = true;
    public long frameDelay = 90;        //The animation speed for creep. correlates with speed of movement
    //The next frames for the creep spritemap
    public long[] frameDelays = {frameDelay, frameDelay, frameDelay, frameDelay, frameDelay};
    public float baseSpeed = 140f;      //The base speed this creep can move
    /**
     * Initialised from baseSpeed once; updateRadius and the slow expiry recompute it, so set
     * baseSpeed before those run.
     */
    public float speed = baseSpeed;     //The allowable speed due to current speed modifiers
    public boolean stunned = false;                    //Defines if the creep is stunned
    public float stunTimer = 0;                          //Measures the creep's stun time
    public boolean slowed = false;                     //Defines if the creep is slowed
    public int slowTimer = 0;                          //Counts the steps the creep stays slowed
    public boolean poisoned = false;                   //Defines if the creep is poisoned
    public int poisonTimer = 0;                        //Count poison application time
    public boolean flying = false;                      //Defines if the creep is flying
    public boolean frozen = false;
    public float stepX = 0;             //The x distance moved in the last step
    public float stepY = 0;             //The y distance moved in the last step
    public float health = 100f;         //The creep's health value
    public float spareValue = 0.0f;
    public int tier;                    //The creep's class tier
    public boolean hitPending;          //Set when a lethal hit was absorbed by the creep
    public float offsetX;               //The creep x offset used for waypoint distance
    public float offsetY;               //The creep y offset used for waypoint distance
    public boolean deathStarted = false;
    public int pathStart = 1;
    public boolean spawnEffect = false; //Whether to show an effect when the creep dies
    public int lapCount = 5;
    public int reward = 1;           //Value shown in the label when the creep dies
    public float baseShieldEffect = 0;
    /**
     * Copies baseShieldEffect at construction only.
     */
    public float turretVulnerability = baseShieldEffect;
    public float damageMultiplier = 0;
    public float maxHealth = 100.0f;
    public boolean visible;
    public float stoneVulnerability = 0;
    public float poisonVulnerability = 0;
    public float freezeVulnerability = 0;

    public LinkedList waypoints = new LinkedList<>();                      //The waypoints the creep traverses

    //The creep positions.
    public PointF position = new PointF();      //The current position of the creep
    public LastDitch target;             //The tower the creep may be targeting
    public boolean marked = false;
    public boolean hasTarget = false;          //flag to track if creep is actively targeting a tower

    public Creep(float width, float height, org.anddev.andengine.opengl.c.e.c region) {
        // Starts at -100,-100 so the sprite is off screen until the spawner moves it.
        super(-100, -100, width, height, region); //position off screen initially
    }

    //Utility function to randomly based on percentage chance
    public static boolean rollChance(float percent) {
        // True with probability percent when percent is a fraction from 0 to 1; for example 0.25
        // gives about one roll in four.
        return org.anddev.andengine.h.f.a(0.0f, 1.0f) < percent;
    }

    /**
     * Runs after every health change and is a no-op unless health has fallen to 1 or less.
     * deathStarted makes the death sequence fire once even when poison and hits land in the same
     * frame.
     */
    private void onKilled() {
        //guard against concurrent damage to this creep
        synchronized (this) {
            //Get the current manager, the current activity, and the list of components
            GameManager gameManager = (GameManager)org.obvorio.anddev.utils.GameManager.getInstance().getScene();
            BaseGameActivity game = (BaseGameActivity)org.obvorio.anddev.utils.GameManager.getInstance().getContext();
            CreepList components = gameManager.creepList;

            AlvonixTDApp app = (AlvonixTDApp)org.obvorio.anddev.utils.GameManager.getInstance().getApp();

            healthBar.show();

            // A lethal hit is clamped to 1, so the death branch below still fires through the
            // "health <= 1" test. Destroyer and Phoenix subclasses with a nonzero reviveFraction
            // get hitPending and onReset first, and that field is then zeroed, so
            // this absorb runs once per subclass instance.
            if (health <= 0) {
                health = 1;
                if(this instanceof Destroyer) {
                    if(((Destroyer)this).reviveFraction != 0) {
                        hitPending = true;
                        onReset();
                        ((Destroyer)this).reviveFraction = 0;
                    }
                } else if(this instanceof Phoenix) {
                    if(((Phoenix)this).reviveFraction != 0) {
                        hitPending = true;
                        onReset();
                        ((Phoenix)this).reviveFraction = 0;
                    }
                }
            }

            // Health of exactly 1 also counts as dead, including the clamped value set above.
            if (health <= 1 && !deathStarted)
            {
                deathStarted = true;

                //Play a sound when the creep dies
                switch(tier) {
                    // Tiers outside 1..23 play no sound; tier 10 plays its sound twice.
                    case 1: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan6Sound); break;
                    case 2: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan4Sound); break;
                    case 3: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().womanDead2Sound); break;
                    case 4: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().womanDead1Sound); break;
                    case 5: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieStrongmanSound); break;
                    case 6: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan3Sound); break;
                    case 7: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan3Sound); break;
                    case 8: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieWoman2Sound); break;
                    case 9: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan5Sound); break;
                    case 10: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan5Sound);
                        AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan5Sound); break;
                    case 11: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().flyingDie3Sound); break;
                    case 12: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().flyingDie3Sound); break;
                    case 13: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().flyingDie1Sound); break;
                    case 14: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().flyingDie1Sound); break;
                    case 15: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().flyingDie2Sound); break;
                    case 16: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan1Sound); break;
                    case 17: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan1Sound); break;
                    case 18: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan1Sound); break;
                    case 19: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan3Sound); break;
                    case 20: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieStrongmanSound); break;
                    case 21: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieBoss1Sound); break;
                    case 22: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMan1AltSound); break;
                    case 23: AlvonixTD.applyEffectSettings(GameResourceManager.getInstance().enemyDieMonster2AltSound); break;
                    default: break;
                }

                //The center of the creep
                float centerX = u() + (f_() * 0.5f);
                // Centre of the sprite from its position plus half its width and height, used to
                // place the death effect.
                float centerY = v() + (h() * 0.5f);

                //Add the death effect to the layer matching the creep's movement type
                MovingSprite ms = null;
                // Flying creeps put their death effect on a different layer from ground creeps, so
                // it draws at their own depth.
                if (flying) {
                    ms = new MovingSprite(2, centerX, centerY);
                    gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_GAME).c(ms);
                } else {
                    ms = new MovingSprite(1, centerX, centerY);
                    gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_BACKGROUND).c(ms);
                }

                app.gameState.addKill();

                //Display a label over the top of creep that was killed
                float posX = u() + (f_() * 0.5f);
                float posY = v();

                org.anddev.andengine.opengl.b.a tempFont = GameResourceManager.getInstance().textFont28Yellow;
                // Adds app.killBounty to the field itself, which the death label then shows;
                // deathStarted stops it being added twice.
                reward += app.killBounty;
                RewardLabel rewardLabel = new RewardLabel(posX, posY, tempFont, reward);

                gameManager.d(org.obvorio.anddev.utils.GameScene.LAYER_HUD).c(rewardLabel);

                NumberDisplay infoPanel = gameManager.infoPanel;
                // Cleared before use so the explosion is added once even if this code is reached
                // again.
                if (spawnEffect) {
                    spawnEffect = false;
                    //Add an effect sprite where the creep was
                    float effectPositionX = u() + A();
                    float effectPositionY = v() + B();

                    //Grab the explosion
                    org.anddev.andengine.e.b.a.a.a.a.i ttr = ((org.anddev.andengine.e.b.a.a.a.a.h)GameResourceManager.getInstance().gameUi.get(1)).a(6);
                    //Set the number of frames and graphic used
                    TimedTrigger ts = new TimedTrigger(
                            new org.anddev.andengine.opengl.c.e.c((c_2)GameResourceManager.getInstance().gameUi.get(0), ttr.f(), ttr.g(), ttr.d(), ttr.e(), 5, 1));
                    ts.b(effectPositionX, effectPositionY);
                    ts.a(200, true);

                    infoPanel.scene.b((org.anddev.andengine.d.d.e) ts);
                    infoPanel.scene.d(GameManager.LAYER_GAME).c(ts);
                }

                GameManager.getInstance().gameScene.updateGoldDisplay();

                // Cleanup is handed to the activity as a task and not run inline inside this
                // synchronized block.
                game.a(new CreepRemover(this, components));
            }
        }
    }

    //Determine the direction the creep is heading and set animation to correspond
    public final void updateDirection() {
        // Needs waypointIndex + 1 to be a valid index; calling it at the last waypoint throws
        // IndexOutOfBoundsException.
        Vector2D futurePos = (Vector2D) waypoints.get(waypointIndex + 1);
        Vector2D currentPos = (Vector2D)waypoints.get(waypointIndex);

        float deltaX = (float)(futurePos.x - currentPos.x);
        // Y is negated because screen y grows downward, so that 90 degrees means up the screen.
        float deltaY = -(float)(futurePos.y - currentPos.y);

        //Get the angle from the deltas
        long degree = Math.round(Math.atan2(deltaY, deltaX) * 180 / Math.PI);
        // atan2 returns -180..180; adding 360 maps the result to 0..360, for example -90 becomes
        // 270, facing down.
        if (degree < 0)
            degree += 360; //range fix

        //Check angle and swap frames if needed
        if (degree > 55 && degree < 135) { //Facing up
            // Only the up branch restarts the animation while the direction stays the same; the
            // others set frames only when the direction changes.
            if(direction != Direction.up) { //If direction has changed
                //when changing direction switch immediately
                a(this.frameDelays, 15, 19);  //set new frames for creep
                direction = Direction.up;    //set new direction
            } else if (!L())   //otherwise keep animating
                a(this.frameDelays, 15, 19);
        } else if (degree >= 135 && degree <= 240) { //Facing left
            if (direction != Direction.left) {
                a(this.frameDelays, 0, 4);
                direction = Direction.left;
            }
        } else if (degree > 240 && degree < 315) { //Facing down
            if (direction != Direction.down) {
                a(this.frameDelays, 10, 14);
                direction = Direction.down;
            }
        } else { //Facing right
            if (direction!=Direction.right)
                a(this.frameDelays, 5, 9);
            direction = Direction.right;
        }
    }

    /**
     * Steps with delta above 0.05 seconds or below 0 skip movement, so a long frame never makes a
     * creep jump past a waypoint.
     */
    public void advance(float delta) {
        //Find the first tower the creep collides with
        hasTarget = false;
        for (LastDitch t : (ArrayList<LastDitch>) GameManager.getInstance().levelData.towers) {
            boolean withinBounds = a(t.core);
            if (withinBounds && !t.full) {
                this.target = t;
                hasTarget = true;
                break;
            }
        }

        if (hasTarget) {
            if (!stunned) { //Delegate hit to selected tower
                target.onHit(this);
            }
        } else if (!stunned && !(delta > 0.05) && !(delta < 0)) {
            // Unreachable, since hasTarget is false in this branch.
            if (hasTarget) {
                stepX = 0f;
                stepX = 0f;
            } else {
                //Get the next waypoint
                int nextWp = waypointIndex + 1;
                Vector2D next = (Vector2D) waypoints.get(nextWp);

                //Determine the change in x and y
                float diffX = (float) (next.x - (u() + this.offsetX));
                float diffY = (float) (next.y - (v() + this.offsetY));

                //Determine the angle of movement using arctangent
                float angle = (float) Math.atan2(diffY, diffX);

                //Determine the x and y that the creep has traveled
                stepX = (float) (Math.cos(angle) * speed * delta);
                stepY = (float) (Math.sin(angle) * speed * delta);

                float newX = u() + stepX;
                float newY = v() + stepY;
                b(newX, newY);

                //Determine creeps distance from next waypoint
                diffX = (float) (next.x - (u() + this.offsetX));
                diffY = (float) (next.y - (v() + this.offsetY));
                //Determine the distance between the two points
                double dist = Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));

                //Check if the creep should go to the next waypoint
                if (dist < this.reachRadius) {
                    boolean returnPaths = false;

                    //Increase the waypoint
                    waypointIndex++;
                    if (waypointIndex == this.finalWaypoint) {
                        this.onPath = true;
                        returnPaths = false;
                    } else if (waypointIndex + 3 == waypoints.size()) {
                        this.onPath = false;
                        returnPaths = false;
                    } else if (waypointIndex + 1 >= waypoints.size()) { //end of the path reached
                        this.onPath = false;
                        returnPaths = true;

                        AlvonixTDApp app = (AlvonixTDApp)org.obvorio.anddev.utils.GameManager.getInstance().getApp();
                        BattleScene battleScene = GameManager.getInstance().gameScene;
                        app.gameState.loseLife();
                        battleScene.updateLifeDisplay();
                        GameManager.getInstance().creepList.remove(this);
                        waypoints = null;
                        E();
                    }

                    if (!returnPaths)
                        updateDirection();  //update the direction

                } else {
                    updateDirection(); //update the direction
                }
            }
        }

        // A stun is always followed by a slow, which runs Turret.slowFrames steps.
        if (stunned) { //handle tower stun effect
            stunTimer++;
            if (stunTimer >= stunDuration) { //end of stun time reached
                stunned = false;
                stunTimer = 0;
                slowed = true;  //stun is over, travel slowed
            }
        } else { //if not stunned
            if (slowed) { //check if the creep is slowed
                slowTimer++;

                // Uses == and not >=, so Turret.slowFrames must be at least 1 or the slow never
                // ends.
                if (slowTimer == Turret.slowFrames) { //slow time over?
                    slowed = false;
                    slowTimer = 0;
                    speed = baseSpeed * AlvonixTDApp.soundVolume;  //Restore normal speed
                    a(1.0f, 1.0f, 1.0f);      //Restore frame color

                }
            }

            if (poisoned) { //check if creep is poisoned
                poisonTimer++; //poison duration timer

                //continue applying poison damage
                poisonDamage = 0.1f * (Turret.bonusValue * maxHealth);
                if (poisonDamage > MAX_POISON_DAMAGE)
                    poisonDamage = MAX_POISON_DAMAGE;
                health -= poisonDamage;

                onKilled();

                //Check if effect is over
                if (poisonTimer == Turret.bonusKind) {  //check if poison time over
                    poisoned = false;
                    poisonTimer = 0;
                }
            }
        }
    }

    public void onReset() {}

    public void takeDamage(float damage) {
        health -= damage;
        onKilled();
    }

    public final void updateRadius() {
        if (slowed) {
            // Slowed creeps move at half speed. Both branches scale by AlvonixTDApp.soundVolume
            // as the global speed factor.
            speed = baseSpeed * (0.5f) * AlvonixTDApp.soundVolume;
        } else {
            speed = baseSpeed * AlvonixTDApp.soundVolume;
        }
    }

    public final void updateFrames() {
        // Animation runs at 60 ms per frame when the speed factor is above 0.5, otherwise at 90
        // ms.
        long delay = (AlvonixTDApp.soundVolume > 0.5f) ? 60 : 90;
        long[] frames = {delay, delay, delay, delay, delay};
        frameDelays = frames;

        if (direction == Direction.up)
            this.a(this.frameDelays, 15, 19);
        if (direction == Direction.down)
            this.a(this.frameDelays, 10, 14);
        if (direction == Direction.left)
            this.a(this.frameDelays, 0, 4);
        if (direction == Direction.right)
            this.a(this.frameDelays, 5, 9);
    }
}
