/*
 * Mutable set of appearance and behaviour settings for a view, such as colours, transforms,
 * interaction flags, anchoring views and a listener, with defaults given in the field
 * initialisers. clone makes a shallow copy through Object.clone, so both copies share the
 * nestedPositions map and the referenced views, listener and callbacks, while primitive fields are
 * copied independently.
 */
package app.core;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ViewProperties implements Cloneable {
	@ColorInt
	public int tintMode = 0;
	@ColorInt
	public int shadowColor = Color.BLACK;
	public int borderColor = Color.BLACK;
	@FloatRange(from = 0, to = 1)
	public float alpha = 0;
	@FloatRange(from = 0, to = 1)
	public float scale = 0;
	@FloatRange(from = 0, to = 1)
	public float rotation = 0;
	@FloatRange(from = 0, to = 1)
	public float elevation = 0;
	public boolean pressed = false;
	public boolean checked = false;
	public ShowFlags showFlags = ShowFlags.FLAG_SHOW_BAR;
	public boolean enabled = false;
	public boolean focusable = false;
	public boolean clickable = false;
	public boolean longClickable = false;
	@FloatRange(from = 0, to = 1)
	public float translationX = 0;
	@FloatRange(from = 0, to = 1)
	public float translationY = 0;
	public boolean visible = true;
	@ColorInt
	public int foregroundColor = Color.BLACK;
	public PopupLayout popupLayout;
	@ColorInt
	public int backgroundColor = Color.BLACK;
	@FloatRange(from = 0, to = 1)
	public float pivotX = 0;
	@ColorInt
	public int minWidth = 0;
	@ColorInt
	public int minHeight = Color.BLACK;
	@FloatRange(from = 0, to = 1)
	public float pivotY = 0;
	public boolean selected = false;
	public View anchorView;
	public boolean autoSize = true;
	public PropertiesListener listener;
	public boolean activated = false;
	public View endView;
	public boolean hovered = false;
	public int textSize = 18;
	public boolean smoothScroll = true;
	public boolean clipToPadding = true;
	public boolean clipChildren = true;
	public boolean wrapContent = true;
	/**
	 * Map keyed by view whose values map integers to integers; because clone does not copy it,
	 * edits made through one copy show in the other.
	 */
	public Map<View, Map<Integer, Integer>> nestedPositions = new HashMap<>();
	public BooleanCallback2 tooltipView;
	@ColorInt
	public int startColor;
	@ColorInt
	public int endColor;

	@Override
	public ViewProperties clone() {
		ViewProperties viewProperties = null;
		// Object.clone throws CloneNotSupportedException only when Cloneable is missing; this
		// class implements it, so the catch is not reached in practice.
		try {
			viewProperties = (ViewProperties) super.clone();
		} catch (CloneNotSupportedException ignored) {
		}
		return viewProperties;
	}
}
