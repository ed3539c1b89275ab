/*
 * Where a support is located; Support.isOnMigration treats Restoring as migrating.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public enum SusLocationEnum {
    Device, Restoring
}
