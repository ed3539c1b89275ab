package es.valsatra.smartcardreader.smartnfc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.Tag
import android.util.Log
import es.valsatra.smartcardreader.NfcIntentConfig
import es.valsatra.smartcardreader.NfcReaderManager

/**
 * Every call goes through one shared NfcReaderManager, so settings and listeners apply
 * process-wide.
 */
object SmartNfc {

    private val smartNfc = NfcReaderManager()

    /**
     * Check if NFC is enabled
     * @param context: Application context
     * @return True if NFC is enabled, false in other cases
     */
    fun isNfcEnabled(context: Context): Boolean {
        return smartNfc.isNfcEnabled(context)
    }

    /**
     * Start NFC card reading in given NFC mode
     * @param nfcMode
     * @param activity Application's active foreground activity
     */
    fun setNfcMode(nfcMode: ENfcMode, activity: Activity) {
        smartNfc.applyNfcMode(nfcMode, activity)
    }

    /**
     * Process Intent to check for NFC card reads
     * @param intent
     */
    fun setIntentTagDiscovered(intent: Intent?) {
        try {
            val action = intent?.action
            // A null intent or a null or blank action is ignored without throwing.
            if (action != null && action.isNotBlank()) {
                // Only tech-discovered intents carry a tag to handle
                if (action == "android.nfc.action.TECH_DISCOVERED") {
                    // Any other action, or a missing tag extra, is dropped without reaching the
                    // reader.
                    val tag = intent.getParcelableExtra<Tag>("android.nfc.extra.TAG")
                    if (tag != null) {
                        smartNfc.onTagDiscovered(tag)
                    }
                }
                return
            }
        } catch (e: Exception) {
            // Failures while reading the extra or handling the tag are logged and swallowed, so
            // the caller never sees them.
            Log.e(smartNfc.logTag, "SmartNfc: Error on intent tag discovered", e)
        }
    }

    /**
     * Configure this NFC reader
     * @param config: SmartNfcConfigPackage with the configuration to apply
     * @param presenceCheck: Boolean determining if presenceCheck should run
     */
    fun configure(config: SmartNfcConfigPackage, presenceCheck: Boolean = true) {
        smartNfc.config = NfcIntentConfig()
        smartNfc.presenceCheck = presenceCheck
    }

    /**
     * Obtain current SmartNFC configuration version
     * @return Integer with the configuration version
     */
    fun getConfigVersion(): Int {
        return -1
    }

    /**
     * Add a listener to perform a callback when a card is read
     * @param tagEventListener: Object implementing ITagEventListener interface
     */
    fun addTagListener(tagEventListener: ITagEventListener) {
        // Registering the same listener twice (by equals) is a no-op, so each listener gets one
        // callback per event.
        if (!smartNfc.tagListeners.contains(tagEventListener)) {
            smartNfc.tagListeners.add(tagEventListener)
        }
    }

    /**
     * Remove a card reading event listener
     * @param tagEventListener: Object implementing ITagEventListener interface
     */
    fun removeTagListener(tagEventListener: ITagEventListener) {
        smartNfc.tagListeners.remove(tagEventListener)
    }

    /**
     * Get currently present tag
     * @return SmartTag object if a card is being read, null in other cases
     */
    fun getSmartTag(): SmartTag? {
        return smartNfc.currentTag
    }

    /**
     * Check if there is a tag present and being read normally
     * @return Boolean
     */
    fun isTagPresent(): Boolean {
        // With no current tag, this reports false.
        return smartNfc.currentTag?.isPresent ?: false
    }
}
