/*
 * Generic holder for a JSON object with "geometry" and "properties", where subclasses such as
 * LineTransferDTO fix the properties type T.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FeatureResponseDTO<T> implements Serializable {

    @SerializedName("geometry")
    private FeatureGeometryDTO mGeometry;

    @SerializedName("properties")
    private T _properties;

    public final FeatureGeometryDTO getGeometry() {
        return this.mGeometry;
    }

    public final T getProperties() {
        return this._properties;
    }

    /**
     * Returns the same field as getProperties.
     */
    public final T get_properties() {
        return this._properties;
    }

    public final void setGeometry(FeatureGeometryDTO featureGeometryDTO) {
        this.mGeometry = featureGeometryDTO;
    }

    /**
     * Unlike the other accessors it is not final, so subclasses can override it.
     */
    public void setProperties(T properties) {
        this._properties = properties;
    }
}
