/*
 * Loads, holds and frees the game's fonts, textures, music and sounds, and reads and updates a
 * bundled SQLite file of level and wave data. The assets sit in public fields of one shared
 * instance. Each load call passes a field's current value to AssetLoader and stores the result
 * back in that field. The groups come in pairs around screens: loadCommonResources once, then
 * loadMenuResources with releaseMenuResources, loadHandbookResources with unloadHandbookResources,
 * and loadMapResources with unloadMapResources around a level; each release nulls the fields it
 * frees. The static query helpers use one lazily opened database handle, so copyDatabaseFromAssets
 * has to run before the first query.
 */
package com.alvonix.game.glory.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;

import com.alvonix.game.glory.AlvonixTD;

import org.obvorio.anddev.utils.AssetLoader;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Holds every asset field plus the static database helpers. getInstance returns the shared copy,
 * but the constructor is public, and only getInstance installs the AssetSizeLoader listener.
 */
public final class GameResourceManager {
    /**
     * Created lazily inside getInstance under the class lock, then returned on every later call.
     */
    private static GameResourceManager instance = null;
    /**
     * Opened on first use by getDatabase and then reused by every static query and update. No
     * method here closes it.
     */
    private static SQLiteDatabase database = null;
    /**
     * Public static counter that starts at 0. bytesToMegabytes converts a byte count of this kind,
     * so 2,500,000 becomes 2.5.
     */
    public static int bytesLoaded = 0;

    /**
     * Both layers are loaded by loadCommonResources and by loadMenuResources (last argument true
     * in the first, false in the second) and freed by releaseMenuResources.
     */
    public org.anddev.andengine.opengl.c.e.b mainMenuBgLayer1;
    public org.anddev.andengine.opengl.c.e.b mainMenuBgLayer2;
    
    public org.anddev.andengine.opengl.c.e.b chooseSceneBg;
    public org.anddev.andengine.opengl.c.e.b chooseSceneWayUi;
    /**
     * Lists built by AssetLoader.loadTextureRegions from game_choose_scene_1.xml and
     * game_choose_scene_2.xml; releaseMenuResources frees both and sets them to null.
     */
    public ArrayList chooseScene1;
    public ArrayList chooseScene2;
    
    public org.anddev.andengine.opengl.c.e.b skillSceneBg;
    
    public ArrayList skillShopMenu;
    /**
     * Filled by loadHandbookResources from game_handbook.xml and game_handbook_1.xml, and nulled
     * again by unloadHandbookResources.
     */
    public ArrayList handbook;
    public ArrayList handbookPage2;
    
    /**
     * inLoadingUi is loaded by both the common and the menu loaders, and ratePanel only by
     * loadCommonResources.
     */
    public ArrayList inLoadingUi;
    public ArrayList ratePanel;
    
    public org.anddev.andengine.opengl.c.e.b loadingSceneBg;
    /**
     * Loaded from the same image file as loadingSceneBg but kept in its own field.
     */
    public org.anddev.andengine.opengl.c.e.b loadingSceneBgAlt;
    /**
     * One slot per stage. loadMapResources fills only the slot for the current stage, and
     * unloadMapResources clears all nine.
     */
    public org.anddev.andengine.opengl.c.e.b mapBackground1;
    public org.anddev.andengine.opengl.c.e.b mapBackground2;
    public org.anddev.andengine.opengl.c.e.b mapBackground3;
    public org.anddev.andengine.opengl.c.e.b mapBackground4;
    public org.anddev.andengine.opengl.c.e.b mapBackground5;
    public org.anddev.andengine.opengl.c.e.b mapBackground6;
    public org.anddev.andengine.opengl.c.e.b mapBackground7;
    public org.anddev.andengine.opengl.c.e.b mapBackground8;
    public org.anddev.andengine.opengl.c.e.b mapBackground9;

    public ArrayList gameUi;
    public ArrayList reservedList;
    /**
     * mapEffects1 comes from game_map_effect_1.xml and is loaded for stages 1, 2, 4, 5, 6 and 7,
     * so it is shared by most maps.
     */
    public ArrayList mapEffects1;
    public ArrayList mapEffects2;
    public ArrayList mapEffects3;

    public ArrayList teachTower;
    /**
     * These five images are each loaded at 2048 by 1024 from an _en file, only in the stage 1
     * branch.
     */
    public org.anddev.andengine.opengl.c.e.b teachMoveTower;
    public org.anddev.andengine.opengl.c.e.b teachBattle;
    public org.anddev.andengine.opengl.c.e.b teachClickTower;
    public org.anddev.andengine.opengl.c.e.b teachUpgradeTower;
    public org.anddev.andengine.opengl.c.e.b teachEndline;
    
    public ArrayList towerOthers;
    /**
     * The six base tower lists load once in loadCommonResources with false as the last argument.
     * The upgrade lists for magic and turret towers load per map instead.
     */
    public ArrayList towerArrow;
    public ArrayList towerMagic;
    public ArrayList towerMagicUpgrade;
    public ArrayList towerPoison;
    
    public ArrayList towerRange;
    /**
     * The four range tower fields are loaded on every loadMapResources call from 1024 by 1024
     * images with the arguments 3 and 2, and freed by unloadMapResources.
     */
    public org.anddev.andengine.opengl.c.e.c rangeTowerAttackEffect;
    public org.anddev.andengine.opengl.c.e.c rangeTowerEffect2;
    public org.anddev.andengine.opengl.c.e.c rangeTowerEffect3;
    public org.anddev.andengine.opengl.c.e.c rangeTowerEffect4;
    
    public ArrayList towerFreeze;
    public ArrayList towerTurret;
    public ArrayList towerTurretUpgrade;
    
    /**
     * Each list comes from game_enemy_1.xml through game_enemy_6.xml and is loaded with true as
     * the last argument, unlike the tower lists.
     */
    public ArrayList enemyConfig1;
    public ArrayList enemyConfig2;
    public ArrayList enemyConfig3;
    public ArrayList enemyConfig4;
    public ArrayList enemyConfig5;
    public ArrayList enemyConfig6;
    
