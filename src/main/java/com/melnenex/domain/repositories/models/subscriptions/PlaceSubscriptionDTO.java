/*
 * Models a saved place as a feature. Geometry and properties live in the inherited
 * FeatureResponseDTO, and this class adds an id and a type string that Gson writes as "id" and
 * "type". Alias, address and place type are read through the properties object and come back null
 * when it is absent; their setters create an empty one first. The location getter reads the point
 * of the inherited geometry, and equality matches on id or on that point.
 */
package com.melnenex.domain.repositories.models.subscriptions;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PlaceSubscriptionDTO extends FeatureResponseDTO<PlaceSubscriptionDTO.PlaceSubscriptionProperties>
        implements Serializable {
    /**
     * These are the same strings as the names in JotmbePlaceTypeDTO. OTHER is also the default
     * type a new properties object gets.
     */
    public static final String SUBSCRIPTION_PLACE_HOME = "CASA";
    public static final String SUBSCRIPTION_PLACE_OTHER = "ALTRES";
    public static final String SUBSCRIPTION_PLACE_WORK = "FEINA";

    @SerializedName("id")
    private String id;

    /**
     * Only setLocation writes this field. getLocation never reads it and derives the point from
     * the inherited geometry instead.
     */
    private LocationDTO location;

    /**
     * Defaults to "Feature", so a new instance serializes with that type even if setType is never
     * called.
     */
    @SerializedName("type")
    private String type = "Feature";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final class PlaceSubscriptionProperties implements Serializable {

        @SerializedName("address")
        private String address;

        @SerializedName("alias")
        private String alias;

        /**
         * Starts as the OTHER place type. Properties built by the no-argument constructor, or by
         * the lazy setters, keep it until it is replaced.
         */
        @SerializedName("type")
        private String type = "ALTRES";

        public PlaceSubscriptionProperties() {
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final String getType() {
            return this.type;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final void setAlias(String alias) {
            this.alias = alias;
        }

        public final void setType(String type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            this.type = type;
        }

        /**
         * Only type is checked for null; alias and address may be null.
         */
        public PlaceSubscriptionProperties(String alias, String address, String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.alias = alias;
            this.address = address;
            this.type = type;
        }
    }

    /**
     * Two places are equal when this id is non-null and matches the other id, or else when this
     * location is non-null and equal to the other's location. With a null id and no geometry point
     * the result is false. Example: ids "3" and "4" at the same point are equal, and so are ids
     * "3" and "3" at different points.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PlaceSubscriptionDTO) {
            String id = this.id;
            if (id == null || !Intrinsics.areEqual(id, ((PlaceSubscriptionDTO) obj).id)) {
                LocationDTO location = getLocation();
                if (location == null || !Intrinsics.areEqual(location, ((PlaceSubscriptionDTO) obj).getLocation())) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public final String getAddress() {
        if (getProperties() != null) {
            PlaceSubscriptionProperties properties = getProperties();
            Intrinsics.checkNotNull(properties);
            return properties.getAddress();
        }
        return null;
    }

    public final String getAlias() {
        if (getProperties() != null) {
            PlaceSubscriptionProperties properties = getProperties();
            Intrinsics.checkNotNull(properties);
            return properties.getAlias();
        }
        return null;
    }

    public final FeatureGeometryDTO getGeometryObject() {
        return super.getGeometry();
    }

    public final String getId() {
        return this.id;
    }

    public final LocationDTO getLocation() {
        FeatureGeometryDTO superGeometry = super.getGeometry();
        if (superGeometry != null) {
            return superGeometry.getPoint();
        }
        return null;
    }

    public final String getPlaceType() {
        if (getProperties() != null) {
            PlaceSubscriptionProperties properties = getProperties();
            Intrinsics.checkNotNull(properties);
            return properties.getType();
        }
        return null;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // equals may match on id or on location alone, so no field can take part in the hash.
        return 0;
    }

    /**
     * On a place without properties, this first creates one with a null alias and type OTHER, then
     * sets the address; setAlias works the same way. So after setAddress("x") on a new place,
     * getPlaceType returns the OTHER value.
     */
    public final void setAddress(String address) {
        if (getProperties() != null) {
            PlaceSubscriptionProperties properties = getProperties();
            Intrinsics.checkNotNull(properties);
            properties.setAddress(address);
            return;
        }
        setProperties(new PlaceSubscriptionProperties());
        PlaceSubscriptionProperties newProperties = getProperties();
        Intrinsics.checkNotNull(newProperties);
        newProperties.setAddress(address);
    }

    public final void setAlias(String alias) {
        if (getProperties() != null) {
            PlaceSubscriptionProperties properties = getProperties();
            Intrinsics.checkNotNull(properties);
            properties.setAlias(alias);
            return;
        }
        setProperties(new PlaceSubscriptionProperties());
        PlaceSubscriptionProperties newProperties = getProperties();
        Intrinsics.checkNotNull(newProperties);
        newProperties.setAlias(alias);
    }

    /**
     * Builds the point with LocationDTO.Companion.create, passing the two values in the given
     * order, and replaces the geometry. The location field is left as is, but getLocation still
     * returns the new point.
     */
    public final void setGeometryObject(double firstCoordinate, double secondCoordinate) {
        setGeometry(new FeatureGeometryDTO(LocationDTO.Companion.create(firstCoordinate, secondCoordinate)));
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the field and the inherited geometry in step. Passing null clears the geometry, so
     * getLocation then returns null.
     */
    public final void setLocation(LocationDTO locationDTO) {
        this.location = locationDTO;
        setGeometry(locationDTO != null ? new FeatureGeometryDTO(locationDTO) : null);
    }

    /**
     * Replaces the whole properties object rather than editing it, so any value passed as null
     * here erases the old one.
     */
    public final void setProperties(String alias, String address, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        setProperties(new PlaceSubscriptionProperties(alias, address, type));
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    /**
     * Prints alias and address only; each shows as null when no properties are set.
     */
    @Override
    public String toString() {
        return "PlaceSubscription{alias=" + getAlias() + ", address='" + getAddress() + "'}";
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
