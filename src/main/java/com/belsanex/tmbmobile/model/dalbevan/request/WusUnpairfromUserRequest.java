/*
 * Carries the same three values as WusUnpairRequest plus a userId. The constructor sets all four
 * fields, and nothing else in this class reads or changes them.
 */
package com.belsanex.tmbmobile.model.dalbevan.request;

public class WusUnpairfromUserRequest {

    private String wusId;
    private String userId;
    private boolean forced;
    private WusNotificationModeEnum notificationMode;

    public WusUnpairfromUserRequest(String wusId, String userId, boolean forced,
                                    WusNotificationModeEnum notificationMode) {
        this.wusId = wusId;
        this.userId = userId;
        this.forced = forced;
        this.notificationMode = notificationMode;
    }

}
