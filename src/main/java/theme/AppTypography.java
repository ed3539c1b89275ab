package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import animation.TypographyKt;

/**
 * The text styles the DalbeVan (WUS) menu cards read under this name, taken from the app's
 * typography (animation.TypographyKt).
 */
public final class AppTypography {
    private AppTypography() {
    }

    // The stop details transfers tabs' badge text and their default text style.
    public static TextStyle getBadgeTextStyle(Composer composer, int changed) {
        return TypographyKt.getLabelSmallBold(composer, changed);
    }

    public static TextStyle getDefaultTextStyle(Composer composer, int changed) {
        return TypographyKt.getBodyMedium(composer, changed);
    }

    public static TextStyle getTitleStyle(Composer composer, int changed) {
        return TypographyKt.getTitleMediumBold(composer, changed);
    }

    public static TextStyle getBodyStyle(Composer composer, int changed) {
        return TypographyKt.getBodyMedium(composer, changed);
    }
}
