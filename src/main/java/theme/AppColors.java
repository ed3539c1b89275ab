package theme;

import animation.ColorsKt;

/**
 * The theme colours the DalbeVan (WUS) menu cards read under this name, taken from the app's
 * colour tokens (animation.ColorsKt).
 */
public final class AppColors {
    private AppColors() {
    }

    public static long getCardBackground() {
        return ColorsKt.getCardBackground();
    }
}
