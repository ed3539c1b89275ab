/*
 * Reports whether a place's alias equals "hotel", ignoring case. A null alias yields false; a null
 * place throws NullPointerException.
 */
package com.melnenex.domain.repositories.models.jotmbe;

public final class PlacesDTOKt {

    public static final boolean isHotel(PlacesDTO placesDTO) {
        String alias = placesDTO.getAlias();
        if (alias != null) {
            return alias.equalsIgnoreCase(PlacesDTO.HOTEL_ALIAS);
        }
        return false;
    }

}
