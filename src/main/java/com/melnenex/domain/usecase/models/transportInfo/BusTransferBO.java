/*
 * Adds bus-specific transfer data to LineTransferBO: distance, family code, stop code, operator
 * name and direction. All five fields start null and change only through their setters, so a
 * reader must allow for any of them being unset.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class BusTransferBO extends LineTransferBO implements Serializable {
    /**
     * Stored as text rather than as a number, so it is passed on exactly as set.
     */
    @Nullable
    private String distance;

    @Nullable
    private Integer familyCode;

    @Nullable
    private Integer stopCode;

    @Nullable
    private String operatorName;

    @Nullable
    private String direction;

    @Nullable
    public String getDirection() {
        return this.direction;
    }

    @Nullable
    public String getDistance() {
        return this.distance;
    }

    @Nullable
    public Integer getFamilyCode() {
        return this.familyCode;
    }

    @Nullable
    public String getOperatorName() {
        return this.operatorName;
    }

    @Nullable
    public Integer getStopCode() {
        return this.stopCode;
    }

    public void setDirection(@Nullable final String direction) {
        this.direction = direction;
    }

    public void setDistance(@Nullable final String distance) {
        this.distance = distance;
    }

    public void setFamilyCode(@Nullable final Integer familyCode) {
        this.familyCode = familyCode;
    }

    public void setOperatorName(@Nullable final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setStopCode(@Nullable final Integer stopCode) {
        this.stopCode = stopCode;
    }

}
