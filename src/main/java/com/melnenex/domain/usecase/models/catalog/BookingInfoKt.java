/*
 * Picks a trip's display text: its description when non-null, else its tag code, else an empty
 * string, so callers never receive null; an empty description is returned as it is.
 */
package com.melnenex.domain.usecase.models.catalog;

public final class BookingInfoKt {
    public static final String getLanguageDescription(TripsAvailableBO tripsAvailable) {
        String description = tripsAvailable.getDescription();
        if (description == null) {
            String tagCode = tripsAvailable.getTagCode();
            description = tagCode == null ? "" : tagCode;
        }
        return description;
    }
}
