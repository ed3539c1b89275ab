/*
 * The four states returned by getSusStatus in Support and DalbeVanSupport.
 */
package com.belsanex.tmbmobile.model.dalbevan;

public enum SupportStatus {
    INACTIVE, ACTIVE, BLOCKED, CANCELED
}
