package com.belsanex.tmbmobile.ui.dalbevan.supports.nfcStatus

import android.content.Context
import android.nfc.NfcAdapter

/**
 * Whether the phone can read the T-Mobilitat card: it has NFC and it is on, it has none, or it is
 * off (the supports screen shows the card tabs, or the screen that says so).
 */
enum class NfcStatus {
    NFC_AVAILABLE,
    NFC_NOT_AVAILABLE,
    NFC_NOT_ACTIVE;

    companion object {
        fun getStatus(context: Context): NfcStatus {
            val adapter = NfcAdapter.getDefaultAdapter(context) ?: return NFC_NOT_AVAILABLE
            return if (adapter.isEnabled) NFC_AVAILABLE else NFC_NOT_ACTIVE
        }
    }
}
