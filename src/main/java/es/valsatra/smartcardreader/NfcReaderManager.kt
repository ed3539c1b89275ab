/*
 * Controls NFC for an Activity. applyNfcMode turns reader mode and foreground dispatch on or off,
 * and both enabling paths throw unless config has been set first. In reader mode the adapter calls
 * onTagDiscovered, which wraps the tag in a TagSession, stores it as currentTag and notifies every
 * ITagEventListener. The session reports back through the TagListener callbacks, and only tag loss
 * is forwarded to the listeners.
 */
package es.valsatra.smartcardreader

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.util.Log
import es.valsatra.smartcardreader.exceptions.ETagErrorCode
import es.valsatra.smartcardreader.smartnfc.ENfcMode
import es.valsatra.smartcardreader.smartnfc.ITagEventListener
import es.valsatra.smartcardreader.smartnfc.SmartTag

internal class NfcReaderManager : NfcAdapter.ReaderCallback, TagListener {
    // Properties
    var config: NfcIntentConfig? = null
    var currentTag: SmartTag? = null
    /**
     * Passed to each new TagSession that readTag creates.
     */
    var presenceCheck = false
    val tagListeners = ArrayList<ITagEventListener>()

    val logTag = "SmartNfc"

    private fun enableForegroundDispatch2(activity: Activity) {
        val listenerConfig = config ?: throw Exception()

        // Without actions the filters are null, and together with the null tech lists this lets
        // the foreground activity receive every tag.
        val intentFilter: Array<IntentFilter>? = if (listenerConfig.actions != null)
            listenerConfig.actions.map { IntentFilter(it) }.toTypedArray()
        else
            null

        // The platform requires a mutability flag on PendingIntents from Android 12, hence
        // FLAG_MUTABLE, so the system can fill in the tag extras.
        val intent = PendingIntent.getActivity(activity, 0, Intent(activity, activity.javaClass).apply{
            // Optional Intent flags from config are added to the intent that reopens this same
            // activity.
            listenerConfig.flags?.also{ flags -> addFlags(flags)}
        }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)

        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
        nfcAdapter.enableForegroundDispatch(activity, intent, intentFilter, null)
    }

    // ENTRY POINT: called by NfcAdapter
    override fun onTagDiscovered(tag: Tag?) {
        try {
            if (tag == null) {
                throw IllegalArgumentException("Discovered tag from nfc adapter is null")
            } else {
                readTag(tag)
                // readTag has just set currentTag, so listeners are notified only after a
                // successful read. Any exception, including the null-tag case, is logged and no
                // listener is told.
                tagListeners.forEach { it.onTagDetected(currentTag!!) }
            }
        } catch (exc: Exception) {
            Log.e(logTag, "SmartNfc: Error on tag discovered", exc)
        }
    }

    override fun onTagConnected(tag: TagConnection) { }

    override fun onTagLost(tag: TagConnection) {
        tagListeners.forEach { it.onTagLost() }
    }

    override fun onTagError(tag: TagConnection, errorCode: ETagErrorCode) { }

    override fun onTransceive(tag: TagConnection, data: ByteArray, response: ByteArray) { }

    internal fun isNfcEnabled(context: Context) : Boolean {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        // Returns false when the device has no NFC adapter or when NFC is switched off.
        return nfcAdapter != null && nfcAdapter.isEnabled
    }

    /**
     * Off disables both mechanisms, TagReader enables both, and TagIntents keeps only foreground
     * dispatch. Any other mode returns without touching the adapter.
     */
    internal fun applyNfcMode(nfcMode: ENfcMode, activity: Activity) {
        when (nfcMode) {
            ENfcMode.Off -> {
                // Disable reader mode
                NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
                // Disable foreground nfc dispatch
                NfcAdapter.getDefaultAdapter(activity)?.disableForegroundDispatch(activity)
            }
            ENfcMode.TagReader -> {
                // Enable foreground nfc dispatch
                enableForegroundDispatch2(activity)
                // Enable reader mode
                val listenerConfig = config ?: throw Exception()
                // requestCode goes into the reader-mode flags argument, with 0 when it is unset.
                // timeoutMs becomes the presence-check delay extra, and when it is null no extras
                // Bundle is passed.
                NfcAdapter.getDefaultAdapter(activity).enableReaderMode(
                    activity,
                    this,
                    listenerConfig.requestCode ?: 0,
                    listenerConfig.timeoutMs?.let { Bundle().apply{ putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, it) }}
                )
            }
            // Disable TagReader mode
            ENfcMode.TagIntents -> {
                // Enable foreground nfc dispatch
                enableForegroundDispatch2(activity)
                // Disable reader mode
                NfcAdapter.getDefaultAdapter(activity)?.disableReaderMode(activity)
            }
            else -> { return }
        }
    }

    private fun readTag(tag: Tag) {
        val connection = TagSession(tag, presenceCheck).also{
            // The check keeps this manager from being added twice to the session's listeners, so
            // each session callback reaches it once.
            if (!it.listeners.contains(this@NfcReaderManager)) {
                it.listeners.add(this@NfcReaderManager)
            }
        }
        // For a tag without IsoDep, IsoDep.get returns null and this line throws, which
        // onTagDiscovered catches and logs.
        currentTag = SmartTag(tag.id, IsoDep.get(tag).historicalBytes, connection)
    }
}
