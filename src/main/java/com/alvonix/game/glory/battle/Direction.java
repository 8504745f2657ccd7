/*
 * Declares four axis directions as a package-private enum with no behavior.
 */
package com.alvonix.game.glory.battle;

enum Direction
{
  up,
  down,
  left,
  right
}
