/*
 * Declares a single boolean flag that can be written and read back.
 */
package app.preferences;

public interface FeatureFlagStore {

    public void setEnabled(boolean enabled);

    public boolean isEnabled();
}
