/*
 * Maps short message-type codes from the service to an icon and a title resource, meeting the
 * AlterationLevel contract. Only CRISIS uses the warning icon, every value shares one title
 * string, and each returns 0 as its description resource.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.interfaces.AlterationLevel;
import com.belsanex.tmbmobile.R;

/**
 * Class that represents a TMB message and its different categories.
 */
public enum TMBMessage implements AlterationLevel {

    CRISIS("CC", R.drawable.ic_metro_alteration_warning, R.string.message_info, 0),
    MOBILE("DM", R.drawable.ic_message, R.string.message_info, 0),
    MANUAL("MANUAL", R.drawable.ic_message, R.string.message_info, 0),
    CORPORATE("MC", R.drawable.ic_message, R.string.message_info, 0),
    EXTRAORDINARY("ME", R.drawable.ic_message, R.string.message_info, 0);

    private String mCode;
    private int mIconResource;
    private int mTitleResource;
    private int mDescriptionResource;

    TMBMessage(String code, int iconResource, int titleMessage, int description) {
        mCode = code;
        mIconResource = iconResource;
        mTitleResource = titleMessage;
        mDescriptionResource = description;
    }

    @Override
    public int getIconResource() {
        return mIconResource;
    }

    @Override
    public int getDescriptionResource() {
        return mDescriptionResource;
    }

    public int getTitle() {
        return mTitleResource;
    }

    /**
     * Compares codes exactly and case-sensitively; an unknown or null code returns null, so
     * callers must check the result.
     */
    public static TMBMessage fromCode(String code) {

        for (TMBMessage tmbMessage : TMBMessage.values()) {
            if (tmbMessage.mCode.equals(code)) {
                return tmbMessage;
            }
        }

        return null;
    }
}
