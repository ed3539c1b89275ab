/*
 * Mutable, Serializable place record with an id, an optional alias and address, an optional
 * LocationBO and a PlaceTypeBO. Id and type stay non-null: the constructor and their setters
 * reject null. Every constructor ends in the four-argument one, which sets type to OTHER, so a
 * caller must use setType afterwards to give the place another kind. The no-argument constructor
 * goes through the masked constructor to fill every default.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceBO implements Serializable {
    private String id;
    private String alias;
    private String address;
    private LocationBO location;
    private PlaceTypeBO type;

    public PlaceBO(String id, String alias, String address, LocationBO location) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.alias = alias;
        this.address = address;
        this.location = location;
        // Type is not a constructor argument; it starts as OTHER and changes only through setType.
        this.type = PlaceTypeBO.OTHER;
    }

    public PlaceBO() {
        // Mask 15 (binary 1111) sets all four default bits, giving id "" and null alias, address
        // and location.
        this(null, null, null, null, 15, null);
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

    public final LocationBO getLocation() {
        return this.location;
    }

    public final PlaceTypeBO getType() {
        return this.type;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setId(String id) {
        // Throws on null, keeping id non-null as the constructor does.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLocation(LocationBO locationBO) {
        this.location = locationBO;
    }

    public final void setType(PlaceTypeBO placeTypeBO) {
        // Throws on null, so type is never left unset.
        Intrinsics.checkNotNullParameter(placeTypeBO, "<set-?>");
        this.type = placeTypeBO;
    }

    // Bits of mask mark the arguments that take their default value.
    public PlaceBO(String id, String alias, String address, LocationBO locationBO, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For mask 6 (bits 2 and 4) the given id and location are kept while alias and address
        // become null; a defaulted id is "", which passes the non-null check in the main
        // constructor.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? null : alias, (mask & 4) != 0 ? null : address, (mask & 8) != 0 ? null : locationBO);
    }
}
