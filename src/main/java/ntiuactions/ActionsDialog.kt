package ntiuactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The inactive card screen's activation step: asks for the card to be held to the phone and
 * activates it with the PIN entered (PinViewModel's activateCard); the activated card's data goes to
 * onSuccess and the dialog closes. A card taken away, a wrong PIN or a failure is told in the dialog,
 * which then only closes.
 */
class ActionsDialog : DialogFragment() {

    private val pinViewModel: pin.PinViewModel by viewModel<PinViewModelImpl>()

    private var pin: Int = 0
    private var onSuccess: (SusDataBO) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = getString(R.string.ntiu_read_card_subtitle)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view as TextView
        pinViewModel.cardActivating().observe(viewLifecycleOwner) {
            if (it == true) message.text = getString(R.string.ntiu_read_card_activating_card)
        }
        pinViewModel.cardRemoved().observe(viewLifecycleOwner) {
            if (it == true) message.text = getString(R.string.ntiu_read_card_removed_text)
        }
        pinViewModel.pinNotEqual().observe(viewLifecycleOwner) {
            if (it == true) message.text = getString(R.string.ntiu_pin_error_sus_not_equal)
        }
        pinViewModel.inactiveCard().observe(viewLifecycleOwner) {
            if (it == true) message.text = getString(R.string.ntiu_pin_aler_fail_description)
        }
        pinViewModel.activationFailed().observe(viewLifecycleOwner) {
            if (it == true) message.text = getString(R.string.ntiu_pin_aler_fail_description)
        }
        pinViewModel.cardActivated().observe(viewLifecycleOwner) { card ->
            if (card != null) {
                onSuccess(card)
                dismiss()
            }
        }
        pinViewModel.activateCard(pin, requireActivity())
    }

    companion object {
        fun newInstance(pin: Int, onSuccess: (SusDataBO) -> Unit): ActionsDialog = ActionsDialog().apply {
            this.pin = pin
            this.onSuccess = onSuccess
        }
    }
}