    /**
     * The four music fields are loaded from .ogg assets through AssetLoader.loadMusic in
     * loadCommonResources.
     */
    public org.anddev.andengine.a.a.a musicMainMenu;
    public org.anddev.andengine.a.a.a musicMainGame;
    public org.anddev.andengine.a.a.a musicSkillUpdate;
    public org.anddev.andengine.a.a.a musicHandbook;
    
    public org.anddev.andengine.opengl.c.e.b handbookBg;
    
    /**
     * Every sound field below is filled by AssetLoader.loadSound in loadCommonResources from an
     * .ogg asset.
     */
    public org.anddev.andengine.a.b.a bigSkillFreezeSound;
    public org.anddev.andengine.a.b.a changeMenuSound;
    public org.anddev.andengine.a.b.a clickButtonSound;
    public org.anddev.andengine.a.b.a clickButtonSoundAlt;
    public org.anddev.andengine.a.b.a defenceDoorBooSound;
    public org.anddev.andengine.a.b.a finalDefenceAttackSound;
    public org.anddev.andengine.a.b.a gameLoadingSound;
    public org.anddev.andengine.a.b.a levelDefeatedSound;
    public org.anddev.andengine.a.b.a levelStartSound;
    public org.anddev.andengine.a.b.a levelSuccessSound;
    public org.anddev.andengine.a.b.a lostEnemySound;
    public org.anddev.andengine.a.b.a magicRevivesSound;
    public org.anddev.andengine.a.b.a sceneStartSound;
    public org.anddev.andengine.a.b.a skillFireSurfSound;
    public org.anddev.andengine.a.b.a skillMissileSound;
    public org.anddev.andengine.a.b.a skillShopUpdateSound;
    public org.anddev.andengine.a.b.a lowSourceSound;

    public org.anddev.andengine.a.b.a arrowTowerAttackSound;
    public org.anddev.andengine.a.b.a rangeTowerAttackSound;
    public org.anddev.andengine.a.b.a powerAttackSound;
    public org.anddev.andengine.a.b.a powerTowerBooSound;
    public org.anddev.andengine.a.b.a posisenAttackSound;
    public org.anddev.andengine.a.b.a freezeTowerAttackSound;
    public org.anddev.andengine.a.b.a magicTowerAttackSound;
    public org.anddev.andengine.a.b.a towerUpdateSound;
    public org.anddev.andengine.a.b.a forbidBuildSound;
    public org.anddev.andengine.a.b.a forbidTowerUpdateSound;
    public org.anddev.andengine.a.b.a towerRangeShowSound;
    public org.anddev.andengine.a.b.a buildTowerSound;
    public org.anddev.andengine.a.b.a buildTowerCompleteSound;
    public org.anddev.andengine.a.b.a saleTowerSound;
    public org.anddev.andengine.a.b.a enableTowerSound;

    public org.anddev.andengine.a.b.a flyingDie1Sound;
    public org.anddev.andengine.a.b.a flyingDie2Sound;
    public org.anddev.andengine.a.b.a flyingDie3Sound;
    public org.anddev.andengine.a.b.a enemyDieStrongmanSound;
    public org.anddev.andengine.a.b.a enemyDieMan3Sound;
    public org.anddev.andengine.a.b.a enemyDieMan4Sound;
    public org.anddev.andengine.a.b.a enemyDieMan5Sound;
    public org.anddev.andengine.a.b.a enemyDieMan6Sound;
    public org.anddev.andengine.a.b.a enemyDieWoman2Sound;
    public org.anddev.andengine.a.b.a enemyDieMonster2Sound;
    public org.anddev.andengine.a.b.a enemyDieMonster2AltSound;
    public org.anddev.andengine.a.b.a enemyDieBoss1Sound;
    public org.anddev.andengine.a.b.a womanDead1Sound;
    public org.anddev.andengine.a.b.a womanDead2Sound;
    public org.anddev.andengine.a.b.a enemyDieMan1Sound;
    public org.anddev.andengine.a.b.a enemyDieMan1AltSound;

    public org.anddev.andengine.a.b.a renascenceSound;
    public org.anddev.andengine.a.b.a goldSaveSound;

    /**
     * Built from fonts/num_*.png as 512 by 64 images with the arguments 13 and 1, one field per
     * colour.
     */
    public org.anddev.andengine.opengl.c.e.c numberFontBlue;
    public org.anddev.andengine.opengl.c.e.c numberFontGreen;
    public org.anddev.andengine.opengl.c.e.c numberFontWhite;
    public org.anddev.andengine.opengl.c.e.c numberFontYellow;

    /**
     * The fonts use two typefaces, bluehigh.ttf and constanb.ttf. The number in each name matches
     * the point size passed when it is loaded.
     */
    public org.anddev.andengine.opengl.b.a titleFont28;
    public org.anddev.andengine.opengl.b.a textFont28;
    public org.anddev.andengine.opengl.b.a titleFont38;
    public org.anddev.andengine.opengl.b.a titleFont60;
    public org.anddev.andengine.opengl.b.a labelFont22;
    public org.anddev.andengine.opengl.b.a labelFont18;
    public org.anddev.andengine.opengl.b.a textFont28Yellow;
    public org.anddev.andengine.opengl.b.a textFont28Gold;
    public org.anddev.andengine.opengl.b.a textFont18;

    public org.anddev.andengine.opengl.b.a titleFont28Alt;
    public org.anddev.andengine.opengl.b.a labelFont22Brown;
    public org.anddev.andengine.opengl.b.a labelFont18Alt;

    /**
     * The Small and Tiny fonts use 256 by 256 instead of the 512 by 512 that most of the fonts
     * above use.
     */
    public org.anddev.andengine.opengl.b.a labelFont38Small;
    public org.anddev.andengine.opengl.b.a titleFont38Small;
    public org.anddev.andengine.opengl.b.a labelFont18Tiny;
    public org.anddev.andengine.opengl.b.a titleFont60Small;

    /**
     * Loaded at 256 by 512 with custom RGB colours rather than the Color constants.
     */
    public org.anddev.andengine.opengl.b.a textFont20Green;
    public org.anddev.andengine.opengl.b.a textFont20Blue;

