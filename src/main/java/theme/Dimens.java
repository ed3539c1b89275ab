package theme;

import animation.DimensionsKt;

/**
 * The spacings the NTIU card's front (ntiu.card) reads under this name, taken from the app's
 * spacing scale (animation.DimensionsKt).
 */
public final class Dimens {
    private Dimens() {
    }

    public static float cardVerticalPadding() {
        return DimensionsKt.getCardVerticalPadding();
    }
}
