/*
 * Builds a Compose form for editing a customer's location, sensorial aids, email and
 * shipment-notification preference. The form values sit in saveable state holders created at the
 * top level. Whenever the view model's edit request changes, an effect copies its fields into
 * those holders. Each text field or switch then writes its change both to its holder and to the
 * shared request object. Saving sends that request to the view model and logs an analytics event,
 * and the activity is finished once the state reports the edit completed; back navigation
 * re-initialises the view model's request from the customer carried in the activity intent.
 */
package app.ui.sensorial

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.EditAdditionalInfoIntent
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.EditAdditionalInfoState
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.EditAdditionalInfoViewModel
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoViewModel
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.ShipmentNotificationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO
import com.belsanex.tmbmobile.R
import app.analytics.AnalyticsTracker
import app.base.BaseScreen
import app.composables.AppSwitch
import app.composables.FormTextField
import app.composables.ToolBar
import app.composables.fieldBackgroundColor
import animation.background as screenBackgroundColor
import app.extensions.addSensorialAid
import app.extensions.removeSensorialAid
import app.ui.util.getSerializableExtraCompat
import theme.PrimaryButton
import animation.accent as accentColor
import theme.bodyTextStyle
import theme.buttonVerticalSpacing
import theme.dividerColor
import theme.dividerThickness
import theme.labelEndSpacing
import theme.rowVerticalSpacing
import theme.sectionSpacing
import app.ui.theme.sectionTitleStyle as sectionTitleTextStyle
import animation.spacing16
import theme.textColor

/**
 * Entry composable: it owns every form state holder and hands them, with both view models, to
 * BaseScreen's content, which receives the current EditAdditionalInfoState on each emission. Back
 * is routed to onFinishRequested with whatever customer the content last read from the intent.
 */
@Composable
fun EditAdditionalInfoLayout(
    viewModel: EditAdditionalInfoViewModel,
    editMandatoryInfoViewModel: EditMandatoryInfoViewModel,
    analyticsPresenter: AnalyticsTracker
) {
    val localContext = LocalContext.current
    // A safe cast, so a context that is not an Activity yields null. Then no customer is read,
    // onBack dispatches nothing, and the screen is not finished on completion.
    val activityInstance = localContext as? Activity
    // Customer passed to the screen, read again from the intent on each composition of the content
    var customer: CustomerDalbeVanBO? = null
    // These holders survive configuration changes through saved state. They start empty or false
    // and are filled from the view model's request by the effect in the content composable.
    val countryState = rememberSaveable { mutableStateOf("") }
    val provinceState = rememberSaveable { mutableStateOf("") }
    val cityState = rememberSaveable { mutableStateOf("") }
    val emailState = rememberSaveable { mutableStateOf("") }
    val shipmentState = rememberSaveable { mutableStateOf(false) }
    val hearingAidState = rememberSaveable { mutableStateOf(false) }
    val mobilityAidState = rememberSaveable { mutableStateOf(false) }
    val visualAidState = rememberSaveable { mutableStateOf(false) }
    // This holds the request object the fields mutate in place and that the save button finally
    // sends. It is replaced only when the view model publishes a new request.
    val userRequestState = rememberSaveable { mutableStateOf(UserEditAdditionalInfoRequestBO()) }

    // The onBack lambda reads the customer variable at the moment back is invoked, not when the
    // lambda is created. Before the content has run at least once, customer is still null and
    // nothing is dispatched.
    BaseScreen(
        viewModel = viewModel,
        onBack = { onFinishRequested(customer, viewModel) },
        content = { state ->
            customer = readCustomerFromIntent(activityInstance)
            EditAdditionalInfoScreenContent(
                userRequestState,
                countryState,
                provinceState,
                cityState,
                editMandatoryInfoViewModel,
                hearingAidState,
                emailState,
                mobilityAidState,
                visualAidState,
                shipmentState,
                activityInstance,
                viewModel,
                localContext,
                analyticsPresenter,
                state
            )
        })
}

/**
 * Composable that renders the main screen content for editing additional information.
 */
