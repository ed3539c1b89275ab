/*
 * Reports whether an authorized user has a T16 profile by testing each profile with isT16Profile
 * and stopping at the first match.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserAuthorizedKt {
    public static final boolean hasT16Profile(UserAuthorizedBO userAuthorizedBO) {
        Intrinsics.checkNotNullParameter(userAuthorizedBO, "<this>");
        List<UserProfileBO> profiles = userAuthorizedBO.getProfiles();
        // A null profile list is treated like an empty one and yields false.
        if (profiles != null) {
            for (UserProfileBO userProfileBO : profiles) {
                if (UserProfileBOKt.isT16Profile(userProfileBO)) {
                    return true;
                }
            }
        }
        return false;
    }
}
