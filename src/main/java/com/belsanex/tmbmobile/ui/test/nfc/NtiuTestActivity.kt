/*
 * A test screen that reads a contactless card through the smart card library. onCreate configures
 * the NFC reader and the card-operations library, then builds a read task and an update task, each
 * with its own listener. onResume puts the reader into tag-reader mode and registers this activity
 * for tag events, and onPause undoes both. A detected tag is kept in detectedTag, pressing the
 * start button runs the read task on it, and losing the tag cancels both tasks. Results arrive
 * only in the listeners, which print them.
 */
package com.belsanex.tmbmobile.ui.test.nfc

import android.os.Bundle
import android.view.View
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import es.valsatra.atm.smartcardoperationslibrary.ATMSmartCardOperations
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMReadCardTask
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMUpdateCardTask
import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage
import es.valsatra.smartcardreader.smartnfc.ENfcMode
import es.valsatra.smartcardreader.smartnfc.ITagEventListener
import es.valsatra.smartcardreader.smartnfc.SmartNfc
import es.valsatra.smartcardreader.smartnfc.SmartNfcConfigPackage
import es.valsatra.smartcardreader.smartnfc.SmartTag
import bytes.StringToBytes
import menu.MenuItem
import com.belsanex.tmbmobile.base.views.BaseActivity
import databinding.TestBinding

class NtiuTestActivity : BaseActivity(), ITagEventListener {

    companion object {}

    override fun getObservedModels() = emptyList<MenuItem>()
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private lateinit var binding: TestBinding

    private lateinit var readCardTask: ATMReadCardTask
    private lateinit var updateCardTask: ATMUpdateCardTask

    /**
     * Holds the latest tag reported by onTagDetected and stays uninitialized until the first
     * detection, which startReadCard checks before use.
     */
    private lateinit var detectedTag: SmartTag

    private val readListener = ReadCardListener()
    private val updateListener = UpdateCardListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TestBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
        setupListeners()
        // Inicialización Reader
        val configNfcStatic = SmartNfcConfigPackage(1, ByteArray(1024))
        // Both library configurations run before the tasks below are constructed with this
        // activity as context.
        SmartNfc.configure(configNfcStatic, true)
        val configStatic = SmartCardOperationsConfigPackage(
            1, StringToBytes.fromHex("0A1A6D6F746F72636C6F75642E61746D2E736D617274696E672E65731084FB01")
        )
        ATMSmartCardOperations.configure(configStatic)
        // Inicialización Tasks
        readCardTask = ATMReadCardTask(this, readListener)
        val configDynamic = ByteArray(1024)
        updateCardTask = ATMUpdateCardTask(this, updateListener, configDynamic)
    }

    /**
     * Reverses onResume, so the activity is not registered for tag events while it is paused.
     */
    override fun onPause() {
        super.onPause()
        SmartNfc.removeTagListener(this)
        SmartNfc.setNfcMode(ENfcMode.Off, this)
    }

    override fun onResume() {
        super.onResume()
        SmartNfc.setNfcMode(ENfcMode.TagReader, this)
        SmartNfc.addTagListener(this)
    }

    override fun onTagDetected(smartTag: SmartTag) {
        System.out.println("Tag connected")
        // Overwrites any earlier tag, so a read started later uses the tag reported last.
        detectedTag = smartTag
    }

    override fun onTagLost() {
        System.out.println("Tag Lost")
        // Cancels both tasks whichever one is running, because the activity keeps no record of
        // that.
        readCardTask.cancel()
        updateCardTask.cancel()
    }

    private fun startReadCard() {
        // The click does nothing until a tag has been detected at least once.
        if (!::detectedTag.isInitialized) return
        readCardTask.start(detectedTag, Unit)
    }

    fun setupListeners(){
        binding.btnStart.setOnClickListener(::onReadButtonClick)
    }

    private fun onReadButtonClick(view: View){
        this@NtiuTestActivity.startReadCard()
    }
}
