/*
 * Lists the four permission kinds a permission entry can refer to.
 */
package com.belsanex.tmbmobile.model.configuration;

public enum PermissionType {
    LOCATION,
    CAMERA,
    READ_WRITE,
    NOTIFICATIONS
}
