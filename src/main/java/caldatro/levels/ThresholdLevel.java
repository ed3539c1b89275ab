/*
 * Five levels in order GRAY, VERY_LOW, LOW, MEDIUM, HIGH, each holding a long color that is read
 * once from ColorTokensKt when the enum loads and returned by getColor.
 */
package caldatro.levels;

import app.composables.ColorTokensKt;
import kotlin.enums.EnumEntriesKt;

public enum ThresholdLevel {
    GRAY(ColorTokensKt.getGrayColor()),
    VERY_LOW(ColorTokensKt.getVeryLowColor()),
    LOW(ColorTokensKt.getLowColor()),
    MEDIUM(ColorTokensKt.getMediumColor()),
    HIGH(ColorTokensKt.getHighColor());

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private long color;

    public final long getColor() {
        return this.color;
    }


    ThresholdLevel(long color) {
        this.color = color;
    }

}