    // 36 rows of 23 on/off flags
    private int[][] flagTable = {
    		{ 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 0, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0 },
    		{ 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0 },
    		{ 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
    		{ 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0 },
    		{ 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0 },
    		{ 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0 },
    		{ 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0 },
    		{ 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0 },
    		{ 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0 },
    		{ 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0 },
    		{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 0 },
    		{ 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0 },
    		{ 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0 },
    		{ 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0 },
    		{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0 },
    		{ 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0 },
    		{ 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0 },
    		{ 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0 },
    		{ 0, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0 },
    		{ 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0 },
    		{ 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0 },
    		{ 0, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0 },
    		{ 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0 },
    		{ 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 } };

    // map names, English and Chinese
    public final String grandCanyonEn = "Grand Canyon";
    /**
     * Each English name is followed by its counterpart written as Unicode escapes. They are public
     * final instance fields, so they are read through an instance rather than statically.
     */
    public final String grandCanyonCn = "\u5927\u5ce1\u8c37 ";
    public final String deadSeaEn = "The Dead Sea";
    public final String deadSeaCn = "\u6b7b\u6d77";
    public final String cryptEn = "The Crypt";
    public final String cryptCn = "\u5730\u7a74";
    public final String undergroundBaseEn = "Underground Base";
    public final String undergroundBaseCn = "\u5730\u4e0b\u57fa\u5730";
    public final String radiantCityEn = "The Radiant City";
    public final String radiantCityCn = "\u5149\u660e\u57ce";
    public final String salisburyPlainEn = "Salibury Plain";
    public final String salisburyPlainCn = "\u7d22\u5c14\u5179\u4f2f\u91cc\u5e73\u539f";
    public final String santoForestVolcanicEn = "Santo Forest Volcanic";
    public final String santoForestVolcanicCn = "\u6851\u6258\u6797\u706b\u5c71";
    public final String siberianForestEn = "Siberian Coniferous Forest";
    public final String siberianForestCn = "\u897f\u4f2f\u5229\u4e9a\u9488\u53f6\u6797";
    public final String glacierEn = "Glacier";
    public final String glacierCn = "\u51b0\u5ddd";

    /**
     * Divides by one million rather than by 1,048,576, so 3,500,000 bytes gives 3.5 and 1,048,576
     * bytes gives about 1.05.
     */
    public static double bytesToMegabytes(long bytes) {
    	double returnValue = 0.0;
    	try {
    		returnValue = bytes / 1000000D;
    	} catch (Exception e) {

    	}

    	return returnValue;
    }

    /**
     * Does nothing. Every asset field starts null and is set only by the load methods.
     */
    public GameResourceManager() {
    }

    /**
     * Locks on the class object, so concurrent first calls still create a single instance and set
     * the listener once.
     */
    public static GameResourceManager getInstance() {
    	synchronized (GameResourceManager.class) {
    		if (instance == null) {
    			instance = new GameResourceManager();
    			// The loader is installed into AssetLoader.listener once, when the singleton is first created, so
    			// later getInstance calls never replace it.
    			AssetLoader.listener = new AssetSizeLoader();
    		}

    		return instance;
    	}
    }

    /**
     * Returns the BaseforGame row with the given id as a BaseProperty. The fields are read by
     * column position, so the select list and the getX indexes must change together.
     */
    public static BaseProperty loadBaseProperty(final int id) {
    	String strSql = "select b.propertyEN, b.valuefloat, b.level, b.MaxLevel, b.needgold " +
    						", b.describeEN,b.currentValue,b.updateValue,b.propertyCN,b.describeCN " +
			    	    "from BaseforGame b " +
			    	    "where id=?;";

    	// The id is bound as a string argument to the ? placeholder rather than concatenated into
    	// the SQL.
    	final Cursor cursor = getDatabase().rawQuery(strSql, new String[] {Integer.toString(id)});
    	final BaseProperty levelStats = new BaseProperty();

    	// If several rows share the id, the last row read wins. If none match, the returned
    	// BaseProperty keeps its default field values.
    	while (cursor.moveToNext()) {
    		levelStats.propertyEn = cursor.getString(0);
    		levelStats.describeEn = cursor.getString(5);
    		levelStats.level = cursor.getInt(2);
    		levelStats.maxLevel = cursor.getInt(3);
    		levelStats.needGold = cursor.getInt(4);
    		// Column 1 is valuefloat, but it is read with getInt, so value receives an integer.
    		levelStats.value = cursor.getInt(1);
    		levelStats.currentValue = cursor.getInt(6);
    		levelStats.updateValue = cursor.getInt(7);
    		levelStats.propertyCn = cursor.getString(8);
    		levelStats.describeCn = cursor.getString(9);
    	}

    	// Closed once the loop ends, releasing the cursor before the result is returned.
    	cursor.close();

    	return levelStats;
    }

    /**
     * Returns one map per EnemyPerWave row for the level and wave. Key "0" holds the enemy id and
     * key "1" holds its count, both as boxed Integers. For example, rows (3, 10) and (5, 2) give
     * [{"0":3,"1":10}, {"0":5,"1":2}]. No match gives an empty list.
     */
    public static List loadEnemiesInWave(final int level, final int wave) {
    	String strSql = "select  ep.Enemy, ep.EnemyNumber " +
    						"from EnemyPerWave ep " +
				    	    "where ep.Level=? and ep.Wave=?;";

    	// Both level and wave are bound as strings. With no ORDER BY, the rows come in whatever
    	// order SQLite returns them.
    	final Cursor cursor = getDatabase().rawQuery(strSql, new String[] {Integer.toString(level),
    			Integer.toString(wave)});

    	final List enemiesInWave = new ArrayList();

    	while (cursor.moveToNext()) {
    		final Map enemiesPair = new HashMap();
    		enemiesPair.put("0", cursor.getInt(0));
    		enemiesPair.put("1", cursor.getInt(1));
    		enemiesInWave.add(enemiesPair);
    	}

    	cursor.close();

    	return enemiesInWave;
    }

    /**
     * Copies the bundled database asset into app-private storage only when no file of that name
     * exists yet. An existing file is kept as it is, so queries always see the copy made the first
     * time.
     */
    public static void copyDatabaseFromAssets(final Context con) {
        final boolean databaseExists = databaseExists(con);

        try {
        	if (!databaseExists) {

        		// This file name must match the one that databaseExists searches for and
        		// getDatabase opens.
        		final InputStream mInputStream = con.getAssets().open("alvonix_td.sqlite3");
	           	// Mode 0 is Context.MODE_PRIVATE, so the file is created or overwritten in the
	           	// app's own files directory.
	           	final FileOutputStream output = con.openFileOutput("alvonix_td.sqlite3", 0);

	           	// Reads at most 1024 bytes at a time and writes only the count read. A 2500-byte
	           	// asset goes as 1024, 1024 and 452 bytes, and then read returns -1 and the loop
	           	// stops.
	           	final byte[] buffer = new byte[1024];
	           	int length = mInputStream.read(buffer);
	           	while (length != -1) {
	           		output.write(buffer, 0, length);
	           		length = mInputStream.read(buffer); // read again
	           	}

	           	// Flushed before closing so that all buffered bytes reach the file.
	           	output.flush();
	           	mInputStream.close();
	           	output.close();

        	}
        } catch (Exception ex) {
        	// Any failure while opening, reading or writing is logged and a partial copy deleted, so
        	// the next start copies again. The caller gets no signal and continues.
        	Log.e("AlvonixTD", ex.getMessage());
        	con.deleteFile("alvonix_td.sqlite3");
        }
    }

    /**
     * The four strings bind, in order, to level, currentValue, updateValue and id. For example,
     * updateBaseLevel("3", "30", "40", "7") updates row 7, and a different count of arguments
     * leaves the placeholders unmatched.
     */
    public static void updateBaseLevel(final String... detail) {
    	final String strSql = "update BaseforGame set level=?,currentValue=?, updateValue=?  where id =?;";

    	getDatabase().execSQL(strSql, detail);
    }

    /**
     * Returns true only when the app's file list contains exactly "alvonix_td.sqlite3". A null
     * context, a null list or any exception gives false, which makes copyDatabaseFromAssets copy
     * the asset.
     */
    private static boolean databaseExists(Context context) {
    	 try {
    		 if (context != null) {
	    		 if (context.fileList() == null) {
	    			 return false;
	    		 }

	    		 // fileList is called a second time here rather than reusing the array from the
	    		 // null check.
	    		 for (String file : context.fileList()) {
	    			 if (file != null && "alvonix_td.sqlite3".equals(file)) {
	    				 return true;
	    			 }
	    		 }
    		 }

    	 } catch (Exception ex) {

    	 }

    	 return false;
    }

    /**
     * Returns {level, MaxLevel} for the id. If several rows match, the last one read wins, and if
     * none match the result is {0, 0}.
     */
    public static int[] loadLevelRange(final int id) {
    	String strSql = "select b.level, b.MaxLevel " +
				    	    "from BaseforGame b " +
				    	    "where id = ?;";

		final Cursor cursor = getDatabase().rawQuery(strSql, new String[] {Integer.toString(id)});
		final int[] levelRange = new int[2];

		while (cursor.moveToNext()) {
			levelRange[0] = cursor.getInt(0);
			levelRange[1] = cursor.getInt(1);
		}

		cursor.close();

    	return levelRange;
    }

    /**
     * Pushes the lowest digit first, so pops return the digits from most to least significant. 305
     * pushes 5, 0, 3 and pops 3, 0, 5.
     */
    public static Stack digitsStack(int value) {
    	final Stack digits = new Stack();

    	// Zero needs its own branch because the loop would push nothing for it, and the stack
    	// would be empty. A negative value keeps its sign under Java's %, so -12 pushes -2 and
    	// then -1.
    	if (value != 0) {
    		while (value != 0) {
        		digits.push(value % 10);
        		value /= 10;
        	}
    	} else {
    		digits.push(0);
    	}

    	return digits;
    }

    /**
     * Returns the digits lowest first: 305 gives [5, 0, 3], so a caller drawing left to right must
     * walk the list backwards. Zero gives [0].
     */
    public static ArrayList digitsList(int value) {
    	final ArrayList digits = new ArrayList();

    	if (value != 0) {
    		while (value != 0) {
        		digits.add(value % 10);
        		value /= 10;
        	}
    	} else {
    		digits.add(0);
    	}

    	return digits;
    }

    /**
     * Opens the file at getFileStreamPath, the same directory that openFileOutput writes to. The
     * flags add no create bit, so the copy must already exist. This check-then-set is not
     * synchronized.
     */
    private static SQLiteDatabase getDatabase() {
    	if (database == null) {
    		database = SQLiteDatabase.openDatabase(org.obvorio.anddev.utils.GameManager.getInstance().getContext().getFileStreamPath("alvonix_td.sqlite3").getPath(),
    				null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    	}

    	return database;
    }

    /**
     * Loads the long-lived assets: every font, the number tiles, base towers, enemies, the menu
     * and loading textures, all music and every sound. It has to run before any screen reads these
     * fields.
     */
    public final void loadCommonResources() {
    	titleFont28 = AssetLoader.loadFont(titleFont28, 512, 512, "bluehigh.ttf", 28, Color.WHITE);
    	titleFont28Alt = AssetLoader.loadFont(titleFont28Alt, 512, 512, "constanb.ttf", 28, Color.WHITE);

    	textFont28 = AssetLoader.loadFont(textFont28, 512, 512, "bluehigh.ttf", 28, Color.WHITE);
    	titleFont38 = AssetLoader.loadFont(titleFont38, 512, 512, "bluehigh.ttf", 38, Color.WHITE);
    	titleFont60 = AssetLoader.loadFont(titleFont60, 512, 512, "bluehigh.ttf", 60, Color.WHITE);
    	labelFont22 = AssetLoader.loadFont(labelFont22, 512, 512, "constanb.ttf", 22, Color.WHITE);
    	labelFont18 = AssetLoader.loadFont(labelFont18, 512, 512, "constanb.ttf", 18, Color.WHITE);
    	textFont28Yellow = AssetLoader.loadFont(textFont28Yellow, 512, 512, "bluehigh.ttf", 28, Color.YELLOW);
    	textFont28Gold = AssetLoader.loadFont(textFont28Gold, 512, 512, "bluehigh.ttf", 28, Color.YELLOW);
    	textFont18 = AssetLoader.loadFont(textFont18, 512, 512, "bluehigh.ttf", 18, Color.WHITE);

    	// This overload is called without width and height, unlike the other fonts.
    	labelFont22Brown = AssetLoader.loadFont(labelFont22Brown, "constanb.ttf", 22, Color.rgb(49, 20, 0));
    	labelFont18Alt = AssetLoader.loadFont(labelFont18Alt, "constanb.ttf", 18, Color.WHITE);

    	labelFont38Small = AssetLoader.loadFont(labelFont38Small, 256, 256, "constanb.ttf", 38, Color.WHITE);
    	titleFont38Small = AssetLoader.loadFont(titleFont38Small, 256, 256, "bluehigh.ttf", 38, Color.WHITE);
    	labelFont18Tiny = AssetLoader.loadFont(labelFont18Tiny, 256, 256, "constanb.ttf", 18, Color.WHITE);
    	titleFont60Small = AssetLoader.loadFont(titleFont60Small, 256, 256, "bluehigh.ttf", 60, Color.WHITE);

    	textFont20Green = AssetLoader.loadFont(textFont20Green, 256, 512, "bluehigh.ttf", 20, Color.rgb(38, 215, 81));
    	textFont20Blue = AssetLoader.loadFont(textFont20Blue, 256, 512, "bluehigh.ttf", 20, Color.rgb(82, 173, 228));

    	numberFontBlue = AssetLoader.loadTiledTexture(numberFontBlue, 512, 64, "fonts/num_blue.png", 13, 1);
    	numberFontGreen = AssetLoader.loadTiledTexture(numberFontGreen, 512, 64, "fonts/num_green.png", 13, 1);
    	numberFontWhite = AssetLoader.loadTiledTexture(numberFontWhite, 512, 64, "fonts/num_white.png", 13, 1);
    	numberFontYellow = AssetLoader.loadTiledTexture(numberFontYellow, 512, 64, "fonts/num_yellow.png", 13, 1);

    	towerArrow = AssetLoader.loadTextureRegions(towerArrow, "source/", "gameTowerArrow.xml", false);
    	towerMagic = AssetLoader.loadTextureRegions(towerMagic, "source/", "gameTowerMagic.xml", false);
    	towerPoison = AssetLoader.loadTextureRegions(towerPoison, "source/", "gameTowerPoison.xml", false);
    	towerRange = AssetLoader.loadTextureRegions(towerRange, "source/", "gameTowerRange.xml", false);
    	towerFreeze = AssetLoader.loadTextureRegions(towerFreeze, "source/", "gameTowerFreeze.xml", false);
    	towerTurret = AssetLoader.loadTextureRegions(towerTurret, "source/", "gameTowerTurret.xml", false);

    	// The enemy lists pass true as the last argument where the tower lists pass false.
    	enemyConfig1 = AssetLoader.loadTextureRegions(enemyConfig1, "source/", "game_enemy_1.xml", true);
    	enemyConfig2 = AssetLoader.loadTextureRegions(enemyConfig2, "source/", "game_enemy_2.xml", true);
    	enemyConfig3 = AssetLoader.loadTextureRegions(enemyConfig3, "source/", "game_enemy_3.xml", true);
    	enemyConfig4 = AssetLoader.loadTextureRegions(enemyConfig4, "source/", "game_enemy_4.xml", true);
    	enemyConfig5 = AssetLoader.loadTextureRegions(enemyConfig5, "source/", "game_enemy_5.xml", true);
    	enemyConfig6 = AssetLoader.loadTextureRegions(enemyConfig6, "source/", "game_enemy_6.xml", true);

    	// The menu textures load here with true, and loadMenuResources loads the same files again
    	// with false.
    	mainMenuBgLayer1 = AssetLoader.loadTexture(mainMenuBgLayer1, 2048, 1024, "source/mainmenuscenebg_layer01.jpg", true);
    	mainMenuBgLayer2 = AssetLoader.loadTexture(mainMenuBgLayer2, 2048, 1024, "source/mainmenuscenebg_layer02.png", true);

    	skillShopMenu = AssetLoader.loadTextureRegions(skillShopMenu, "source/", "game_menu_skill_shop.xml", true);

    	chooseSceneBg = AssetLoader.loadTexture(chooseSceneBg, 1024, 512, "source/choose_scene_bg.jpg", true);
    	chooseSceneWayUi = AssetLoader.loadTexture(chooseSceneWayUi, 1024, 512, "source/choose_scene_ui_way.png", true);

    	chooseScene1 = AssetLoader.loadTextureRegions(chooseScene1, "source/", "game_choose_scene_1.xml", true);
    	chooseScene2 = AssetLoader.loadTextureRegions(chooseScene2, "source/", "game_choose_scene_2.xml", true);

    	skillSceneBg = AssetLoader.loadTexture(skillSceneBg, 1024, 512, "source/skillscene_ui_skills_bg.jpg", true);
    	inLoadingUi = AssetLoader.loadTextureRegions(inLoadingUi, "source/", "game_inloading_1.xml", true);
    	ratePanel = AssetLoader.loadTextureRegions(ratePanel, "source/", "game_rate.xml", true);

    	loadingSceneBg = AssetLoader.loadTexture(loadingSceneBg, 1024, 512, "source/loadingscene_bg.jpg", true);
    	loadingSceneBgAlt = AssetLoader.loadTexture(loadingSceneBgAlt, 1024, 512, "source/loadingscene_bg.jpg", true);

    	musicMainMenu = AssetLoader.loadMusic(musicMainMenu, "mainmenubgmusic.ogg");
    	musicMainGame = AssetLoader.loadMusic(musicMainGame, "maingamebgmusic1.ogg");
    	musicSkillUpdate = AssetLoader.loadMusic(musicSkillUpdate, "skillupdatebgmusic.ogg");
    	musicHandbook = AssetLoader.loadMusic(musicHandbook, "handbookbgmusic.ogg");

    	clickButtonSound = AssetLoader.loadSound(clickButtonSound, "clickbutton.ogg");
    	clickButtonSoundAlt = AssetLoader.loadSound(clickButtonSoundAlt, "clickbutton1.ogg");

    	magicRevivesSound = AssetLoader.loadSound(magicRevivesSound, "magicreves.ogg");
    	lowSourceSound = AssetLoader.loadSound(lowSourceSound, "lowsource.ogg");
    	skillFireSurfSound = AssetLoader.loadSound(skillFireSurfSound, "skillfiresurf.ogg");
    	skillMissileSound = AssetLoader.loadSound(skillMissileSound, "skillmissile.ogg");
    	bigSkillFreezeSound = AssetLoader.loadSound(bigSkillFreezeSound, "bigskillfreeze.ogg");
    	skillShopUpdateSound = AssetLoader.loadSound(skillShopUpdateSound, "skillshopupdate.ogg");

    	changeMenuSound = AssetLoader.loadSound(changeMenuSound, "changemenu.ogg");
    	defenceDoorBooSound = AssetLoader.loadSound(defenceDoorBooSound, "defencedoorboo.ogg");
    	finalDefenceAttackSound = AssetLoader.loadSound(finalDefenceAttackSound, "finaldefanseattack.ogg");
    	gameLoadingSound = AssetLoader.loadSound(gameLoadingSound, "gameloading.ogg");
    	levelDefeatedSound = AssetLoader.loadSound(levelDefeatedSound, "leveldefeated.ogg");
    	levelStartSound = AssetLoader.loadSound(levelStartSound, "levelstart.ogg");
    	levelSuccessSound = AssetLoader.loadSound(levelSuccessSound, "levelsuccess.ogg");
    	lostEnemySound = AssetLoader.loadSound(lostEnemySound, "lostenemy.ogg");
    	sceneStartSound = AssetLoader.loadSound(sceneStartSound, "scenestart.ogg");

    	arrowTowerAttackSound = AssetLoader.loadSound(arrowTowerAttackSound, "arrowtowerattack.ogg");
    	rangeTowerAttackSound = AssetLoader.loadSound(rangeTowerAttackSound, "rangetowerattack.ogg");
    	powerAttackSound = AssetLoader.loadSound(powerAttackSound, "powerattack.ogg");
    	powerTowerBooSound = AssetLoader.loadSound(powerTowerBooSound, "powertowerboo.ogg");
    	posisenAttackSound = AssetLoader.loadSound(posisenAttackSound, "posisenattack.ogg");
    	freezeTowerAttackSound = AssetLoader.loadSound(freezeTowerAttackSound, "freezetowerattack.ogg");
    	magicTowerAttackSound = AssetLoader.loadSound(magicTowerAttackSound, "magictowerattack.ogg");
    	towerUpdateSound = AssetLoader.loadSound(towerUpdateSound, "towerupdate.ogg");
    	forbidBuildSound = AssetLoader.loadSound(forbidBuildSound, "forbidbuild.ogg");
    	forbidTowerUpdateSound = AssetLoader.loadSound(forbidTowerUpdateSound, "forbidtowerupdate.ogg");
    	towerRangeShowSound = AssetLoader.loadSound(towerRangeShowSound, "towerrangshow.ogg");
    	buildTowerSound = AssetLoader.loadSound(buildTowerSound, "buldtower.ogg");
    	buildTowerCompleteSound = AssetLoader.loadSound(buildTowerCompleteSound, "buldtowercomplete.ogg");
    	saleTowerSound = AssetLoader.loadSound(saleTowerSound, "saletower.ogg");

    	enemyDieMan6Sound = AssetLoader.loadSound(enemyDieMan6Sound, "enemydieman6.ogg");
    	enemyDieStrongmanSound = AssetLoader.loadSound(enemyDieStrongmanSound, "enemydiestrongman.ogg");
    	enemyDieMan3Sound = AssetLoader.loadSound(enemyDieMan3Sound, "enemydieman3.ogg");
    	enemyDieMan4Sound = AssetLoader.loadSound(enemyDieMan4Sound, "enemydieman4.ogg");
    	womanDead1Sound = AssetLoader.loadSound(womanDead1Sound, "woman_dead1.ogg");
    	womanDead2Sound = AssetLoader.loadSound(womanDead2Sound, "woman_dead2.ogg");
    	enemyDieWoman2Sound = AssetLoader.loadSound(enemyDieWoman2Sound, "enemydiewoman2.ogg");
    	enemyDieMan5Sound = AssetLoader.loadSound(enemyDieMan5Sound, "enemydieman5.ogg");
    	enemyDieMan1Sound = AssetLoader.loadSound(enemyDieMan1Sound, "enemydieman1.ogg");
    	enemyDieMonster2Sound = AssetLoader.loadSound(enemyDieMonster2Sound, "enemydiemonster2.ogg");
    	enemyDieBoss1Sound = AssetLoader.loadSound(enemyDieBoss1Sound, "enemydieboss1.ogg");
    	// Loads the same file as enemyDieMan1Sound into a separate field. enemyDieMonster2AltSound
    	// below does the same for enemyDieMonster2Sound.
    	enemyDieMan1AltSound = AssetLoader.loadSound(enemyDieMan1AltSound, "enemydieman1.ogg");
    	enemyDieMonster2AltSound = AssetLoader.loadSound(enemyDieMonster2AltSound, "enemydiemonster2.ogg");

    	flyingDie1Sound = AssetLoader.loadSound(flyingDie1Sound, "flyingdie1.ogg");
    	flyingDie2Sound = AssetLoader.loadSound(flyingDie2Sound, "flyingdie2.ogg");
    	flyingDie3Sound = AssetLoader.loadSound(flyingDie3Sound, "flayingdie3.ogg");

    	renascenceSound = AssetLoader.loadSound(renascenceSound, "renascence.ogg");
    	goldSaveSound = AssetLoader.loadSound(goldSaveSound, "goldsave.ogg");
    	enableTowerSound = AssetLoader.loadSound(enableTowerSound, "enabletower.ogg");
    }

    /**
     * Reloads the menu assets, with false as the last argument for the plain textures. ratePanel
     * and the handbook are not part of this set.
     */
    public final void loadMenuResources() {
    	mainMenuBgLayer1 = AssetLoader.loadTexture(mainMenuBgLayer1, 2048, 1024, "source/mainmenuscenebg_layer01.jpg", false);
    	mainMenuBgLayer2 = AssetLoader.loadTexture(mainMenuBgLayer2, 2048, 1024, "source/mainmenuscenebg_layer02.png", false);

    	skillShopMenu = AssetLoader.loadTextureRegions(skillShopMenu, "source/", "game_menu_skill_shop.xml", true);

    	chooseSceneBg = AssetLoader.loadTexture(chooseSceneBg, 1024, 512, "source/choose_scene_bg.jpg", false);
    	chooseSceneWayUi = AssetLoader.loadTexture(chooseSceneWayUi, 1024, 512, "source/choose_scene_ui_way.png", false);

    	chooseScene1 = AssetLoader.loadTextureRegions(chooseScene1, "source/", "game_choose_scene_1.xml", true);
    	chooseScene2 = AssetLoader.loadTextureRegions(chooseScene2, "source/", "game_choose_scene_2.xml", true);

    	skillSceneBg = AssetLoader.loadTexture(skillSceneBg, 1024, 512, "source/skillscene_ui_skills_bg.jpg", false);
    	inLoadingUi = AssetLoader.loadTextureRegions(inLoadingUi, "source/", "game_inloading_1.xml", false);

    	loadingSceneBg = AssetLoader.loadTexture(loadingSceneBg, 1024, 512, "source/loadingscene_bg.jpg", false);
    }

    /**
     * Each resource is handed to AssetLoader and then its field is set to null, so a later load starts
     * from a null field. skillShopMenu, inLoadingUi and loadingSceneBgAlt are not released here.
     */
    public final void releaseMenuResources() {
    	AssetLoader.unloadTexture(mainMenuBgLayer1);
    	mainMenuBgLayer1 = null;
    	AssetLoader.unloadTexture(mainMenuBgLayer2);
    	mainMenuBgLayer2 = null;
    	AssetLoader.unloadTexture(chooseSceneBg);
    	chooseSceneBg = null;
    	AssetLoader.unloadTexture(chooseSceneWayUi);
    	chooseSceneWayUi = null;
    	AssetLoader.unloadTextures(chooseScene1);
    	chooseScene1 = null;
    	AssetLoader.unloadTextures(chooseScene2);
    	chooseScene2 = null;
    	AssetLoader.unloadTexture(skillSceneBg);
    	skillSceneBg = null;
    	AssetLoader.unloadTexture(loadingSceneBg);
    	loadingSceneBg = null;

    	// Asks the VM to collect now that the released fields no longer hold references.
    	System.gc();
    }

    /**
     * Loads the handbook background and its two page lists. unloadHandbookResources frees these
     * same three fields.
     */
    public final void loadHandbookResources() {
    	handbookBg = AssetLoader.loadTexture(handbookBg, 1024, 512, "source/handbook_bg.jpg", true);
    	handbook = AssetLoader.loadTextureRegions(handbook, "source/", "game_handbook.xml", true);
    	handbookPage2 = AssetLoader.loadTextureRegions(handbookPage2, "source/", "game_handbook_1.xml", true);
    }

    /**
     * Frees each handbook asset and nulls its field, so the next loadHandbookResources passes null
     * to AssetLoader.
     */
    public final void unloadHandbookResources() {
    	AssetLoader.unloadTexture(handbookBg);
    	handbookBg = null;
    	AssetLoader.unloadTextures(handbook);
    	handbook = null;
    	AssetLoader.unloadTextures(handbookPage2);
    	handbookPage2 = null;
    }

    /**
     * Stages 1 to 9 map to cases 0 to 8, and each loads its own background plus one effect
     * list. Any other stage skips the switch and loads only the shared game resources below.
     */
    public final void loadMapResources() {
    	// The stage is 1-based and the cases are 0-based. For example, stage 8 becomes case 7 and
    	// loads map8.jpg with game_map_effect_2.xml, while stage 0 or stage 10 falls to default.
    	switch (AlvonixTD.getStage() - 1) {
    	// Only stage 1 loads the teaching images.
    	case 0:
    		mapBackground1 = AssetLoader.loadTexture(mapBackground1, 2048, 1024, "source/map1.jpg", false);
    		mapEffects1 = AssetLoader.loadTextureRegions(mapEffects1, "source/", "game_map_effect_1.xml", false);
    		teachTower = AssetLoader.loadTextureRegions(teachTower, "source/", "game_teach_tower.xml", false);
    		teachMoveTower = AssetLoader.loadTexture(teachMoveTower, 2048, 1024, "source/teach_move_tower_en.png", false);
    		teachBattle = AssetLoader.loadTexture(teachBattle, 2048, 1024, "source/teach_battle_en.png", false);
    		teachClickTower = AssetLoader.loadTexture(teachClickTower, 2048, 1024, "source/teach_click_tower_en.png", false);
    		teachUpgradeTower = AssetLoader.loadTexture(teachUpgradeTower, 2048, 1024, "source/teach_upgrade_tower_en.png", false);
    		teachEndline = AssetLoader.loadTexture(teachEndline, 2048, 1024, "source/teach_endline_en.png", false);
    		break;
    	// Stage 2 reuses the teaching tower sheet but loads no teaching images.
    	case 1:
    		mapBackground2 = AssetLoader.loadTexture(mapBackground2, 2048, 1024, "source/map2.jpg", false);
    		mapEffects1 = AssetLoader.loadTextureRegions(mapEffects1, "source/", "game_map_effect_1.xml", false);
    		teachTower = AssetLoader.loadTextureRegions(teachTower, "source/", "game_teach_tower.xml", false);
    		break;
    	// game_map_effect_3 is used only by stage 3. game_map_effect_2 is used only by stages
    	// 8 and 9.
    	case 2:
    		mapBackground3 = AssetLoader.loadTexture(mapBackground3, 2048, 1024, "source/map3.jpg", false);
    		mapEffects3 = AssetLoader.loadTextureRegions(mapEffects3, "source/", "game_map_effect_3.xml", false);
    		break;
    	case 3:
    		mapBackground4 = AssetLoader.loadTexture(mapBackground4, 2048, 1024, "source/map4.jpg", false);
    		mapEffects1 = AssetLoader.loadTextureRegions(mapEffects1, "source/", "game_map_effect_1.xml", false);
    		break;
    	case 4:
    		mapBackground5 = AssetLoader.loadTexture(mapBackground5, 2048, 1024, "source/map5.jpg", false);
    		mapEffects1 = AssetLoader.loadTextureRegions(mapEffects1, "source/", "game_map_effect_1.xml", false);
    		break;
    	case 5:
    		mapBackground6 = AssetLoader.loadTexture(mapBackground6, 2048, 1024, "source/map6.jpg", false);
    		mapEffects1 = AssetLoader.loadTextureRegions(mapEffects1, "source/", "game_map_effect_1.xml", false);
    		break;
    	case 6:
    		mapBackground7 = AssetLoader.loadTexture(mapBackground7, 2048, 1024, "source/map7.jpg", false);
    		mapEffects1 = AssetLoader.loadTextureRegions(mapEffects1, "source/", "game_map_effect_1.xml", false);
    		break;
    	case 7:
    		mapBackground8 = AssetLoader.loadTexture(mapBackground8, 2048, 1024, "source/map8.jpg", false);
    		mapEffects2 = AssetLoader.loadTextureRegions(mapEffects2, "source/", "game_map_effect_2.xml", false);
    		break;
    	case 8:
    		mapBackground9 = AssetLoader.loadTexture(mapBackground9, 2048, 1024, "source/map9.jpg", false);
    		mapEffects2 = AssetLoader.loadTextureRegions(mapEffects2, "source/", "game_map_effect_2.xml", false);
    		break;
    	default:
    		break;
    	}

    	// These resources load on every call, whatever the stage.
    	gameUi = AssetLoader.loadTextureRegions(gameUi, "source/", "game_ui.xml", false);
    	towerOthers = AssetLoader.loadTextureRegions(towerOthers, "source/", "gameTowerOthers.xml", false);
    	towerMagicUpgrade = AssetLoader.loadTextureRegions(towerMagicUpgrade, "source/", "gameTowerMagic1.xml", false);
    	// All four range tower images are 1024 by 1024 and use the same 3 and 2 arguments.
    	rangeTowerAttackEffect = AssetLoader.loadTiledTexture(rangeTowerAttackEffect, 1024, 1024, "source/game_tower_range_tower_attack_effect_lv3.png", 3, 2);
    	rangeTowerEffect2 = AssetLoader.loadTiledTexture(rangeTowerEffect2, 1024, 1024, "source/game_tower_range_tower_effect2.png", 3, 2);
    	rangeTowerEffect3 = AssetLoader.loadTiledTexture(rangeTowerEffect3, 1024, 1024, "source/game_tower_range_tower_effect3.png", 3, 2);
    	rangeTowerEffect4 = AssetLoader.loadTiledTexture(rangeTowerEffect4, 1024, 1024, "source/game_tower_range_tower_effect4.png", 3, 2);
    	towerTurretUpgrade = AssetLoader.loadTextureRegions(towerTurretUpgrade, "source/", "game_tower_turret1.xml", false);
    }

    /**
     * Every map slot is released, not just the one the current stage loaded, so one unload
     * call covers whichever level was played.
     */
    public final void unloadMapResources() {
    	// Each background is passed to unloadTexture even when this level did not load it, so most
    	// calls receive a null field.
    	AssetLoader.unloadTexture(mapBackground1);
    	mapBackground1 = null;
    	AssetLoader.unloadTexture(mapBackground2);
    	mapBackground2 = null;
    	AssetLoader.unloadTexture(mapBackground3);
    	mapBackground3 = null;
    	AssetLoader.unloadTexture(mapBackground4);
    	mapBackground4 = null;
    	AssetLoader.unloadTexture(mapBackground5);
    	mapBackground5 = null;
    	AssetLoader.unloadTexture(mapBackground6);
    	mapBackground6 = null;
    	AssetLoader.unloadTexture(mapBackground7);
    	mapBackground7 = null;
    	AssetLoader.unloadTexture(mapBackground8);
    	mapBackground8 = null;
    	AssetLoader.unloadTexture(mapBackground9);
    	mapBackground9 = null;

    	// All three effect lists and reservedList are freed, whichever of them the stage loaded.
    	AssetLoader.unloadTextures(mapEffects1);
		mapEffects1 = null;
    	AssetLoader.unloadTextures(mapEffects2);
    	mapEffects2 = null;
    	AssetLoader.unloadTextures(mapEffects3);
    	mapEffects3 = null;
    	AssetLoader.unloadTextures(reservedList);
    	reservedList = null;
    	AssetLoader.unloadTextures(gameUi);
    	gameUi = null;
    	AssetLoader.unloadTextures(towerMagicUpgrade);
    	towerMagicUpgrade = null;
    	AssetLoader.unloadTexture(rangeTowerAttackEffect);
    	rangeTowerAttackEffect = null;
    	AssetLoader.unloadTexture(rangeTowerEffect2);
    	rangeTowerEffect2 = null;
    	AssetLoader.unloadTexture(rangeTowerEffect3);
    	rangeTowerEffect3 = null;
    	AssetLoader.unloadTexture(rangeTowerEffect4);
    	rangeTowerEffect4 = null;
    	AssetLoader.unloadTextures(towerTurretUpgrade);
    	towerTurretUpgrade = null;

    	// The teaching resources are cleared on every unload, so a replay of stage 1 loads
    	// them again.
    	AssetLoader.unloadTextures(teachTower);
    	teachTower = null;
    	AssetLoader.unloadTexture(teachMoveTower);
    	teachMoveTower = null;
    	AssetLoader.unloadTexture(teachBattle);
    	teachBattle = null;
    	AssetLoader.unloadTexture(teachClickTower);
    	teachClickTower = null;
    	AssetLoader.unloadTexture(teachUpgradeTower);
    	teachUpgradeTower = null;
    	AssetLoader.unloadTexture(teachEndline);
    	teachEndline = null;

    	// Asks for a collection after all map references are dropped, as releaseMenuResources
    	// does.
    	System.gc();
    }
}
