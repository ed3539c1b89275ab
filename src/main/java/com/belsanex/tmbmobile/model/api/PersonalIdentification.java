/*
 * Identity data for the user as sent by the server: names, an alias and a document number; only
 * the alias and the document number have setters.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;

import utils.DateFormatter;

import com.google.gson.annotations.SerializedName;

public class PersonalIdentification implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("surname")
    private String surname;

    @SerializedName("surname2")
    private String secondSurname;

    @SerializedName("alias")
    private String alias;

    @SerializedName("documentNumber")
    private String dni;

    /**
     * When DateFormatter.isEmpty reports the alias as empty, the name field is returned instead.
     */
    public String getAlias() {
        if (DateFormatter.isEmpty(alias))
            return name;
        else
            return alias;
    }

    public String getDni() {
        return dni;
    }

    public String getName() {
        return name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }
}
