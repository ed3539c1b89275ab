/*
 * Connects NFC tag events to the ATM smart-card task library and reports each outcome through
 * NtiuListenerDTO callbacks. onStarted configures SmartNfc and ATMSmartCardOperations, and bind
 * and unbind switch the NFC mode. onReplaced registers a tag listener that stores the detected
 * SmartTag. The read, activate and set-active-pass operations each create a task, keep it in a
 * field and start it only when a tag is stored. A successful result's susData JSON is parsed with
 * Gson into SusDataDTO. Any other status, null data or parse error goes to onFailed with the
 * task's status and subStatus.
 */
package app.obnovex

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.melnenex.datamodule.extensions.CommonExtensionsKt.hexToBytes
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuListenerDTO
import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuModeDTO
import com.melnenex.domain.repositories.models.dalbevan.supports.SusDataDTO
import es.valsatra.atm.smartcardoperationslibrary.ATMSmartCardOperations
import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData
import es.valsatra.atm.smartcardoperationslibrary.data.EATMOperationStatus
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMActivateCardTask
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMReadCardTask
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMSetActivePassTask
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMUpdateCardTask
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardreader.smartnfc.ENfcMode
import es.valsatra.smartcardreader.smartnfc.ITagEventListener
import es.valsatra.smartcardreader.smartnfc.SmartNfc
import es.valsatra.smartcardreader.smartnfc.SmartNfcConfigPackage
import es.valsatra.smartcardreader.smartnfc.SmartTag