@Composable
private fun EditAdditionalInfoScreenContent(
    userRequestState: MutableState<UserEditAdditionalInfoRequestBO>,
    countryState: MutableState<String>,
    provinceState: MutableState<String>,
    cityState: MutableState<String>,
    viewModelMandatoryInfo: EditMandatoryInfoViewModel,
    hearingAidState: MutableState<Boolean>,
    emailState: MutableState<String>,
    mobilityAidState: MutableState<Boolean>,
    visualAidState: MutableState<Boolean>,
    shipmentState: MutableState<Boolean>,
    activityInstance: Activity?,
    viewModelMobilitat: EditAdditionalInfoViewModel,
    localContext: Context,
    presenter: AnalyticsTracker,
    state: EditAdditionalInfoState
) {
    // The effect below is keyed on this value, so it runs on first composition and again each time
    // the view model publishes a request that is not equal to the previous one.
    val editRequest = state.userEditRequest
    LaunchedEffect(editRequest) {
        val request = state.userEditRequest
        // Storing the same request object here means later field edits mutate the request held in
        // the view model's state as well.
        userRequestState.value = request
        countryState.value = request.country
        provinceState.value = request.province
        cityState.value = request.city
        // Email is copied only while the mandatory-info view model's current request has pica
        // false. Otherwise the email holder keeps its previous text.
        if (!viewModelMandatoryInfo.stateFlow.value.userEditRequest.pica) {
            emailState.value = request.email
        }
        // Only ONLY_EMAIL turns the switch on, and every other notification type shows it off.
        // Toggling the switch later rewrites the type as either ONLY_EMAIL or NO_NOTIFICATIONS.
        shipmentState.value = request.shipmentNotification == ShipmentNotificationTypeBO.ONLY_EMAIL
        // Each aid listed in the request turns its flag on. A flag whose aid is not listed is
        // turned off, and unknown aid strings are ignored. These strings must match the ones used
        // by the switches below.
        hearingAidState.value = false
        visualAidState.value = false
        mobilityAidState.value = false
        request.sensorialAidType.forEach { aid ->
            when (aid) {
                "HEARING_AID" -> hearingAidState.value = true
                "VISUAL_AID" -> visualAidState.value = true
                "MOBILITY_AID" -> mobilityAidState.value = true
            }
        }
    }

    // Keyed on the completion flag, so the check reruns only when the flag changes. The activity
    // is finished the first time it is seen as true.
    LaunchedEffect(state.editRequestCompleted) {
        if (state.editRequestCompleted) {
            activityInstance?.finish()
        }
    }
    // The container colour is the same in focused, unfocused and disabled states, and indicator,
    // label, trailing icon and cursor all use the accent colour. As a result, every field looks
    // the same whether or not it has focus.
    val textFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = fieldBackgroundColor,
        unfocusedContainerColor = fieldBackgroundColor,
        disabledContainerColor = fieldBackgroundColor,
        cursorColor = accentColor,
        focusedIndicatorColor = accentColor,
        unfocusedIndicatorColor = accentColor,
        focusedTrailingIconColor = accentColor,
        unfocusedTrailingIconColor = accentColor,
        focusedLabelColor = accentColor,
        unfocusedLabelColor = accentColor
    )
    // The Scaffold supplies paddingValues sized for the top bar, and they are passed on so the
    // form starts below the toolbar instead of under it.
    Scaffold(
        topBar = { LoadingIndicatorContent(state) }
    ) { paddingValues ->
        FormFieldsContent(
            countryState,
            userRequestState,
            emailState,
            provinceState,
            cityState,
            hearingAidState,
            mobilityAidState,
            visualAidState,
            shipmentState,
            viewModelMobilitat,
            localContext,
            presenter,
            textFieldColors,
            paddingValues
        )
    }
}

