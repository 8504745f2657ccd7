#!/usr/bin/env python3
"""Builds the game's SQLite database (asset alvonix_td.sqlite3) at the path given as the only argument.

BaseforGame: one row per skill id 0..19 (the skill grid slot index). The three writers in the game keep
currentValue = base + level * valuefloat and updateValue = currentValue + valuefloat (a purchase adds
valuefloat to both and 1 to level; a refill/level skip takes them off again), so the rows start that way.
EnemyPerWave: rows for every wave of levels 1..36, made from the game's own level tables (see waves).
"""
import os
import re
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

# The game's own tables: per level (1..36) the wave count waveCount and the enemy total enemyCount from
# GameManager's LevelSettings switch, and which of the enemies 1..23 the level brings from GameResourceManager's
# flagTable.
SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "java", "com", "alvonix", "game", "glory")


def read(name):
	with open(os.path.join(SRC, name), encoding="utf-8") as f:
		return f.read()


def level_values(field):
	return [int(v) for v in re.findall(r"levels\.%s = (\d+);" % field, read("GameManager.java"))]


WAVES = level_values("waveCount")
TOTALS = level_values("enemyCount")
FLAGS = [[int(flag) for flag in row.split(",")] for row in re.findall(r"\{([\d,\s]+)\}",
		re.search(r"flagTable = \{(.*?)\};", read("data/GameResourceManager.java"), re.S).group(1))]
BOSSES = {5, 10, 15, 20, 21, 22, 23}


def waves(level):
	"""(wave, enemy, number) rows of one level: its ordinary enemies take the waves in turn from the lowest id
	(the weakest) up, its bosses and giants come one each in the last wave, and all together make its total."""
	count, total = WAVES[level - 1], TOTALS[level - 1]
	enemies = [enemy for enemy in range(1, 24) if FLAGS[level - 1][enemy - 1]]
	bosses = [enemy for enemy in enemies if enemy in BOSSES]
	plain = [enemy for enemy in enemies if enemy not in BOSSES]
	left = total - len(bosses)
	for wave in range(1, count + 1):
		yield wave, plain[(wave - 1) * len(plain) // count], left * wave // count - left * (wave - 1) // count
	for enemy in bosses:
		yield count, enemy, 1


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
