package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;
import java.util.List;

import t10.p_2;

import yt.c_2;

/**
 * Unlike the other feature DTOs here, these getters have no null fallback. If the properties
 * object is missing, the dereference throws, so only call them on a populated feature.
 */
public final class NearbyPoiDTO extends FeatureResponseDTO<NearbyPoiDTO.NearbyPoiPropertiesDTO> {

    /**
     * Assigned once from super.getGeometry() while this instance is being constructed, and never
     * refreshed afterwards. A geometry set later on the base class is not seen through
     * getGetGeometryFeature.
     */
    private final FeatureGeometryDTO getGeometryFeature = super.getGeometry();

    /**
     * Accessibility is an int, so an unset value reads as 0 rather than null.
     */
    public final int getAccesibility() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getAccesibility();
    }

    public final String getAddress() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getAddress();
    }

    public final String getColor() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getColor();
    }

    /**
     * Returns the very list held by the properties, with no copy. Changes made through it are
     * visible to every other reader of this DTO.
     */
    public final List<String> getDetallFills() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getDetallFills();
    }

    public final String getElementCode() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getElementCode();
    }

    public final String getElementDescription() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getElementDescription();
    }

    public final String getElementId() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getElementId();
    }

    public final String getElementName() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getElementName();
    }

    public final String getElementSubType() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getElementSubType();
    }

    public final String getElementType() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getElementType();
    }

    public final List<String> getElementsFill() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getElementsFill();
    }

    public final FeatureGeometryDTO getGetGeometryFeature() {
        return this.getGeometryFeature;
    }

    public final String getIcon() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getIcon();
    }

    /**
     * The icon scale is a Double and may be null even when properties exist. Unboxing it without a
     * check can throw.
     */
    public final Double getIconScale() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getIconScale();
    }

    /**
     * The four availability counts are Integer fields, so an unset count stays null and remains
     * distinguishable from a real 0.
     */
    public final Integer getNumBikesAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getNumBikesAvailable();
    }

    public final Integer getNumDocksAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getNumDocksAvailable();
    }

    public final Integer getNumEBikesAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getNumEBikesAvailable();
    }

    public final Integer getNumMBikesAvailable() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getNumMBikesAvailable();
    }

    public final String getStatus() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getStatus();
    }

    public final String getTextColor() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getTextColor();
    }

    public final String getTransitNamespace() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getTransitNamespace();
    }

    public final String getTransportMode() {
        NearbyPoiDTO.NearbyPoiPropertiesDTO it = getProperties();
        p_2.g(it);
        return it.getTransportMode();
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to its enclosing
     * NearbyPoiDTO.
     */
    public final class NearbyPoiPropertiesDTO implements Serializable {

        /**
         * String and list fields stay null until assigned. No getter in this class substitutes a
         * default.
         */
        @c_2("COLOR")
        private String color;

        @c_2("COLOR_TEXT")
        private String textColor;

        @c_2("ID_ELEMENT")
        private String elementId;

        @c_2("CODI_ELEMENT")
        private String elementCode;

        @c_2("TIPUS_ELEMENT")
        private String elementType;

        @c_2("SUBTIPUS_ELEMENT")
        private String elementSubType;

        @c_2("NOM_ELEMENT")
        private String elementName;

        @c_2("DESC_ELEMENT")
        private String elementDescription;

        @c_2("PICTO")
        private String icon;

        @c_2("PICTO_SCALE")
        private Double iconScale;

        @c_2("ACCESSIBILITAT")
        private int accesibility;

        @c_2("ESTAT")
        private String status;

        @c_2("TRANSIT_NAMESPACE")
        private String transitNamespace;

        @c_2("MODE_TRANSPORT")
        private String transportMode;

        @c_2("NUM_DOCKS_AVAILABLE")
        private Integer numDocksAvailable;

        @c_2("NUM_BIKES_AVAILABLE")
        private Integer numBikesAvailable;

        @c_2("NUM_MBIKES_AVAILABLE")
        private Integer numMBikesAvailable;

        @c_2("NUM_EBIKES_AVAILABLE")
        private Integer numEBikesAvailable;

        @c_2("ADRECA")
        private String address;

        @c_2("ELEMENTS_FILL")
        private List<String> elementsFill;

        @c_2("DETALL_FILLS")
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
