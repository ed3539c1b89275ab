/*
 * Shows a transport card, keeps card reading running while the screen is visible, and walks the
 * user through activating the card. Activation starts from a confirmation dialog, which either
 * sends the request at once or opens a PIN dialog. An accepted PIN is handed to ActionsDialog,
 * whose success callback pushes new sus data into cardViewModel. The fragment reacts to
 * pinViewModel LiveData for PIN requests, PIN resends and activation success, and reports
 * analytics events tagged with the card's support type.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.inactiveCard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.databinding.DialogPinBinding
import com.belsanex.tmbmobile.databinding.FragmentActivationCardBinding
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import analytics.AnalyticsTrackable
import cardinfo.formattedCardNumber
import dialogs.DialogHelper
import formatters.formatPhoneNumber
import ntiuactions.ActionsDialog
import ntiuactions.PinViewModel
import ntiuactions.PinViewModelImpl
import ntiucard.CardViewModel
import ntiucard.CardViewModelImpl
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("LeakingThis", "UnusedParameter", "TooManyFunctions")
class NtiuActivationCardFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every safeBinding access must fall
     * inside that window.
     */
    private var binding: FragmentActivationCardBinding? = null
    private val cardViewModel: CardViewModel by viewModel<CardViewModelImpl>()

    /**
     * Both view models are also returned by getAnalyticsObservers.
     */
    private val pinViewModel: PinViewModel by viewModel<PinViewModelImpl>()

    // Store the selected PIN from the current dialog
    private var selectedPin: String? = null

    // Non-null access to the binding; throws if binding is null
    private val safeBinding: FragmentActivationCardBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before the three setup calls below, because each of them reads safeBinding and
        // would throw on a null binding.
        binding = FragmentActivationCardBinding.inflate(inflater, container, false)

        setupClickListeners()
        observeViewModels()
        bindCardData()

        trackCardRead()
        return safeBinding.root
    }

    /**
     * Both view models are registered here so the base fragment can observe their analytics.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.withoutNeedOfUserInfoCheck()

    override fun getAnalyticsObservers(): List<AnalyticsTrackable> =
        listOf<AnalyticsTrackable>(cardViewModel, pinViewModel)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Card reading starts on every resume and is stopped in onPause, so reading runs only
        // while the fragment is in the foreground.
        cardViewModel.onScreenResumed()
        cardViewModel.startCardReading(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        cardViewModel.stopCardReading(requireActivity())
    }

    private fun setupClickListeners() {
        safeBinding.activateButton.setOnClickListener {
            showConfirmationDialog()
        }

        safeBinding.readCardButton.setOnClickListener {
            trackCardReadStart()
            // Restarts the reading already started in onResume, rather than starting a second
            // session.
            cardViewModel.restartCardReading()
        }
    }

    private fun observeViewModels() {
        // A null value is ignored. A non-empty value is handed to the PIN dialog as its prefilled
        // input, and an empty one opens a blank dialog.
        pinViewModel.getPinRequest().observe(viewLifecycleOwner) { uuid ->
            uuid?.let {
                if (it.isNotEmpty()) {
                    showPinDialog(it)
                } else {
                    showPinDialog()
                }
            }
        }

        // Null or empty values are skipped, so the resend dialog appears only when a phone number
        // came back.
        pinViewModel.getPinResent().observe(viewLifecycleOwner) { userPhone ->
            if (!userPhone.isNullOrEmpty()) {
                trackPinResentEvent()
                DialogHelper.showInfoDialog(
                    activity = requireActivity(),
                    title = getString(R.string.ntiu_pin_resend_success),
                    body = getString(R.string.ntiu_pin_resend_message) + "\n" + " " + userPhone.formatPhoneNumber(),
                    icon = R.drawable.ic_pin_resent,
                    positiveButtonText = getString(R.string.actions_accept),
                    positiveButtonAction = {},
                    secondButtonText = "",
                    onSecondAction = {},
                )
            }
        }

        // Observe card activation success
        pinViewModel.getActivationSuccess().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) {
                // Only a true value reacts; false and null leave the screen unchanged.
                showCardActivated()

                DialogHelper.showSuccessDialog(
                    activity = requireActivity(),
                    titleText = getString(R.string.ntiu_activation_success_title),
                    textBody = getString(R.string.ntiu_activation_success_message),
                    callToAction = getString(R.string.actions_accept),
                    onAcceptClick = {},
                    icon = R.drawable.ic_card_activated,
                )
            }
        }
    }

    private fun bindCardData() {
        // Set card image
        safeBinding.cardView.setCardImage(cardViewModel.getCardImage())

        // Set card info
        val cardInfo = cardViewModel.getCardInfo()
        // Without card info only the image is set. Without sus data the number is shown, but
        // issuer, status, sensory aids and profiles are not.
        cardInfo?.let { info ->
            safeBinding.cardView.setCardNumber(info.formattedCardNumber())
            info.susData()?.sus?.let { sus ->
                safeBinding.cardView.setCardIssuer(sus.issuerName)
                safeBinding.cardView.setCardStatus(info.statusText(requireContext()))
                safeBinding.cardView.setSensoryAids(info.sensoryAidsText(requireContext()))
                safeBinding.cardView.setProfiles(info.profiles())
            }
        }
        // Runs in every case, including when card info is missing, so the card view always draws
        // whatever was set.
        safeBinding.cardView.render()
    }

    // === Analytics ===
    private fun trackCardReadStart() {
        // Falls back to "No aplica" when there is no card info or no support type. The other
        // tracking methods use the same fallback.
        val supportName = cardViewModel.getCardInfo()?.supportType() ?: "No aplica"
        getAnalyticsTracker().trackEvent(
            "targeta_tmob",
            "(Iniciar) lectura de targeta",
            null,
            listOf(Pair("suport_type", supportName)),
        )
    }

    private fun trackCardRead() {
        val supportName = cardViewModel.getCardInfo()?.supportType() ?: "No aplica"
        getAnalyticsTracker().trackEvent(
            "targeta_tmob",
            "Targeta llegida",
            null,
            listOf(Pair("suport_type", supportName)),
        )
    }

    private fun trackPinResentEvent() {
        val supportName = cardViewModel.getCardInfo()?.supportType() ?: "No aplica"
        getAnalyticsTracker().trackEvent(
            "targeta_tmob",
            "PIN activacio reenviat",
            null,
            listOf(Pair("suport_type", supportName)),
        )
    }

    private fun trackPinEntered() {
        val supportName = cardViewModel.getCardInfo()?.supportType() ?: "No aplica"
        getAnalyticsTracker().trackEvent(
            "targeta_tmob",
            "PIN activacio introduit",
            null,
            listOf(Pair("suport_type", supportName)),
        )
    }

    private fun trackActivateCardStart() {
        val supportName = cardViewModel.getCardInfo()?.supportType() ?: "No aplica"
        getAnalyticsTracker().trackEvent(
            "targeta_tmob",
            "(Iniciar) activar targeta PVC",
            null,
            listOf(Pair("suport_type", supportName)),
        )
    }

    // === Card Activation ===

    private fun trackCardReadStartWithoutSupport() {
        // Always sends "No aplica", even when card info holds a support type.
        getAnalyticsTracker().trackEvent(
            "targeta_tmob",
            "(Iniciar) lectura de targeta",
            null,
            listOf(Pair("suport_type", "No aplica")),
        )
    }

    private fun showConfirmationDialog() {
        DialogHelper.showActionDialog(
            activity = requireActivity(),
            title = getString(R.string.ntiu_activate_card_title),
            body = getString(R.string.ntiu_activate_card_message),
            callToActionShortString = getString(R.string.actions_acord),
            parentAction = {
                trackActivateCardStart()
                // Either request the activation directly or ask for the PIN first
                if (getCardSupportState().canActivateDirectly()) {
                    requestCardActivation()
                } else {
                    showPinDialog()
                }
            },
            topButtonText = null,
            icon = R.drawable.ic_activate_card,
        )
    }

    /**
     * An empty pin opens a blank input; otherwise the value is passed to pinInput as its initial
     * content.
     */
    private fun showPinDialog(pin: String = "") {
        val dialogBinding = DialogPinBinding.inflate(layoutInflater)
        // Create dialog
        val dialog = AlertDialog.Builder(requireContext(), R.style.PinDialogTheme)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialogBinding.pinInput.configure(pin) { isComplete, enteredPin ->
            dialogBinding.acceptButton.isEnabled = isComplete
            // Store the entered pin once it is complete
            if (isComplete) {
                // selectedPin is a fragment field, so a value from an earlier dialog stays set
                // until a new complete PIN replaces it.
                selectedPin = enteredPin
            }
        }

        // Accept button - validate the entered PIN
        dialogBinding.acceptButton.setOnClickListener {
            trackPinEntered()
            // Both events are sent before the PIN is checked, so they are recorded even when the
            // click does nothing else.
            trackCardReadStartWithoutSupport()
            // A missing or non-numeric PIN exits here and leaves the dialog open. Parsing to Int
            // drops leading zeros, so "0123" becomes 123.
            val enteredPin = selectedPin?.toIntOrNull() ?: return@setOnClickListener
            // The keyboard is hidden before dismissing, using this button's window token.
            hideKeyboard(it)
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // The dialog is attached to parentFragmentManager, not this fragment's child manager.
            // The new sus data it returns goes to cardViewModel.
            ActionsDialog.newInstance(
                pin = enteredPin,
                onSuccess = { newSus ->
                    cardViewModel.updateSusData(newSus)
                },
            ).show(parentFragmentManager, "NtiuActionsDialog")
        }

        // Second dialog button - Resend PIN
        dialogBinding.resendButton.setOnClickListener {
            onResendPinClicked(it)
        }

        // Close button - Leave dialog
        dialogBinding.closeButton.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * The clicked view is not used; the resend uses only the card uuid.
     */
    private fun onResendPinClicked(it: View) {
        val cardInfo = cardViewModel.getCardInfo()
        // With no card info, no resend is requested. A missing uuid is sent as an empty string.
        cardInfo?.let { info ->
            pinViewModel.resendPin(info.uuid().orEmpty())
        }
    }

    /**
     * Sends the activation request
     */
    private fun requestCardActivation() {
        val cardInfo = cardViewModel.getCardInfo()
        // With no card info, no request is sent; the result comes back through the
        // getActivationSuccess observer.
        cardInfo?.let { info ->
            pinViewModel.requestActivation(info.uuid().orEmpty())
        }
    }

    private fun showCardActivated() {
        // GONE removes the button from layout, so a second activation cannot be started from this
        // screen.
        safeBinding.activateButton.visibility = View.GONE
        safeBinding.statusText.text = getString(R.string.ntiu_card_activated)
    }

    // === Utils ===

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
