/*
 * Drives a card-reader screen by turning intents into calls on an NtiuManager and into copied
 * state, with one-shot effects for navigation and dialogs. A read starts when a listener pair
 * registered through updateNtiuListener reports a mode. Only READ_PHYSICAL_CARD leads on to a
 * session; any other mode sends the screen back to Idle. Session results are stored in susData,
 * and listener failures go through handleError, which counts them toward a limit read from the
 * manager while the error-dialog flag is on. The last instance passed in is kept, so a start
 * intent can replay the same request later.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.base.BaseViewModel
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuListenerBO
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuModeBO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.customer2.InstanceExtensionsKt
import wus2.NtiuManager
import wus2.DalbeVanSupportApi

class NtiuCardReaderViewModel(
    private val ntiuUsecase: NtiuManager,
    private val authUseCase: AuthService,
    private val remoteApiUseCase: DalbeVanSupportApi
) : BaseViewModel<NtiuCardReaderState, NtiuCardReaderIntent, NtiuCardReaderEffect>(
    NtiuCardReaderState()
) {
    init {
        // Reads the manager's stored flag at construction, so the first state the screen sees
        // already matches the persisted setting instead of the default in NtiuCardReaderState.
        setUpInitialState()
    }

    private fun setUpInitialState() {
        updateState {
            copy(
                showErrorDialogAfterMaxAttemps = ntiuUsecase.isNtiuEnabled()
            )
        }
    }

    /**
     * Object intents are matched by equality against their INSTANCE, and intents that carry data
     * are matched by type. The when covers every branch, so adding an intent subtype requires a
     * branch here.
     */
    override fun handleIntent(intent: NtiuCardReaderIntent) {
        when (intent) {
            is NtiuCardReaderIntent.SetShowErrorDialogAfterMaxAttemps ->
                updateNfcSettings(intent.show)

            is NtiuCardReaderIntent.SetAction -> updateAction(intent.action)

            NtiuCardReaderIntent.ResetCardReader.INSTANCE ->
                resetCardReader()

            is NtiuCardReaderIntent.DisableNfc -> disableNfcAdapter(intent.activity)

            is NtiuCardReaderIntent.EnableNfc -> enableNfcAdapter(intent.activity)

            NtiuCardReaderIntent.StopReading.INSTANCE -> stopReading()

            NtiuCardReaderIntent.StartCardReader.INSTANCE ->
                startCardReading()

            is NtiuCardReaderIntent.ActivateCard -> startDemoced(intent.pin, intent.activity)

            is NtiuCardReaderIntent.SetActiveCurrentPass -> onNtiuRequest(intent.instance)

            NtiuCardReaderIntent.ShowPinScreen.INSTANCE ->
                showPinScreen()

            NtiuCardReaderIntent.ScanCard.INSTANCE -> loadFirstCard()

            NtiuCardReaderIntent.ScanCardWithPin.INSTANCE -> loadSecondCard()
        }
    }

    private fun loadSecondCard() {
        // Runs in viewModelScope, so the 2000 ms pause and the lookup are cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            updateState { copy(uiStatus = NtiuCardReaderUiStatus.Success.INSTANCE) }
            delay(2000)
            // The nullable cast lets a null result through unchanged. A non-null result of another
            // type would throw. Unlike loadFirstCard, a null here is stored in susData as it is.
            val susData = ntiuUsecase.getNtiuStatus(secondCardJson) as SusDataBO?
            updateState {
                copy(
                    susData = susData,
                    uiStatus = NtiuCardReaderUiStatus.Error.INSTANCE
                )
            }
        }
    }

    private fun loadFirstCard() {
        viewModelScope.launch {
            updateState { copy(uiStatus = NtiuCardReaderUiStatus.Success.INSTANCE) }
            delay(2000)
            val susData = ntiuUsecase.getNtiuStatus(firstCardJson) as SusDataBO?
            if (susData != null) {
                updateState {
                    copy(
                        susData = susData,
                        uiStatus = NtiuCardReaderUiStatus.Error.INSTANCE
                    )
                }
            } else {
                updateState { copy(uiStatus = NtiuCardReaderUiStatus.Reading.INSTANCE) }
            }
        }
    }

    private fun updateNfcSettings(showErrorDialog: Boolean) {
        // Writes the setting first and then reads it back, so the state shows what the manager
        // actually holds rather than the requested value.
        ntiuUsecase.setNtiuEnabled(showErrorDialog)
        updateState {
            copy(showErrorDialogAfterMaxAttemps = ntiuUsecase.isNtiuEnabled())
        }
    }


    private fun updateAction(action: NtiuCardReaderAction) {
        updateState { copy(action = action) }
    }


    /**
     * Only the manager's cache is cleared. The stored instance, failedAttempts and the current
     * state are kept.
     */
    private fun resetCardReader() {
        ntiuUsecase.clearNtiuCache()
    }



    private fun disableNfcAdapter(activity: Activity) {
        ntiuUsecase.bindActivity(activity)
    }

    private fun enableNfcAdapter(activity: Activity) {
        ntiuUsecase.unbindActivity(activity)
    }

    private fun stopReading() {
        ntiuUsecase.unbindNtiu()
    }

    private fun startCardReading() {
        retry()
    }


    /**
     * Shared by every flow that ends in handleError, so failures from different reads add up. It
     * is reset only when it reaches the limit.
     */
    private var failedAttempts = 0


    /**
     * Unbinds any running read before showing Loading and registering new listeners, so the mode
     * callback that follows belongs to this activation. The pin from the intent arrives here as
     * slot.
     */
    private fun startDemoced(slot: Int, activity: Activity) {
        ntiuUsecase.unbindNtiu()
        updateState { copy(uiStatus = NtiuCardReaderUiStatus.Loading.INSTANCE) }
        ntiuUsecase.updateNtiuListener(object : NtiuListenerBO<NtiuModeBO> {
            override fun onFailed(reason: Int, errorCode: Int) {
                handleError()
            }

            override fun onResponse(response: NtiuModeBO) {
                if (response == NtiuModeBO.READ_PHYSICAL_CARD) {
                    // The session start is launched in a coroutine on viewModelScope, not run
                    // inside the listener callback.
                    viewModelScope.launch { activateCard(slot) }
                } else {
                    updateState { copy(uiStatus = NtiuCardReaderUiStatus.Idle.INSTANCE) }
                }
            }
        }, object : NtiuListenerBO<ByteArray> {
            override fun onFailed(reason: Int, errorCode: Int) {
                handleError()
            }

            override fun onResponse(response: ByteArray) {
                // The raw card data is not used while activating
            }
        })
    }

    private fun activateCard(slot: Int) {
        updateState { copy(uiStatus = NtiuCardReaderUiStatus.Success.INSTANCE) }
        ntiuUsecase.startNtiuSession(slot, object : NtiuListenerBO<SusDataBO> {
            override fun onFailed(reason: Int, errorCode: Int) {
                // The reader is released before the error code is examined, so it is freed
                // whichever effect or error follows.
                ntiuUsecase.releaseNtiu()
                clearErrors()
                // The three listed codes are turned into specific effects without touching
                // failedAttempts. Any other code counts as an ordinary failure.
                when (errorCode) {
                    96 -> {
                        sendEvent(NtiuCardReaderEffect.NavigateBack.INSTANCE)
                    }

                    63 -> {
                        sendEvent(NtiuCardReaderEffect.ShowSuccess.INSTANCE)
                    }

                    10001 -> {
                        sendEvent(NtiuCardReaderEffect.ShowNfcSettings.INSTANCE)
                    }

                    else -> {
                        handleError()
                    }
                }
            }

            override fun onResponse(response: SusDataBO) {
                handleSusDataResponse(response)
            }

            fun handleSusDataResponse(susDataBO: SusDataBO) {
                clearErrors()
                // On success, clears loading and releases the reader, then stores the data. The
                // status set with it is the same one the other result paths use.
                ntiuUsecase.releaseNtiu()
                updateState {
                    copy(
                        susData = susDataBO,
                        uiStatus = NtiuCardReaderUiStatus.Error.INSTANCE
                    )
                }
            }
        }, viewModelScope)
    }

    /**
     * Unlike startDemoced, this does not unbind first. On a physical-card mode it switches to
     * Success and then subscribes through observeSusData for the data.
     */
    private fun showPinScreen() {
        updateState { copy(uiStatus = NtiuCardReaderUiStatus.Loading.INSTANCE) }
        ntiuUsecase.updateNtiuListener(object : NtiuListenerBO<NtiuModeBO> {
            override fun onFailed(reason: Int, errorCode: Int) {
                handleError()
            }

            override fun onResponse(response: NtiuModeBO) {
                if (response == NtiuModeBO.READ_PHYSICAL_CARD) {
                    updateState { copy(uiStatus = NtiuCardReaderUiStatus.Success.INSTANCE) }
                    observeSusData()
                } else {
                    updateState { copy(uiStatus = NtiuCardReaderUiStatus.Idle.INSTANCE) }
                }
            }
        }, object : NtiuListenerBO<ByteArray> {
            override fun onFailed(reason: Int, errorCode: Int) {
                handleError()
            }

            override fun onResponse(response: ByteArray) {
                susId = response
            }
        })
    }

    private fun onNtiuRequest(instanceBO: InstanceBO) {
        // The instance is saved before the listeners are registered, so retry can replay this
        // request even if this attempt fails.
        instance = instanceBO
        updateState {
            copy(
                titleDescription = InstanceExtensionsKt.getProductDisplayName(instanceBO),
                uiStatus = NtiuCardReaderUiStatus.Loading.INSTANCE
            )
        }
        ntiuUsecase.updateNtiuListener(object : NtiuListenerBO<NtiuModeBO> {
            override fun onFailed(reason: Int, errorCode: Int) {
                handleError()
            }

            override fun onResponse(response: NtiuModeBO) {
                if (response == NtiuModeBO.READ_PHYSICAL_CARD) {
                    progressBalance(instanceBO)
                } else {
                    updateState { copy(uiStatus = NtiuCardReaderUiStatus.Idle.INSTANCE) }
                }
            }
        }, object : NtiuListenerBO<ByteArray> {
            override fun onFailed(reason: Int, errorCode: Int) {
                handleError()
            }

            override fun onResponse(response: ByteArray) {
                susId = response
            }
        })
    }

    private fun progressBalance(instanceBO: InstanceBO) {
        // The session key comes from parsing the instance code: "12" gives 12, while "A1" or an
        // empty code gives null and goes to the error branch without starting a session.
        val currentInstanceKey = instanceBO.code.toIntOrNull()
        if (currentInstanceKey != null) {
            updateState { copy(uiStatus = NtiuCardReaderUiStatus.Success.INSTANCE) }
            // isLoading stays true until one of the session callbacks calls clearErrors.
            setLoadingProgress()
            ntiuUsecase.stopNtiuSession(currentInstanceKey, object : NtiuListenerBO<SusDataBO> {
                override fun onFailed(reason: Int, errorCode: Int) {
                    clearErrors()
                    handleError()
                }

                override fun onResponse(response: SusDataBO) {
                    handleSusDataResponse(response)
                }

                fun handleSusDataResponse(susDataBO: SusDataBO) {
                    clearErrors()
                    updateState {
                        copy(
                            susData = susDataBO,
                            uiStatus = NtiuCardReaderUiStatus.Error.INSTANCE
                        )
                    }
                }
            }, viewModelScope)
        } else {
            // Loading is cleared here too, for consistency with the callback failure path,
            // although this branch never set it.
            clearErrors()
            handleError()
        }
    }

    private fun clearErrors() {
        updateState { copy(isLoading = false) }
    }

    private fun setLoadingProgress() {
        updateState { copy(isLoading = true) }
    }


    private fun observeSusData() {
        // Every call registers a new listener object, so each physical-card mode seen on the PIN
        // screen subscribes again.
        ntiuUsecase.addNtiuListener(object : NtiuListenerBO<SusDataBO> {
            override fun onFailed(reason: Int, errorCode: Int) {
                handleError()
            }

            override fun onResponse(response: SusDataBO) {
                handleSusDataResponseResponse(response)
            }

            fun handleSusDataResponseResponse(susDataBO: SusDataBO?) {
                updateState {
                    copy(
                        susData = susDataBO,
                        uiStatus = NtiuCardReaderUiStatus.Error.INSTANCE
                    )
                }
            }
        }, viewModelScope)
    }

    private fun retry() {
        // Does nothing until a SetActiveCurrentPass intent has stored an instance. A start intent
        // before that leaves the screen unchanged.
        instance?.let { onNtiuRequest(it) }
    }

    private var instance: InstanceBO? = null

    // Last raw card data delivered by the reader
    private var susId: ByteArray? = null

    private fun handleError() {
        // Every failure first returns the screen to Reading. Failures are counted only while the
        // error-dialog flag is on.
        updateState { copy(uiStatus = NtiuCardReaderUiStatus.Reading.INSTANCE) }
        if (state.value.showErrorDialogAfterMaxAttemps) {
            handleMaxAttemptsReached()
        }
    }

    private fun handleMaxAttemptsReached() {
        failedAttempts++
        val maxErrors = ntiuUsecase.getNtiuDuration().toInt()
        if (failedAttempts == maxErrors) {
            sendEvent(NtiuCardReaderEffect.ShowError.INSTANCE)
            failedAttempts = 0 // reset after emitting
        }
    }


    /**
     * File names passed to getNtiuStatus by the two scan intents, which load canned card data
     * instead of reading the reader.
     */
    companion object {
        private const val firstCardJson = "TIU_Febrero_2025.json"
        private const val secondCardJson = "2025_TIU_CON_T_USUAL_BONIFICADA.json"
    }
}
