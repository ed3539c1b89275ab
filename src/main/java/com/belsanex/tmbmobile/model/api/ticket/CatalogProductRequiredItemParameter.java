package com.belsanex.tmbmobile.model.api.ticket;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

/**
 * A datum a catalogue product asks for before it can be bought (such as the holder's DNI), and when the requirement starts.
 */
public class CatalogProductRequiredItemParameter implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("activationDatetime")
    private Date activationDatetime;

    public CatalogProductRequiredItemParameter() {
    }

    public String getCode() {
        return code;
    }

    public Date getActivationDatetime() {
        return activationDatetime;
    }

    /**
     * The requirement this parameter stands for; null when the code is not one the app knows.
     */
    public CatalogProductRequiredItemCode catalogProductRequiredItemCode() {
        return CatalogProductRequiredItemCode.fromCode(code);
    }

    /** The requirements the app fills in. */
    public enum CatalogProductRequiredItemCode {
        CatalogProductRequiredItemDNI("DNI");

        private final String code;

        CatalogProductRequiredItemCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public static CatalogProductRequiredItemCode fromCode(String code) {
            for (CatalogProductRequiredItemCode value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
            return null;
        }
    }
}
