/*
 * Binds one product held on a support to its JSON keys through Gson, mapping snake_case keys such
 * as issuer_name and template_id to camelCase fields; it has only getters.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

/**
 * A transport product held on a support: its number, issuer and template.
 */
public class Sus implements Serializable {

    /**
     * The number, the issuer and the template id are boxed Longs, and the validity is a Boolean,
     * so each one stays null when its key is absent instead of defaulting to zero or false.
     */
    @SerializedName("number")
    private Long number;
    @SerializedName("issuer")
    private Long issuer;
    @SerializedName("issuer_name")
    private String issuerName;
    @SerializedName("template_name")
    private String templateName;
    @SerializedName("init_date")
    private Date initDate;
    @SerializedName("end_date")
    private Date endDate;
    @SerializedName("is_valid")
    private Boolean isValid;
    @SerializedName("template_id")
    private Long templateId;

    public Sus() {
    }

    public Long getNumber() {
        return number;
    }

    public Long getIssuer() {
        return issuer;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public Date getInitDate() {
        return initDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public Long getTemplateId() {
        return templateId;
    }
}
