/*
 * Holds one name, code, type and value of an order item; the constructor sets all four once, after
 * which they are only read, and Gson binds each to its JSON key.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One parameter of an order item: its name, code, type and value.
 */
public class TicketsOrderItemParameterParameters implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;
    /**
     * The value stays text whatever the type says, and nothing here parses it.
     */
    @SerializedName("value")
    private String value;

    public TicketsOrderItemParameterParameters(String name, String code, String type, String value) {
        this.name = name;
        this.code = code;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
