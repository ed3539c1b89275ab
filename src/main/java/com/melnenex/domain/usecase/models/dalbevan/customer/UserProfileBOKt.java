/*
 * Decides whether a user profile counts as T16. The profile must have profile code 1 and agency id
 * 5, and its validity window must include the current moment.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileBOKt {
    public static final boolean isT16Profile(UserProfileBO userProfileBO) {
        Intrinsics.checkNotNullParameter(userProfileBO, "<this>");
        // Now is captured once, so the start and end checks compare against the same instant.
        Date date = new Date();
        if (userProfileBO.getProfileCode() == 1 && userProfileBO.getAgencyId() == 5) {
            Date startValidity = userProfileBO.getStartValidity();
            // A missing start date, or one that is not strictly before now, fails the test.
            if (startValidity != null && startValidity.before(date)) {
                // No end date means the profile stays valid
                if (userProfileBO.getEndValidity() == null) {
                    return true;
                }
                Date endValidity = userProfileBO.getEndValidity();
                if (endValidity != null && endValidity.after(date)) {
                    return true;
                }
            }
        }
        return false;
    }
}
