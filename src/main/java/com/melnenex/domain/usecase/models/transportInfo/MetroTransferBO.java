/*
 * Adds a station code and a map geometry to a LineTransferBO. Both are nullable and stay null
 * until their setters are called. @Keep stops shrinking tools from removing or renaming the class.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import androidx.annotation.Keep;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;

import java.io.Serializable;

@Keep
public final class MetroTransferBO extends LineTransferBO implements Serializable {
    private FeatureGeometryDTO geometry;
    private Integer stationCode;

    public final Integer getStationCode() {
        return this.stationCode;
    }

    public final void setStationCode(Integer stationCode) {
        this.stationCode = stationCode;
    }

    public final FeatureGeometryDTO getGeometry() {
        return this.geometry;
    }

    public final void setGeometry(FeatureGeometryDTO featureGeometryDTO) {
        this.geometry = featureGeometryDTO;
    }
}
