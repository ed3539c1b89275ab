/*
 * Options of the main profile screen, each bound to the string resource for its title; values()
 * returns them in declaration order.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;

public enum MainProfileOptionEnum {

    PERSONAL_INFO(R.string.dalbevan_main_profile_option_personal_info),
    PAYMENT_METHODS(R.string.profile_payments),
    BILLING_INFO(R.string.dalbevan_main_profile_option_billing_info),
    BONUS(R.string.dalbevan_main_profile_option_authorized_bonus),
    DEPENDENTS(R.string.dalbevan_main_profile_option_dependents);

    private final int titleId;

    MainProfileOptionEnum(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

}
