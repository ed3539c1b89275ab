/*
 * Offers the same attribute groups as DefaultAttributeProvider, each with
 * android.R.attr.tooltipText appended last. The arrays are built once in the constructor, and each
 * getter returns the same array on every call.
 */
package localization;

import kotlin.collections.ArraysKt;

public final class TooltipAttributeProvider implements AttributeProvider {

    private final int tooltipAttr = android.R.attr.tooltipText;

    private final int[] textAttrs;

    private final int[] styleAttrs;

    private final int[] titleAttrs;

    private final int[] hintAttrs;

    @Override
    public final int[] getStyleAttrs() {
        return this.styleAttrs;
    }

    @Override
    public final int[] getTextAttrs() {
        return this.textAttrs;
    }

    @Override
    public final int[] getTitleAttrs() {
        return this.titleAttrs;
    }

    @Override
    public final int[] getHintAttrs() {
        return this.hintAttrs;
    }

    /**
     * The tooltipAttr field initializer runs before this body, so the field is already set when
     * the arrays use it. Text, style and title each end up with three ids.
     */
    public TooltipAttributeProvider() {
        this.textAttrs = new int[]{
                android.R.attr.text,
                android.R.attr.hint,
                this.tooltipAttr
        };

        this.styleAttrs = new int[]{
                i.a_2.M,
                i.a_2.J,
                this.tooltipAttr
        };

        this.titleAttrs = new int[]{
                android.R.attr.title,
                android.R.attr.subtitle,
                this.tooltipAttr
        };

        // Hint becomes [hint, AttributeUtils ids..., tooltipText]: two ids, or four when the
        // AttributeUtils flag is set.
        this.hintAttrs = ArraysKt.plus(
        ArraysKt.plus(new int[]{android.R.attr.hint},
        AttributeUtils.getAttrs()), this.tooltipAttr);
    }
}
