package theme;

import animation.ColorsKt;

/**
 * The theme colours the DalbeVan (WUS) menu cards read under this name, taken from the app's
 * colour tokens (animation.ColorsKt).
 */
public final class AppColors {
    private AppColors() {
    }

    // The stop details transfers tabs' colours: the unselected tab title, the tab row,
    // the default tab colours and the border of the card shown when a tab has no transfers.
    public static long getGrey() {
        return ColorsKt.getGrey();
    }

    public static long getTabRowBackground() {
        return ColorsKt.getSurface();
    }

    public static long getBorderStrong() {
        return ColorsKt.getBorderStrong();
    }

    public static long getCardBorder() {
        return ColorsKt.getBorder();
    }

    public static long getCardBackground() {
        return ColorsKt.getCardBackground();
    }
}
