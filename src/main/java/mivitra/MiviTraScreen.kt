/*
 * Renders an editable billing-details form driven by ProfileMiviTraViewModel through BaseScreen.
 * It requests loading with the LoadData intent, and effects from the view model raise or clear
 * error dialogs. Each state supplies billing data, document type labels and country names. The
 * form keeps its own copy of every field in local state, seeded from billingData whenever that
 * value changes, and forwards most edits to the view model as intents. The document type and
 * country fields are read-only and are set through dropdown menus. Pressing save first checks NIF
 * and NIE numbers locally, raising one of four dialogs on failure, and sends SaveBillingData only
 * when the check passes.
 */
package mivitra

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsTracker
import app.base.BaseScreen
import com.belsanex.tmbmobile.ui.menu.profile.billingData.edit.ProfileMiviTraEffect
import com.belsanex.tmbmobile.ui.menu.profile.billingData.edit.ProfileMiviTraIntent
import com.belsanex.tmbmobile.ui.menu.profile.billingData.edit.ProfileMiviTraViewModel
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import components.DropdownContentColor
import components.FocusedFieldColor
import app.composables.FormTextField
import app.composables.ToolBar
import animation.background as BackgroundColor
import designsystem.LabelColor
import designsystem.PaddingDefault
import designsystem.PaddingTop
import theme.PrimaryButton
import animation.surface as SurfaceColor
import app.ui.theme.sectionTitleStyle
import dialogs.dialogWithSeparator
import dialogs.ErrorDialog
import focus.focusChain
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.R as DesignR
import validation.DocumentValidator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileMiviTraScreen(
    viewModel: ProfileMiviTraViewModel,
    analyticsPresenter: AnalyticsTracker,
) {
    // The composition's context is passed to the view model with LoadData, and it is also the
    // source of the Activity below.
    val context = LocalContext.current
    // The as? cast yields null instead of throwing when the context is not an Activity instance.
    // In that case confirming the load-error dialog only hides it and nothing is finished.
    val activity = context as? Activity
    // rememberSaveable keeps these dialog flags across configuration changes such as rotation, so
    // an open dialog is shown again after the screen is rebuilt.
    var showErrorLoadInfo by rememberSaveable { mutableStateOf(false) }
    var showError by rememberSaveable { mutableStateOf(false) }

    // The ShowErrorLoadInfo effect raises this flag. Because the flag is saveable, a rebuilt
    // screen re-enters this branch, and the analytics effect below starts again in the new
    // composition.
    if (showErrorLoadInfo) {
        // This runs once when the dialog enters composition, not on each recomposition while
        // showErrorLoadInfo is true.
        LaunchedEffect(Unit) {
            // The event name, action and parameter pair are fixed strings, and the third argument
            // is passed as null.
            analyticsPresenter.trackCustomEvent(
                "profile_jotmbe",
                "Editar", null,
                listOf("profile_element" to "Dades de facturacio")
            )
        }
        // Confirming finishes the hosting Activity when there is one and then clears the flag.
        // Dismissing only clears the flag.
        dialogWithSeparator(
            painterResource(R.drawable.ic_error),
            stringResource(R.string.error_load_info_title),
            stringResource(R.string.error_load_info_message),
            stringResource(R.string.accept),
            "",
            onConfirmClicked = {
                activity?.finish()
                showErrorLoadInfo = false
            },
            onDismissRequest = { showErrorLoadInfo = false },
        )
    }

    // The user can close the generic error dialog, and the HideError effect can also close it from
    // the view model side.
    if (showError) {
        ErrorDialog(onDismiss = { showError = false })
    }

    // There is one saveable flag for each document-number outcome: a wrong NIF format, a NIF that
    // fails the check, and the same pair for NIE. isDocumentValid sets at most one of them per
    // save press.
    var showNifFormatError by rememberSaveable { mutableStateOf(false) }
    var showNifError by rememberSaveable { mutableStateOf(false) }
    var showNieFormatError by rememberSaveable { mutableStateOf(false) }
    var showNieError by rememberSaveable { mutableStateOf(false) }

    // Each of these four dialogs shows a fixed message with an accept label and clears only its
    // own flag on dismiss.
    if (showNifFormatError) {
        ErrorDialog(
            stringResource(R.string.billing_data_nif_format_error),
            stringResource(R.string.accept),
            onDismiss = { showNifFormatError = false },
        )
    }

    if (showNifError) {
        ErrorDialog(
            stringResource(R.string.billing_data_nif_error),
            stringResource(R.string.accept),
            onDismiss = { showNifError = false },
        )
    }

    if (showNieFormatError) {
        ErrorDialog(
            stringResource(R.string.billing_data_nie_format_error),
            stringResource(R.string.accept),
            onDismiss = { showNieFormatError = false },
        )
    }

    if (showNieError) {
        ErrorDialog(
            stringResource(R.string.billing_data_nie_error),
            stringResource(R.string.accept),
            onDismiss = { showNieError = false },
        )
    }

    // remember keeps the same eleven requesters across recompositions. createRefs supplies them by
    // destructuring: one for the toolbar, one for each of the nine form fields and one for the
    // save button.
    val (
        toolbarFocus,
        businessNameFocus,
        additionalNameFocus,
        documentTypeFocus,
        documentNumberFocus,
        addressFocus,
        postalCodeFocus,
        cityFocus,
        provinceFocus,
        countryFocus,
        saveFocus,
    ) = remember { FocusRequester.createRefs() }

    // The trailing lambda receives state from BaseScreen, and all of the form content lives inside
    // it.
    BaseScreen(
        viewModel = viewModel,
        onStart = { viewModel.processIntent(ProfileMiviTraIntent.LoadData(context)) },
        onEffectReceived = { effect ->
            when (effect) {
                // Only these two effects are acted on here. Every other effect falls to the else
                // branch and is ignored by this screen.
                ProfileMiviTraEffect.ShowErrorLoadInfo -> showErrorLoadInfo = true
                ProfileMiviTraEffect.HideError -> showError = false
                else -> Unit
            }
        },
    ) { state ->
        val billingData = state.billingData
        // documentTypes is a list of display strings. An entry's position, not its text, decides
        // the enum chosen in the document type menu.
        val documentTypes = state.documentTypes
        // countryNames fills the country menu, one item per entry.
        val countryNames = state.countryNames
        // isInfoOk is handed to the save button as its last argument.
        val infoOk = state.isInfoOk

        // These are local copies of the form values. Plain remember keeps them across
        // recompositions but, unlike the dialog flags, not across configuration changes; after
        // such a change they hold their defaults until the seeding effect below runs again.
        var businessName by remember { mutableStateOf("") }
        var additionalName by remember { mutableStateOf("") }
        // NIF is the starting type until billingData seeds the real one, so a save before seeding
        // applies the NIF rules.
        var documentType by remember { mutableStateOf(DocumentTypeBO.NIF) }
        var documentTypeName by remember { mutableStateOf("") }
        var documentNumber by remember { mutableStateOf("") }
        var countryName by remember { mutableStateOf("") }
        var address by remember { mutableStateOf("") }
        var postalCode by remember { mutableStateOf("") }
        var city by remember { mutableStateOf("") }
        var province by remember { mutableStateOf("") }
        // These hold the open or closed state of the two dropdown menus. Tapping a read-only field
        // opens its menu, and a pick or a dismissal closes it.
        var documentTypeMenuExpanded by remember { mutableStateOf(false) }
        var countryMenuExpanded by remember { mutableStateOf(false) }

        // This effect re-runs whenever billingData changes by equality and overwrites any local
        // edits to these fields with the loaded values. Nullable text values fall back to an empty
        // string, so each text field always receives a String.
        LaunchedEffect(billingData) {
            businessName = billingData.businessName ?: ""
            documentType = billingData.documentType
            // Here the field shows the enum constant's name, while a menu pick shows the string
            // taken from documentTypes.
            documentTypeName = billingData.documentType.name
            documentNumber = billingData.documentNumber
            countryName = billingData.countryName ?: ""
            address = billingData.address ?: ""
            postalCode = billingData.postalCode ?: ""
            city = billingData.city ?: ""
            province = billingData.province ?: ""
        }

        // Shows the matching error dialog when the document number does not pass validation
        fun isDocumentValid(): Boolean = when (documentType) {
            // The format is checked first, and only a well-formed NIF goes on to isNifValid. For
            // example, a number that fails the format check sets only showNifFormatError, and the
            // second check never runs.
            DocumentTypeBO.NIF -> if (DocumentValidator.isNifFormatValid(documentNumber)) {
                if (DocumentValidator.isNifValid(documentNumber)) {
                    true
                } else {
                    // The format passed but the second check failed, so the other NIF dialog is
                    // raised instead.
                    showNifError = true
                    false
                }
            } else {
                showNifFormatError = true
                false
            }

            // NIE follows the same two-step order, using the NIE format check and then isNieValid.
            DocumentTypeBO.NIE -> if (DocumentValidator.isNieFormatValid(documentNumber)) {
                if (DocumentValidator.isNieValid(documentNumber)) {
                    true
                } else {
                    showNieError = true
                    false
                }
            } else {
                showNieFormatError = true
                false
            }

            else -> {
                // CIF, ALTRES and any other type have no local check. The current number is sent
                // again to the view model as DocumentNumberChanged, and the function returns true
                // so the save goes ahead.
                viewModel.processIntent(ProfileMiviTraIntent.DocumentNumberChanged(documentNumber))
                true
            }
        }

        // The top bar collapses as content scrolls up and reappears on any downward scroll. The
        // nestedScroll modifier on the Scaffold is what feeds the column's scroll events to it.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                ToolBar(
                    stringResource(R.string.profile_billing_data_edit_title),
                    scrollBehavior,
                    isLoading = state.isLoading,
                    modifier = Modifier.focusChain(toolbarFocus, saveFocus, businessNameFocus),
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BackgroundColor)
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                // This section header sits above the name and document fields.
                Text(
                    text = stringResource(R.string.billing_data_personal_info_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(PaddingDefault),
                    fontSize = 14.sp,
                    style = sectionTitleStyle(),
                )

                // Each editable field follows the same pattern. The local state is updated first,
                // so the field shows the new text at once, and then the same value is sent to the
                // view model as an intent.
                FormTextField(
                    businessName,
                    {
                        businessName = it
                        viewModel.processIntent(ProfileMiviTraIntent.BusinessNameChanged(it))
                    },
                    stringResource(R.string.billing_data_business_name_hint),
                    modifier = Modifier
                        .padding(
                            start = PaddingDefault,
                            top = PaddingTop,
                            end = PaddingDefault,
                            bottom = PaddingDefault
                        )
                        .focusChain(businessNameFocus, toolbarFocus, additionalNameFocus),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = FocusedFieldColor,
                        unfocusedContainerColor = SurfaceColor,
                    ),
                )

                // focusChain receives this element's requester followed by the previous and next
                // ones in form order. The chain runs toolbar, business name, additional name,
                // document type, document number, address, postal code, city, province, country
                // and save, then wraps back to the toolbar.
                FormTextField(
                    additionalName,
                    {
                        additionalName = it
                        viewModel.processIntent(ProfileMiviTraIntent.AdditionalNameChanged(it))
                    },
                    stringResource(R.string.billing_data_additional_name_hint),
                    modifier = Modifier
                        .padding(
                            start = PaddingDefault,
                            top = PaddingTop,
                            end = PaddingDefault,
                            bottom = PaddingDefault
                        )
                        .focusChain(additionalNameFocus, businessNameFocus, documentTypeFocus),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = FocusedFieldColor,
                        unfocusedContainerColor = SurfaceColor,
                    ),
                )

                // Read-only field; the value is picked from the dropdown menu below
                FormTextField(
                    documentTypeName,
                    {},
                    stringResource(R.string.billing_data_document_type_hint),
                    modifier = Modifier
                        .padding(PaddingDefault)
                        .clickable { documentTypeMenuExpanded = true }
                        .focusChain(documentTypeFocus, additionalNameFocus, documentNumberFocus),
                    enabled = false,
                    colors = TextFieldDefaults.colors(
                        disabledTextColor = DropdownContentColor,
                        focusedContainerColor = SurfaceColor,
                        disabledContainerColor = SurfaceColor,
                        disabledTrailingIconColor = DropdownContentColor,
                        focusedLabelColor = Color.Transparent,
                        unfocusedLabelColor = Color.Transparent,
                        disabledLabelColor = LabelColor,
                    ),
                    trailingIcon = DesignR.drawable.ic_dropdown_arrow,
                )

                // The menu opens from the clickable modifier on the read-only field above. Because
                // that field is disabled it takes no typing, so a pick here is the only way to
                // change the type.
                DropdownMenu(
                    expanded = documentTypeMenuExpanded,
                    onDismissRequest = { documentTypeMenuExpanded = false },
                    containerColor = SurfaceColor,
                ) {
                    // Each entry in documentTypes becomes one menu item, labelled with the raw
                    // string.
                    documentTypes.forEach { type ->
                        DropdownMenuItem(
                            text = { Text(type) },
                            onClick = {
                                when (type) {
                                    // when compares the picked string with entries 0 to 3 in turn,
                                    // and the first equal entry wins: index 0 maps to NIF, 1 to
                                    // NIE, 2 to CIF and 3 to ALTRES. For example, with entries [A,
                                    // B, C, D], picking C sets CIF. An entry past index 3 matches
                                    // no branch, so the menu only closes and the previous name is
                                    // sent.
                                    documentTypes[0] -> {
                                        documentTypeName = documentTypes[0]
                                        documentType = DocumentTypeBO.NIF
                                    }

                                    documentTypes[1] -> {
                                        documentTypeName = documentTypes[1]
                                        documentType = DocumentTypeBO.NIE
                                    }

                                    documentTypes[2] -> {
                                        documentTypeName = documentTypes[2]
                                        documentType = DocumentTypeBO.CIF
                                    }

                                    // After the when, DocumentTypeChanged carries the display
                                    // string, not the enum. The enum stays local and drives
                                    // isDocumentValid.
                                    documentTypes[3] -> {
                                        documentTypeName = documentTypes[3]
                                        documentType = DocumentTypeBO.ALTRES
                                    }
                                }
                                documentTypeMenuExpanded = false
                                viewModel.processIntent(
                                    ProfileMiviTraIntent.DocumentTypeChanged(documentTypeName)
                                )
                            },
                        )
                    }
                }

                // Edits here are sent as DocumentNumberChanged on each keystroke, but the number
                // is only validated when save is pressed.
                FormTextField(
                    documentNumber,
                    {
                        documentNumber = it
                        viewModel.processIntent(ProfileMiviTraIntent.DocumentNumberChanged(it))
                    },
                    stringResource(R.string.billing_data_document_number_hint),
                    modifier = Modifier
                        .padding(PaddingDefault)
                        .focusChain(documentNumberFocus, documentTypeFocus, addressFocus),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = FocusedFieldColor,
                        unfocusedContainerColor = SurfaceColor,
                    ),
                )

                // The two padding calls add up and give this header a top gap of twice
                // PaddingDefault, for example 32 if PaddingDefault were 16. This separates the
                // address section from the fields above.
                Text(
                    text = stringResource(R.string.billing_data_address_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(PaddingDefault)
                        .padding(top = PaddingDefault),
                    fontSize = 14.sp,
                    style = sectionTitleStyle(),
                )

                FormTextField(
                    address,
                    {
                        address = it
                        viewModel.processIntent(ProfileMiviTraIntent.AddressChanged(it))
                    },
                    stringResource(R.string.billing_data_address_hint),
                    modifier = Modifier
                        .padding(PaddingDefault)
                        .focusChain(addressFocus, documentNumberFocus, postalCodeFocus),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = FocusedFieldColor,
                        unfocusedContainerColor = SurfaceColor,
                    ),
                )

                // KeyboardType.Number only chooses the on-screen keyboard and does not filter the
                // text. Pasted or hardware-typed characters still reach postalCode and the view
                // model.
                FormTextField(
                    postalCode,
                    {
                        postalCode = it
                        viewModel.processIntent(ProfileMiviTraIntent.PostalCodeChanged(it))
                    },
                    stringResource(R.string.billing_data_postal_code_hint),
                    keyboardType = KeyboardType.Number,
                    modifier = Modifier
                        .padding(PaddingDefault)
                        .focusChain(postalCodeFocus, addressFocus, cityFocus),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = FocusedFieldColor,
                        unfocusedContainerColor = SurfaceColor,
                    ),
                )

                FormTextField(
                    city,
                    {
                        city = it
                        viewModel.processIntent(ProfileMiviTraIntent.CityChanged(it))
                    },
                    stringResource(R.string.billing_data_city_hint),
                    modifier = Modifier
                        .padding(PaddingDefault)
                        .focusChain(cityFocus, postalCodeFocus, provinceFocus),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = FocusedFieldColor,
                        unfocusedContainerColor = SurfaceColor,
                    ),
                )

                FormTextField(
                    province,
                    {
                        province = it
                        viewModel.processIntent(ProfileMiviTraIntent.ProvinceChanged(it))
                    },
                    stringResource(R.string.billing_data_province_hint),
                    modifier = Modifier
                        .padding(PaddingDefault)
                        .focusChain(provinceFocus, cityFocus, countryFocus),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = FocusedFieldColor,
                        unfocusedContainerColor = SurfaceColor,
                    ),
                )

                // Read-only field; the value is picked from the dropdown menu below
                FormTextField(
                    countryName,
                    {},
                    stringResource(R.string.billing_data_country_hint),
                    modifier = Modifier
                        .padding(PaddingDefault)
                        .clickable { countryMenuExpanded = true }
                        .focusChain(countryFocus, provinceFocus, saveFocus),
                    enabled = false,
                    colors = TextFieldDefaults.colors(
                        disabledTextColor = DropdownContentColor,
                        focusedContainerColor = SurfaceColor,
                        disabledContainerColor = SurfaceColor,
                        disabledTrailingIconColor = DropdownContentColor,
                        focusedLabelColor = Color.Transparent,
                        unfocusedLabelColor = Color.Transparent,
                        disabledLabelColor = LabelColor,
                    ),
                    trailingIcon = DesignR.drawable.ic_dropdown_arrow,
                )

                // Choosing a country sets the local countryName and closes the menu, and no intent
                // is sent from this menu.
                DropdownMenu(
                    expanded = countryMenuExpanded,
                    onDismissRequest = { countryMenuExpanded = false },
                    containerColor = SurfaceColor,
                ) {
                    // Each entry in countryNames becomes one item, so an empty list opens an empty
                    // menu.
                    countryNames.forEach { country ->
                        DropdownMenuItem(
                            text = { Text(country) },
                            onClick = {
                                countryName = country
                                countryMenuExpanded = false
                            },
                        )
                    }
                }

                // Validation runs only on press. isDocumentValid may raise a dialog or, for types
                // without a local check, send DocumentNumberChanged, and SaveBillingData follows
                // only when it returns true.
                PrimaryButton(
                    {
                        if (isDocumentValid()) {
                            viewModel.processIntent(ProfileMiviTraIntent.SaveBillingData)
                        }
                    },
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = PaddingDefault,
                            top = PaddingTop,
                            end = PaddingDefault,
                            bottom = PaddingDefault
                        )
                        .focusChain(saveFocus, countryFocus, toolbarFocus),
                    stringResource(R.string.save),
                    infoOk,
                )
            }
        }
    }
}
