/*
 * Value object for a text with its size, style and color, compared field by field; text must not
 * be null.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

public final class StyledText {
	private final String text;
	private final float size;
	private final int style;
	private final int color;

	public StyledText(String text, float size, int style, int color) {
		Intrinsics.checkNotNullParameter(text, "text");
		this.text = text;
		this.size = size;
		this.style = style;
		this.color = color;
	}

	public final int getColor() {
		return color;
	}

	public final float getSize() {
		return size;
	}

	public final int getStyle() {
		return style;
	}

	public final String getText() {
		return text;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StyledText)) {
			return false;
		} else {
			StyledText that = (StyledText) other;
			if (!Intrinsics.areEqual(text, that.text)) {
				return false;
			} else if (Float.compare(size, that.size) != 0) {
				return false;
			} else if (style != that.style) {
				return false;
			} else {
				return color == that.color;
			}
		}
	}

	@Override
	public int hashCode() {
		// Fields are combined in declaration order with multiplier 31, so equal objects always
		// hash alike.
		return (((this.text.hashCode() * 31 + Float.hashCode(this.size)) * 31 + Integer.hashCode(this.style)) * 31 + Integer.hashCode(this.color));
	}

	@Override
	public String toString() {
		return "StyledText(text=" + text + ", size=" + size + ", style=" + style + ", color=" + color + ')';
	}
}
