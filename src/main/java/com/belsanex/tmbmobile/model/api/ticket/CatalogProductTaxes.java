/*
 * One tax together with the time window it is valid in. CatalogProduct.tax picks the first entry
 * active now, using the same rule as prices, and returns the whole object so callers can read its
 * value and applicationType. The code, description and family fields are deserialized, but no
 * getters expose them.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class CatalogProductTaxes implements Serializable {
    @SerializedName("code")
    private String code;
    /**
     * This is a boxed Double, so it is null when the JSON has no "value" key.
     */
    @SerializedName("value")
    private Double value;
    @SerializedName("applicationType")
    private String applicationType;
    @SerializedName("description")
    private String description;
    @SerializedName("family")
    private String family;
    @SerializedName("activationDatetime")
    private Date activationDatetime;
    /**
     * A null end means the tax stays active indefinitely once its activation time has passed.
     */
    @SerializedName("endActivationDatetime")
    private Date endActivationDatetime;

    public Date getActivationDatetime() {
        return activationDatetime;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public Date getEndActivationDatetime() {
        return endActivationDatetime;
    }

    public Double getValue() {
        return value;
    }

    public void setActivationDatetime(Date activationDatetime) {
        this.activationDatetime = activationDatetime;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setEndActivationDatetime(Date endActivationDatetime) {
        this.endActivationDatetime = endActivationDatetime;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
