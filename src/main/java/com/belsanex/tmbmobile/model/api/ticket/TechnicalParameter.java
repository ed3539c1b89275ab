package com.belsanex.tmbmobile.model.api.ticket;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A technical parameter of the sales channel. The value travels as text; the typed getters read it as a number.
 */
public class TechnicalParameter implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("value")
    private String value;
    @SerializedName("type")
    private String type;

    public TechnicalParameter() {
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public float getDecimalValue() {
        return Float.parseFloat(value);
    }

    public int getIntValue() {
        return Integer.parseInt(value);
    }
}
