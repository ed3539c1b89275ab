/*
 * Lets the user edit required personal data and save it through a ViewModel shared with the host
 * activity. onCreateView attaches the input listeners first, then the LiveData observers, then
 * fills the fields from the ViewModel's userRegistrationRequest. Text fields push every edit to
 * the ViewModel. The save button copies all fields into the request, checks the document number
 * against the selected type and then asks the ViewModel to save. A successful save finishes the
 * activity, and failures come back as string resource ids that the activity shows.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ArrayAdapter
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.custom.CustomMaterialDatePicker
import databinding.FragmentEditMandatoryInfoBinding
import extensions.openUrl
import extensions.showError
import extensions.showMessageDialog
import models.DocumentType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.DocumentUtils
import viewmodel.EditMandatoryInfoViewModel
import viewmodel.EditMandatoryInfoViewModelImpl

/**
 * Full edit screen for required personal data.
 *
 * Edits name, last names, document type, document number,
 * date of birth and PICA flag through the activity-scoped ViewModel.
 */
class EditMandatoryInfoFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. getBinding uses checkNotNull, so any
     * call outside that window throws IllegalStateException instead of touching a stale view.
     */
    private var binding: FragmentEditMandatoryInfoBinding? = null
    private fun getBinding() = checkNotNull(binding)

    /**
     * Scoped to the activity through Koin's sharedViewModel, so the request object it holds is the
     * same instance for every fragment of that activity that asks for it this way.
     */
    private val viewModel: EditMandatoryInfoViewModel by sharedViewModel<EditMandatoryInfoViewModelImpl>()

    /**
     * Dropdown position of the chosen document type. It starts at 0, matching the first label that
     * setupDocumentDropdown shows. validateAndSave compares it with DocumentType ordinals, so it
     * treats a list position as an enum ordinal.
     */
    private var documentTypeIndex = 0

    /**
     * True only while populateFields sets the checkbox. The checkbox listener returns early during
     * that time, so the ViewModel is not notified of a change that came from stored data.
     */
    private var isPopulating = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditMandatoryInfoBinding.inflate(inflater, container, false)
        setupInputListeners()
        observeViewModel()
        // This runs after setupInputListeners, so each setText below also reaches the ViewModel
        // through the text watchers. Setting the checkbox here does not run its listener, so the
        // PICA dialog is not shown.
        populateFields()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference. After this, any callback that calls getBinding
        // throws.
        binding = null
    }

    override fun getStateHolders(): List<Any> = listOf(viewModel)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    // region Setup

    private fun setupInputListeners() {
        getBinding().etTmMandatoryInfoName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNameChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        getBinding().etTmMandatoryInfoSurname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onSurnameChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        getBinding().etTmMandatoryInfoSecondSurname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onSecondSurnameChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The birthday does not reach the ViewModel through a text watcher, only through
        // onDateSelected. Both picking a date and dismissing the picker move focus to the document
        // number, so keyboard flow continues either way.
        getBinding().dpTmMandatoryInfoBirthday.setup(requireActivity(), object : CustomMaterialDatePicker.OnDateSelectedListener {
            override fun onDismiss() {
                getBinding().etTmMandatoryInfoDocumentNumber.requestFocus()
            }

            override fun onDateSelected(date: String) {
                viewModel.onBirthdayChanged(date)
                getBinding().etTmMandatoryInfoDocumentNumber.requestFocus()
            }
        })

        getBinding().etTmMandatoryInfoDocumentNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onDocumentNumberChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clears any earlier birthday error before the new attempt. The field copy must run before
        // validateAndSave, because saveUserData sends the request that saveFieldsToUser fills.
        getBinding().btnTmMandatoryInfoSave.apply { setOnClickListener { _ -> 
            getBinding().dpTmMandatoryInfoBirthday.error = null
            saveFieldsToUser()
            validateAndSave()
        } }

        getBinding().cbTmMandatoryInfoPica.apply {
            setOnCheckedChangeListener { _, checked ->
                if (isPopulating) return@setOnCheckedChangeListener
                // The request is updated before onPicaChanged, so the ViewModel sees the new value
                // when notified. The information dialog appears only when the box is checked, not
                // when it is cleared.
                viewModel.userRegistrationRequest.pica = checked
                viewModel.onPicaChanged()
                if (checked) {
                    requireActivity().showMessageDialog(
                        null,
                        getString(R.string.mandatory_info_pica_dialog_message),
                        getString(R.string.actions_ok),
                        null,
                        null,
                    )
                }
            }
        }
    }

    // endregion

    // region ViewModel observers

    private fun observeViewModel() {
        viewModel.documentTypes.observe(viewLifecycleOwner) { types: List<DocumentType> ->
            setupDocumentDropdown(types)
        }
        // Only an explicit true closes the screen. Null and false are ignored.
        viewModel.saveSuccess.observe(viewLifecycleOwner) { success: Boolean? ->
            if (success == true) requireActivity().finish()
        }
        // Null means no error to show. The cast requires the host activity to be a BaseActivity.
        viewModel.errorMessage.observe(viewLifecycleOwner) { res: Int? ->
            res?.let {
                (requireActivity() as BaseActivity).showError(getString(it))
            }
        }
        // The button is enabled only when the ViewModel allows it and all four required fields
        // have text at the moment saveEnabled emits. For example, enabled=true with an empty
        // surname still leaves the button disabled.
        viewModel.saveEnabled.observe(viewLifecycleOwner) { enabled: Boolean ->
            getBinding().btnTmMandatoryInfoSave.isEnabled = enabled && hasAllFieldsFilled()
        }
    }

    // endregion

    // region Helpers

    private fun setupPicaLink() {
        // Builds the PICA notice so that the link text part opens the configured URL. The movement
        // method on the last line lets the text view pass taps to clickable parts of its text.
        val pica = getString(R.string.mandatory_info_pica_use)
        val legal = getString(R.string.mandatory_info_pica_use_link_text)
        val colorBlueGreen = R.color.blue_green
        getBinding().tvTmMandatoryInfoPicaUse.text = DocumentUtils.buildClickableText(
            pica,
            requireContext(),
            legal,
            colorBlueGreen,
        ) {
            requireActivity().openUrl(
                getString(R.string.mandatory_info_pica_use_link)
            )
        }
        getBinding().tvTmMandatoryInfoPicaUse.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The second surname is optional and is not checked. With name "Ana" and surname "", result is
     * true and the method returns false.
     */
    private fun hasAllFieldsFilled(): Boolean {
        val result = getBinding().etTmMandatoryInfoName.text.isNullOrEmpty()
                || getBinding().etTmMandatoryInfoSurname.text.isNullOrEmpty()
                || getBinding().dpTmMandatoryInfoBirthday.text.isNullOrEmpty()
                || getBinding().etTmMandatoryInfoDocumentNumber.text.isNullOrEmpty()
        return !result
    }

    private fun validateAndSave() {
        // For DNI and NIE, format is checked before the control letter. The first failure shows
        // its own error and returns, so saveUserData is skipped. Other types accept any text. If
        // the text is null, the check is skipped and the save still runs.
        getBinding().etTmMandatoryInfoDocumentNumber.text?.toString()?.let { docNumber ->
            when (documentTypeIndex) {
                DocumentType.DNI.ordinal -> {
                    if (!DocumentUtils.isDniFormatValid(docNumber)) {
                        requireActivity().showError(getString(R.string.error_dni_format))
                        return
                    }

                    if (!DocumentUtils.isDniLetterValid(docNumber)) {
                        requireActivity().showError(
                            getString(R.string.error_dni_letter)
                        )
                        return
                    }
                    // Writes the same value that saveFieldsToUser already stored, now known to
                    // pass validation.
                    viewModel.userRegistrationRequest.documentNumber = docNumber
                }

                DocumentType.NIE.ordinal -> {

                    if (!DocumentUtils.isNieFormatValid(docNumber)) {
                        requireActivity().showError(
                            getString(R.string.error_nie_format)
                        )
                        return
                    }

                    if (!DocumentUtils.isNieLetterValid(docNumber)) {
                        requireActivity().showError(
                            getString(R.string.error_nie_letter)
                        )
                        return
                    }
                    viewModel.userRegistrationRequest.documentNumber = docNumber
                }

                else -> {
                    viewModel.userRegistrationRequest.documentNumber = docNumber
                }
            }
        }

        viewModel.saveUserData(requireActivity())

    }

    private fun setupDocumentDropdown(types: List<DocumentType>) {
        // Labels keep the order of types, so an adapter position is also an index into types.
        val labels = types.map { getString(it.labelRes) }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            labels,
        )
        getBinding().actvTmMandatoryInfoDocumentType.setAdapter(adapter)
        getBinding().actvTmMandatoryInfoDocumentType.apply {
            setOnItemClickListener { _, _, position, _ ->
                documentTypeIndex = position
                viewModel.onDocumentTypeSelected(position)

            }

            // Screen readers get the fixed document-type caption as the node text instead of the
            // field's current contents.
            accessibilityDelegate = object : View.AccessibilityDelegate() {
                // Events are only initialized when the dropdown gains accessibility focus
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        super.onInitializeAccessibilityEvent(host, event)
                    }
                }

                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.text = getString(R.string.mandatory_info_document_type)
                }
            }

        }
        // Requires a non-empty types list, since types[0] throws otherwise. Passing false shows
        // the first label without filtering or opening the dropdown. No item click fires, so
        // documentTypeIndex and the ViewModel are not updated here.
        getBinding().actvTmMandatoryInfoDocumentType.setText(getString(types[0].labelRes), false)
    }

    private fun populateFields() {
        val bo = viewModel.userRegistrationRequest
        // Each setText here also fires the watcher added in setupInputListeners, so the ViewModel
        // receives the stored values back.
        getBinding().etTmMandatoryInfoName.setText(bo.name)
        getBinding().etTmMandatoryInfoSurname.setText(bo.lastName)
        getBinding().etTmMandatoryInfoSecondSurname.setText(bo.secondLastName)
        getBinding().dpTmMandatoryInfoBirthday.setText(bo.birthday)
        getBinding().etTmMandatoryInfoDocumentNumber.setText(bo.documentNumber)
        // The flag brackets only the checkbox assignment, because the text fields have no guard
        // and are meant to notify.
        isPopulating = true
        getBinding().cbTmMandatoryInfoPica.isChecked = bo.pica
        isPopulating = false
        setupPicaLink()
    }

    /**
     * Reads every field straight from the views, including birthday and PICA, which have no text
     * watcher. This way the request matches the screen even if a listener update was missed.
     */
    private fun saveFieldsToUser() {
        viewModel.userRegistrationRequest.apply {
            name = getBinding().etTmMandatoryInfoName.text.toString()
            lastName = getBinding().etTmMandatoryInfoSurname.text.toString()
            secondLastName = getBinding().etTmMandatoryInfoSecondSurname.text.toString()
            documentNumber = getBinding().etTmMandatoryInfoDocumentNumber.text.toString()
            pica = getBinding().cbTmMandatoryInfoPica.isChecked
            birthday = getBinding().dpTmMandatoryInfoBirthday.text.toString()
        }
    }

    //endregion

    companion object
}
