/*
 * Pairs each accessibility option of the configuration guide with a string resource for its label
 * and a drawable resource for its icon, both fixed per constant.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;

public enum ConfigurationGuideAccessibilityOptionEnum {

    NOTIFICATIONS(R.string.settings_accessibility_option_notification, R.drawable.ic_notification_beacon),
    ALERT_STATE(R.string.settings_accessibility_option_alert_state, R.drawable.ic_state_alert_beacon),
    ALERT_INFORMATION(R.string.settings_accessibility_option_alert_information, R.drawable.ic_alert_information_beacon),
    SEND_NOTIFICATION_DRIVER_BUS(R.string.settings_accessibility_option_send_notification_bus, R.drawable.ic_driver_notification),
    NEXT_BUS(R.string.settings_accessibility_option_next_bus, R.drawable.ic_next_bus);

    private final int drawableResourceId;
    private final int nameResourceId;

    /**
     * Arguments come name first, then drawable, which is the reverse of the field declaration
     * order; swapping them at a constant would still compile, since both are ints.
     */
    ConfigurationGuideAccessibilityOptionEnum(int nameResourceId, int drawableResourceId) {
        this.nameResourceId = nameResourceId;
        this.drawableResourceId = drawableResourceId;
    }

    public int getDrawableResourceId() {
        return drawableResourceId;
    }

    public int getNameResourceId() {
        return nameResourceId;
    }
}
