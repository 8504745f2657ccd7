#!/usr/bin/env python3
"""Builds the game's SQLite database (asset alvonix_td.sqlite3) at the path given as the only argument.

BaseforGame: one row per skill id 0..19 (the skill grid slot index). The three writers in the game keep
currentValue = base + level * valuefloat and updateValue = currentValue + valuefloat (a purchase adds
valuefloat to both and 1 to level; a refill/level skip takes them off again), so the rows start that way.
EnemyPerWave: rows for every wave of levels 1..36, made by a rule below.
"""
import os
import sqlite3
import sys

# id: (propertyEN, valuefloat, level, MaxLevel, needgold, describeEN, base, propertyCN, describeCN)
SKILLS = [
	("Arrow Tower Level", 2, 1, 2, 300, "Highest level an arrow tower can be upgraded to", 1, "箭塔等级", "箭塔可升到的最高等级"),
	("Range Tower Level", 2, 1, 2, 400, "Highest level a range tower can be upgraded to", 1, "投石塔等级", "投石塔可升到的最高等级"),
	("Ice Tower Level", 2, 1, 2, 500, "Highest level an ice tower can be upgraded to", 1, "冰塔等级", "冰塔可升到的最高等级"),
	("Toxic Tower Level", 2, 1, 2, 500, "Highest level a toxic tower can be upgraded to", 1, "毒塔等级", "毒塔可升到的最高等级"),
	("Turret Tower Level", 2, 1, 2, 600, "Highest level a turret tower can be upgraded to", 1, "炮塔等级", "炮塔可升到的最高等级"),
	("Devils Tower Level", 2, 1, 2, 800, "Highest level a devils tower can be upgraded to", 1, "魔塔等级", "魔塔可升到的最高等级"),
	("Last Ditch Power", 5, 0, 5, 700, "Extra damage of the last ditch", 0, "防线攻击", "最后防线的额外攻击"),
	("Last Ditch Armor", 50, 1, 5, 600, "Extra strength of the last ditch", 0, "防线耐久", "最后防线的额外耐久"),
	("Last Ditch Recovery", 1, 1, 5, 600, "Faster recovery of the last ditch", 0, "防线恢复", "最后防线恢复更快"),
	("Starting Gold", 20, 1, 5, 400, "Extra gold at the start of a battle", 0, "初始金币", "战斗开始时的额外金币"),
	("Skill Power", 5, 0, 4, 900, "Stronger skills", 0, "技能强化", "技能效果增强"),
	("Starting Energy", 10, 1, 5, 500, "Extra energy at the start of a battle", 0, "初始能量", "战斗开始时的额外能量"),
	("Build Discount", 5, 0, 4, 1200, "Cheaper towers", 0, "建造折扣", "建塔更便宜"),
	("Tower Range", 5, 0, 5, 1000, "Longer tower range", 0, "射程", "塔的射程更远"),
	("Max Energy", 50, 1, 4, 800, "More energy can be stored", 150, "能量上限", "可储存更多能量"),
	("Energy Refill", 1, 2, 9, 300, "Refills 100 energy in battle, once per use", 0, "能量补充", "战斗中补充100能量"),
	("Bounty", 1, 1, 5, 700, "Extra gold for each enemy killed", 0, "赏金", "每杀一个敌人的额外金币"),
	("Extra Lives", 1, 1, 3, 2500, "More enemies may pass before a battle is lost", 0, "额外生命", "增加生命"),
	("Level Skip", 1, 1, 3, 1500, "Unlocks the next level without playing it, once per use", 0, "跳关", "直接解锁下一关"),
	("Gold Rush", 10, 0, 5, 3000, "More gold from battle scores", 0, "淘金", "战斗得分的金币更多"),
]

# wave counts of levels 1..36 (GameManager's LevelSettings.startRange)
WAVES = [4, 6, 7, 6, 6, 8, 10, 10, 10, 11, 11, 12, 12, 12, 13, 13, 13, 14, 14, 15, 15, 15, 16, 16, 17, 17, 17, 18, 18,
		18, 19, 19, 19, 20, 20, 22]
# ordinary enemies from weak to strong; bosses 5/10/15/20 and giants 21..23 come on their own
ORDER = [1, 2, 6, 3, 7, 11, 4, 8, 12, 16, 9, 13, 17, 14, 18, 19]


def waves(level):
	"""(wave, enemy, number) rows of one level: each level sweeps its enemy pool from weak to strong, every
	third wave adds a second group, the last wave a boss (from level 3) and every fourth level from 20 a giant."""
	n = WAVES[level - 1]
	pool = min(len(ORDER), 1 + (level + 1) // 2)
	for w in range(1, n + 1):
		yield w, ORDER[(w - 1) * pool // n], 3 + level // 3 + w // 2
		if w % 3 == 0 and pool > 2:
			yield w, ORDER[(w * 7 + level) % pool], 2 + level // 4
		if w == n and level >= 3:
			yield w, 5 * (1 + (level - 1) // 9), 1 + level // 12
		if w == n and level >= 20 and level % 4 == 0:
			yield w, 21 + (level - 20) // 6, 1


def main(path):
	if os.path.exists(path):
		os.remove(path)
	db = sqlite3.connect(path)
	db.execute("create table BaseforGame (id integer primary key, propertyEN text, valuefloat integer, level integer,"
			" MaxLevel integer, needgold integer, describeEN text, currentValue integer, updateValue integer,"
			" propertyCN text, describeCN text)")
	db.execute("create table EnemyPerWave (Level integer, Wave integer, Enemy integer, EnemyNumber integer)")
	for i, (name, step, level, top, gold, desc, base, name_cn, desc_cn) in enumerate(SKILLS):
		current = base + level * step
		db.execute("insert into BaseforGame values (?,?,?,?,?,?,?,?,?,?,?)",
				(i, name, step, level, top, gold, desc, current, current + step, name_cn, desc_cn))
	for level in range(1, len(WAVES) + 1):
		db.executemany("insert into EnemyPerWave values (?,?,?,?)", ((level,) + row for row in waves(level)))
	db.commit()
	db.close()


if __name__ == "__main__":
	main(sys.argv[1])
