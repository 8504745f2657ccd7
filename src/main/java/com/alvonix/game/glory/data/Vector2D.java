package com.alvonix.game.glory.data;

import java.io.Serializable;

/**
 * <p>
 * Title: Two-dimensional vector using doubles
 * </p>
 * <p>
 * 
 */
public final class Vector2D implements Serializable {

	public double x;
	public double y;

	public Vector2D() {
		this(0, 0);
	}

	public Vector2D(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public final double getX() {
		return x;
	}

	/**
	 * Rotates the vector by the given angle in radians
	 */
	public final void rotate(double radians) {
		// Rotates in place with the standard 2D rotation matrix, using the old x and y for both
		// results before either field is overwritten. For example, (1, 0) rotated by π/2 gives
		// about (0, 1).
		double tx = x * Math.cos(radians) - y * Math.sin(radians);
		double ty = x * Math.sin(radians) + y * Math.cos(radians);
		x = tx;
		y = ty;
	}

	public final double getY() {
		return y;
	}

	/**
	 * @return a new vector in the same direction as this one, but with a length
	 *         of one
	 */
	public final Vector2D normalize() {
		// A zero vector gives d equal to 0, so both components of the result come out NaN.
		double d = Math.sqrt(x * x + y * y);
		return new Vector2D(x / d, y / d);
	}

	@Override
	public final Object clone() {
		return new Vector2D(x, y);
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof Vector2D) {
			Vector2D b = (Vector2D) other;
			// Uses exact double comparison, so values that differ only by rounding are not equal.
			return (b.x == x) && (b.y == y);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Truncates x + y toward zero, so equal vectors always get equal hashes, but many distinct
		// vectors collide. For example, (1, 2) and (2, 1) both hash to 3.
		return (int) (x + y);
	}

	@Override
	public final String toString() {
		StringBuffer string = new StringBuffer();
		string.append("[Vector2D x:");
		string.append(x);
		string.append(" y:");
		string.append(y);
		string.append("]");
		return string.toString();
	}

}
