/*
 * Three availability states a feature can have, from absent to enabled.
 */
package app.ui.util;

public enum FeatureAvailability {
    NOT_AVAILABLE_ON_DEVICE,
    AVAILABLE_WITHOUT_PERMISSION,
    ENABLED;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
