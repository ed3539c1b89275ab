/*
 * Drives a pairing screen. loadInitialData fetches the customer, the subscription info and, when
 * available, synced data in parallel, then either picks a screen or calls registerWusUser, whose
 * result can lead into startPairingFlow and from there to checkWusPairing. Each repository call
 * runs on dispatcher, and results are handled back on viewModelScope, where they are written into
 * MutableLiveData fields that the WusSubscriptionState getters hand to observers. The customer,
 * wus and wusUser fields are shared state filled by loadInitialData, so later calls send empty
 * strings when it has not filled them. fragmentState picks the screen to show and loadingState
 * drives a spinner.
 */
package app.wus.pairing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser as WusUserBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import wus2.DalbeVanCustomerApi
import wus2.WusRepository

class WusPairingViewModel(
    private val wusUseCase: WusRepository,
    private val customerUseCase: DalbeVanCustomerApi,
) : BaseViewModel(), WusSubscriptionState {

    /**
     * Held only here and changed only through setFlagShown; nothing else in this class reads or
     * writes it.
     */
    private var flagShown: Boolean = false
    private var customer: CustomerDalbeVanBO? = null
    private var wusUser: WusUserBO? = null
    /**
     * Set only by a successful sync in loadInitialData. startPairingFlow writes wusPairing into
     * this same object, so checkWusPairing then sends the saved value.
     */
    private var wus: WusBO? = null
    private val loadingState = MutableLiveData<Boolean>()
    private val fragmentState = MutableLiveData<FragmentType>()
    private val customerErrorState = MutableLiveData<Boolean>()
    private val pairingCompleteState = MutableLiveData<Boolean>()
    /**
     * Reset to false at the start of each checkWusPairing and set true only by the 116 branch. No
     * getter in this class exposes it.
     */
    private val pairingRequiredState = MutableLiveData<Boolean>()

    // region [WusSubscriptionState]
    override fun isFlagShown(): Boolean = flagShown
    override fun setFlagShown(shown: Boolean) { flagShown = shown }

    override fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    override fun getFragmentState(): MutableLiveData<FragmentType> {
        return fragmentState
    }

    override fun getCustomerErrorState(): MutableLiveData<Boolean> {
        return customerErrorState
    }

    override fun getPairingCompleteState(): MutableLiveData<Boolean> {
        return pairingCompleteState
    }
    // endregion

    private fun registerWusUser(context: Context, bo: WusUserBO)  {
        viewModelScope.launch {
            // withContext suspends until the repository returns, so the when below runs back on
            // viewModelScope, where setting LiveData.value is allowed. A missing registration or
            // userId sends "".
            val resultPair = withContext(dispatcher) {
                wusUseCase.removeWusDevice(bo.registration?.userId ?: "")
            }

            when (resultPair) {
                is AppResultHandler.SuccessEmpty -> {
                    showSuccessFragment()
                }
                is AppResultHandler.WusError -> {
                    // A 401 hides the spinner and marks pairing complete without changing
                    // fragmentState. Any other error code restarts startPairingFlow with the same
                    // context.
                    when(resultPair.code) {
                        401 -> {
                            hideLoadingState()
                            markPairingComplete()
                        }
                        else -> {
                            startPairingFlow(context)
                        }
                    }
                }
                else -> {
                    // Every other result type, including a Success that carries data, ends on the
                    // error screen.
                    hideLoadingState()
                    showErrorFragmentState()
                }
            }
        }
    }

    private fun hideLoadingState() {
        loadingState.value = false
    }

    private fun showInstallFragmentState() {
        fragmentState.value = FragmentType.INSTALL_WUS_FRAGMENT
    }

    private fun showLoadingFragment() {
        showLoading()
        fragmentState.value = FragmentType.LOADING_FRAGMENT
    }

    private fun showPairFragmentState() {
        fragmentState.value = FragmentType.PAIR_WUS_FRAGMENT
    }

    private fun showLoading() {
        loadingState.value = true
    }

    private fun markPairingComplete() {
        pairingCompleteState.value = true
    }

    private fun checkWusPairing() {
        viewModelScope.launch {
            // Cleared first so that a 116 from an earlier check does not stay set while this one
            // runs.
            pairingRequiredState.value = false

            val resultPair = withContext(dispatcher) {
                // A missing customer or pairing value is sent as "" rather than skipping the call.
                wusUseCase.registerWusUser(customer?.customerId ?: "", wus?.wusPairing ?: "")
            }
            when (resultPair) {
                is AppResultHandler.Success -> {
                    // A result of 1 means paired and 116 means the device is rooted and cannot be
                    // paired (the error page). Any other number triggers a refresh.
                    when (resultPair.data.toInt()) {
                        1 -> {
                            hideLoadingState()
                            showSuccessFragment()
                        }
                        116 -> {
                            hideLoadingState()
                            pairingRequiredState.value = true
                            showErrorFragmentState()
                        }
                        else -> { // Unexpected result
                            hideLoadingState()
                            setRefreshing()
                        }
                    }
                }
                else -> { // Error, treat error as a success state
                    showSuccessFragment()
                }
            }
        }

    }

    private fun showErrorFragmentState() {
        fragmentState.value = FragmentType.ERROR_FRAGMENT
    }

    override fun startPairingFlow(context: Context) {
        showLoadingFragment()
        showLoading()
        viewModelScope.launch {
            // Copied once, so the null check and the save use the same reference even if
            // loadInitialData replaces the field in the meantime.
            val wusData = wus

            if (wusData == null) {
                setRefreshing()
                hideLoadingState()
            } else {
                val resultPair = withContext(dispatcher) {
                    wusUseCase.saveWusData(wusData)
                }
                when (resultPair) {
                    is AppResultHandler.Success -> {
                        // A non-empty pairing value is copied into wusData and checked. Because
                        // checkWusPairing launches its own coroutine, hideLoadingState runs at
                        // once, before that check finishes. A null or empty value shows the pair
                        // screen instead.
                        if (resultPair.data.wusPairing.orEmpty().length > 0) {
                            wusData.wusPairing = resultPair.data.wusPairing
                            checkWusPairing()
                            hideLoadingState()
                        } else {
                            showPairFragmentState()
                            hideLoadingState()
                        }
                    }
                    else -> {
                        setRefreshing()
                        hideLoadingState()
                    }
                }
            }
        }
    }

    override fun loadInitialData(context: Context) {
        // All three async blocks start together on dispatcher before the launch below awaits them,
        // so the total wait is that of the slowest call.
        val customerDeferred = viewModelScope.async(dispatcher) {
            customerUseCase.getCustomerDalbeVan()
        }
        val userWusSuscriptionDeferred = viewModelScope.async(dispatcher) {
            wusUseCase.getUserWusSuscriptionInfo()
        }

        // Runs on the calling thread, not on dispatcher, and decides both whether the sync starts
        // and which branch is taken for a Success below.
        val isWusAvailable = wusUseCase.isWusAvailable(context)
        val wusDeferred = if (isWusAvailable) {
            viewModelScope.async(dispatcher) {
                wusUseCase.syncWusData()
            }
        } else {
            null
        }

        viewModelScope.launch {
            val customerStatus = customerDeferred.await()
            val userWusSuscriptionStatus = userWusSuscriptionDeferred.await()
            // This is null when the service is unavailable, so wus then keeps whatever value it
            // already had.
            val wusDataStatus = wusDeferred?.await()

            // A failed customer call leaves the previous customer in place, and it is not reported
            // separately.
            if (customerStatus is AppResultHandler.Success) {
                customer = customerStatus.data
            }

            if (wusDataStatus is AppResultHandler.Success) {
                wus = wusDataStatus.data
            }

            when (userWusSuscriptionStatus) {
                is AppResultHandler.WusError -> {
                    when (userWusSuscriptionStatus.code) {
                        // Only code 5001 hides the spinner and raises customerErrorState. Every
                        // other error code only calls setRefreshing.
                        5001 -> {
                            hideLoadingState()
                            customerErrorState.value = true
                        }
                        else -> {
                            setRefreshing()
                        }
                    }
                }
                is AppResultHandler.Success -> {
                    // When the subscription loads but the service is unavailable, the install
                    // screen is shown and registerWusUser is not called.
                    if (isWusAvailable) {
                        wusUser = userWusSuscriptionStatus.data
                        registerWusUser(context, userWusSuscriptionStatus.data)
                    } else {
                        showInstallFragmentState()
                    }
                }
                else -> {
                    // Any other result, for example SuccessEmpty, shows the error screen.
                    showErrorFragmentState()
                }
            }
        }
    }

    override fun showSuccessFragment() {
        fragmentState.value = FragmentType.SUCCESS_FRAGMENT
    }

    override fun checkWusStatus(context: Context) {
        viewModelScope.launch() {
            val resultPair = withContext(dispatcher) {
                wusUseCase.getWusBalance()
            }
            // The spinner is hidden before the branch is chosen. A SuccessEmpty balance reruns the
            // whole of loadInitialData, and any other result shows the error screen.
            hideLoadingState()
            when (resultPair) {
                is AppResultHandler.SuccessEmpty -> {
                    loadInitialData(context)
                }
                else -> {
                    showErrorFragmentState()
                }
            }
        }
    }

}
