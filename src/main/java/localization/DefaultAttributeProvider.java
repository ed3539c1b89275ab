/*
 * Holds a fixed attribute-id array for each group and returns it from the matching getter. The
 * hint group also appends whatever AttributeUtils gives.
 */
package localization;

import kotlin.collections.ArraysKt;

public final class DefaultAttributeProvider implements AttributeProvider {

    private final int[] textAttrs = new int[]{
            android.R.attr.text,
            android.R.attr.hint
    };

    private final int[]  styleAttrs = new int[]{
            i.a_2.M,
            i.a_2.J
    };

    private final int[] titleAttrs = new int[]{
            android.R.attr.title,
            android.R.attr.subtitle
    };

    /**
     * This array is built once per instance, so the flag that AttributeUtils reads is taken at
     * construction. It holds one id, or three when that flag is set.
     */
    private final int[] hintAttrs = ArraysKt.plus(
            new int[]{android.R.attr.hint},
            AttributeUtils.getAttrs()
    );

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
}