/**
 * Composable responsible for displaying the loading indicator and toolbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LoadingIndicatorContent(state: EditAdditionalInfoState) {
    // The toolbar shows its loading state from state.isLoading, which is the only loading feedback
    // this screen renders.
    ToolBar(
        title = stringResource(R.string.edit_additional_info_title),
        isLoading = state.isLoading
    )
}

@Composable
private fun FormFieldsContent(
    countryState: MutableState<String>,
    userRequestState: MutableState<UserEditAdditionalInfoRequestBO>,
    emailState: MutableState<String>,
    provinceState: MutableState<String>,
    cityState: MutableState<String>,
    hearingAidState: MutableState<Boolean>,
    mobilityAidState: MutableState<Boolean>,
    visualAidState: MutableState<Boolean>,
    shipmentState: MutableState<Boolean>,
    viewModelMobilitat: EditAdditionalInfoViewModel,
    localContext: Context,
    presenter: AnalyticsTracker,
    textFieldColors: TextFieldColors,
    padding: PaddingValues
) {
    val scrollState = rememberScrollState()
    // Padding is applied before background and scrolling. The scaffold's inset is therefore left
    // unpainted, and the whole column, headings through the button, scrolls as one.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .background(screenBackgroundColor)
            .verticalScroll(scrollState)
    ) {
        Text(
            text = stringResource(R.string.location_section_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing16, top = spacing16, end = spacing16),
            style = sectionTitleTextStyle().copy(color = textColor)
        )
        // The holder is updated first so the field shows the new text. The same text is then
        // written into the request object in place, which is what the save button sends.
        FormTextField(
            value = countryState.value,
            onValueChange = {
                countryState.value = it
                userRequestState.value.country = countryState.value
            },
            hint = stringResource(R.string.country_label),
            modifier = Modifier.padding(horizontal = spacing16),
            colors = textFieldColors
        )
        FormTextField(
            value = provinceState.value,
            onValueChange = {
                provinceState.value = it
                userRequestState.value.province = provinceState.value
            },
            hint = stringResource(R.string.province_label),
            modifier = Modifier.padding(horizontal = spacing16),
            colors = textFieldColors
        )
        FormTextField(
            value = cityState.value,
            onValueChange = {
                cityState.value = it
                userRequestState.value.city = cityState.value
            },
            hint = stringResource(R.string.city_label),
            modifier = Modifier.padding(horizontal = spacing16),
            colors = textFieldColors
        )
        Text(
            text = stringResource(R.string.sensorial_aid_section_title),
            modifier = Modifier.padding(start = spacing16, top = sectionSpacing, end = spacing16),
            style = bodyTextStyle().copy(color = textColor)
        )
        // The request list is changed before the flag, and the aid string must match the one the
        // loading effect checks. For example, switching on adds "HEARING_AID" and switching off
        // removes it.
        SensorialAidSwitch(R.string.hearing_aid_label, hearingAidState.value) {
            if (it) {
                userRequestState.value.addSensorialAid("HEARING_AID")
            } else {
                userRequestState.value.removeSensorialAid("HEARING_AID")
            }
            hearingAidState.value = it
        }
        // Same pattern as the hearing switch, using "MOBILITY_AID" in both the request and the
        // loading effect.
        SensorialAidSwitch(R.string.mobility_aid_label, mobilityAidState.value) {
            if (it) {
                userRequestState.value.addSensorialAid("MOBILITY_AID")
            } else {
                userRequestState.value.removeSensorialAid("MOBILITY_AID")
            }
            mobilityAidState.value = it
        }
        // Same pattern, using "VISUAL_AID"; the switch order here differs from the order used in
        // the loading effect, which does not matter because each flag is set independently.
        SensorialAidSwitch(R.string.visual_aid_label, visualAidState.value) {
            if (it) {
                userRequestState.value.addSensorialAid("VISUAL_AID")
            } else {
                userRequestState.value.removeSensorialAid("VISUAL_AID")
            }
            visualAidState.value = it
        }
        HorizontalDivider(
            modifier = Modifier.padding(start = spacing16, top = sectionSpacing, end = spacing16),
            thickness = dividerThickness,
            color = dividerColor
        )
        // Whatever is typed here is written to the request even when the loading effect skipped
        // filling this field from the view model.
        FormTextField(
            value = emailState.value,
            onValueChange = {
                emailState.value = it
                userRequestState.value.email = emailState.value
            },
            hint = stringResource(R.string.email_label),
            modifier = Modifier.padding(horizontal = spacing16),
            colors = textFieldColors
        )
        Text(
            text = stringResource(R.string.notifications_section_title),
            modifier = Modifier.padding(start = spacing16, top = 36.dp, end = spacing16),
            style = sectionTitleTextStyle().copy(color = textColor)
        )
        // The label's weight of 1f takes all width left over after the switch, which pins the
        // switch to the row's end whatever the label length.
        Row(
            modifier = Modifier
                .background(fieldBackgroundColor)
                .padding(horizontal = spacing16, vertical = rowVerticalSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.shipment_notification_label),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = labelEndSpacing),
                style = bodyTextStyle().copy(color = textColor)
            )
            // Example: switching on stores ONLY_EMAIL in the request, and switching off stores
            // NO_NOTIFICATIONS.
            AppSwitch(
                onChangeValue = {
                    shipmentState.value = it
                    userRequestState.value.shipmentNotification = if (shipmentState.value) {
                        ShipmentNotificationTypeBO.ONLY_EMAIL
                    } else {
                        ShipmentNotificationTypeBO.NO_NOTIFICATIONS
                    }
                },
                value = shipmentState.value
            )
        }
        // The current request object, with every in-place edit made so far, is sent to the view
        // model together with the context. The analytics event is recorded after the intent is
        // dispatched, whether or not the request later succeeds.
        PrimaryButton(
            onClick = {
                viewModelMobilitat.handleIntent(
                    EditAdditionalInfoIntent.SendEditRequest(localContext, userRequestState.value)
                )
                trackEditEvent(presenter)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing16, vertical = buttonVerticalSpacing),
            buttonText = stringResource(R.string.save_button),
            true
        )
    }
}

/**
 * Returns null when there is no Activity or the intent has no "arg_customer_dalbevan" extra.
 */
private fun readCustomerFromIntent(
    activity: Activity?
): CustomerDalbeVanBO? {
    return activity?.let { context ->
        context.getSerializableExtraCompat(
            context.intent,
            "arg_customer_dalbevan",
            CustomerDalbeVanBO::class.java
        )
    }
}

/**
 * Sends one fixed custom event with a null third argument and a single key–value parameter. The
 * event carries no form data.
 */
private fun trackEditEvent(presenter: AnalyticsTracker) {
    presenter.trackCustomEvent(
        "profile_tmob",
        "Editar",
        null,
        listOf("profile_element" to "Dades adicionals")
    )
}

/**
 * With a non-null customer, this asks the view model to rebuild its edit request from that
 * customer, which discards unsaved edits through the loading effect once the new request is
 * published. A null customer does nothing here.
 */
private fun onFinishRequested(
    customer: CustomerDalbeVanBO?,
    viewModelTicket: EditAdditionalInfoViewModel
) {
    customer?.let {
        viewModelTicket.handleIntent(
            EditAdditionalInfoIntent.InitUserEditRequest(customer)
        )
    }
}
