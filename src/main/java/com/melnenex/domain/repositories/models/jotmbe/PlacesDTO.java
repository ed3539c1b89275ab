/*
 * Mutable place record with id, alias, address and location but no type field. A hotel is
 * recognised by its alias instead, through PlacesDTOKt.isHotel comparing it with HOTEL_ALIAS.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;

import java.io.Serializable;

public final class PlacesDTO implements Serializable {
    /**
     * Matched ignoring case, so aliases "Hotel" and "HOTEL" also count.
     */
    public static final String HOTEL_ALIAS = "hotel";
    /**
     * Companion has only a private constructor and no members; this field holds its single
     * instance.
     */
    public static final Companion Companion = new Companion();
    private String address;
    private String alias;
    private String id;
    private LocationDTO location;

    /**
     * Leaves all four fields null.
     */
    public PlacesDTO() {
        this(null, null, null, null);
    }

    public PlacesDTO(String id, String alias, String address, LocationDTO locationDTO) {
        this.id = id;
        this.alias = alias;
        this.address = address;
        this.location = locationDTO;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getId() {
        return this.id;
    }

    public final LocationDTO getLocation() {
        return this.location;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocation(LocationDTO locationDTO) {
        this.location = locationDTO;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
