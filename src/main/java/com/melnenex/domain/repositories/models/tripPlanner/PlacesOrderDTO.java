/*
 * Mutable serializable pair of a place id and an integer type, with value equality over both
 * fields.
 */
package com.melnenex.domain.repositories.models.tripPlanner;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

@Keep
public final class PlacesOrderDTO implements Serializable {
    private String id;
    private int type;

    public PlacesOrderDTO(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;

        PlacesOrderDTO that = (PlacesOrderDTO) other;
        // Objects.equals lets two null ids compare equal here.
        return that.type == this.type && Objects.equals(that.id, this.id);
    }

    public final String getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Requires a non-null id; e.g. id "a" (hash 97) with type 2 gives 31*97+2 = 3009.
        int result = id.hashCode();
        result = 31 * result + type;
        return result;
    }

    /**
     * Both fields feed equals and hashCode, so changing an instance held in a hash-based
     * collection leaves it filed under its old hash.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
