/*
 * Lists the states RealTimeEmptyFragment reads from its arguments: NO_ERROR, then a no-results
 * case and a server-failure case for each transport mode.
 */
package com.belsanex.tmbmobile.ui.realTime.main;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum RealTimeErrorType implements Serializable {

    NO_ERROR,
    BUS_NO_RESULTS,
    BUS_SERVER_FAILURE,
    METRO_NO_RESULTS,
    METRO_SERVER_FAILURE,
    FGC_NO_RESULTS,
    FGC_SERVER_FAILURE,
    RODALIES_NO_RESULTS,
    RODALIES_SERVER_FAILURE,
    TRAM_NO_RESULTS,
    TRAM_SERVER_FAILURE
}
