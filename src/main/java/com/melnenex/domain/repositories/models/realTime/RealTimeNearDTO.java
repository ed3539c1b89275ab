/*
 * Wraps a FeatureResponseDTO feature whose properties Gson fills into RealTimeNearPropertiesDTO
 * from the upper-case keys in @SerializedName. On every call, each outer getter fetches
 * getProperties() and forwards to the inner getter of the same name, so callers read values
 * directly off the feature. Every property except accessibility is a String, with no conversion or
 * validation in this class, and geometry is read from the superclass.
 */
package com.melnenex.domain.repositories.models.realTime;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class RealTimeNearDTO extends FeatureResponseDTO<RealTimeNearDTO.RealTimeNearPropertiesDTO> {
    /**
     * Captured once during construction, right after the superclass constructor runs, so a
     * geometry assigned later is not reflected here; no method in this class reads this field.
     */
    private final FeatureGeometryDTO getGeometryFeature = super.getGeometry();

    /**
     * As a non-static inner class, every instance is tied to an enclosing RealTimeNearDTO; its
     * getters return the raw fields, and a key absent from the JSON leaves its String field null.
     */
    public final class RealTimeNearPropertiesDTO implements Serializable {

        @SerializedName("CAPACITAT")
        private String ability;

        /**
         * The only int property: a missing ACCESSIBILITAT key leaves 0, which cannot be told apart
         * from a value of 0 that was actually sent.
         */
        @SerializedName("ACCESSIBILITAT")
        private int accesibility;

        @SerializedName("ADRECA")
        private String address;

        @SerializedName("ALTITUD")
        private String altitude;

        /**
         * Held as text, so the caller must parse it before comparing distances numerically; for
         * example, "120" and "95" compared as strings put "120" first.
         */
        @SerializedName("DISTANCIA")
        private String distance;

        @SerializedName("CODI_DISTRICTE")
        private String districtCode;

        @SerializedName("NOM_DISTRICTE")
        private String districtName;

        @SerializedName("CODI_ELEMENT")
        private String elementCode;

        @SerializedName("ID_ELEMENT")
        private String elementId;

        @SerializedName("NOM_ELEMENT")
        private String elementName;

        @SerializedName("SUBTIPUS_ELEMENT")
        private String elementSubType;

        @SerializedName("TIPUS_ELEMENT")
        private String elementType;

        @SerializedName("PICTO")
        private String icon;

        @SerializedName("PICTO_DETALL")
        private String iconDetail;

        /**
         * A count kept as a String, so it must be parsed before any arithmetic.
         */
        @SerializedName("NUM_PUNTS_PARADA")
        private String numberStopPoints;

        @SerializedName("ORIENTACIO")
        private String orientation;

        @SerializedName("PICTO_ORIENTACIO")
        private String orientationPicto;

        @SerializedName("ESTAT")
        private String status;

        @SerializedName("CODI_MUNICIPI")
        private String townCode;

        @SerializedName("NOM_MUNICIPI")
        private String townName;

        @SerializedName("TRANSIT_NAMESPACE")
        private String transitNamespace;

        @SerializedName("MODE_TRANSPORT")
        private String transportMode;

        public RealTimeNearPropertiesDTO() {
        }

        public final String getAbility() {
            return this.ability;
        }

        public final int getAccesibility() {
            return this.accesibility;
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getAltitude() {
            return this.altitude;
        }

        public final String getDistance() {
            return this.distance;
        }

        public final String getDistrictCode() {
            return this.districtCode;
        }

        public final String getDistrictName() {
            return this.districtName;
        }

        public final String getElementCode() {
            return this.elementCode;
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

        public final String getIcon() {
            return this.icon;
        }

        public final String getIconDetail() {
            return this.iconDetail;
        }

        public final String getNumberStopPoints() {
            return this.numberStopPoints;
        }

        public final String getOrientation() {
            return this.orientation;
        }

        public final String getOrientationPicto() {
            return this.orientationPicto;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTownCode() {
            return this.townCode;
        }

        public final String getTownName() {
            return this.townName;
        }

        public final String getTransitNamespace() {
            return this.transitNamespace;
        }

        public final String getTransportMode() {
            return this.transportMode;
        }
    }

    /**
     * Every delegate below calls getProperties() afresh and dereferences it with no null check, so
     * a feature parsed without a properties object throws NullPointerException instead of
     * returning null.
     */
    public final String getAbility() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getAbility();
    }

    /**
     * Unlike the String delegates, the result can never be null: 0 comes back both for a missing
     * key and for a real 0.
     */
    public final int getAccesibility() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getAccesibility();
    }

    public final String getAddress() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getAddress();
    }

    public final String getAltitude() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getAltitude();
    }

    public final String getDistance() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getDistance();
    }

    public final String getDistrictCode() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getDistrictCode();
    }

    public final String getDistrictName() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getDistrictName();
    }

    /**
     * Reads CODI_ELEMENT, not ID_ELEMENT; neither getter falls back to the other when its value is
     * null.
     */
    public final String getElementCode() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getElementCode();
    }

    public final String getElementId() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getElementId();
    }

    public final String getElementName() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getElementName();
    }

    public final String getElementSubType() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getElementSubType();
    }

    public final String getElementType() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getElementType();
    }

    /**
     * Returns the current geometry, as super.getGeometry() returns it now.
     */
    public final FeatureGeometryDTO getGetGeometryFeature() {
        // Calls super explicitly, so an override of getGeometry added to this class would be
        // bypassed here.
        return super.getGeometry();
    }

    /**
     * PICTO and PICTO_DETALL are separate keys, so getIcon and getIconDetail can return different
     * values, and either may be null on its own.
     */
    public final String getIcon() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getIcon();
    }

    public final String getIconDetail() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getIconDetail();
    }

    public final String getNumberStopPoints() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getNumberStopPoints();
    }

    /**
     * The orientation text and the picture key returned by getOrientationPicto are read
     * independently; nothing checks that they agree.
     */
    public final String getOrientation() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getOrientation();
    }

    public final String getOrientationPicto() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getOrientationPicto();
    }

    /**
     * Status is raw text; no set of allowed values is enforced here.
     */
    public final String getStatus() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getStatus();
    }

    /**
     * Town code and town name come from separate keys, as do the district pair above, so one value
     * of a pair may be null while the other is set.
     */
    public final String getTownCode() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getTownCode();
    }

    public final String getTownName() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getTownName();
    }

    public final String getTransitNamespace() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getTransitNamespace();
    }

    /**
     * Returns MODE_TRANSPORT as plain text; it is not mapped to SearchModeDTO or any other enum,
     * so a value outside those constants passes through unchanged.
     */
    public final String getTransportMode() {
        RealTimeNearPropertiesDTO properties = getProperties();
        return properties.getTransportMode();
    }
}
