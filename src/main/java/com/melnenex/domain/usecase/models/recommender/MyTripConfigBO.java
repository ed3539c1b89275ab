/*
 * Holds a trip configuration: a travel type, a duration type and a list of interests, all stored
 * as strings and meant to match the constants declared here. The fields are final and fixed at
 * construction. hasRecommendedPlaces reports whether the interests include either of two given
 * interest constants.
 */
package com.melnenex.domain.usecase.models.recommender;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MyTripConfigBO implements Serializable {

    @NotNull
    public static final MyTripConfigBO.Companion Companion = new MyTripConfigBO.Companion(null);

    @NotNull
    public static final String DURATION_TYPE_1_DAY = "DURATION_TYPE_1_DAY";

    @NotNull
    public static final String DURATION_TYPE_5_DAY = "DURATION_TYPE_5_DAY";

    @NotNull
    public static final String DURATION_TYPE_MORE_THAN_5_DAY = "DURATION_TYPE_MORE_THAN_5_DAY";

    @NotNull
    public static final String INTEREST_BARCELONA = "INTEREST_BARCELONA";

    @NotNull
    public static final String INTEREST_BARCELONA_CAT = "INTEREST_BARCELONA_CAT";

    @NotNull
    public static final String INTEREST_EXPLORER = "INTEREST_EXPLORER";

    @NotNull
    public static final String INTEREST_PLACES = "INTEREST_PLACES";

    @NotNull
    public static final String TRAVEL_TYPE_BUSINESS = "TRAVEL_TYPE_BUSINESS";

    @NotNull
    public static final String TRAVEL_TYPE_COUPLE = "TRAVEL_TYPE_COUPLE";

    @NotNull
    public static final String TRAVEL_TYPE_FAMILY = "TRAVEL_TYPE_FAMILY";

    @NotNull
    private final String durationType;

    @NotNull
    private final List<String> interestList;

    @NotNull
    private final String travelType;

    /**
     * Throws if any argument is null, but does not check the strings against the constants, and
     * the list is stored as given.
     */
    public MyTripConfigBO(@NotNull String travelType, @NotNull String durationType, @NotNull List<String> interestList) {
        Intrinsics.checkNotNullParameter(travelType, "travelType");
        Intrinsics.checkNotNullParameter(durationType, "durationType");
        Intrinsics.checkNotNullParameter(interestList, "interestList");

        this.travelType = travelType;
        this.durationType = durationType;
        this.interestList = interestList;
    }

    @NotNull
    public final String getDurationType() {
        return this.durationType;
    }

    @NotNull
    public final List<String> getInterestList() {
        // Returns the stored list itself, so any change made to it from outside also shows in this
        // object.
        return this.interestList;
    }

    @NotNull
    public final String getTravelType() {
        return this.travelType;
    }

    /**
     * The match is exact and case-sensitive through equals. For example, a list holding
     * INTEREST_BARCELONA and INTEREST_PLACES gives true, while a list holding only
     * INTEREST_BARCELONA, or an empty list, gives false.
     */
    public final boolean hasRecommendedPlaces() {
        return this.interestList.contains(INTEREST_EXPLORER) || this.interestList.contains(INTEREST_PLACES);
    }

    /**
     * Has no members of its own; the constructor that takes DefaultConstructorMarker only
     * delegates, which lets the outer class create the single Companion with a null argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
