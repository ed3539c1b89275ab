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

    public static TextStyle getTitleStyle(Composer composer, int changed) {
        return TypographyKt.getTitleMediumBold(composer, changed);
    }

    public static TextStyle getBodyStyle(Composer composer, int changed) {
        return TypographyKt.getBodyMedium(composer, changed);
    }
}
