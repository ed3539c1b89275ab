package caldatro.levels;

import app.composables.ColorTokensKt;
import l10.b_2;

public enum ThresholdLevel {
    /**
     * Declaration order runs GRAY to HIGH. Inserting or moving a constant shifts every ordinal and
     * the order of values().
     */
    GRAY(ColorTokensKt.getGrayColor()),
    VERY_LOW(ColorTokensKt.getVeryLowColor()),
    LOW(ColorTokensKt.getLowColor()),
    MEDIUM(ColorTokensKt.getMediumColor()),
    HIGH(ColorTokensKt.getHighColor());

    private static final l10.a_2 entries = b_2.a(values());
    private long color;

    public final long getColor() {
        return this.color;
    }


    ThresholdLevel(long color) {
        this.color = color;
    }

}
