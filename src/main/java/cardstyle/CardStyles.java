package cardstyle;

import animation.DimensionsKt;

/** The card outline the real-time station list draws around the selected station (2 dp). */
public final class CardStyles {
    private CardStyles() {
    }

    public static float selectedBorderWidth() {
        return DimensionsKt.getSpacing2();
    }
}
