/*
 * Scans a list of media for an entry that is not canceled and is flagged either as the default
 * card or as a T16 card. Both scans return at the first match and give false for an empty list.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MediumBOKt {
    public static final boolean hasDefaultCard(List<MediumBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        for (MediumBO mediumBO : list) {
            if (mediumBO.isDefaultCard() && !mediumBO.getCanceled()) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasT16Card(List<MediumBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        for (MediumBO mediumBO : list) {
            if (mediumBO.isT16Card() && !mediumBO.getCanceled()) {
                return true;
            }
        }
        return false;
    }
}
