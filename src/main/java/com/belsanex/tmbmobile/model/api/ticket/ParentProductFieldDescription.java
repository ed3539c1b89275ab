/*
 * Turns a code/value pair from the product catalogue into a display line.
 * parentProductFieldBasedCode maps the code string to an enum constant. descriptionText switches
 * on that constant and returns either the raw value or a localized string resource filled with the
 * value. The declaration order of the enum also sets the order in which
 * ParentProductVariantLanguages sorts its descriptions.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;

import com.belsanex.tmbmobile.R;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ParentProductFieldDescription implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("value")
    private String value;

    private static final String MODALITAT = "MODALITAT_US";
    private static final String VIATGES = "NUMERO_VIATGES";
    private static final String VIGENCIA = "VIGENCIA_TITOL";
    private static final String RESTRICCIONS = "RESTRICCIONS_PARTICULARS";
    private static final String LARGE_FAMILY = "LARGE_FAMILY";

    /**
     * Descriptions are sorted by the ordinal of these constants, so reordering them changes the
     * display order. The current order is type, trips, validity, restrictions, then unknown codes
     * last.
     */
    public enum ParentProductFieldDescriptionCode {
        ParentProductFieldDescriptionCodeType,
        ParentProductFieldDescriptionCodeTrips,
        ParentProductFieldDescriptionValidity,
        ParentProductFieldDescriptionCodeRestrictions,
        ParentProductFieldDescriptionCodeNull
    }

    /**
     * Matching is exact and case-sensitive. A null code, or any code outside the four cases
     * (LARGE_FAMILY included), falls through to CodeNull.
     */
    public ParentProductFieldDescriptionCode parentProductFieldBasedCode() {
        if (code != null) {
            switch(code) {
                case MODALITAT:
                    return ParentProductFieldDescriptionCode.ParentProductFieldDescriptionCodeType;
                case VIATGES:
                    return ParentProductFieldDescriptionCode.ParentProductFieldDescriptionCodeTrips;
                case VIGENCIA:
                    return ParentProductFieldDescriptionCode.ParentProductFieldDescriptionValidity;
                case RESTRICCIONS:
                    return ParentProductFieldDescriptionCode.ParentProductFieldDescriptionCodeRestrictions;
            }
        }
        return ParentProductFieldDescriptionCode.ParentProductFieldDescriptionCodeNull;
    }

    /**
     * For CodeNull the method returns the empty string set here. Trips and validity insert value
     * into a formatted resource; for example, "10" is placed into tickets_details_trips. Type and
     * restrictions return value unchanged, which may be null.
     */
    public String descriptionText(Context context) {
        String parentProductFieldDescription = "";
        switch (parentProductFieldBasedCode()){
            case ParentProductFieldDescriptionCodeType:
                parentProductFieldDescription = value;
                break;
            case ParentProductFieldDescriptionCodeTrips:
                parentProductFieldDescription = context.getString(R.string.tickets_details_trips, value);
                break;
            case ParentProductFieldDescriptionValidity:
                parentProductFieldDescription = context.getString(R.string.tickets_details_validity, value);
                break;
            case ParentProductFieldDescriptionCodeRestrictions:
                parentProductFieldDescription = value;
                break;
        }
        return  parentProductFieldDescription;
    }
}
