package elevation;

import animation.DimensionsKt;

/** The card elevations the real-time lists read: a selected stop's card is raised by 4 dp. */
public final class ElevationDefaults {
    private ElevationDefaults() {
    }

    public static float getSelectedElevation() {
        return DimensionsKt.getSpacing4();
    }
}
