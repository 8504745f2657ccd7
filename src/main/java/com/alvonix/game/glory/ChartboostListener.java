/*
 * Empty subclass of the Chartboost SDK class q, with no overrides.
 */
package com.alvonix.game.glory;

final class ChartboostListener extends com.chartboost.sdk.q {
}
