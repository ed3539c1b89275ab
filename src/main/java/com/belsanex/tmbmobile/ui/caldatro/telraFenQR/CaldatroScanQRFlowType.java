package com.belsanex.tmbmobile.ui.caldatro.telraFenQR;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Sent as the "flow_type" Intent extra. TelraFenQRActivity falls back to CALDATRO_FLOW when it is
 * absent.
 */
@Keep
public enum CaldatroScanQRFlowType implements Serializable {
    NEARBY_FLOW,
    CALDATRO_FLOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CaldatroScanQRFlowType> getEntries() {
        return $ENTRIES;
    }
}
