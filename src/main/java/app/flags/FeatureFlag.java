/*
 * Global feature switch whose isEnabled always returns false, since enabled is a constant.
 */
package app.flags;

public final class FeatureFlag {

    public static final FeatureFlag INSTANCE = new FeatureFlag();

    private static final boolean enabled = false;

    private FeatureFlag() {
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
