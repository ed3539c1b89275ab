package theme;

import animation.DimensionsKt;

/**
 * The spacings the DalbeVan (WUS) menu cards read under this name, taken from the app's spacing
 * scale (animation.DimensionsKt).
 */
public final class AppDimensions {
    private AppDimensions() {
    }

    // The stop details transfers tabs' gap around each badge and above/below the rows.
    public static float getBadgeSpacing() {
        return DimensionsKt.getSpacing4();
    }

    public static float getSpacingMedium() {
        return DimensionsKt.getSpacing16();
    }

    public static float getSpacingLarge() {
        return DimensionsKt.getSpacing24();
    }

    public static float getSmallSpacing() {
        return DimensionsKt.getSpacing8();
    }

    public static float getMediumSpacing() {
        return DimensionsKt.getSpacing16();
    }

    public static float getIconSpacing() {
        return DimensionsKt.getSpacing8();
    }
}
