/*
 * Mutable defaults for NFC intent handling: tag discovery action, single-top and clear-top flags,
 * request code 131 and a one-second timeout.
 */
package es.valsatra.smartcardreader;

import android.content.Intent;

public final class NfcIntentConfig {
    public String[] actions = {"android.nfc.action.TAG_DISCOVERED"};
    public Integer flags = Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
    public Integer requestCode = 131;
    public Integer timeoutMs = 1000;
}
