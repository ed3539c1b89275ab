package theme;

import app.composables.ColorTokensKt;

/**
 * The colours the NTIU activation dialog (app.ui.loadcard) reads under this name, taken from the
 * app's colour tokens (app.composables.ColorTokensKt): the dialog's container and its action texts.
 */
public final class ThemeColorsKt {
    private ThemeColorsKt() {
    }

    public static long getDialogBackground() {
        return ColorTokensKt.getDialogContainer();
    }

    public static long getActionTextColor() {
        return ColorTokensKt.actionTextColor();
    }
}
