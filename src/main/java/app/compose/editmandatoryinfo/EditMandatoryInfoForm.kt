/*
 * Shows a scrollable form for the customer's mandatory information and wires it to
 * EditMandatoryInfoViewModel through BaseScreen. MandatoryInfoForm turns the view model's effects
 * into navigation, finishing the activity or toasts, and hands each new state to
 * MandatoryInfoFields. That function keeps a local saveable copy of every field. Each edit updates
 * the copy and also sends the matching Set intent, so the view model always holds the same values
 * the screen shows. The save button only sends one intent, and the view model chooses what follows
 * by replying with an effect.
 */
@file:JvmName("EditMandatoryInfoForm")

package app.compose.editmandatoryinfo

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import animation.spacing16
import app.base.BaseScreen
import app.composables.FormTextField
import app.composables.ToolBar
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoEffect
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoIntent
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoState
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoViewModel
import docs.preview.DocumentTypeMapperKt

/**
 * The first step of editing the customer's mandatory information (EditMandatoryInfoLayout): the
 * fields the view model keeps (names, birth date, document type and number, pica), each edit handed
 * to it as its Set intent. The first button saves (with pica the data is sent, else [onContinue]
 * shows the documents step, as the view model's NavigateToDocuments says), the second closes.
 */
@Composable
fun MandatoryInfoForm(viewModel: EditMandatoryInfoViewModel, onContinue: () -> Unit) {
    // The safe cast gives null when the context is not an Activity; every use below goes through
    // ?. or let, so finishing, toasts and the save intent are then skipped silently.
    val activity = LocalContext.current as? Activity
    BaseScreen(
        viewModel = viewModel,
        onEffectReceived = { effect ->
            when (effect) {
                // NavigateToDocuments hands control to the caller's onContinue, while Close and
                // Finish both end the hosting activity.
                EditMandatoryInfoEffect.NavigateToDocuments -> onContinue()
                EditMandatoryInfoEffect.Close, EditMandatoryInfoEffect.Finish -> activity?.finish()
                // Rejection and the generic error share one long toast with the registration error
                // text, while ShowErrorMessage carries its own string resource; the else branch
                // ignores any other effect.
                EditMandatoryInfoEffect.PicaRejected, EditMandatoryInfoEffect.ShowGenericError ->
                    activity?.let { Toast.makeText(it, ResourceIds2.registrationErrorMessage, Toast.LENGTH_LONG).show() }
                is EditMandatoryInfoEffect.ShowErrorMessage ->
                    activity?.let { Toast.makeText(it, effect.messageRes, Toast.LENGTH_LONG).show() }
                else -> {}
            }
        },
    ) { state ->
        MandatoryInfoFields(viewModel, state, activity)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MandatoryInfoFields(viewModel: EditMandatoryInfoViewModel, state: EditMandatoryInfoState, activity: Activity?) {
    // The fields below are keyed on this request, so a state carrying a request not equal to the
    // previous one reseeds them and discards local edits; otherwise they survive recomposition and
    // configuration changes.
    val request = state.userEditRequest
    // Seeded from the request the view model loaded from the customer; each edit goes to the view model.
    val name = rememberSaveable(request) { mutableStateOf(request.name) }
    val lastName = rememberSaveable(request) { mutableStateOf(request.lastName) }
    val secondLastName = rememberSaveable(request) { mutableStateOf(request.secondLastName) }
    val birthday = rememberSaveable(request) { mutableStateOf(request.birthday) }
    val documentNumber = rememberSaveable(request) { mutableStateOf(request.documentNumber) }
    val documentType = rememberSaveable(request) { mutableStateOf(request.documentType) }
    val pica = rememberSaveable(request) { mutableStateOf(request.pica) }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // Back sends CloseClicked instead of finishing directly, so leaving goes through the same
        // view model path as the close button.
        ToolBar(
            title = stringResource(R.string.t_mobilitat_mandatory_info_profile_title),
            onBack = { viewModel.handleIntent(EditMandatoryInfoIntent.CloseClicked) },
            isLoading = state.isLoading,
        )
        Column(Modifier.padding(spacing16), verticalArrangement = Arrangement.spacedBy(spacing16)) {
            // The local copy is written first so the text shows the keystroke at once; the field
            // displays that copy, not a value read back from the view model.
            FormTextField(name.value, {
                name.value = it
                viewModel.handleIntent(EditMandatoryInfoIntent.SetName(it))
            }, stringResource(R.string.profile_label_name))
            FormTextField(lastName.value, {
                lastName.value = it
                viewModel.handleIntent(EditMandatoryInfoIntent.SetFirstSurname(it))
            }, stringResource(R.string.profile_label_surname))
            FormTextField(secondLastName.value, {
                secondLastName.value = it
                viewModel.handleIntent(EditMandatoryInfoIntent.SetSecondSurname(it))
            }, stringResource(R.string.profile_label_second_surname))
            FormTextField(birthday.value, {
                birthday.value = it
                viewModel.handleIntent(EditMandatoryInfoIntent.SetBirthDate(it))
            }, stringResource(R.string.mandatory_info_birthday))
            // The document types the view model loaded, the chosen one marked.
            Text(stringResource(R.string.mandatory_info_document_type))
            // Each type is mapped once to its business form and compared with the stored choice,
            // so the marked radio is the one whose mapped value equals documentType; if none
            // matches, none is marked.
            state.documentTypes.forEach { type ->
                val bo = DocumentTypeMapperKt.toBusinessType(type)
                Row(
                    Modifier.selectable(documentType.value == bo, role = Role.RadioButton) {
                        documentType.value = bo
                        viewModel.handleIntent(EditMandatoryInfoIntent.SetDocumentType(bo))
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(documentType.value == bo, null)
                    // A code of 0 falls back to the type's own name instead of a string resource.
                    Text(if (type.code != 0) stringResource(type.code) else type.name)
                }
            }
            FormTextField(documentNumber.value, {
                documentNumber.value = it
                viewModel.handleIntent(EditMandatoryInfoIntent.SetNumberDocument(it))
            }, stringResource(R.string.mandatory_info_document_number))
            Row(
                Modifier.toggleable(pica.value, role = Role.Checkbox) {
                    pica.value = it
                    viewModel.handleIntent(EditMandatoryInfoIntent.SetPica(it))
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(pica.value, null)
                Text(stringResource(R.string.mandatory_info_pica_use))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(spacing16)) {
                // Enabled only while the view model reports changes and is not loading, so a
                // second tap during a running request is blocked; with no activity the tap does
                // nothing.
                Button(
                    onClick = { activity?.let { viewModel.handleIntent(EditMandatoryInfoIntent.SendEditRequestWithPicaOrNavigateToDocuments(it)) } },
                    enabled = state.checkChangesAtForm && !state.isLoading,
                ) { (EditMandatoryInfoFormSingletons.INSTANCE.firstIcon as ComposableLambda).invoke(this, currentComposer, 0) }
                // This sends the same CloseClicked as the toolbar's back action, so both exits are
                // handled by the view model.
                TextButton(
                    onClick = { viewModel.handleIntent(EditMandatoryInfoIntent.CloseClicked) },
                ) { (EditMandatoryInfoFormSingletons.INSTANCE.secondIcon as ComposableLambda).invoke(this, currentComposer, 0) }
            }
        }
    }
}
