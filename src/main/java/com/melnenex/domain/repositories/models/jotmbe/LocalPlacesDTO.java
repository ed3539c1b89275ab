/*
 * Mutable saved-place record with id, alias, address, location and a type. Without SerializedName
 * annotations, any JSON mapping uses the field names directly.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;

import java.io.Serializable;

public final class LocalPlacesDTO implements Serializable {
    private String address;
    private String alias;
    private String id;
    private LocationDTO location;
    private LocalPlaceTypeDTO type;

    /**
     * Fills every field with null except type, which becomes OTHER, so a place created this way
     * still has a category.
     */
    public LocalPlacesDTO() {
        this(null, null, null, null, LocalPlaceTypeDTO.OTHER);
    }

    /**
     * No argument is checked, so passing null for the type leaves type null, unlike the
     * no-argument constructor.
     */
    public LocalPlacesDTO(String id, String alias, String address, LocationDTO locationDTO, LocalPlaceTypeDTO localPlaceTypeDTO) {
        this.id = id;
        this.alias = alias;
        this.address = address;
        this.location = locationDTO;
        this.type = localPlaceTypeDTO;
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

    public final LocalPlaceTypeDTO getType() {
        return this.type;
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

    /**
     * Also accepts null, so getType can return null even though the default is OTHER.
     */
    public final void setType(LocalPlaceTypeDTO localPlaceTypeDTO) {
        this.type = localPlaceTypeDTO;
    }
}
