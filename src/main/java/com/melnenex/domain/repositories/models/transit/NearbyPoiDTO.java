/*
 * Represents a nearby point of interest as a geo feature and flattens its properties into getters
 * on the feature itself. Each property getter fetches getProperties() from the FeatureResponseDTO
 * base, asserts it is non-null with Kotlin's Intrinsics.checkNotNull, then delegates to the nested
 * properties object. Unlike the sibling transit DTOs, a feature without properties throws
 * NullPointerException instead of returning null. Geometry is read through the base class, either
 * live via getGetGeometryFeature or as the snapshot held in the getGeometryFeature field. The
 * properties class carries dock and bike counts alongside element, icon and colour fields.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NearbyPoiDTO extends FeatureResponseDTO<NearbyPoiDTO.NearbyPoiPropertiesDTO> {

    /**
     * Assigned once from super.getGeometry() while this instance is being constructed, and never
     * refreshed afterwards. getGetGeometryFeature reads the current geometry from the base class
     * instead.
     */
    private final FeatureGeometryDTO getGeometryFeature = super.getGeometry();

    /**
     * Returns a primitive int, so when properties are present a missing ACCESSIBILITAT value reads
     * as 0 rather than null.
     */
    public final int getAccesibility() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        // Throws NullPointerException when the feature has no properties. Every property getter
        // here does the same, so callers that may receive such features must check getProperties()
        // first.
        Intrinsics.checkNotNull(it);
        return it.getAccesibility();
    }

    public final String getAddress() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getAddress();
    }

    public final String getColor() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getColor();
    }

    /**
     * Returns the list object held by the properties, not a copy, so changes made by a caller show
     * up in later reads. It is null if the field was never assigned.
     */
    public final List<String> getDetallFills() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getDetallFills();
    }

    public final String getElementCode() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getElementCode();
    }

    public final String getElementDescription() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getElementDescription();
    }

    public final String getElementId() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getElementId();
    }

    public final String getElementName() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getElementName();
    }

    public final String getElementSubType() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getElementSubType();
    }

    public final String getElementType() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getElementType();
    }

    /**
     * Like getDetallFills, this returns the stored list itself and yields null when ELEMENTS_FILL
     * was never assigned.
     */
    public final List<String> getElementsFill() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getElementsFill();
    }

    /**
     * Does not touch the properties, so it can be called on features without properties, where the
     * other getters throw.
     */
    public final FeatureGeometryDTO getGetGeometryFeature() {
        return super.getGeometry();
    }

    public final String getIcon() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getIcon();
    }

    /**
     * Icon scale is a boxed Double, so null means no scale was supplied. Callers should choose
     * their own default before unboxing.
     */
    public final Double getIconScale() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getIconScale();
    }

    /**
     * The four availability counts are nullable Integers, so a missing count stays null, unlike
     * accessibility, which falls back to 0. For example, a payload with only NUM_BIKES_AVAILABLE
     * set to 3 gives 3 here and null from getNumDocksAvailable.
     */
    public final Integer getNumBikesAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getNumBikesAvailable();
    }

    public final Integer getNumDocksAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getNumDocksAvailable();
    }

    /**
     * No count is derived from another; each is read straight from its own key.
     */
    public final Integer getNumEBikesAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getNumEBikesAvailable();
    }

    public final Integer getNumMBikesAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getNumMBikesAvailable();
    }

    /**
     * Status is passed through as the raw ESTAT string, with no mapping to an enum.
     */
    public final String getStatus() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getStatus();
    }

    public final String getTextColor() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getTextColor();
    }

    public final String getTransitNamespace() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getTransitNamespace();
    }

    /**
     * Transport mode is also a raw string, so comparisons against it must match the payload's
     * exact spelling and case.
     */
    public final String getTransportMode() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        Intrinsics.checkNotNull(it);
        return it.getTransportMode();
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing NearbyPoiDTO. It only
     * stores fields and exposes read access, with no setters.
     */
    public final class NearbyPoiPropertiesDTO implements Serializable {

        /**
         * Colour values are kept as strings exactly as received and are not parsed into colour
         * ints.
         */
        @SerializedName("COLOR")
        private String color;

        @SerializedName("COLOR_TEXT")
        private String textColor;

        @SerializedName("ID_ELEMENT")
        private String elementId;

        @SerializedName("CODI_ELEMENT")
        private String elementCode;

        @SerializedName("TIPUS_ELEMENT")
        private String elementType;

        @SerializedName("SUBTIPUS_ELEMENT")
        private String elementSubType;

        @SerializedName("NOM_ELEMENT")
        private String elementName;

        @SerializedName("DESC_ELEMENT")
        private String elementDescription;

        @SerializedName("PICTO")
        private String icon;

        @SerializedName("PICTO_SCALE")
        private Double iconScale;

        /**
         * The only primitive field in this class, and so the only one that can never be null.
         */
        @SerializedName("ACCESSIBILITAT")
        private int accesibility;

        @SerializedName("ESTAT")
        private String status;

        @SerializedName("TRANSIT_NAMESPACE")
        private String transitNamespace;

        @SerializedName("MODE_TRANSPORT")
        private String transportMode;

        @SerializedName("NUM_DOCKS_AVAILABLE")
        private Integer numDocksAvailable;

        @SerializedName("NUM_BIKES_AVAILABLE")
        private Integer numBikesAvailable;

        @SerializedName("NUM_MBIKES_AVAILABLE")
        private Integer numMBikesAvailable;

        @SerializedName("NUM_EBIKES_AVAILABLE")
        private Integer numEBikesAvailable;

        @SerializedName("ADRECA")
        private String address;

        @SerializedName("ELEMENTS_FILL")
        private List<String> elementsFill;

        @SerializedName("DETALL_FILLS")
        private List<String> detallFills;

        public final int getAccesibility() {
            return this.accesibility;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getColor() {
            return this.color;
        }

        public final List<String> getDetallFills() {
            return this.detallFills;
        }

        public final String getElementCode() {
            return this.elementCode;
        }

        public final String getElementDescription() {
            return this.elementDescription;
        }

        public final String getElementId() {
            return this.elementId;
        }

        public final String getElementName() {
            return this.elementName;
        }

        public final String getElementSubType() {
            return this.elementSubType;
        }

        public final String getElementType() {
            return this.elementType;
        }

        public final List<String> getElementsFill() {
            return this.elementsFill;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final Double getIconScale() {
            return this.iconScale;
        }

        public final Integer getNumBikesAvailable() {
            return this.numBikesAvailable;
        }

        public final Integer getNumDocksAvailable() {
            return this.numDocksAvailable;
        }

        public final Integer getNumEBikesAvailable() {
            return this.numEBikesAvailable;
        }

        public final Integer getNumMBikesAvailable() {
            return this.numMBikesAvailable;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTextColor() {
            return this.textColor;
        }

        public final String getTransitNamespace() {
            return this.transitNamespace;
        }

        public final String getTransportMode() {
            return this.transportMode;
        }
    }
}
