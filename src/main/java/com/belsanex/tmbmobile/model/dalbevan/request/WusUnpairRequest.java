/*
 * Request carrying a wus id, a forced flag and a notification mode. All three are set once in the
 * constructor and are exposed by no getter or setter.
 */
package com.belsanex.tmbmobile.model.dalbevan.request;

public class WusUnpairRequest {

    private String wusId;
    private boolean forced;
    private WusNotificationModeEnum notificationMode;

    public WusUnpairRequest(String wusId, boolean forced,
                            WusNotificationModeEnum notificationMode) {
        this.wusId = wusId;
        this.forced = forced;
        this.notificationMode = notificationMode;
    }
}
