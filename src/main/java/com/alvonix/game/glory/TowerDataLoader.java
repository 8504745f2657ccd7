/*
 * Runs the game's start-up load as an Android AsyncTask in three steps. onPreExecute prepares the
 * loading sprites on the UI thread, doInBackground fills six static tower tables in MonsterTable
 * on a worker thread, and onPostExecute hides the sprites and posts a message to the owning
 * activity's uiHandler. Each table maps the level strings "1" to "5" to a TowerStats, and a table
 * is built only while its field is null, so a later run keeps any table that already exists.
 * Common resources are loaded before the tables and the asset database is copied after them, and
 * the background step lasts at least three seconds. The sprite calls go through the static
 * AlvonixTD.instance, while the handler and the database copy use the activity passed to the
 * constructor.
 */
package com.alvonix.game.glory;

import android.os.AsyncTask;

import com.alvonix.game.glory.data.GameResourceManager;
import com.alvonix.game.glory.data.TowerStats;
import com.alvonix.game.glory.data.MonsterTable;

import java.util.HashMap;

/**
 * Fills the tower tables in the background while the loading sprites are
 * shown, then tells the UI handler that loading has finished.
 */
final class TowerDataLoader extends AsyncTask {
	/**
	 * Set once in the constructor and read in two places: the database copy at the end of
	 * loadTowerData and the uiHandler lookup in onPostExecute.
	 */
	final AlvonixTD owner;

	/**
	 * The caller passes in the activity whose uiHandler gets the finish message. The sprite calls
	 * go through AlvonixTD.instance instead, so that field must already be set before execute is
	 * called.
	 */
	TowerDataLoader(AlvonixTD root) {
		// A null root is not rejected here, so nothing fails at construction; owner.uiHandler in
		// onPostExecute would then throw a NullPointerException instead.
		owner = root;
	}

	@Override
	protected final void onPreExecute() {
		// AsyncTask runs this on the UI thread before doInBackground starts, so both sprites are
		// updated before any table is built. onPostExecute later makes the same b call with false
		// on these same two sprites.
		AlvonixTD.instance.progressSprite.b(true);
		AlvonixTD.instance.loadingBarSprite.b(true);

		// 初始化loading进度条
		AlvonixTD.instance.progressSprite.f(1.0f);
		// Both of these calls act on progressSprite only; loadingBarSprite receives just the
		// b(true) call above.
		AlvonixTD.instance.progressSprite.e(1);

		// The superclass call comes after the sprite setup, and AsyncTask's own onPreExecute does
		// nothing, so moving it would not change the result.
		super.onPreExecute();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// With the raw AsyncTask type, params is a plain Object array, and nothing here reads it.
		// The result is always null, because loadTowerData returns null on every path that does
		// not throw.
		return loadTowerData();
	}

