package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

public class Stage implements Serializable {
    @c_2("company_name")
    private String companyName;

    /**
     * The field name differs from its annotated key "on_station". Renaming the field leaves the
     * key as it is.
     */
    @c_2("on_station")
    private StageAccess stageAccess;

    public String getCompanyName() {
        return companyName;
    }

    public StageAccess getStageAccess() {
        return stageAccess;
    }
}
