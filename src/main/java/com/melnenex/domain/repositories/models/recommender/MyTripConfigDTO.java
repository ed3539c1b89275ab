/*
 * Immutable, Serializable holder of a trip configuration: a travel type, a duration type and a
 * list of interest strings.
 */
package com.melnenex.domain.repositories.models.recommender;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyTripConfigDTO implements Serializable {
    private final String durationType;
    private final List<String> interestList;
    private final String travelType;

    /**
     * Arguments come in the order travelType, durationType, interestList. A null argument fails
     * the Kotlin check before any field is set. The list is kept by reference, so later changes
     * made by the caller show through getInterestList.
     */
    public MyTripConfigDTO(String travelType, String durationType, List<String> interestList) {
        Intrinsics.checkNotNullParameter(travelType, "travelType");
        Intrinsics.checkNotNullParameter(durationType, "durationType");
        Intrinsics.checkNotNullParameter(interestList, "interestList");
        this.travelType = travelType;
        this.durationType = durationType;
        this.interestList = interestList;
    }

    public final String getDurationType() {
        return this.durationType;
    }

    public final List<String> getInterestList() {
        return this.interestList;
    }

    public final String getTravelType() {
        return this.travelType;
    }
}
