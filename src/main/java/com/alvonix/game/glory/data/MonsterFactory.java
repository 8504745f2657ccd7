/*
 * Turns a unit type number into a new MonsterStats whose fields come from a fixed table written as
 * one switch, with English texts beside Unicode-escaped ones. The types fall into tiers that share
 * a reward: 1 to 5 give 2.0, 6 to 10 give 4.0, 11 to 15 give 6.0, 16 to 20 give 8.0 and 21 to 23
 * give 20.0. No state is kept between calls, so the same type always yields the same values.
 */
package com.alvonix.game.glory.data;

/**
 * <p>
 * Title: 装载怪物工厂
 * </p>
 * <p>
 */
public final class MonsterFactory {

	/**
	 * Builds a fresh MonsterStats for a unit type from 1 to 23; any other value returns a
	 * MonsterStats left with its field defaults, never null. The caller owns the returned object,
	 * and each call creates a new one, so changing it does not affect other units.
	 */
	public static MonsterStats createUnit(int unitType) {
		// Allocating before the switch is what lets an unmatched type fall through to the return
		// with this object as it was built.
		MonsterStats unit = new MonsterStats();
		// Each case sets the same ten fields and stores its own case number in id, so id equals
		// unitType for 1 to 23. Every case ends in break; without it the following case would
		// overwrite these values.
		switch (unitType) {
		// Types 1 to 5 share kind 1, damage 1 and reward 2.0, while hp climbs from 330 to 930 and
		// speed from 120 to 170.
		case 1:
			unit.id = 1;
			unit.name = "Robber";
			unit.nameCn = "\u5f3a\u76d7";
			unit.hp = 330;
			unit.kind = 1;
			unit.speed = 120;
			unit.damage = 1;
			unit.description = "Savage tribe of  savage brutality";
			unit.descriptionCn = "\u51f6\u6b8b\u6b8b\u66b4\u7684\u91ce\u86ee\u65cf\u4eba";
			unit.reward = 2.0f;
			break;
		case 2:
			unit.id = 2;
			unit.name = "Bandit";
			unit.nameCn = "\u571f\u532a\u76d7";
			unit.hp = 495;
			unit.kind = 1;
			unit.speed = 120;
			unit.damage = 1;
			unit.description = "Cunning selfish despicable";
			unit.descriptionCn = "\u72e1\u733e\u81ea\u79c1\u7684\u5351\u52a3\u8005";
			unit.reward = 2.0f;
			break;
		case 3:
			unit.id = 3;
			unit.name = "Witch";
			unit.nameCn = "\u5973\u5deb";
			unit.hp = 616;
			unit.kind = 1;
			unit.speed = 138;
			unit.damage = 1;
			unit.description = "Evil wizard with Reply lives skills";
			unit.descriptionCn = "\u62e5\u6709\u56de\u590d\u751f\u547d\u7684\u90aa\u6076\u5deb\u5e08";
			unit.reward = 2.0f;
			break;
		case 4:
			unit.id = 4;
			unit.name = "Gypsy";
			unit.nameCn = "\u5409\u666e\u8d5b";
			unit.hp = 880;
			unit.kind = 1;
			unit.speed = 170;
			unit.damage = 1;
			unit.description = "Evil body armor can resist the Arrow-Tower of attack";
			unit.descriptionCn = "\u8eab\u4e0a\u7684\u90aa\u6076\u6218\u7532\u53ef\u4ee5\u62b5\u6321\u7bad\u5854\u7684\u653b\u51fb";
			unit.reward = 2.0f;
			break;
		case 5:
			unit.id = 5;
			unit.name = "King Kong";
			unit.nameCn = "\u91d1\u521a";
			unit.hp = 930;
			unit.kind = 1;
			unit.speed = 170;
			unit.damage = 1;
			unit.description = "Mobile erratic, people can not aim accurately, violent skills so that the Range-Tower attack weakened";
			unit.descriptionCn = "\u79fb\u52a8\u98d8\u5ffd\u4e0d\u5b9a\uff0c\u8ba9\u4eba\u65e0\u6cd5\u7cbe\u786e\u7784\u51c6\uff0c\u72c2\u66b4\u6280\u80fd\u8ba9\u8303\u56f4\u5854\u653b\u51fb\u51cf\u5f31";
			unit.reward = 2.0f;
			break;
		// Types 6 to 10 raise the reward to 4.0 and are the fastest group, with speed 201 to 252,
		// while hp stays between 255 and 750.
		case 6:
			unit.id = 6;
			unit.name = "Sneaker";
			unit.nameCn = "\u6f5c\u884c\u8d3c";
			unit.hp = 255;
			unit.kind = 1;
			unit.speed = 201;
			unit.damage = 1;
			unit.description = "By leaps and bounds thieves in the night";
			unit.descriptionCn = "\u5728\u591c\u8272\u4e2d\u5c24\u4e3a\u8fc5\u731b\u7684\u76d7\u8d3c";
			unit.reward = 4.0f;
			break;
		// Shares both description strings with type 6; only id, the names and hp set it apart, 375
		// against 255.
		case 7:
			unit.id = 7;
			unit.name = "Shadow Thief";
			unit.nameCn = "\u5f71\u821e\u8d3c";
			unit.hp = 375;
			unit.kind = 1;
			unit.speed = 201;
			unit.damage = 1;
			unit.description = "By leaps and bounds thieves in the night";
			unit.descriptionCn = "\u5728\u591c\u8272\u4e2d\u5c24\u4e3a\u8fc5\u731b\u7684\u76d7\u8d3c";
			unit.reward = 4.0f;
			break;
		case 8:
			unit.id = 8;
			unit.name = "Fighting Thief";
			unit.nameCn = "\u6218\u6597\u8d3c";
			unit.hp = 460;
			unit.kind = 1;
			unit.speed = 252;
			unit.damage = 1;
			unit.description = "Rapid run good at hiding any Turret attack";
			unit.descriptionCn = "\u6025\u901f\u5954\u8dd1\uff0c\u5584\u4e8e\u8eb2\u907f\u4efb\u4f55\u70ae\u5854\u7684\u653b\u51fb";
			unit.reward = 4.0f;
			break;
		// Type 9 has the most hp of its group, 750, yet runs slower than type 8, 220 against 252.
		case 9:
			unit.id = 9;
			unit.name = "Night Thief";
			unit.nameCn = "\u6697\u591c\u8d3c";
			unit.hp = 750;
			unit.kind = 1;
			unit.speed = 220;
			unit.damage = 1;
			unit.description = "Stealth skills, only apparition shining in Devils-Tower to be attacked";
			unit.descriptionCn = "\u9690\u8eab\u6280\u80fd\uff0c\u53ea\u6709\u5728\u9b54\u5854\u7684\u7167\u8000\u4e0b\u624d\u80fd\u663e\u8eab\u53d7\u5230\u653b\u51fb";
			unit.reward = 4.0f;
			break;
		case 10:
			unit.id = 10;
			unit.name = "Dignity Thief";
			unit.nameCn = "\u5c0a\u4e25\u8d3c";
			unit.hp = 400;
			unit.kind = 1;
			unit.speed = 201;
			unit.damage = 1;
			unit.description = "Stealth, special skin the poison tower can not be immersed in the body, but fear of Range-Tower onslaught";
			unit.descriptionCn = "\u9690\u8eab\u3001\u7279\u6b8a\u7684\u76ae\u80a4\u4f7f\u6bd2\u5854\u65e0\u6cd5\u6d78\u5165\u4f53\u5185\uff0c\u4f46\u60e7\u6015\u8303\u56f4\u5854\u7684\u731b\u70c8\u653b\u51fb";
			unit.reward = 4.0f;
			break;
		// Types 11 to 15 are the only ones given kind 2; all five share speed 188 and reward 6.0,
		// with hp rising from 495 to 1250.
		case 11:
			unit.id = 11;
			unit.name = "Agile Dragon";
			unit.nameCn = "\u8fc5\u6377\u98de\u9f99";
			unit.hp = 495;
			unit.kind = 2;
			unit.speed = 188;
			unit.damage = 1;
			unit.description = "Hiking dragon cursed by witch";
			unit.descriptionCn = "\u88ab\u5973\u5deb\u9b54\u5316\u7684\u8fdc\u8db3\u98de\u9f99";
			unit.reward = 6.0f;
			break;
		case 12:
			unit.id = 12;
			unit.name = "Demons";
			unit.nameCn = "\u9b54\u969c";
			unit.hp = 594;
			unit.kind = 2;
			unit.speed = 188;
			unit.damage = 1;
			unit.description = "Stealth under the demon cloak,but can get additional damage by Arrow-Tower";
			unit.descriptionCn = "\u6076\u9b54\u62ab\u98ce\u4f1a\u5c06\u5176\u9690\u8eab\uff0c\u4f46\u5728\u7bad\u5854\u653b\u51fb\u4e0b\u4f1a\u53d7\u5230\u989d\u5916\u4f24\u5bb3";
			unit.reward = 6.0f;
			break;
		case 13:
			unit.id = 13;
			unit.name = "Phoenix";
			unit.nameCn = "\u51e4\u51f0";
			unit.hp = 1000;
			unit.kind = 2;
			unit.speed = 188;
			unit.damage = 1;
			unit.description = "To have Nirvana regeneration spell, and can resist Ice-Tower frost attack";
			unit.descriptionCn = "\u62e5\u6709\u6d85\u69c3\u518d\u751f\u7684\u9b54\u5492\uff0c\u5e76\u4e14\u53ef\u4ee5\u62b5\u6321\u51b0\u5854\u7684\u971c\u51bb\u653b\u51fb";
			unit.reward = 6.0f;
			break;
		case 14:
			unit.id = 14;
			unit.name = "Oracles";
			unit.nameCn = "\u795e\u8c15\u8005";
			unit.hp = 1100;
			unit.kind = 2;
			unit.speed = 188;
			unit.damage = 1;
			unit.description = "The demon God will own mana to heal their pain, but can get additional ++damage by Turret-Tower";
			unit.descriptionCn = "\u6076\u9b54\u795e\u8005\u4f1a\u7528\u81ea\u8eab\u6cd5\u529b\u6cbb\u6108\u5176\u4f24\u75db\uff0c\u4f46\u53d7\u5230\u70ae\u5854\u653b\u51fb\u53d7\u5230\u989d\u5916\u4f24\u5bb3";
			unit.reward = 6.0f;
			break;
		case 15:
			unit.id = 15;
			unit.name = "Antimagic";
			unit.nameCn = "\u53cd\u9b54\u8005";
			unit.hp = 1250;
			unit.kind = 2;
			unit.speed = 188;
			unit.damage = 1;
			unit.description = "Ignoring all magic attacks";
			unit.descriptionCn = "\u65e0\u89c6\u4e00\u5207\u9b54\u6cd5\u653b\u51fb";
			unit.reward = 6.0f;
			break;
		// From type 16 kind goes back to 1 and reward steps up to 8.0; speed is 170 for types 16
		// to 18, then drops to 157 and 96 as hp grows to 2500.
		case 16:
			unit.id = 16;
			unit.name = "Ripper";
			unit.nameCn = "\u6495\u88c2\u8005";
			unit.hp = 800;
			unit.kind = 1;
			unit.speed = 170;
			unit.damage = 1;
			unit.description = "Chivalrous monster, but fear of lightning thunderbolt of Devils-Tower";
			unit.descriptionCn = "\u52c7\u731b\u5584\u6218\u7684\u602a\u517d\uff0c\u4f46\u60e7\u6015\u9b54\u6cd5\u653b\u51fb\u7684\u95ea\u7535\u9739\u96f3";
			unit.reward = 8.0f;
			break;
		case 17:
			unit.id = 17;
			unit.name = "Nutty";
			unit.nameCn = "\u80a5\u4f6c";
			unit.hp = 950;
			unit.kind = 1;
			unit.speed = 170;
			unit.damage = 1;
			unit.description = "Plump body can effectively resist the Range-Tower shattered attack";
			unit.descriptionCn = "\u80a5\u7855\u7684\u4f53\u578b\u53ef\u4ee5\u6709\u6548\u62b5\u6321\u8303\u56f4\u5854\u7684\u9707\u88c2\u653b\u51fb";
			unit.reward = 8.0f;
			break;
		case 18:
			unit.id = 18;
			unit.name = "Ice magic";
			unit.nameCn = "\u51b0\u9b54";
			unit.hp = 1600;
			unit.kind = 1;
			unit.speed = 170;
			unit.damage = 1;
			unit.description = "The ice soul of armor can stop the attack of Arrow-Tower, but there will be additional damage when Devils-Tower attack";
			unit.descriptionCn = "\u51b0\u9b42\u76d4\u7532\u53ef\u4ee5\u963b\u6321\u7bad\u5854\u7684\u653b\u51fb\uff0c\u4f46\u9b54\u6cd5\u5854\u653b\u51fb\u65f6\u4f1a\u6709\u989d\u5916\u4f24\u5bb3";
			unit.reward = 8.0f;
			break;
		case 19:
			unit.id = 19;
			unit.name = "Father of abyss";
			unit.nameCn = "\u6df1\u6e0a\u4e4b\u7236";
			unit.hp = 1850;
			unit.kind = 1;
			unit.speed = 157;
			unit.damage = 1;
			unit.description = "Good at dodging attacks, specifically against Arrow-Tower attack, but fear the lightning thunderbolt of Devils-Tower";
			unit.descriptionCn = "\u5584\u4e8e\u8eb2\u907f\u653b\u51fb\uff0c\u4e13\u95e8\u5bf9\u6297\u7bad\u5854\u653b\u51fb\uff0c\u4f46\u60e7\u6015\u9b54\u6cd5\u5854\u7684\u95ea\u7535\u9739\u96f3";
			unit.reward = 8.0f;
			break;
		case 20:
			unit.id = 20;
			unit.name = "Destroyer";
			unit.nameCn = "\u6bc1\u706d\u8005";
			unit.hp = 2500;
			unit.kind = 1;
			unit.speed = 96;
			unit.damage = 1;
			unit.description = "Strong resistance by a powerful armor,but additional damage with Devils-Tower,terrible spell of rebirth";
			unit.descriptionCn = "\u62e5\u6709\u5f3a\u5927\u7684\u62a4\u7532\u62b5\u6297\u70ae\u5854\u7684\u653b\u51fb\uff0c\u9b54\u5854\u653b\u51fb\u6709\u989d\u5916\u4f24\u5bb3\uff0c\u53ef\u6015\u7684\u91cd\u751f\u5492\u8bed\u3002";
			unit.reward = 8.0f;
			break;
		// Types 21 to 23 are the only ones whose damage is not 1: it rises by 10 per type from 30
		// to 50, speed is 60 and reward 20.0 for all three, and hp is in the tens of thousands.
		// For example createUnit(21) returns hp 23000, damage 30 and reward 20.0.
		case 21:
			unit.id = 21;
			unit.name = "Tyrannosaurus";
			unit.nameCn = "\u66b4\u9f99";
			unit.hp = 23000;
			unit.kind = 1;
			unit.speed = 60;
			unit.damage = 30;
			unit.description = "Cretaceous variation brontosaurus incarnation,have super hard Horny armor. Good at escape any attack";
			unit.descriptionCn = "\u767d\u57a9\u7eaa\u53d8\u5f02\u7684\u96f7\u9f99\u5316\u8eab\uff0c\u62e5\u6709\u8d85\u7ea7\u575a\u786c\u7684\u89d2\u8d28\u94e0\u7532\u3002\u5584\u4e8e\u8eb2\u8fc7\u4efb\u4f55\u653b\u51fb";
			unit.reward = 20.0f;
			break;
		// Ten more damage than type 21 and 7000 more hp, at the same speed and reward.
		case 22:
			unit.id = 22;
			unit.name = "White Tiger";
			unit.nameCn = "\u767d\u864e";
			unit.hp = 30000;
			unit.kind = 1;
			unit.speed = 60;
			unit.damage = 40;
			unit.description = "Spirituality king of the beasts, has a stubborn resistance to the ability to draw energy from moonlight to regenerate health";
			unit.descriptionCn = "\u88ab\u5996\u5316\u7684\u4e07\u517d\u4e4b\u738b\uff0c\u62e5\u6709\u987d\u5f3a\u7684\u62b5\u6297\u80fd\u529b\uff0c\u4ece\u6708\u5149\u4e2d\u6c72\u53d6\u80fd\u91cf\u56de\u590d\u751f\u547d";
			unit.reward = 20.0f;
			break;
		// Holds the highest values in the table, hp 47000 and damage 50, while reward stays at
		// 20.0 like types 21 and 22.
		case 23:
			unit.id = 23;
			unit.name = "Assas";
			unit.nameCn = "\u963f\u8428\u65af";
			unit.hp = 47000;
			unit.kind = 1;
			unit.speed = 60;
			unit.damage = 50;
			unit.description = "Indescribable, the immensely powerful in the first ten thousand devils. No one can ever see him fall. With all the terrible ability";
			unit.descriptionCn = "\u65e0\u6cd5\u5f62\u5bb9\uff0c\u65e0\u6bd4\u5f3a\u5927\u7684\u4e07\u9b54\u4e4b\u9996\u3002\u4ece\u6765\u6ca1\u6709\u4eba\u80fd\u770b\u5230\u4ed6\u5012\u4e0b\u3002\u5177\u5907\u4e00\u5207\u53ef\u6015\u80fd\u529b";
			unit.reward = 20.0f;
			break;
		}
		// Reached by every path, including a unit type outside 1 to 23, where no case ran and the
		// object still holds what its constructor set.
		return unit;
	}

}