	/**
	 * Fills every tower table that is still empty and keeps the loading
	 * screen up for at least three seconds.
	 */
	private Void loadTowerData() {
        // Only InterruptedException is caught. A runtime exception from the resource or database
        // calls is not handled here and ends doInBackground.
        try {
    		// The start time is taken before loadCommonResources, so the three-second floor counts
    		// the resource load, every table that is built and the database copy together.
    		long startTime = System.currentTimeMillis();

    		// This call is made on every run and comes before the null checks, so it still happens
    		// when all six tables already exist.
    		GameResourceManager.getInstance().loadCommonResources();

    		//塔资料1 箭塔
    		if (MonsterTable.towerMap1 == null) {
    			// When towerMap1 is already non-null, this whole block is skipped and the existing
    			// map is left as it is, whatever levels it holds. Otherwise the empty map is
    			// stored in the static field first, and one put per level follows.
    			MonsterTable.towerMap1 = new HashMap<String, TowerStats>();

    			// Within one table, each tower is a new TowerStats stored under its level as a
    			// string key, "1" to "5". The number in the key always matches the level field, so
    			// code that looks up a level by string finds the entry for that level.
    			TowerStats tower = new TowerStats();
    			tower.nameCn		= "箭塔 等级1";
    			tower.level			= 1;
    			tower.attackRange	= 80;
    			tower.damage		= 160;
    			tower.attackInterval= 15.0f;
    			// In the Arrow table, sellRefund is 80% of the buildCost summed from level 1 up to
    			// this level. Here that gives 0.8 × 15 = 12, and at level 3 it gives 0.8 × (15 +
    			// 10 + 20) = 36.
    			tower.sellRefund	= 12;
    			tower.buildCost		= 15;
    			// In all six tables, the upgradeCost of each level equals the buildCost of the
    			// next level. This 10, for example, matches buildCost at Arrow level 2, and the
    			// Arrow steps run 10, 20, 25, 40.
    			tower.upgradeCost	= 10;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			// Every level of the Arrow, Ice, Toxic and Devils tables uses -1 here. Only the
    			// Range and Turret tables give secondaryRange a positive value.
    			tower.secondaryRange= -1;
    			// canHitGround is true at every level of the Arrow, Ice, Toxic and Devils tables,
    			// and false at every level of the Range and Turret tables.
    			tower.canHitGround	= true;
    			// Within a table, each level repeats the same description and chineseDescription
    			// text. Only nameCn, englishName and the numeric fields differ between levels.
    			tower.description   = "Human ancient original attack, but the power can not be discounted";
    			tower.englishName   = "Arrow-Tower Lv1";
    			// Every chineseDescription starts with four spaces, and those spaces are part of
    			// the stored string.
    			tower.chineseDescription = "    人类古老原始的攻击方式，但威力不可小视";
    			MonsterTable.towerMap1.put("1", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "箭塔 等级2";
    			tower.level			= 2;
    			tower.attackRange	= 100;
    			tower.damage		= 180;
    			tower.attackInterval	= 13.0f;
    			tower.sellRefund	= 20;
    			tower.buildCost		= 10;
    			tower.upgradeCost	= 20;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = -1;
    			tower.canHitGround  = true;
    			tower.description   = "Human ancient original attack, but the power can not be discounted";
    			tower.englishName   = "Arrow-Tower Lv2";
    			tower.chineseDescription = "    人类古老原始的攻击方式，但威力不可小视";
    			MonsterTable.towerMap1.put("2", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "箭塔 等级3";
    			tower.level			= 3;
    			tower.attackRange	= 120;
    			tower.damage		= 200;
    			tower.attackInterval= 11.0f;
    			tower.sellRefund	= 36;
    			tower.buildCost		= 20;
    			tower.upgradeCost	= 25;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = -1;
    			tower.canHitGround  = true;
    			tower.description   = "Human ancient original attack, but the power can not be discounted";
    			tower.englishName   = "Arrow-Tower Lv3";
    			tower.chineseDescription = "    人类古老原始的攻击方式，但威力不可小视";
    			MonsterTable.towerMap1.put("3", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "箭塔 等级4";
    			tower.level			= 4;
    			tower.attackRange	= 140;
    			tower.damage		= 230;
    			tower.attackInterval= 9.0f;
    			tower.sellRefund	= 56;
    			tower.buildCost		= 25;
    			tower.upgradeCost	= 40;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = -1;
    			tower.canHitGround  = true;
    			tower.description   = "Human ancient original attack, but the power can not be discounted";
    			tower.englishName   = "Arrow-Tower Lv4";
    			tower.chineseDescription = "    人类古老原始的攻击方式，但威力不可小视";
    			MonsterTable.towerMap1.put("4", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "箭塔 等级5";
    			tower.level			= 5;
    			tower.attackRange	= 140;
    			tower.damage		= 250;
    			// The Arrow attackInterval falls by 2 at each level, from 15 down to 7, while
    			// attackRange stays at 140 from level 4 onward.
    			tower.attackInterval= 7.0f;
    			tower.sellRefund	= 88;
    			tower.buildCost		= 40;
    			// Level 5 is the last key in every table, and its upgradeCost is always 0.
    			tower.upgradeCost	= 0;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround  = true;
    			tower.description   = "Human ancient original attack, but the power can not be discounted";
    			tower.englishName   = "Arrow-Tower Lv5";
    			tower.chineseDescription = "    人类古老原始的攻击方式，但威力不可小视";
    			MonsterTable.towerMap1.put("5", tower);
    		}

    		//塔资料2 范围塔
    		if (MonsterTable.towerMap2 == null) {
    			// Every Range level sets targetType to -1, and this is the only table with a
    			// negative value there; the other five tables use 1 at every level.
    			MonsterTable.towerMap2 = new HashMap<String, TowerStats>();

    			TowerStats tower = new TowerStats();
    			tower.nameCn		= "范围塔 等级1";
    			tower.level			= 1;
    			tower.attackRange	= 120;
    			tower.damage		= 100;
    			// The Range and Turret tables share the same attackInterval steps: 50, 40, 35, 30
    			// and 25 from level 1 to level 5.
    			tower.attackInterval= 50.0f;
    			tower.sellRefund	= 20;
    			tower.buildCost		= 25;
    			tower.upgradeCost	= 30;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= -1;
    			// The Range secondaryRange grows through the levels as 60, 80, 80, 100 and 100.
    			tower.secondaryRange= 60;
    			tower.canHitGround	= false;
    			tower.description   = "The flame destroy all the demons in the land, but unable to resist the attack of the flying unit.";
    			tower.englishName   = "Range-Tower Lv1";
    			tower.chineseDescription = "    火焰燃烧，摧毁一切陆地上的恶魔，但无法抵挡飞行单位的进攻";
    			MonsterTable.towerMap2.put("1", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "范围塔 等级2";
    			tower.level			= 2;
    			tower.attackRange	= 120;
    			tower.damage		= 115;
    			tower.attackInterval= 40.0f;
    			tower.sellRefund	= 44;
    			tower.buildCost		= 30;
    			tower.upgradeCost	= 30;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= -1;
    			tower.secondaryRange   = 80;
    			tower.canHitGround  = false;
    			tower.description   = "The flame destroy all the demons in the land, but unable to resist the attack of the flying unit.";
    			tower.englishName   = "Range-Tower Lv2";
    			tower.chineseDescription = "    火焰燃烧，摧毁一切陆地上的恶魔，但无法抵挡飞行单位的进攻";
    			MonsterTable.towerMap2.put("2", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "范围塔 等级3";
    			tower.level			= 3;
    			tower.attackRange	= 120;
    			tower.damage		= 135;
    			tower.attackInterval	= 35.0f;
    			tower.sellRefund	= 68;
    			tower.buildCost		= 30;
    			tower.upgradeCost	= 50;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= -1;
    			tower.secondaryRange   = 80;
    			tower.canHitGround  = false;
    			tower.description   = "The flame destroy all the demons in the land, but unable to resist the attack of the flying unit.";
    			tower.englishName   = "Range-Tower Lv3";
    			tower.chineseDescription = "    火焰燃烧，摧毁一切陆地上的恶魔，但无法抵挡飞行单位的进攻";
    			MonsterTable.towerMap2.put("3", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "范围塔 等级4";
    			tower.level			= 4;
    			tower.attackRange	= 140;
    			tower.damage		= 155;
    			tower.attackInterval= 30.0f;
    			tower.sellRefund	= 108;
    			tower.buildCost		= 50;
    			tower.upgradeCost	= 100;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= -1;
    			tower.secondaryRange   = 100;
    			tower.canHitGround  = false;
    			tower.description   = "The flame destroy all the demons in the land, but unable to resist the attack of the flying unit.";
    			tower.englishName   = "Range-Tower Lv4";
    			tower.chineseDescription = "    火焰燃烧，摧毁一切陆地上的恶魔，但无法抵挡飞行单位的进攻";
    			MonsterTable.towerMap2.put("4", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "范围塔 等级5";
    			tower.level			= 5;
    			tower.attackRange	= 160;
    			tower.damage		= 170;
    			tower.attackInterval= 25.0f;
    			// The 80% rule holds here too. The buildCost sum is 25 + 30 + 30 + 50 + 100 = 235,
    			// and 0.8 × 235 = 188.
    			tower.sellRefund	= 188;
    			tower.buildCost		= 100;
    			tower.upgradeCost	= 0;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= -1;
    			tower.secondaryRange   = 100;
    			tower.canHitGround  = false;
    			tower.description   = "The flame destroy all the demons in the land, but unable to resist the attack of the flying unit.";
    			tower.englishName   = "Range-Tower Lv5";
    			tower.chineseDescription = "    火焰燃烧，摧毁一切陆地上的恶魔，但无法抵挡飞行单位的进攻";
    			MonsterTable.towerMap2.put("5", tower);
    		}

    		//塔资料3 炮塔
    		if (MonsterTable.towerMap3 == null) {
    			// The Turret table pairs targetType 1 with a positive secondaryRange at every
    			// level. The Range table is the only other one with a positive secondaryRange, and
    			// it uses -1 for targetType.
    			MonsterTable.towerMap3 = new HashMap<String, TowerStats>();

    			TowerStats tower = new TowerStats();
    			tower.nameCn		= "炮塔 等级1";
    			tower.level			= 1;
    			tower.attackRange	= 120;
    			tower.damage		= 95;
    			tower.attackInterval= 50.0f;
    			// Turret refunds follow the same 80% rule. At level 1 that is 0.8 × 30 = 24, and
    			// at level 4 it is 0.8 × (30 + 20 + 30 + 40) = 96.
    			tower.sellRefund	= 24;
    			tower.buildCost		= 30;
    			tower.upgradeCost	= 20;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			// The Turret secondaryRange starts at 50, becomes 80 at level 2, and then stays at
    			// 100 for levels 3 to 5.
    			tower.secondaryRange= 50;
    			tower.canHitGround	= false;
    			tower.description   = "Highest technology on behalf of the human civilization.It can range ground-to-air attacks.";
    			tower.englishName   = "Turret-Tower Lv1";
    			tower.chineseDescription = "    人类文明的最高科技代表。可对空对地范围攻击";
    			MonsterTable.towerMap3.put("1", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "炮塔 等级2";
    			tower.level			= 2;
    			tower.attackRange	= 100;
    			tower.damage		= 115;
    			tower.attackInterval= 40.0f;
    			tower.sellRefund	= 40;
    			tower.buildCost		= 20;
    			tower.upgradeCost	= 30;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = 80;
    			tower.canHitGround  = false;
    			tower.description   = "Highest technology on behalf of the human civilization.It can range ground-to-air attacks.";
    			tower.englishName   = "Turret-Tower Lv2";
    			tower.chineseDescription = "    人类文明的最高科技代表。可对空对地范围攻击";
    			MonsterTable.towerMap3.put("2", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "炮塔 等级3";
    			tower.level			= 3;
    			tower.attackRange	= 120;
    			tower.damage		= 135;
    			tower.attackInterval	= 35.0f;
    			tower.sellRefund	= 64;
    			tower.buildCost		= 30;
    			tower.upgradeCost	= 40;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = 100;
    			tower.canHitGround  = false;
    			tower.description   = "Highest technology on behalf of the human civilization.It can range ground-to-air attacks.";
    			tower.englishName   = "Turret-Tower Lv3";
    			tower.chineseDescription = "    人类文明的最高科技代表。可对空对地范围攻击";
    			MonsterTable.towerMap3.put("3", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "炮塔 等级4";
    			tower.level			= 4;
    			tower.attackRange	= 140;
    			tower.damage		= 155;
    			tower.attackInterval= 30.0f;
    			tower.sellRefund	= 96;
    			tower.buildCost		= 40;
    			tower.upgradeCost	= 60;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = 100;
    			tower.canHitGround  = false;
    			tower.description   = "Highest technology on behalf of the human civilization.It can range ground-to-air attacks.";
    			tower.englishName   = "Turret-Tower Lv4";
    			tower.chineseDescription = "    人类文明的最高科技代表。可对空对地范围攻击";
    			MonsterTable.towerMap3.put("4", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "炮塔 等级5";
    			tower.level			= 5;
    			tower.attackRange	= 140;
    			tower.damage		= 170;
    			tower.attackInterval= 25.0f;
    			tower.sellRefund	= 144;
    			tower.buildCost		= 60;
    			tower.upgradeCost	= 0;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = 100;
    			tower.canHitGround  = false;
    			tower.description   = "Highest technology on behalf of the human civilization.It can range ground-to-air attacks.";
    			tower.englishName   = "Turret-Tower Lv5";
    			tower.chineseDescription = "    人类文明的最高科技代表。可对空对地范围攻击";
    			MonsterTable.towerMap3.put("5", tower);
    		}

    		//塔资料5 冰塔
    		if (MonsterTable.towerMap5 == null) {
    			// The Ice table and the Toxic table have the same buildCost steps, 20, 15, 20, 30
    			// and 40, and the same upgradeCost steps, 15, 20, 30, 40 and 0.
    			MonsterTable.towerMap5 = new HashMap<String, TowerStats>();

    			TowerStats tower = new TowerStats();
    			tower.nameCn		= "冰塔 等级1";
    			tower.level			= 1;
    			tower.attackRange	= 80;
    			tower.damage		= 100;
    			tower.attackInterval= 18.0f;
    			tower.sellRefund	= 16;
    			tower.buildCost		= 20;
    			tower.upgradeCost	= 15;
    			// Ice towers are the only ones with a non-zero slowTicks. It is 100 for levels
    			// 1 to 3 and 200 for levels 4 and 5.
    			tower.slowTicks		= 100;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Release the the Millennium ice souls, let the the attack target frozen Toru bones, loss of the ability to move.";
    			tower.englishName   = "Ice-Tower Lv1";
    			tower.chineseDescription = "    释放千年冰魂，让一切受到攻击的单位冻彻筋骨，移动能力丧失";
    			MonsterTable.towerMap5.put("1", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "冰塔 等级2";
    			tower.level			= 2;
    			tower.attackRange	= 110;
    			tower.damage		= 105;
    			tower.attackInterval= 18.0f;
    			tower.sellRefund	= 28;
    			tower.buildCost		= 15;
    			tower.upgradeCost	= 20;
    			tower.slowTicks		= 100;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Release the the Millennium ice souls, let the the attack target frozen Toru bones, loss of the ability to move.";
    			tower.englishName   = "Ice-Tower Lv2";
    			tower.chineseDescription = "    释放千年冰魂，让一切受到攻击的单位冻彻筋骨，移动能力丧失";
    			MonsterTable.towerMap5.put("2", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "冰塔 等级3";
    			tower.level			= 3;
    			tower.attackRange	= 120;
    			tower.damage		= 125;
    			tower.attackInterval= 18.0f;
    			tower.sellRefund	= 40;
    			tower.buildCost		= 20;
    			tower.upgradeCost	= 30;
    			tower.slowTicks		= 100;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Release the the Millennium ice souls, let the the attack target frozen Toru bones, loss of the ability to move.";
    			tower.englishName   = "Ice-Tower Lv3";
    			tower.chineseDescription = "    释放千年冰魂，让一切受到攻击的单位冻彻筋骨，移动能力丧失";
    			MonsterTable.towerMap5.put("3", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "冰塔 等级4";
    			tower.level			= 4;
    			tower.attackRange	= 140;
    			tower.damage		= 140;
    			tower.attackInterval= 18.0f;
    			tower.sellRefund	= 64;
    			tower.buildCost		= 30;
    			tower.upgradeCost	= 40;
    			tower.slowTicks		= 200;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = -1;
    			tower.canHitGround  = true;
    			tower.description   = "Release the the Millennium ice souls, let the the attack target frozen Toru bones, loss of the ability to move.";
    			tower.englishName   = "Ice-Tower Lv4";
    			tower.chineseDescription = "    释放千年冰魂，让一切受到攻击的单位冻彻筋骨，移动能力丧失";
    			MonsterTable.towerMap5.put("4", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "冰塔 等级5";
    			tower.level			= 5;
    			tower.attackRange	= 140;
    			tower.damage		= 155;
    			// The Ice attackInterval is 18 for levels 1 to 4 and drops to 12 only at level 5.
    			tower.attackInterval= 12.0f;
    			tower.sellRefund	= 96;
    			tower.buildCost		= 40;
    			tower.upgradeCost	= 0;
    			tower.slowTicks		= 200;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Release the the Millennium ice souls, let the the attack target frozen Toru bones, loss of the ability to move.";
    			tower.englishName   = "Ice-Tower Lv5";
    			tower.chineseDescription = "    释放千年冰魂，让一切受到攻击的单位冻彻筋骨，移动能力丧失";
    			MonsterTable.towerMap5.put("5", tower);
    		}

    		//塔资料4 毒塔
    		if (MonsterTable.towerMap4 == null) {
    			// towerMap5 is checked before towerMap4. Each block reads and writes only its own
    			// field, so the order of the blocks does not change which tables end up filled.
    			MonsterTable.towerMap4 = new HashMap<String, TowerStats>();

    			TowerStats tower = new TowerStats();
    			tower.nameCn		= "毒塔 等级1";
    			tower.level			= 1;
    			tower.attackRange	= 100;
    			tower.damage		= 100;
    			tower.attackInterval= 15.0f;
    			tower.sellRefund	= 16;
    			tower.buildCost		= 20;
    			tower.upgradeCost	= 15;
    			tower.slowTicks		= 0;
    			// Toxic towers are the only ones with non-zero poison fields. poisonTicks goes
    			// from 100 to 200 at level 3, and poisonRate rises from 0.02 to 0.05 by level 5.
    			tower.poisonTicks	= 100;
    			tower.poisonRate	= 0.02f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Extraction of a variety of highly toxic biological fluids, condensation poison eggs to invade all units in vivo.";
    			tower.englishName   = "Toxic-Tower Lv1";
    			tower.chineseDescription = "    萃取各种剧毒生物体液，凝结毒卵侵入所有单位体内";
    			MonsterTable.towerMap4.put("1", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "毒塔 等级2";
    			tower.level			= 2;
    			tower.attackRange	= 120;
    			tower.damage		= 110;
    			tower.attackInterval= 15.0f;
    			tower.sellRefund	= 28;
    			tower.buildCost		= 15;
    			tower.upgradeCost	= 20;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 100;
    			tower.poisonRate	= 0.02f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Extraction of a variety of highly toxic biological fluids, condensation poison eggs to invade all units in vivo.";
    			tower.englishName   = "Toxic-Tower Lv2";
    			tower.chineseDescription = "    萃取各种剧毒生物体液，凝结毒卵侵入所有单位体内";
    			MonsterTable.towerMap4.put("2", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "毒塔 等级3";
    			tower.level			= 3;
    			tower.attackRange	= 120;
    			tower.damage		= 125;
    			tower.attackInterval= 15.0f;
    			tower.sellRefund	= 40;
    			tower.buildCost		= 20;
    			tower.upgradeCost	= 30;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 200;
    			tower.poisonRate	= 0.03f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Extraction of a variety of highly toxic biological fluids, condensation poison eggs to invade all units in vivo.";
    			tower.englishName   = "Toxic-Tower Lv3";
    			tower.chineseDescription = "    萃取各种剧毒生物体液，凝结毒卵侵入所有单位体内";
    			MonsterTable.towerMap4.put("3", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "毒塔 等级4";
    			tower.level			= 4;
    			tower.attackRange	= 140;
    			tower.damage		= 140;
    			tower.attackInterval= 15.0f;
    			tower.sellRefund	= 56;
    			tower.buildCost		= 30;
    			tower.upgradeCost	= 40;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 200;
    			tower.poisonRate	= 0.04f;
    			tower.targetType	= 1;
    			tower.secondaryRange   = -1;
    			tower.canHitGround  = true;
    			tower.description   = "Extraction of a variety of highly toxic biological fluids, condensation poison eggs to invade all units in vivo.";
    			tower.englishName   = "Toxic-Tower Lv4";
    			tower.chineseDescription = "    萃取各种剧毒生物体液，凝结毒卵侵入所有单位体内";
    			MonsterTable.towerMap4.put("4", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "毒塔 等级5";
    			tower.level			= 5;
    			tower.attackRange	= 140;
    			tower.damage		= 155;
    			// attackInterval is 15 at every toxic level, so only damage, sellRefund, buildCost
    			// and the poison fields grow with level.
    			tower.attackInterval= 15.0f;
    			tower.sellRefund	= 88;
    			tower.buildCost		= 40;
    			tower.upgradeCost	= 0;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 200;
    			tower.poisonRate	= 0.05f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Extraction of a variety of highly toxic biological fluids, condensation poison eggs to invade all units in vivo.";
    			tower.englishName   = "Toxic-Tower Lv5";
    			tower.chineseDescription = "    萃取各种剧毒生物体液，凝结毒卵侵入所有单位体内";
    			MonsterTable.towerMap4.put("5", tower);
    		}

    		//塔资料6 魔法塔
    		if (MonsterTable.towerMap6 == null) {
    			// The magic tower has the longest attack range of all, 160 at every level. Its
    			// damage climbs from 140 to 250.
    			MonsterTable.towerMap6 = new HashMap<String, TowerStats>();

    			TowerStats tower = new TowerStats();
    			tower.nameCn		= "魔法塔 等级1";
    			tower.level			= 1;
    			tower.attackRange	= 160;
    			tower.damage		= 140;
    			tower.attackInterval= 18.0f;
    			tower.sellRefund	= 24;
    			tower.buildCost		= 30;
    			tower.upgradeCost	= 40;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Combined with the magic of the universe, release of Lightning Perak, sucking the potential energy of all life.";
    			tower.englishName   = "Devils-Tower Lv1";
    			tower.chineseDescription = "    结合宇宙的魔力，释放闪电霹雳，吸干所有生命体的潜在能量";
    			MonsterTable.towerMap6.put("1", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "魔法塔 等级2";
    			tower.level			= 2;
    			tower.attackRange	= 160;
    			tower.damage		= 165;
    			// The Devils attackInterval goes 18, 14, 14, 9, 9, so it drops only at levels 2
    			// and 4.
    			tower.attackInterval= 14.0f;
    			tower.sellRefund	= 56;
    			tower.buildCost		= 40;
    			tower.upgradeCost	= 50;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Combined with the magic of the universe, release of Lightning Perak, sucking the potential energy of all life.";
    			tower.englishName   = "Devils-Tower Lv2";
    			tower.chineseDescription = "    结合宇宙的魔力，释放闪电霹雳，吸干所有生命体的潜在能量";
    			MonsterTable.towerMap6.put("2", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "魔法塔 等级3";
    			tower.level			= 3;
    			tower.attackRange	= 160;
    			tower.damage		= 190;
    			tower.attackInterval= 14.0f;
    			tower.sellRefund	= 96;
    			tower.buildCost		= 50;
    			tower.upgradeCost	= 60;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Combined with the magic of the universe, release of Lightning Perak, sucking the potential energy of all life.";
    			tower.englishName   = "Devils-Tower Lv3";
    			tower.chineseDescription = "    结合宇宙的魔力，释放闪电霹雳，吸干所有生命体的潜在能量";
    			MonsterTable.towerMap6.put("3", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "魔法塔 等级4";
    			tower.level			= 4;
    			tower.attackRange	= 160;
    			tower.damage		= 220;
    			tower.attackInterval= 9.0f;
    			tower.sellRefund	= 144;
    			tower.buildCost		= 60;
    			tower.upgradeCost	= 80;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Combined with the magic of the universe, release of Lightning Perak, sucking the potential energy of all life.";
    			tower.englishName   = "Devils-Tower Lv4";
    			tower.chineseDescription = "    结合宇宙的魔力，释放闪电霹雳，吸干所有生命体的潜在能量";
    			MonsterTable.towerMap6.put("4", tower);

    			tower = new TowerStats();
    			tower.nameCn		= "魔法塔 等级5";
    			tower.level			= 5;
    			tower.attackRange	= 160;
    			tower.damage		= 250;
    			tower.attackInterval= 9.0f;
    			// The 80% rule gives this refund: the buildCost sum is 30 + 40 + 50 + 60 + 80 =
    			// 260, and 0.8 × 260 = 208.
    			tower.sellRefund	= 208;
    			tower.buildCost		= 80;
    			tower.upgradeCost	= 0;
    			tower.slowTicks		= 0;
    			tower.poisonTicks	= 0;
    			tower.poisonRate	= 0.0f;
    			tower.targetType	= 1;
    			tower.secondaryRange= -1;
    			tower.canHitGround	= true;
    			tower.description   = "Combined with the magic of the universe, release of Lightning Perak, sucking the potential energy of all life.";
    			tower.englishName   = "Devils-Tower Lv5";
    			tower.chineseDescription = "    结合宇宙的魔力，释放闪电霹雳，吸干所有生命体的潜在能量";
    			MonsterTable.towerMap6.put("5", tower);
    		}

    		// This runs after every table is filled. It is passed the owning AlvonixTD, not the
    		// static instance used by the sprite calls.
    		GameResourceManager.copyDatabaseFromAssets(owner);

    		// keep the loading screen visible for at least three seconds
    		int tw = (int) (System.currentTimeMillis() - startTime);
    		// For example, if the resource load, the tables and the database copy took 1200 ms, tw
    		// is 1200 and the thread sleeps for 1800 ms. At 3000 ms or more, no sleep happens.
    		if (tw < 3000) {
    			// The sleep blocks only the worker thread. The sprites stay as onPreExecute left
    			// them until onPostExecute runs.
    			Thread.sleep(3000 - tw);
    		}

        } catch(InterruptedException ie) {
        	// An interrupted sleep ends early and only prints the stack trace. Control still
        	// reaches the return below, so onPostExecute runs as usual unless the task was
        	// cancelled.
        	ie.printStackTrace();
        }
		// null is the only value a Void return can carry. onPostExecute does nothing with it
		// except pass it on to super.
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// This runs on the UI thread after doInBackground returns. It repeats the b call from
		// onPreExecute on both sprites, this time with false.
		AlvonixTD.instance.progressSprite.b(false);
		AlvonixTD.instance.loadingBarSprite.b(false);

		// tell the UI thread that loading has finished
		owner.uiHandler.sendEmptyMessage(4);
		super.onPostExecute(result);
	}
}
