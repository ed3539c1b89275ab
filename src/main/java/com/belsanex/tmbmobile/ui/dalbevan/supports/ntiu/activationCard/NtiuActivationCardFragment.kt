/*
 * Drives the screen that activates an NTIU support card and reads a card, and keeps its subtitle,
 * button and dialogs in step with two view models. Tapping activate asks the pin view model for a
 * PIN request, and a non-null PIN result opens a numeric PIN dialog. Confirming the dialog passes
 * the entered PIN to the pin view model's card activation. Its LiveData outcomes (activating,
 * removed, inactive, activated, failed, mismatch, resend) each rewrite the subtitle or show a
 * dialog. The activation view model supplies the card data shown on the card view and is attached
 * to the activity between onResume and onPause. Each outcome and step is also reported to
 * analytics.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.activationCard

import activation.ActivationViewModel
import activation.ActivationViewModelImpl
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.belsanex.tmbmobile.base.views.BaseFragment
import card.CardFormatter
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.custom.NumericPinInputView
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import databinding.DialogNumericPinBinding
import databinding.FragmentNtiuActivationCardBinding
import dialog.DialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import pin.PinViewModel
import pin.PinViewModelImpl
import viewmodel.BaseViewModel

/**
 * Fragment responsible of activating NTIU support cards
 */
class NtiuActivationCardFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding() throws outside that
     * window.
     */
    private var binding: FragmentNtiuActivationCardBinding? = null
    /**
     * Last PIN that the input view reported as valid. It is written only by PinInputListener and
     * is never cleared here, so a later dialog can start with an earlier value still set.
     */
    private var pin: String? = null

    private val activationViewModel: ActivationViewModel by viewModel<ActivationViewModelImpl>()

    private val pinViewModel: PinViewModel by viewModel<PinViewModelImpl>()

    private fun bindClicks() {
        getBinding().activateCard.setOnClickListener { onActivateClick(it) }
        getBinding().readCard.setOnClickListener { onReadCardClick(it) }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on each onCreateView.
     */
    private fun observeViewModels() {
        pinViewModel.pinReceived().observe(viewLifecycleOwner) { onPinReceived(it) }
        pinViewModel.cardActivating().observe(viewLifecycleOwner) { onCardActivating(it) }
        pinViewModel.cardRemoved().observe(viewLifecycleOwner) { onCardRemoved(it) }
        pinViewModel.inactiveCard().observe(viewLifecycleOwner) { onInactiveCard(it) }
        pinViewModel.cardActivated().observe(viewLifecycleOwner) { onCardActivated(it) }
        pinViewModel.activationFailed().observe(viewLifecycleOwner) { onActivationFailed(it) }
        pinViewModel.pinNotEqual().observe(viewLifecycleOwner) { onPinNotEqual(it) }
        pinViewModel.resendPinSuccess().observe(viewLifecycleOwner) { onResendPinSuccess(it) }
        pinViewModel.resendPinResult().observe(viewLifecycleOwner) { onResendPinResult(it) }
    }

    private fun onActivateClick(view: View) {
        trackActivateCardStart()
        requestPin()
    }

    private fun onReadCardClick(view: View) {
        trackReadCardStart()
        activationViewModel.readCard()
    }

    /**
     * Any non-null value opens the PIN dialog with that string passed on as the pin length,
     * including an empty one. A null value shows nothing.
     */
    private fun onPinReceived(pinLength: String?) {
        if (pinLength != null) {
            if (pinLength.isNotEmpty()) {
                showPinDialog(pinLength)
            } else {
                showPinDialog("")
            }
        }
    }

    /**
     * Resets the button and subtitle before the failure dialog so the user can start activation
     * again. The description text is also sent as the analytics warning message.
     */
    private fun onActivationFailed(activationFailed: Boolean?) {
        if (activationFailed != null && activationFailed) {
            showIdleState()
            trackWarning(getString(R.string.ntiu_pin_aler_fail_description))
            DialogHelper.showDialog(
                requireActivity(),
                getString(R.string.ntiu_pin_aler_fail_title),
                getString(R.string.ntiu_pin_aler_fail_description),
                getString(R.string.ntiu_pin_aler_fail_button),
                {},
                R.drawable.ic_ntiu_failure,
            )
        }
    }

    /**
     * Leaves the screen idle and then replaces the idle subtitle with the mismatch message. The
     * order matters because showIdleState would otherwise overwrite it.
     */
    private fun onPinNotEqual(pinNotEqual: Boolean?) {
        if (pinNotEqual != null && pinNotEqual) {
            showIdleState()
            getBinding().cardActivationSubtitle.text =
                getString(R.string.ntiu_pin_error_sus_not_equal)
        }
    }

    /**
     * Only a non-empty masked phone shows the success dialog, and the phone is appended after the
     * title text with a single space.
     */
    private fun onResendPinSuccess(maskedPhone: String?) {
        if (maskedPhone != null && maskedPhone.isNotEmpty()) {
            trackPinResent()
            DialogHelper.showDialogWithCallbacks(
                requireActivity(),
                "",
                getString(R.string.ntiu_resend_pin_success_title) + " " + maskedPhone,
                R.drawable.ic_ntiu_success,
                getString(R.string.actions_accept),
                {},
                "",
                {},
            )
        }
    }

    /**
     * When the flag is true, resets to idle and shows the resend error dialog.
     */
    private fun onResendPinResult(resendPinSuccess: Boolean?) {
        if (resendPinSuccess != null && resendPinSuccess) {
            showIdleState()
            DialogHelper.showDialog(
                requireActivity(),
                "",
                getString(R.string.ntiu_pin_resend_error),
                getString(R.string.actions_accept),
                {},
                R.drawable.ic_ntiu_failure,
            )
        }
    }

    private fun onCardActivating(activating: Boolean?) {
        if (activating != null && activating) {
            getBinding().cardActivationSubtitle.text =
                getString(R.string.ntiu_read_card_activating_card)
        }
    }

    private fun onCardRemoved(removed: Boolean?) {
        if (removed != null && removed) {
            getBinding().cardActivationSubtitle.text =
                getString(R.string.ntiu_read_card_removed_text)
        }
    }

    /**
     * Dismisses any dialog that DialogHelper has open on the activity, then shows the
     * inactive-card description.
     */
    private fun onInactiveCard(inactive: Boolean?) {
        if (inactive != null && inactive) {
            showIdleState()
            DialogHelper.dismissDialog(requireActivity())
            getBinding().cardActivationSubtitle.text =
                getString(R.string.ntiu_main_inactive_card_description)
        }
    }

    /**
     * The confirm button's callback hands the activated card back to the activation view model, so
     * that step runs only after the user accepts the dialog.
     */
    private fun onCardActivated(card: SusDataBO?) {
        if (card != null) {
            showIdleState()
            trackCardActivated()
            DialogHelper.showDialog(
                requireActivity(),
                getString(R.string.ntiu_pin_aler_correct_title),
                getString(R.string.ntiu_pin_aler_correct_description),
                getString(R.string.ntiu_pin_aler_correct_button),
                { activationViewModel.onActivationConfirmed(card) },
                R.drawable.ic_ntiu_success,
            )
        }
    }

    private fun trackActivateCardStart() {
        analytics().track(
            "targeta_tmob",
            "(Iniciar) activar targeta PVC",
            null,
            properties =
            listOf(
                Pair("suport_type", "T-mobilitat PVC"),
            ),
        )
    }

    private fun trackPinEntered() {
        analytics().track(
            "targeta_tmob",
            "PIN activacio introduit",
            null,
            properties =
            listOf(
                Pair("suport_type", "T-mobilitat PVC"),
            ),
        )
    }

    /**
     * Besides the event, marks the card as activated in analytics and records the SUS code, but
     * only when card data is present.
     */
    private fun trackCardActivated() {
        analytics().track(
            "targeta_tmob",
            "Targeta activada",
            null,
            properties =
            listOf(
                Pair("suport_type", "T-mobilitat PVC"),
            ),
        )
        analytics().setCardActivated(true)
        activationViewModel.cardData()?.let { analytics().setSusCode(it.cardCode()) }
    }

    private fun trackWarning(message: String) {
        analytics().track(
            "warning_tmob",
            "Advertencia",
            null,
            properties =
            listOf(
                Pair("tmob_process", "Targeta T-mobilitat"),
                Pair("warning", message),
            ),
        )
    }

    private fun trackPinResent() {
        analytics().track(
            "targeta_tmob",
            "PIN activacio reenviat",
            null,
            properties =
            listOf(
                Pair("suport_type", "T-mobilitat PVC"),
            ),
        )
    }

    private fun trackReadCardStart() {
        analytics().track(
            "targeta_tmob",
            "(Iniciar) lectura de targeta",
            null,
            properties =
            listOf(
                Pair("suport_type", "No aplica"),
            ),
        )
    }

    /**
     * Hides the activate button while a card activation is in progress. showIdleState makes it
     * visible again.
     */
    private fun showReadingState() {
        getBinding().activateCard.visibility = View.INVISIBLE
        getBinding().cardActivationSubtitle.text = getString(R.string.ntiu_read_card_subtitle)
    }

    private fun getBinding(): FragmentNtiuActivationCardBinding = binding!!

    /**
     * Sends the PIN request for the card id, using an empty id when the card has none. If there is
     * no card data at all, no request is sent and no dialog appears.
     */
    private fun requestPin() {
        activationViewModel.cardData()?.let { pinViewModel.sendPinRequest(it.id() ?: "") }
    }

    private fun showIdleState() {
        getBinding().activateCard.visibility = View.VISIBLE
        getBinding().cardActivationSubtitle.text =
            getString(R.string.ntiu_main_inactive_card_description)
    }

    /**
     * The dialog cannot be cancelled by tapping outside it, so it closes only through confirm or
     * cancel. The confirm button is enabled by PinInputListener only while the input is valid.
     */
    private fun showPinDialog(pinLength: String) {
        val viewBinding = DialogNumericPinBinding.inflate(layoutInflater)
        val dialog =
            AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
                .setView(viewBinding.root)
                .setCancelable(false)
                .create()
        viewBinding.pinInput.setup(pinLength, PinInputListener(viewBinding, this))
        viewBinding.confirm.setOnClickListener { onPinDialogConfirm(dialog, it) }
        viewBinding.resend.setOnClickListener { onResendPin(it) }
        viewBinding.cancel.setOnClickListener { onPinDialogCancel(dialog, it) }
        dialog.show()
    }

    /**
     * The analytics event fires on every tap, but activation starts only when a stored PIN parses
     * as an Int. For example "0123" becomes 123, while a missing or non-numeric PIN does nothing
     * and leaves the dialog open.
     */
    private fun onPinDialogConfirm(dialog: AlertDialog, view: View) {
        trackPinEntered()
        pin?.let {
            it.toIntOrNull()?.let { pinInt ->
                activationViewModel.reset()
                showReadingState()
                pinViewModel.activateCard(pinInt, requireActivity())
                hideKeyboard(view)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Uses the window token of the tapped button to close the soft keyboard opened for PIN entry.
     */
    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Resend stays on the open dialog. The result arrives through onResendPinSuccess or
     * onResendPinResult.
     */
    private fun onResendPin(view: View) {
        activationViewModel.cardData()?.let { pinViewModel.resendPin(it.id() ?: "") }
    }

    private fun onPinDialogCancel(dialog: AlertDialog, view: View) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be assigned before the calls below, since each of them reaches the
        // views through getBinding().
        binding = FragmentNtiuActivationCardBinding.inflate(inflater, container, false)

        bindClicks()
        observeViewModels()
        bindCard()

        return getBinding().root
    }

    /**
     * Always sets the image and calls update. Number, issuer, status, sensory aids and profiles
     * are filled only as far as the card data, SUS data and sus entry are non-null.
     */
    private fun bindCard() {
        getBinding().card.setCardImage(activationViewModel.cardImage())

        val cardData = activationViewModel.cardData()
        if (cardData != null) {
            getBinding().card.setCardNumber(CardFormatter.format(cardData))

            val susData = cardData.susData()
            if (susData != null) {
                susData.sus?.let {
                    getBinding().card.setCardIssuer(it.issuerName)
                    getBinding().card.setCardStatus(cardData.cardStatus(requireContext()))
                    getBinding().card.setSensoryAids(cardData.sensoryAids(requireContext()))
                    getBinding().card.setProfiles(cardData.profiles())
                }
            }
        }
        getBinding().card.update()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Resets the activation view model before attaching it to the activity, so each return to the
     * screen starts clean. onPause detaches it again.
     */
    override fun onResume() {
        super.onResume()
        activationViewModel.reset()
        activationViewModel.attach(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        activationViewModel.detach(requireActivity())
    }

    override val analyticsTrackers: List<BaseViewModel>
        get() = listOf(activationViewModel, pinViewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.defaultScreen()

    /**
     * Bridges the PIN input view to the fragment: validity enables confirm, and only valid PINs
     * are stored in the fragment's pin field.
     */
    private class PinInputListener(
        private val dialogBinding: DialogNumericPinBinding,
        private val fragment: NtiuActivationCardFragment,
    ) : NumericPinInputView.PinChangeListener {

        override fun onPinChanged(valid: Boolean, pin: String) {
            dialogBinding.confirm.isEnabled = valid
            if (valid) {
                fragment.pin = pin
            }
        }
    }
}
