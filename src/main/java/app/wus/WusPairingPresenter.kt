/*
 * Backs a support screen where each SupportView callback runs one repository, customer or auth
 * call, writes the outcome as text and pushes it to a LiveData. Most handlers launch on
 * viewModelScope, run the call on dispatcher through withContext, and append lines to the shared
 * logBuilder. publishLog then hands the whole text to logLiveData and empties the builder.
 * setSaving and clearSaving bracket most calls. Pairing starts in onFaqClick, which syncs wus data
 * and fetches the customer in parallel, saves the wus data, then hands off to pairWus.
 */
package app.wus

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.text.appendLine
import com.google.gson.GsonBuilder
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.dalbevan.wus.WusPendingOperationBO
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel
import wus2.DalbeVanCustomerApi
import wus2.DalbeVanSupportApi
import wus2.WusRepository

/**
 * Implements SupportView's callbacks using the four injected services; observers read results as
 * text through the LiveData returned by getLifecycle.
 */
class WusPairingPresenter(private val wusUseCase : WusRepository,
                          private val customerUseCase : DalbeVanCustomerApi,
                          private val remoteApiUseCase : DalbeVanSupportApi,
                          private val authUseCase : AuthService
) : BaseViewModel(), SupportView {

  /**
   * Pretty printing makes each gson.toJson dump span several lines of the log.
   */
  private val gson = GsonBuilder().setPrettyPrinting().create()
  /**
   * Shared by every handler. Lines from two handlers running at once can end up in one published
   * string, because publishLog empties the whole builder.
   */
  private var logBuilder = StringBuilder("")
  private val logLiveData = MutableLiveData<String>()
  private val errorMessage = "Error pairing wus"

  /**
   * Mock for testing
   */
  private fun buildPendingOperation(context : Context) : WusPendingOperationBO
  = WusPendingOperationBO(context.packageName,
    "123456789",
    authUseCase.getAccessToken(),
    arrayListOf("123456789"),
    false
  )

  /**
   * Runs in its own coroutine, so the caller gets no result back. It publishes the log and clears
   * the saving flag that onFaqClick set.
   */
  private fun pairWus(customerId : String, wusPairing : String) {
    viewModelScope.launch {
      val resultPair = withContext(dispatcher) { wusUseCase.registerWusUser(customerId, wusPairing) }
      if (resultPair is AppResultHandler.Success<*>) {
        // The success data is read through its string form as an integer. For example, data of 1
        // logs "Wus paired correctly", 116 logs its own message, and any other number logs
        // errorMessage.
        when (resultPair.data.toString().toInt()) {
          1 -> { logBuilder.appendLine("Wus paired correctly") }
          116 -> { logBuilder.appendLine("Dispositivo con root. No se puede emparejar la cartera electrónica") }
          else -> { logBuilder.appendLine(errorMessage) }
        }
      }
      else {
        logBuilder.appendLine(errorMessage)
      }
      publishLog()
      clearSaving()
    }
  }

  /**
   * Shows the collected log and starts a new one
   */
  private fun publishLog() {
    // setValue must run on the main thread. Handlers call this after withContext has returned to
    // viewModelScope's context, or synchronously from the caller in onFaqClick and onDismiss.
    logLiveData.setValue(logBuilder.toString())
    logBuilder.clear()
  }

  override fun onPhoneClick() {
    viewModelScope.launch {
      setSaving()
      val resultPair = withContext(dispatcher) { wusUseCase.syncWusData() }
      if (resultPair is AppResultHandler.Success) {
        logBuilder.appendLine("Wus info:")
        logBuilder.appendLine(gson.toJson(resultPair.data))
      }
      else {
        logBuilder.appendLine("Error getting wus info")
      }
      clearSaving()
      publishLog()
    }
  }

  override fun onBackClick() {
    viewModelScope.launch {
      setSaving()
      val resultPair = withContext(dispatcher) { wusUseCase.startWusPairing() }
      if (resultPair is AppResultHandler.Success<*>) {
        logBuilder.appendLine("Sync wus:")
        logBuilder.appendLine(gson.toJson(resultPair.data))
      }
      else {
        logBuilder.appendLine("Error syncing wus")
      }
      clearSaving()
      publishLog()
    }
  }

  override fun onEmailClick(context : Context) {
    viewModelScope.launch {
      // Checked before setSaving, so the early exit has nothing to clear.
      if (!wusUseCase.isWusAvailable(context)) {
        logBuilder.appendLine("Wus not installed")
        publishLog()
        return@launch
      }
      setSaving()
      val resultPair = withContext(dispatcher) { wusUseCase.getUserWusSuscriptionInfo() }
      if (resultPair is AppResultHandler.Success) {
        // A null registration or userId falls through to the elvis branch. A non-success
        // subscription result appends nothing, so an empty string is published.
        resultPair.data.registration?.userId?.let { userId ->
          when (val resultPairRemove = withContext(dispatcher) { wusUseCase.removeWusDevice(userId) }) {
            is AppResultHandler.SuccessEmpty -> logBuilder.appendLine("Wus paired with user")
            is AppResultHandler.WusError -> {
              // A WusError with code 401 is reported as paired with another user; any other code
              // is reported as not paired.
              if (resultPairRemove.code == 401) logBuilder.appendLine("Wus paired with another user")
              else logBuilder.appendLine("Wus not paired")
            }
            else -> logBuilder.appendLine("Error getting wus pairing")
          }
        } ?: logBuilder.appendLine("Error getting wus pairing")
      }
      clearSaving()
      publishLog()
    }
  }

  override fun onWebClick(context : Context) {
    viewModelScope.launch {
        // Unlike the other handlers, this call gets the context and viewModelScope directly, with
        // no withContext or saving flag.
        val resultPair = wusUseCase.activateWus(context, viewModelScope)
        if (resultPair is AppResultHandler.SuccessEmpty) {
          logBuilder.appendLine("Wus unpaired correctly")
        }
        else if (resultPair is AppResultHandler.EcommerceError) {
          // The e-commerce error object is dumped as JSON instead of a fixed message.
          logBuilder.appendLine(gson.toJson(resultPair.apiEcommerceError))
        }
        else {
          logBuilder.appendLine("Error unpairing wus")
        }
        publishLog()
    }
  }

  override fun getLifecycle(): MutableLiveData<String> = logLiveData

  /**
   * Pairs wus with the logged customer
   */
  override fun onFaqClick(context : Context) {
    // Both guards run synchronously on the calling thread before any coroutine starts.
    if (!wusUseCase.isWusAvailable(context)) {
      logBuilder.appendLine("Wus not installed")
      publishLog()
      return
    }
    if (!authUseCase.isLoggedIn()) {
      logBuilder.appendLine("User not logged")
      publishLog()
      return
    }

    setSaving()

    // Both async blocks start immediately and run concurrently; the launch below only waits for
    // them.
    val wusAsync = viewModelScope.async(dispatcher) { wusUseCase.syncWusData() }
    val customerAsync = viewModelScope.async(dispatcher) { customerUseCase.getCustomerDalbeVan(false, false) }

    viewModelScope.launch {

      val wusResult = wusAsync.await()
      val customerResult = customerAsync.await()

      // If it got customer and wus data, pair wus
      if (wusResult is AppResultHandler.Success && customerResult is AppResultHandler.Success) {
        // The saved result's data is cast to WusBO, and a null wusPairing is passed on as an empty
        // string.
        val result = withContext(dispatcher) { wusUseCase.saveWusData(wusResult.data) }
        if (result is AppResultHandler.Success<*>) {
          pairWus(customerResult.data.customerId, (result.data as WusBO).wusPairing.orEmpty())
          // This runs before pairWus's coroutine has written anything, so it publishes whatever is
          // already buffered; pairWus publishes its own outcome later.
          publishLog()
          return@launch
        }
      }

      // Error pairing wus
      clearSaving()
      // Reached when either parallel call or saveWusData fails.
      logBuilder.appendLine(errorMessage)
      publishLog()
    }
  }

  /**
   * Reports "User not logged" without touching the saving flag; otherwise it dumps the customer
   * data as JSON.
   */
  override fun onRetry() {
    viewModelScope.launch {
      if (!authUseCase.isLoggedIn()) {
        logBuilder.appendLine("User not logged")
        publishLog()
      }
      else {
        setSaving()
        val resultPair = withContext(dispatcher) {
          customerUseCase.getCustomerDalbeVan(false, false)
        }
        if (resultPair is AppResultHandler.Success) {
          logBuilder.appendLine("User info:")
          logBuilder.appendLine(gson.toJson(resultPair.data))
        }
        else {
          logBuilder.appendLine("Error getting user info")
        }
        clearSaving()
        publishLog()
      }
    }
  }

  /**
   * Refresh operations
   */
  override fun onChatClick(context : Context) {
    viewModelScope.launch {
      setSaving()
      // The operation comes from buildPendingOperation, so it carries the package name, the fixed
      // test values and the current access token.
      val wusOperation = buildPendingOperation(context)
      // Called directly on viewModelScope without withContext. Only SuccessEmpty counts as success
      // here.
      val resultPair = wusUseCase.executeWusOperation(
        context,
        wusOperation,
        60000L,
        "com.belsanex.tmbmobile.wus_action_update_main_screen"
      )
      if (resultPair is AppResultHandler.SuccessEmpty) {
        logBuilder.appendLine("Refresh operations OK")
      } else {
        logBuilder.appendLine("Error refreshing operations")
      }
      clearSaving()
      publishLog()
    }

  }

  override fun onCloseClick() {
    viewModelScope.launch {
      setSaving()
      // Any Success result is dumped as JSON; every other result gets a fixed error line.
      val resultPair = withContext(dispatcher) { wusUseCase.getUserPairing() }
      if (resultPair is AppResultHandler.Success<*>) {
        logBuilder.appendLine(gson.toJson(resultPair.data))
      }
      else {
        logBuilder.appendLine("Error getting user pairing")
      }
      clearSaving()
      publishLog()
    }
  }

  /**
   * Active virtual card
   */
  override fun onHelpClick() {
    viewModelScope.launch {
      setSaving()
      // Pending wus operations are dumped under the "Active virtual card" heading.
      val resultPair = withContext(dispatcher) { wusUseCase.getWusPendingOperations() }
      if (resultPair is AppResultHandler.Success) {
        logBuilder.appendLine("Active virtual card:")
        logBuilder.appendLine(gson.toJson(resultPair.data))
      }
      else {
        logBuilder.appendLine("Error getting active virtual card")
      }
      clearSaving()
      publishLog()
    }
  }

  override fun onCallClick(context : Context) {
    viewModelScope.launch {
      setSaving()
      // Uses the same subscription call as onEmailClick but dumps the whole result instead of
      // checking the device.
      val resultPair = withContext(dispatcher) { wusUseCase.getUserWusSuscriptionInfo() }
      if (resultPair is AppResultHandler.Success) {
        logBuilder.appendLine("Wus subscription:")
        logBuilder.appendLine(gson.toJson(resultPair.data))
      }
      else {
        logBuilder.appendLine("Error getting wus subscription")
      }
      clearSaving()
      publishLog()
    }
  }

  override fun onResume() {
    viewModelScope.launch {
      setSaving()
      // The user status result is logged under the "Virtual cards" heading.
      val pair = withContext(dispatcher) { wusUseCase.getWusUserStatus() }
      if (pair is AppResultHandler.Success<*>) {
        logBuilder.appendLine("Virtual cards:")
        logBuilder.appendLine(gson.toJson(pair.data))
      } else {
        logBuilder.appendLine("Error getting virtual cards")
      }
      clearSaving()
      publishLog()
    }
  }

  override fun onDismiss() {
    // Reads the token at call time and publishes it synchronously, without a coroutine.
    logBuilder.appendLine("Token: ${authUseCase.getAccessToken()}")
    publishLog()
  }
}
