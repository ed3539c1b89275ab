package es.valsatra.smartcardreader;

public final class NfcIntentConfig {
    /**
     * Public mutable defaults; boxed fields allow callers to set null.
     */
    public String[] actions = {"android.nfc.action.TAG_DISCOVERED"};
    public Integer flags = 603979776;
    public Integer requestCode = 131;
    public Integer timeoutMs = 1000;
}
