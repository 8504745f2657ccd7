/*
 * Holds a reference to one ToggleState, set once at construction.
 */
package com.alvonix.game.glory.battle2;

final class ToggleHolder
{
final ToggleState toggle;
ToggleHolder(final ToggleState remoteToggle)
{
super();
this.toggle = remoteToggle;
}
}
