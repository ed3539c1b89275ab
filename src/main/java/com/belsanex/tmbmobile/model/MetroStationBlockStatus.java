/*
 * Three status values, OK, KO and CAUTION, with no behavior attached.
 */
package com.belsanex.tmbmobile.model;

public enum MetroStationBlockStatus {
    OK, KO, CAUTION
}
