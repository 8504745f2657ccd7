// Stand-in for the game engine (org.anddev.andengine): Entity, the scene-graph node (transform, colour, children,
// update handlers, entity modifiers). Nothing is drawn; the state is kept so the game logic runs on it.
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class a_2 implements c_2 {
	private a_2 parent;
	private ArrayList<a_2> children;
	private final ArrayList<org.anddev.andengine.c.b.b_2> handlers = new ArrayList<org.anddev.andengine.c.b.b_2>();
	private final ArrayList<org.anddev.andengine.d.a.d> modifiers = new ArrayList<org.anddev.andengine.d.a.d>();

	private final float initialX, initialY;
	private float posX, posY;
	private float rotation, rotationCenterX, rotationCenterY;
	private float scaleX = 1, scaleY = 1, scaleCenterX, scaleCenterY;
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private int tag;

	public a_2() {
		this(0, 0);
	}

	public a_2(final float pX, final float pY) {
		this.initialX = this.posX = pX;
		this.initialY = this.posY = pY;
	}

	// ---- engine flow ----

	/** One frame of this entity: runs the overridable onManagedUpdate a(float). */
	public final void engineUpdate(final float pSecondsElapsed) {
		if (!this.ignoreUpdate) {
			a(pSecondsElapsed);
		}
	}

	/** setIgnoreUpdate (a Scene uses a(boolean) for its touch-area binding instead). */
	public void a(final boolean pIgnoreUpdate) {
		this.ignoreUpdate = pIgnoreUpdate;
	}

	/** onManagedUpdate: update handlers, entity modifiers, then the children. */
	protected void a(final float pSecondsElapsed) {
		if (!this.handlers.isEmpty()) {
			for (final org.anddev.andengine.c.b.b_2 handler : this.handlers.toArray(new org.anddev.andengine.c.b.b_2[this.handlers.size()])) {
				if (this.handlers.contains(handler)) {
					handler.a_(pSecondsElapsed);
				}
			}
		}
		if (!this.modifiers.isEmpty()) {
			for (final org.anddev.andengine.d.a.d modifier : this.modifiers.toArray(new org.anddev.andengine.d.a.d[this.modifiers.size()])) {
				if (this.modifiers.contains(modifier)) {
					modifier.tick(pSecondsElapsed, this);
					if (modifier.isDone()) {
						this.modifiers.remove(modifier);
					}
				}
			}
		}
		if (this.children != null && !this.children.isEmpty()) {
			for (final a_2 child : this.children.toArray(new a_2[this.children.size()])) {
				if (child.parent == this) { // skip children detached earlier in this frame
					child.engineUpdate(pSecondsElapsed);
				}
			}
		}
	}

	/** onAttached: called after this entity got a parent. */
	public void d_() {
	}

	/** onDetached: called after this entity lost its parent. */
	public void c_() {
	}

	/** reset: back to the initial position, unrotated, unscaled, white, opaque and visible. */
	public void b_() {
		this.posX = this.initialX;
		this.posY = this.initialY;
		this.rotation = 0;
		this.scaleX = this.scaleY = 1;
		this.red = this.green = this.blue = this.alpha = 1;
		this.visible = true;
	}

	// ---- position, rotation, scale ----

	/** setPosition */
	public void b(final float pX, final float pY) {
		this.posX = pX;
		this.posY = pY;
	}

	/** setPosition to another entity's position */
	public void b(final c_2 pOther) {
		final a_2 other = (a_2) pOther;
		this.posX = other.posX;
		this.posY = other.posY;
	}

	/** getX */
	public float u() {
		return this.posX;
	}

	/** getY */
	public float v() {
		return this.posY;
	}

	/** setRotation (degrees, clockwise) */
	public void e(final float pRotation) {
		this.rotation = pRotation;
	}

	/** getRotation */
	public float w() {
		return this.rotation;
	}

	/** setRotationCenter */
	public void c(final float pX, final float pY) {
		this.rotationCenterX = pX;
		this.rotationCenterY = pY;
	}

	/** getRotationCenterX */
	public float x() {
		return this.rotationCenterX;
	}

	/** getRotationCenterY */
	public float y() {
		return this.rotationCenterY;
	}

	/** setScale */
	public void f(final float pScale) {
		this.scaleX = this.scaleY = pScale;
	}

	/** setScale(x, y) */
	public void d(final float pScaleX, final float pScaleY) {
		this.scaleX = pScaleX;
		this.scaleY = pScaleY;
	}

	/** getScaleX */
	public float z() {
		return this.scaleX;
	}

	/** getScaleY */
	protected final float getScaleY() {
		return this.scaleY;
	}

	/** getScaleCenterX */
	public float A() {
		return this.scaleCenterX;
	}

	/** getScaleCenterY */
	public float B() {
		return this.scaleCenterY;
	}

	/** Shapes centre rotation and scaling on themselves. */
	protected final void setCenters(final float pX, final float pY) {
		this.rotationCenterX = this.scaleCenterX = pX;
		this.rotationCenterY = this.scaleCenterY = pY;
	}

	// ---- colour and visibility ----

	/** setColor */
	public void a(final float pRed, final float pGreen, final float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}

	/** setColor with alpha */
	public void a(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
		this.alpha = pAlpha;
	}

	/** setAlpha */
	public void g(final float pAlpha) {
		this.alpha = pAlpha;
	}

	/** getAlpha */
	public float C() {
		return this.alpha;
	}

	/** setVisible */
	public void b(final boolean pVisible) {
		this.visible = pVisible;
	}

	/** isVisible */
	public boolean q() {
		return this.visible;
	}

	/** setUserTag */
	public void c(final int pTag) {
		this.tag = pTag;
	}

	/** getUserTag */
	public int t() {
		return this.tag;
	}

	// ---- children ----

	/** attachChild */
	public void c(final c_2 pEntity) {
		attach((a_2) pEntity, Integer.MAX_VALUE);
	}

	/** attachChild at an index */
	public void a(final c_2 pEntity, final int pIndex) {
		attach((a_2) pEntity, pIndex);
	}

	/** An entity that already has a parent is moved. */
	private void attach(final a_2 child, final int pIndex) {
		if (child.parent != null) {
			child.parent.detach(child);
		}
		if (this.children == null) {
			this.children = new ArrayList<a_2>();
		}
		this.children.add(Math.min(Math.max(pIndex, 0), this.children.size()), child);
		child.parent = this;
		child.d_();
	}

	/** detachSelf */
	public void E() {
		if (this.parent != null) {
			this.parent.detach(this);
		}
	}

	/** detachChild: true if it was a child */
	public boolean d(final c_2 pEntity) {
		return detach((a_2) pEntity);
	}

	/** detachChildren */
	public void F() {
		if (this.children != null) {
			for (final a_2 child : this.children.toArray(new a_2[this.children.size()])) {
				detach(child);
			}
		}
	}

	private boolean detach(final a_2 pChild) {
		if (this.children != null && this.children.remove(pChild)) {
			pChild.parent = null;
			pChild.c_();
			return true;
		}
		return false;
	}

	/** getChild */
	public a_2 d(final int pIndex) {
		if (this.children == null) {
			throw new IndexOutOfBoundsException("no children");
		}
		return this.children.get(pIndex);
	}

	/** getChildCount */
	public int D() {
		return this.children == null ? 0 : this.children.size();
	}

	/** getParent */
	public a_2 s() {
		return this.parent;
	}

	/** hasParent */
	public boolean r() {
		return this.parent != null;
	}

	/** sortChildren (stable) */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void a(final Comparator pComparator) {
		if (this.children != null) {
			Collections.sort((ArrayList) this.children, pComparator);
		}
	}

	// ---- update handlers and entity modifiers ----

	/** registerUpdateHandler (TimerHandler included) */
	public void a(final org.anddev.andengine.c.b.b_2 pHandler) {
		this.handlers.add(pHandler);
	}

	/** clearUpdateHandlers */
	public void G() {
		this.handlers.clear();
	}

	/** registerEntityModifier */
	public void a(final org.anddev.andengine.d.a.d pModifier) {
		this.modifiers.add(pModifier);
	}

	/** unregisterEntityModifier */
	public void b(final org.anddev.andengine.d.a.d pModifier) {
		this.modifiers.remove(pModifier);
	}

	/** clearEntityModifiers */
	public void H() {
		this.modifiers.clear();
	}

	// ---- coordinates: local <-> parent (scale about the scale centre, rotate about the rotation centre, translate) ----

	private void localToParent(final float[] pPoint) {
		float px = this.scaleCenterX + (pPoint[0] - this.scaleCenterX) * this.scaleX;
		float py = this.scaleCenterY + (pPoint[1] - this.scaleCenterY) * this.scaleY;
		if (this.rotation != 0) {
			final double rad = Math.toRadians(this.rotation);
			final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			final float dx = px - this.rotationCenterX, dy = py - this.rotationCenterY;
			px = this.rotationCenterX + dx * cos - dy * sin;
			py = this.rotationCenterY + dx * sin + dy * cos;
		}
		pPoint[0] = px + this.posX;
		pPoint[1] = py + this.posY;
	}

	private void parentToLocal(final float[] pPoint) {
		float px = pPoint[0] - this.posX;
		float py = pPoint[1] - this.posY;
		if (this.rotation != 0) {
			final double rad = Math.toRadians(-this.rotation);
			final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			final float dx = px - this.rotationCenterX, dy = py - this.rotationCenterY;
			px = this.rotationCenterX + dx * cos - dy * sin;
			py = this.rotationCenterY + dx * sin + dy * cos;
		}
		pPoint[0] = this.scaleCenterX + (px - this.scaleCenterX) / this.scaleX;
		pPoint[1] = this.scaleCenterY + (py - this.scaleCenterY) / this.scaleY;
	}

	/** convertLocalToSceneCoordinates: {x, y} */
	public float[] e(final float pX, final float pY) {
		final float[] point = { pX, pY };
		toSceneCoordinates(point);
		return point;
	}

	/** Converts a point of this entity into the coordinates of its topmost ancestor (the scene), in place. */
	protected final void toSceneCoordinates(final float[] pPoint) {
		for (a_2 e = this; e != null; e = e.parent) {
			e.localToParent(pPoint);
		}
	}

	/** Converts a point in scene coordinates into this entity's coordinates, in place. */
	protected final void toLocalCoordinates(final float[] pPoint) {
		if (this.parent != null) {
			this.parent.toLocalCoordinates(pPoint);
		}
		parentToLocal(pPoint);
	}
}
