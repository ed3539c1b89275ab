/*
 * Lists the screen background choices; each constant is bound to a DimenIds value, which
 * getColorValue returns unchanged.
 */
package app.ui.background;

import app.resources.DimenIds;

public enum ScreenBackground {
    TRANSPARENT(DimenIds.transparentBackground),
    MAIN(DimenIds.mainBackground),
    GRAY(DimenIds.grayBackground),
    SPLASH(DimenIds.splashBackground),
    ONBOARDING(DimenIds.onboardingBackground);

    private final int colorValue;

    ScreenBackground(int colorValue) {
        this.colorValue = colorValue;
    }

    public final int getColorValue() {
        return this.colorValue;
    }
}