class SmartCardRepository(
    private val context: Context,
    private val gson: Gson,
    private val config: ConfigDTO
): NtiuListener {


    /**
     * These fields hold the most recently created task of each kind, so cancelTasks and onFinished
     * can cancel it later. Each new call replaces the stored task without cancelling the previous
     * one.
     */
    private var readTask: ATMReadCardTask? = null
    private var updateTask: ATMUpdateCardTask? = null
    private var activateTask: ATMActivateCardTask? = null
    private var setActivePassTask: ATMSetActivePassTask? = null
    /**
     * Set when a tag is detected and cleared when it is lost. Every task start depends on this
     * value being non-null.
     */
    private var tag: SmartTag? = null
    private var tagListener: ITagEventListener? = null

    /**
     * Runs when the tag is lost. Clearing the tag first means later operation calls create tasks
     * but never start them until a new tag is detected.
     */
    private fun cancelTasks() {
        tag = null
        updateTask?.cancel()
        updateTask = null
        readTask?.cancel()
        readTask = null
        activateTask?.cancel()
        activateTask = null
    }
    /**
     * Success needs three things: a FINISHED_OK status, non-null data and a susData string that
     * Gson can parse. Otherwise the raw status and subStatus are passed to onFailed. It reads the
     * outer class's private gson, which a nested class is allowed to access.
     */
    private class ActivePassListener(
        private val listener: NtiuListenerDTO<Any?>,
        private val repository: SmartCardRepository
    ) : TaskListener<ATMSmartCardOperationData> {
        override fun onComplete(result: TaskResult, data: ATMSmartCardOperationData?) {
            val status = EATMOperationStatus.fromValue(result.status)
            if (status == EATMOperationStatus.FINISHED_OK) {
                if (data != null) {
                    try {
                        val susData = repository.gson.fromJson(
                            data.susData,
                            SusDataDTO::class.java
                        )
                        listener.onResponse(susData)
                    } catch (exception: Exception) {
                        listener.onFailed(result.status, result.subStatus)
                    }
                } else {
                    listener.onFailed(result.status, result.subStatus)
                }
            } else {
                listener.onFailed(result.status, result.subStatus)
            }
        }
    }

    /**
     * Starts a card activation task and passes the caller's status value straight into the task.
     * Its result is handled with the same success and failure rules as the read operation.
     */
    override fun onError(status: Int, listener: NtiuListenerDTO<Any?>) {
        val activateListener = object : TaskListener<ATMSmartCardOperationData> {
            override fun onComplete(result: TaskResult, data: ATMSmartCardOperationData?) {
                if (result.status == EATMOperationStatus.FINISHED_OK.value && data != null) {
                    try {
                        val smartCard = gson.fromJson(data.susData, SusDataDTO::class.java)
                        listener.onResponse(smartCard)
                    } catch (exception: Exception) {
                        listener.onFailed(result.status, result.subStatus)
                    }
                } else {
                    listener.onFailed(result.status, result.subStatus)
                }
            }
        }

        val task = ATMActivateCardTask(context, activateListener)
        activateTask = task
        // With no stored tag, the task is kept but never started, so the listener receives no
        // callback at all.
        tag?.let { tag ->
            task.start(tag, status)
        }

    }

    /**
     * Two callbacks are involved: listener receives the physical-card mode changes, and
     * tagListener receives the detected tag's id.
     */
    override fun onReplaced(listener: NtiuListenerDTO<Any?>, tagListener: NtiuListenerDTO<Any?>) {
        this.tagListener = object : ITagEventListener {
            override fun onTagDetected(smartTag: SmartTag) {
                // The tag is stored before either callback runs, so code reacting to
                // READ_PHYSICAL_CARD can already start tasks on it.
                this@SmartCardRepository.tag = smartTag
                listener.onResponse(NtiuModeDTO.READ_PHYSICAL_CARD)
                this@SmartCardRepository.tag?.let { tagListener.onResponse(it.id) }
            }

            override fun onTagLost() {
                cancelTasks()
                listener.onResponse(NtiuModeDTO.REMOVED_PHYSICAL_CARD)
            }

        }

        // Registers with SmartNfc; release removes this same listener.
        this.tagListener?.run {  SmartNfc.addTagListener(this) }
    }

    override fun onStatusChanged(status: Int, listener: NtiuListenerDTO<Any?>) {
        val activePassListener = ActivePassListener(listener, this)

        val task = ATMSetActivePassTask(context, activePassListener)
        setActivePassTask = task
        // Unlike onEvent and onError, a missing tag here is reported immediately as onFailed(0,
        // 0).
        tag?.let { tag ->
            task.start(tag, status)
        } ?: listener.onFailed(0, 0)

    }

    override fun onEvent(listener: NtiuListenerDTO<Any?>) {
        val onReadCardListener = object : TaskListener<ATMSmartCardOperationData> {
            override fun onComplete(result: TaskResult, data: ATMSmartCardOperationData?) {
                if (result.status == EATMOperationStatus.FINISHED_OK.value &&
                    data != null) {
                    try {
                        val smartCard = gson.fromJson(
                            data.susData,
                            SusDataDTO::class.java
                        )
                        listener.onResponse(smartCard)
                    } catch (exception: Exception) {
                        listener.onFailed(result.status, result.subStatus)
                    }
                } else {
                    listener.onFailed(result.status, result.subStatus)
                }
            }
        }

        val task = ATMReadCardTask(context, onReadCardListener)
        readTask = task
        // The read task takes no parameter, so Unit is passed as its input.
        tag?.let { tag ->
            task.start(tag, Unit)
        }

    }

    /**
     * Switches NFC back to tag-reader mode. Any exception is printed and swallowed, so callers
     * never see a failure.
     */
    override fun unbind(activity: Activity) {
        try {
            SmartNfc.setNfcMode(ENfcMode.TagReader, activity)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Loads the named asset, decodes it as UTF-8 and parses it into SusDataDTO. Any exception,
     * such as a missing asset or malformed JSON, returns null instead.
     */
    override suspend fun requestAsync(resource: String): SusDataDTO? {
        return try {
            val inputStream = context.assets.open(resource)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val susDataString = String(buffer, Charsets.UTF_8)
            gson.fromJson(susDataString, SusDataDTO::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    override fun release() {
        tagListener?.let {
            SmartNfc.removeTagListener(it)
        }
    }

    /**
     * Turns NFC off for the activity and prints and swallows any exception, the reverse of unbind.
     */
    override fun bind(activity: Activity) {
        try {
            SmartNfc.setNfcMode(ENfcMode.Off, activity)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    /**
     * Only the read task is cancelled here; other tasks and the stored tag are left as they are.
     */
    override fun onFinished() {
        readTask?.cancel()
    }

    override fun onStarted() {
        // The ATM operations configuration is given a key decoded from the hex string in
        // config.NTIU_CONFIG. SmartNfc is configured before it, with an empty byte array.
        val encryptionKey = hexToBytes(config.NTIU_CONFIG)
        val configurationPackage = SmartNfcConfigPackage(0x01, byteArrayOf())
        SmartNfc.configure(configurationPackage, true)
        val atmConfigurationPackage = SmartCardOperationsConfigPackage(1, encryptionKey)
        ATMSmartCardOperations.configure(atmConfigurationPackage)

    }
}
