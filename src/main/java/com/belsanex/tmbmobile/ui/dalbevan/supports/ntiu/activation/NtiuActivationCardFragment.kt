/*
 * Shows a stored card's details and runs its activation through a PIN dialog. The Continue button
 * asks PinPresenter to start activation for the card's serial. PinPresenter's LiveData outputs
 * then open the PIN dialog, change the subtitle and show success or failure dialogs. A confirmed
 * PIN goes back through activateCard. The card reader is on only between onResume and onPause,
 * ActivationPresenter is reset on each resume, and most user steps and outcomes also send an
 * analytics event.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.activation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.custom.NumericPinInputView
import eb.PinPresenter
import eb.PinViewModel
import jb.ActivationPresenter
import jb.ActivationViewModel
import n5.formatCardNumber
import org.koin.androidx.viewmodel.ext.android.viewModel
import t3.ScreenComponent
import com.belsanex.tmbmobile.base.views.BaseFragment
import x4.dismissDialogs
import x4.showDialogAction
import x4.showDialogWithActions
import y3.NtiuActivationCardBinding
import y3.PinDialogBinding

class NtiuActivationCardFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! in the getter.
     */
    private var _binding: NtiuActivationCardBinding? = null
    private val binding get() = _binding!!

    /**
     * Both presenters are resolved lazily by Koin on first access and are used only through their
     * presenter interfaces.
     */
    private val pinPresenter: PinPresenter by viewModel<PinViewModel>()
    private val viewModel: ActivationPresenter by viewModel<ActivationViewModel>()

    /**
     * Holds the last PIN the input reported as valid. It is not cleared after confirming, so it
     * can outlive the dialog that set it.
     */
    private var pin: String? = null

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO.create()

    /**
     * Hands both presenters to BaseFragment as this screen's components.
     */
    override val pages: List<ScreenComponent>
        get() = listOf(viewModel, pinPresenter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Listeners and observers are attached before the root is returned. Observers use
        // viewLifecycleOwner, so they stop when the view is destroyed.
        _binding = NtiuActivationCardBinding.inflate(inflater, container, false)

        setupClickListeners()
        observeViewModel()
        showCardData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // State is reset before the reader is enabled, so each return to the screen starts from a
        // clean read.
        viewModel.reset()
        viewModel.enableCardReader(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so the reader stays active only while the fragment is in the
        // foreground.
        viewModel.disableCardReader(requireActivity())
    }

    private fun setupClickListeners() {
        // Continue sends the start event first, then begins activation with the card serial.
        binding.layoutContinue.setOnClickListener {
            trackStartActivation()
            storeCardNumber()
        }

        binding.readCard.setOnClickListener {
            trackReadStart()
            viewModel.startReading()
        }
    }

    private fun observeViewModel() {
        // PIN Dialog state
        pinPresenter.pinDialogMessage().observe(viewLifecycleOwner) { sus ->
            if (sus != null) {
                // A null value opens nothing. Both an empty and a non-empty message open the
                // dialog; only a non-empty one is shown as a warning, because the empty case falls
                // back to the default "".
                when {
                    sus.isNotEmpty() -> showPinDialog(sus)
                    else -> showPinDialog()
                }
            }
        }

        // Activating card state
        pinPresenter.activatingCard().observe(viewLifecycleOwner) { activating ->
            if (activating == true) {
                binding.tvSubtitle.text = getString(R.string.ntiu_read_card_activating_card)
            }
        }

        // Card removed during reading
        pinPresenter.cardRemoved().observe(viewLifecycleOwner) { cardRemoved ->
            if (cardRemoved == true) {
                binding.tvSubtitle.text = getString(R.string.ntiu_read_card_removed_text)
            }
        }

        // Card inactive state
        pinPresenter.cardInactive().observe(viewLifecycleOwner) { isInactive ->
            if (isInactive == true) {
                // showInactiveState already sets this same subtitle, so the explicit assignment
                // below repeats it after the open dialogs are dismissed.
                showInactiveState()
                dismissDialogs(requireActivity())
                binding.tvSubtitle.text = getString(R.string.ntiu_main_inactive_card_description)
            }
        }

        // Card activated
        pinPresenter.cardActivated().observe(viewLifecycleOwner) { cardActivated ->
            if (cardActivated != null) {
                showInactiveState()
                trackCardActivated()
                showDialogAction(
                    requireActivity(),
                    getString(R.string.ntiu_pin_aler_correct_title),
                    getString(R.string.ntiu_pin_aler_correct_description),
                    getString(R.string.ntiu_pin_aler_correct_button),
                    { viewModel.onCardActivated(cardActivated) },
                    R.drawable.ic_ntiu_success
                )
            }
        }

        // PIN alert fail
        pinPresenter.pinFailed().observe(viewLifecycleOwner) { showAlertFail ->
            if (showAlertFail == true) {
                // Making Continue visible again lets the user retry; the failure dialog's button
                // does nothing else.
                showInactiveState()

                val warningMessage = getString(R.string.ntiu_pin_aler_fail_description)
                trackPinWarning(warningMessage)

                showDialogAction(
                    requireActivity(),
                    getString(R.string.ntiu_pin_aler_fail_title),
                    getString(R.string.ntiu_pin_aler_fail_description),
                    getString(R.string.ntiu_pin_aler_fail_button),
                    {},
                    R.drawable.ic_ntiu_failure
                )
            }
        }

        // SUS not equal error
        pinPresenter.susNotEqual().observe(viewLifecycleOwner) { susNotEqual ->
            if (susNotEqual == true) {
                // Returns to the inactive layout and then replaces the subtitle with the SUS
                // mismatch message.
                showInactiveState()
                binding.tvSubtitle.text = getString(R.string.ntiu_pin_error_sus_not_equal)
            }
        }

        // PIN Resent - Success
        pinPresenter.pinResent().observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                trackPinResent()
                val message = getString(R.string.ntiu_resend_pin_success_title) + " $errorMessage"

                // Uses an empty title and an empty second button label; both callbacks do nothing.
                showDialogWithActions(
                    requireActivity(),
                    "",
                    message,
                    R.drawable.ic_ntiu_success,
                    getString(R.string.actions_accept),
                    {},
                    "",
                    {}
                )
            }
        }

        // PIN Resent - Error
        pinPresenter.pinResendError().observe(viewLifecycleOwner) { error ->
            if (error == true) {
                showInactiveState()
                showDialogAction(
                    requireActivity(),
                    "",
                    getString(R.string.ntiu_pin_resend_error),
                    getString(R.string.actions_accept),
                    {},
                    R.drawable.ic_ntiu_failure
                )
            }
        }
    }

    /**
     * Without a card the click has no effect. A null serial is sent as an empty string.
     */
    private fun storeCardNumber() {
        viewModel.getCard()?.let { cardView ->
            pinPresenter.startActivation(cardView.getSerial().orEmpty())
        }
    }

    private fun showCardData() {
        // The image is set even when no card is available; render runs last so it sees every value
        // set before it.
        binding.cardView.setCardImage(viewModel.getCardImage())

        viewModel.getCard()?.let { cardView ->
            binding.cardView.setCardNumber(formatCardNumber(cardView))

            // Issuer, status, sensory aids and profiles are filled only when the card has SUS
            // data; otherwise only the number is shown.
            cardView.getSusData()?.sus?.let { sus ->
                binding.cardView.setCardIssuer(sus.issuerName)
                binding.cardView.setCardStatus(cardView.getStatusText(requireContext()))
                binding.cardView.setSensoryAids(cardView.getSensoryAidsText(requireContext()))
                binding.cardView.setProfiles(cardView.getProfiles())
            }
        }

        binding.cardView.render()
    }

    /**
     * Shows Continue again so activation can be restarted.
     */
    private fun showInactiveState() {
        binding.layoutContinue.visibility = View.VISIBLE
        binding.tvSubtitle.text = getString(R.string.ntiu_main_inactive_card_description)
    }

    private fun showReadingState() {
        // INVISIBLE keeps Continue's space in the layout while a read is in progress.
        binding.layoutContinue.visibility = View.INVISIBLE
        binding.tvSubtitle.text = getString(R.string.ntiu_read_card_subtitle)
    }

    /**
     * Builds a new dialog on every call. It is not cancelable, so only Cancel or a confirm with a
     * numeric PIN closes it.
     */
    private fun showPinDialog(warningMessage: String = "") {
        val dialogBinding = PinDialogBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .create()

        dialogBinding.pinInput.setup(
            warningMessage,
            object : NumericPinInputView.OnPinChangedListener {
                override fun onPinChanged(isValid: Boolean, pin: String) {
                    // The confirm button follows the input's validity, while the stored pin
                    // changes only on valid input.
                    dialogBinding.confirmButton.isEnabled = isValid
                    if (isValid) {
                        this@NtiuActivationCardFragment.pin = pin
                    }
                }
            }
        )

        dialogBinding.confirmButton.setOnClickListener {
            trackPinEntered()

            // If pin is null or not parseable as an Int, the click only sends the analytics event
            // and the dialog stays open. Leading zeros are lost: "0123" becomes 123.
            pin?.toIntOrNull()?.let { intPin ->
                viewModel.reset()
                showReadingState()

                pinPresenter.activateCard(intPin, requireActivity())

                hideKeyboard(it)

                if (dialog.isShowing) dialog.dismiss()
            }
        }

        // Resend keeps the dialog open; its result arrives through pinResent or pinResendError.
        dialogBinding.resendButton.setOnClickListener {
            viewModel.getCard()?.let { cardView ->
                pinPresenter.resendPin(cardView.getSerial().orEmpty())
            }
        }

        dialogBinding.cancelButton.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }

        dialog.show()
    }

    // Analytics methods

    private fun trackStartActivation() {
        // Each tracking method sends one trackEvent with a null third argument and a list of
        // key/value properties.
        val customProperties = listOf(
            Pair("suport_type", "T-mobilitat PVC")
        )
        analytics.trackEvent(
            "targeta_tmob",
            "(Iniciar) activar targeta PVC",
            null,
            customProperties
        )
    }

    private fun trackReadStart() {
        val customProperties = listOf(
            Pair("suport_type", "No aplica")
        )
        analytics.trackEvent(
            "targeta_tmob",
            "(Iniciar) lectura de targeta",
            null,
            customProperties
        )
    }

    private fun trackPinEntered() {
        val customProperties = listOf(
            Pair("suport_type", "T-mobilitat PVC")
        )
        analytics.trackEvent(
            "targeta_tmob",
            "PIN activacio introduit",
            null,
            customProperties
        )
    }

    private fun trackCardActivated() {
        val customProperties = listOf(
            Pair("suport_type", "T-mobilitat PVC")
        )
        analytics.trackEvent(
            "targeta_tmob",
            "Targeta activada",
            null,
            customProperties
        )
        // Besides the event, this marks the card as activated for analytics and records the
        // support name when a card is available.
        analytics.setCardActivated(true)

        viewModel.getCard()?.let { cardView ->
            analytics.setSupportName(cardView.getSupportName())
        }
    }

    private fun trackPinWarning(warningMessage: String) {
        // The warning text itself is sent as a property, so the event carries the localized
        // message.
        val customProperties = listOf(
            Pair("tmob_process", "Targeta T-mobilitat"),
            Pair("warning", warningMessage)
        )
        analytics.trackEvent(
            "warning_tmob",
            "Advertencia",
            null,
            customProperties
        )
    }

    private fun trackPinResent() {
        val customProperties = listOf(
            Pair("suport_type", "T-mobilitat PVC")
        )
        analytics.trackEvent(
            "targeta_tmob",
            "PIN activacio reenviat",
            null,
            customProperties
        )
    }

    private fun hideKeyboard(view: View) {
        // Uses the clicked view's window token to close the soft keyboard opened for PIN entry.
        val imm = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
