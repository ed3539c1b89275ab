/*
 * Gson-mapped stage holding a company name and, under the JSON key on_station, a StageAccess with
 * an entry and an exit.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Stage implements Serializable {
    @SerializedName("company_name")
    private String companyName;

    @SerializedName("on_station")
    private StageAccess stageAccess;

    public String getCompanyName() {
        return companyName;
    }

    public StageAccess getStageAccess() {
        return stageAccess;
    }
}
