/*
 * Two notification modes, AppToApp and Push, passed into both unpair request classes.
 */
package com.belsanex.tmbmobile.model.dalbevan.request;

public enum WusNotificationModeEnum {
    AppToApp,
    Push
}
