/*
 * Wraps a zone feature response whose typed properties come from JSON keys in the nested
 * ZoneProperties, and exposes the zone as something that can be subscribed to. Each property
 * getter goes through a static read method on ZoneProperties, which calls that class's private
 * getter, so the properties must be present. The subscription field is set only through
 * setFavorite, and it drives isFavorite, getShortName and getSubscriptionId.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Zone extends FeatureResponse<Zone.ZoneProperties> implements SubscriptionInterface {
    private Subscription subscription;

    /**
     * Reads the geometry as a line, giving a list of locations.
     */
    public List<Location> getCoordinates() {
        return getGeometry().getLine();
    }

    /**
     * Same value as getName, which is the line description.
     */
    public String getDefaultShortName() {
        return getName();
    }

    /**
     * getDescription and getName both return the line description, not the line name.
     */
    @Override
    public String getDescription() {
        return ZoneProperties.readLineDescription(getProperties());
    }

    public int getFamilyCode() {
        return ZoneProperties.readFamilyCode(getProperties());
    }

    public String getFamilyName() {
        return ZoneProperties.readFamilyName(getProperties());
    }

    public int getFamilyOrder() {
        return ZoneProperties.readFamilyOrder(getProperties());
    }

    public int getId() {
        return ZoneProperties.readId(getProperties());
    }

    public int getLineCode() {
        return ZoneProperties.readLineCode(getProperties());
    }

    public String getLineDescription() {
        return ZoneProperties.readLineDescription(getProperties());
    }

    public String getLineName() {
        return ZoneProperties.readLineName(getProperties());
    }

    @Override
    public String getName() {
        return ZoneProperties.readLineDescription(getProperties());
    }

    public int getOperatorId() {
        return ZoneProperties.readOperatorId(getProperties());
    }

    public String getOperatorName() {
        return ZoneProperties.readOperatorName(getProperties());
    }

    /**
     * Prefers the description of an attached subscription when it is non-null, and otherwise falls
     * back to the line description from getName.
     */
    public String getShortName() {
        return ((subscription != null) && (subscription.getDescription() != null)) ? (subscription.getDescription()) : getName();
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * The subscription code is the line name, whereas getName returns the line description.
     */
    @Override
    public String getSubscriptionCode() {
        return ZoneProperties.readLineName(getProperties());
    }

    /**
     * 0 stands for no attached subscription.
     */
    @Override
    public int getSubscriptionId() {
        return (subscription != null) ? (subscription.getId()) : 0;
    }

    @Override
    public SubscriptionType getSubscriptionType() {
        // Every zone reports this same type, whatever its properties.
        return SubscriptionType.BAD_LINE;
    }

    /**
     * A zone counts as a favourite exactly when a subscription is attached, and setFavorite(null)
     * clears it.
     */
    @Override
    public boolean isFavorite() {
        return subscription != null;
    }

    @Override
    public void setFavorite(Subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * The field code is exposed through readLineCode and getLineCode. The getters are private, and
     * Zone reaches them only through the static read methods, which Java allows because the class
     * is nested.
     */
    static class ZoneProperties implements Serializable {
        @SerializedName("ID_ZONA")
        int id;
        @SerializedName("CODI_LINIA")
        int code;
        @SerializedName("DESC_LINIA")
        String lineDescription;
        @SerializedName("NOM_LINIA")
        String lineName;
        @SerializedName("CODI_FAMILIA")
        int familyCode;
        @SerializedName("NOM_FAMILIA")
        String familyName;

        @SerializedName("ID_OPERADOR")
        int operatorId;

        @SerializedName("NOM_OPERADOR")
        String operatorName;

        @SerializedName("ORDRE_FAMILIA")
        int familyOrder;

        static int readFamilyCode(ZoneProperties props) {
            return props.getFamilyCode();
        }

        static String readFamilyName(ZoneProperties props) {
            return props.getFamilyName();
        }

        static int readFamilyOrder(ZoneProperties props) {
            return props.getFamilyOrder();
        }

        static int readId(ZoneProperties props) {
            return props.getId();
        }

        static int readLineCode(ZoneProperties props) {
            return props.getLineCode();
        }

        static String readLineDescription(ZoneProperties props) {
            return props.getLineDescription();
        }

        static String readLineName(ZoneProperties props) {
            return props.getLineName();
        }

        static int readOperatorId(ZoneProperties props) {
            return props.getOperatorId();
        }

        static String readOperatorName(ZoneProperties props) {
            return props.getOperatorName();
        }

        private int getFamilyCode() {
            return familyCode;
        }

        private String getFamilyName() {
            return familyName;
        }

        private int getFamilyOrder() {
            return familyOrder;
        }

        private int getId() {
            return id;
        }

        private int getLineCode() {
            return code;
        }

        private String getLineDescription() {
            return lineDescription;
        }

        private String getLineName() {
            return lineName;
        }

        private int getOperatorId() {
            return operatorId;
        }

        private String getOperatorName() {
            return operatorName;
        }
    }
}
