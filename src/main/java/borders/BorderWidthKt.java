package borders;

import animation.DimensionsKt;

/** The outline of the selected metro station's card (2 dp, as the other station cards). */
public final class BorderWidthKt {
    private BorderWidthKt() {
    }

    public static float getSelectedBorderWidth() {
        return DimensionsKt.getSpacing2();
    }
}
