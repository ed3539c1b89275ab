/*
 * Immutable value describing one transfer badge: its label, two packed colour ints, a shape flag
 * and a bad flag. Equality and hashing cover all five fields, so composer change checks treat
 * equal items as unchanged.
 */
package ui.transfers;

import kotlin.jvm.internal.Intrinsics;

public final class TransferTextIcon {
    private final int color;
    private final boolean isBad;
    private final boolean squaredIcon;
    private final String text;
    private final int textColor;

    /**
     * Only text is null-checked, and it throws on null; the ints are stored as given and later
     * read as ARGB colours.
     */
    public TransferTextIcon(String text, int color, int textColor, boolean squaredIcon, boolean isBad) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.color = color;
        this.textColor = textColor;
        this.squaredIcon = squaredIcon;
        this.isBad = isBad;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferTextIcon)) {
            return false;
        }
        TransferTextIcon transferTextIcon = (TransferTextIcon) other;
        // Two items are equal only when all five fields match; the text is compared by value
        // through areEqual.
        return Intrinsics.areEqual(this.text, transferTextIcon.text) && this.color == transferTextIcon.color && this.textColor == transferTextIcon.textColor && this.squaredIcon == transferTextIcon.squaredIcon && this.isBad == transferTextIcon.isBad;
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean getSquaredIcon() {
        return this.squaredIcon;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in declaration order with the usual 31 multiplier, consistent
        // with equals.
        return (((((((this.text.hashCode() * 31) + Integer.hashCode(this.color)) * 31) + Integer.hashCode(this.textColor)) * 31) + Boolean.hashCode(this.squaredIcon)) * 31) + Boolean.hashCode(this.isBad);
    }

    public final boolean isBad() {
        return this.isBad;
    }

    @Override
    public String toString() {
        return "TransferTextIcon(text=" + this.text + ", color=" + this.color + ", textColor=" + this.textColor + ", squaredIcon=" + this.squaredIcon + ", isBad=" + this.isBad + ")";
    }
}
