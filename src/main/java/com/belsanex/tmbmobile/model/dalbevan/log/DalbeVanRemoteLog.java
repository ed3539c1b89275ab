/*
 * Holds one log entry as plain fields for JSON serialization by Gson, which writes each field
 * under its own name except where an annotation renames it. The constructor sets all eight values.
 * Afterwards only the message can be read or replaced, through its getter and setter.
 */
package com.belsanex.tmbmobile.model.dalbevan.log;

import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum;

import com.google.gson.annotations.SerializedName;

public class DalbeVanRemoteLog {
    /**
     * Serialized under the lowercase key datetime instead of the field name.
     */
    @SerializedName("datetime")
    private String dateTime;
    private String mobileType;
    private String appVersion;
    private String operationType;
    private SupportTypeEnum supportType;
    private String message;
    private String model;
    private String version;

    public DalbeVanRemoteLog(String dateTime, String mobileType, String appVersion,
                               String operationType, SupportTypeEnum supportType,
                               String message, String model, String version) {
        this.dateTime = dateTime;
        this.mobileType = mobileType;
        this.appVersion = appVersion;
        this.operationType = operationType;
        this.supportType = supportType;
        this.message = message;
        this.model = model;
        this.version = version;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
