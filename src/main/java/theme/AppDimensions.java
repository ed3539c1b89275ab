package theme;

import animation.DimensionsKt;

/**
 * The spacings the DalbeVan (WUS) menu cards read under this name, taken from the app's spacing
 * scale (animation.DimensionsKt).
 */
public final class AppDimensions {
    private AppDimensions() {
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
