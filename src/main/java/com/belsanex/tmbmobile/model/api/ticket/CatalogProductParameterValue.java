/*
 * A Gson model of one product parameter: a raw subtype string and its value. The subtype is turned
 * into an enum so callers compare constants instead of strings.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CatalogProductParameterValue implements Serializable {

    @SerializedName("productParameterSubtype")
    private String productParameterSubtype;
    @SerializedName("value")
    private String value;

    private static final String DIES_ACTIVACIO = "NUMERO_DIES_ACTIVACIO";
    private static final String VALIDACIONS_PERMESES = "NUMERO_VALIDACIONS_PERMESES";

    /**
     * The match is exact and case-sensitive against the two constants. A null or unknown subtype
     * gives CatalogProductParameterSubtypeNull instead of null, so callers such as getTotalTravels
     * can use == without a null check.
     */
    public CatalogProductParameterSubtype getCatalogProductParameterSubtype() {

        if (productParameterSubtype != null) {
            if (productParameterSubtype.equals(DIES_ACTIVACIO)) {
                return CatalogProductParameterSubtype.CatalogProductParameterSubtypeActivationDays;

            } else if (productParameterSubtype.equals(VALIDACIONS_PERMESES)) {
                return CatalogProductParameterSubtype.CatalogProductParameterSubtypeValidationsAllowed;
            }
        }
        return CatalogProductParameterSubtype.CatalogProductParameterSubtypeNull;
    }

    /**
     * The value stays a string, so each caller parses it; getTotalTravels, for example, uses
     * Integer.parseInt.
     */
    public String getValue() {
        return value;
    }

    public enum CatalogProductParameterSubtype {
        CatalogProductParameterSubtypeActivationDays,
        CatalogProductParameterSubtypeValidationsAllowed,
        CatalogProductParameterSubtypeNull
    }
}
