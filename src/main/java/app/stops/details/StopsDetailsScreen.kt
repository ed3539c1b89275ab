/*
 * Renders the detail screen for one transit stop and wires it to StopDetailsViewModel, whose
 * stateFlow drives the content and whose effects are sent to handleEffect to open other activities
 * or show dialogs. The stop arrives as a serialized StopDetailVO in the hosting activity's intent
 * and is turned into a LoadStopDetails intent on create. Two result launchers feed back into the
 * screen: the map launcher can end the screen through handleSubscriptionResult, and the
 * notifications launcher updates the alert button text. The button text, the pending-subscription
 * flag and the dialog flags are screen-local Compose state shared between the launchers, the
 * LaunchedEffect blocks and renderScreenContent.
 */
package app.stops.details

import app.analytics.AnalyticsTracker
import transit.util.TransitStopUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.ViewModelContract
import app.base.BaseScreenCO

import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsEffect
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsIntent
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsState
import com.belsanex.tmbmobile.ui.lines.stops.details.StopDetailsViewModel
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsMapActivity
import com.belsanex.tmbmobile.ui.lines.stops.elevators.ElevatorsActivity
import com.belsanex.tmbmobile.ui.lines.stops.entrances.MetroStationEntrancesActivity
import com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.MetroStationScheduleActivity
import com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.StopScheduleActivity
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.canReceivedSubscriptionAlerts
import com.melnenex.domain.usecase.models.transportInfo.getIJotmbeSubscription
import com.melnenex.domain.usecase.models.transportInfo.isAlertSubscriptionEnabled
import com.melnenex.domain.usecase.models.transportInfo.isBus
import com.melnenex.domain.usecase.models.transportInfo.isBusStop
import com.melnenex.domain.usecase.models.transportInfo.isFavourite
import com.melnenex.domain.usecase.models.transportInfo.isMetroStationAccesible

import designsystem.GeneralColors
import designsystem.GeneralTypography
import designsystem.Units
import designsystem.appRedButtonWhiteTextWithIconStart
import dialogs.ShowInfoDialog
import dialogs.ErrorDialog
import dialogs.LoginRequiredDialog
import extensions.getSerializableIntentExtra
import extensions.startActivityWithAnimation
import com.belsanex.tmbmobile.R
import app.transit.model.TransitInfoType

/**
 * Used as mapLauncher's callback. A missing result intent or a missing extra both read as false,
 * so nothing happens unless the opened screen returns true; only then are the host result and the
 * Close intent set.
 */
private fun handleSubscriptionResult(activity: Activity?, viewModel: StopDetailsViewModel, result: ActivityResult) {
	if (result.data?.getBooleanExtra("arg_subscription_changed", false) == true) {
		// Tells the calling screen that the subscription changed
		activity?.setResult(1001)
		viewModel.handleIntent(StopDetailsIntent.Close.INSTANCE)
	}
}

/**
 * Used as the first step of notificationsLauncher's callback, and only for RESULT_OK with data.
 * The returned intent must carry arg_notifications, because the non-null cast needs it.
 */
private fun handleNotificationsResult(
	alertsOnText: String,
	uiState: State<StopDetailsState>,
	buttonText: MutableState<String>,
	result: ActivityResult
) {
	if (result.resultCode == Activity.RESULT_OK) {
		result.data?.let { intent ->
			val bo = intent.getSerializableIntentExtra("arg_notifications") as IJotmbeSubscriptionBO
			// This writes into the current lineStop object instead of going through the view
			// model. Only the "on" text is set here; the launcher's callback sets the "off" text.
			uiState.value.lineStop?.jotmbeSubscription = bo.jotmbeSubscription
			// A null returned subscription leaves buttonText untouched here; the launcher callback
			// then finds no enabled alerts and sets the off text.
			bo.jotmbeSubscription?.let { sub ->
				if (sub.hasSubscriptionAlertsEnabled()) buttonText.value = alertsOnText
			}
		}
	}
}

// The first resume only clears the flag; later ones reload the stop
private fun handleResume(viewModel: StopDetailsViewModel, isFirstResume: MutableState<Boolean>) {
	if (isFirstResume.value) { isFirstResume.value = false; return }
	viewModel.handleIntent(StopDetailsIntent.Close.INSTANCE)
}

/**
 * Turns each one-shot effect into navigation or a dialog flag. The navigation branches do nothing
 * when the screen is not hosted by an Activity. The alert branch instead asserts a non-null
 * activity, because it goes through notificationsLauncher so that the result can update the button
 * text.
 */
private fun handleEffect(
	activity: Activity?,
	notificationsLauncher: ActivityResultLauncher<Intent>,
	showErrorDialog: MutableState<Boolean>,
	showEmptyDialog: MutableState<Boolean>,
	effect: StopDetailsEffect
) {
	when (effect) {
		is StopDetailsEffect.NavigateToPlanner -> {
			activity?.let { it.startActivityWithAnimation(TripPlannerActivity.createIntentWithPlaces(it, null, effect.destination)) }
		}
		is StopDetailsEffect.NavigateToElevators -> {
			activity?.let { it.startActivityWithAnimation(ElevatorsActivity.ElevatorsLauncher.createIntent(effect.elementCode, effect.elementName, it, effect.metroStationElevatorsStation)) }
		}
		is StopDetailsEffect.NavigateToMetroEntrances -> {
			activity?.let { it.startActivityWithAnimation(MetroStationEntrancesActivity.createIntent(effect.elementCode, effect.elementName, it, effect.metroEntrances)) }
		}
		is StopDetailsEffect.NavigateToBusAlerts -> {
			// The factory takes metro alerts and bus alerts in different positional slots: bus
			// alerts go in the sixth argument here, and metro alerts in the fifth in the next
			// branch. The effect's list is cast to ArrayList to match the parameter type.
			activity?.let { it.startActivityWithAnimation(TransportInfoAlterationsActivity.factory.createIntent(it, TransitInfoType.BUS_STOP_DETAIL, effect.elementCode, effect.elementName, null, effect.busAlerts as ArrayList<BusAlertVO>, null, null)) }
		}
		is StopDetailsEffect.NavigateToMetroAlerts -> {
			activity?.let { it.startActivityWithAnimation(TransportInfoAlterationsActivity.factory.createIntent(it, TransitInfoType.METRO_STATION_DETAIL, effect.elementCode, effect.elementName, effect.metroAlerts as ArrayList<MetroAlertVO>, null, null, null)) }
		}
		is StopDetailsEffect.NavigateToStopSchedule -> {
			activity?.let { it.startActivityWithAnimation(StopScheduleActivity.createIntent(effect.lineStop, it)) }
		}
		is StopDetailsEffect.NavigateToMetroSchedule -> {
			activity?.let { it.startActivityWithAnimation(MetroStationScheduleActivity.newIntent(effect.lineStop, it)) }
		}
		is StopDetailsEffect.NavigateToEditOrcreateAlert -> {
			notificationsLauncher.launch(NotificationsActivity.createIntent(activity!!, iSubscription = effect.iSubscription, mode = effect.mode))
		}
		// Empty raises the info dialog and Dismiss raises the error dialog. Both are plain
		// remembered flags that the screen clears again on dismiss.
		StopDetailsEffect.Empty.INSTANCE -> showEmptyDialog.value = true
		StopDetailsEffect.Dismiss.INSTANCE -> showErrorDialog.value = true
	}
}

/**
 * Passed as the onCreate callback. When there is no activity or no arg_stop_detail extra, the
 * result is null, no load is dispatched and the empty-state dialog is shown instead.
 */
private fun loadStopDetailFromIntent(
	activity: Activity?,
	viewModel: StopDetailsViewModel,
	lineCode: MutableState<String>,
	showEmptyDialog: MutableState<Boolean>
) {
	val vo = activity?.intent?.getSerializableIntentExtra("arg_stop_detail") as StopDetailVO?
	if (vo != null) {
		lineCode.value = vo.lineCode
		viewModel.handleIntent(StopDetailsIntent.LoadStopDetails(vo))
		return
	}
	showEmptyDialog.value = true
}

/**
 * Reads the current uiState value at click time rather than a captured stop, and asserts lineStop
 * is present. The button that calls this is only drawn inside a non-null lineStop block.
 */
private fun dispatchLineStopIntent(viewModel: StopDetailsViewModel, uiState: State<StopDetailsState>) {
	viewModel.handleIntent(StopDetailsIntent.ProcessStopSubscription(uiState.value.lineStop!!))
}

/**
 * Picks an analytics section and page from the stop's namespace and sends one screen view with the
 * stop code and name. The keys for these come from TransitStopUtils for this stop. For a metro
 * stop the section is the metro line label, " - ", and the metro label, and the page is the metro
 * detail label. tbaix and tbesos share the tram labels.
 */
private fun trackLineView(context: Context, analyticsTracker: AnalyticsTracker, bo: LineStopBO) {
	val stopCode = bo.code
	val stopName = bo.elementName
	var currentPage = ""
	var currentSection = ""
	when (bo.transitNamespace) {
		TransitNamespaceTypeBO.amb -> {
			currentSection = "${context.getString(R.string.transit_section_line_detail)} - ${context.getString(R.string.transit_section_ambas)}"
			currentPage = context.getString(R.string.transit_section_sheet_detail)
		}

		TransitNamespaceTypeBO.bus -> {
			currentSection = "${context.getString(R.string.transit_section_line_detail)} - ${context.getString(R.string.transit_section_bus)}"
			currentPage = context.getString(R.string.transit_section_bus_detail)
		}

		TransitNamespaceTypeBO.rodalies -> {
			currentSection = "${context.getString(R.string.transit_section_rodalies_line)} - ${context.getString(R.string.transit_section_rodalies)}"
			currentPage = context.getString(R.string.transit_section_rodalies_detail)
		}

		TransitNamespaceTypeBO.fgc -> {
			currentSection = "${context.getString(R.string.transit_section_fgc_line)} - ${context.getString(R.string.transit_section_fgc)}"
			currentPage = context.getString(R.string.transit_section_fgc_detail)
		}

		TransitNamespaceTypeBO.tbaix, TransitNamespaceTypeBO.tbesos -> {
			currentSection = "${context.getString(R.string.transit_section_tram_line)} - ${context.getString(R.string.transit_section_tram)}"
			currentPage = context.getString(R.string.transit_section_tram_detail)
		}

		TransitNamespaceTypeBO.metro -> {
			currentSection = "${context.getString(R.string.transit_section_metro_line)} - ${context.getString(R.string.transit_section_metro)}"
			currentPage = context.getString(R.string.transit_section_metro_detail)
		}

		else -> {}
	}

	// Namespaces without a branch leave both strings empty, so those stops send no screen view at
	// all.
	if (currentSection.isNotEmpty() && currentPage.isNotEmpty()) {
		analyticsTracker.trackScreenView(currentSection, currentPage, mapOf(
			TransitStopUtils.getStopCodeKey(bo) to stopCode,
			TransitStopUtils.getStopNameKey(bo) to stopName
		))
	}
}

/**
 * Owns the screen's state holders and hands them to the helpers. The error, empty and lineCode
 * holders use remember and reset when the activity is recreated. The login dialog, isFirstResume,
 * buttonText and pendingSubscription use rememberSaveable and survive recreation.
 */
@Composable
fun StopsDetailsScreen(
	viewModel: StopDetailsViewModel,
	analyticsPresenter: AnalyticsTracker,
	authPresenter: ViewModelContract,
	onLoginAction: () -> Unit
) {
	val context = LocalContext.current
	// Null when the composition is not hosted by an Activity; the helpers then either skip
	// navigation with ?. or assert with !!.
	val activity = context as? Activity

	val showErrorDialog = remember { mutableStateOf(false) }
	if (showErrorDialog.value) {
		ErrorDialog(onDismiss = { showErrorDialog.value = false })
	}

	val showEmptyDialog = remember { mutableStateOf(false) }
	if (showEmptyDialog.value) {
		ShowInfoDialog(onDismiss = { showEmptyDialog.value = false })
	}

	val showLoginDialog = rememberSaveable { mutableStateOf(false) }
	if (showLoginDialog.value) {
		// The first lambda runs onLoginAction and then hides the dialog; the second only hides it.
		LoginRequiredDialog(
			{
				onLoginAction()
				showLoginDialog.value = false
			},
			{ showLoginDialog.value = false }
		)
	}

	val lineCode = remember { mutableStateOf("") }
	// Saveable so that resuming after a rotation is not treated as the first resume again.
	val isFirstResume = rememberSaveable { mutableStateOf(true) }

	val mapLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
		handleSubscriptionResult(activity, viewModel, result)
	}
	val uiState = viewModel.stateFlow.collectAsState()
	// Resolved during composition because stringResource is composable and cannot be called from
	// the launcher callbacks that need these texts.
	val alertsOnText = stringResource(id = R.string.alert_subscribe_on)
	val alertsOffText = stringResource(id = R.string.alert_subscribe_off)
	val buttonText = rememberSaveable { mutableStateOf("") }

	val notificationsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
		handleNotificationsResult(alertsOnText, uiState, buttonText, result)
		// Must run after handleNotificationsResult, because it reads the subscription that call
		// just wrote. A null or disabled subscription then gets the off text, so the on and off
		// texts are set in two places.
		if (result.resultCode == Activity.RESULT_OK && result.data != null && uiState.value.lineStop?.jotmbeSubscription?.hasSubscriptionAlertsEnabled() != true) buttonText.value = alertsOffText
	}
	// Set when the stop is added to favourites from the subscription button
	val pendingSubscription = rememberSaveable { mutableStateOf(false) }

	val lineStop = uiState.value.lineStop
	val jotmbeSubscription = lineStop?.jotmbeSubscription

	// Restarts whenever the subscription value changes, and also on first composition. It
	// recomputes the button text from the current state. If a subscription was pending, it clears
	// the flag first and then dispatches Refresh, so the refresh fires once per button press.
	LaunchedEffect(jotmbeSubscription) {
		buttonText.value = if (uiState.value.lineStop?.jotmbeSubscription?.hasSubscriptionAlertsEnabled() == true) alertsOnText else alertsOffText
		if (pendingSubscription.value) {
			pendingSubscription.value = false
			viewModel.handleIntent(StopDetailsIntent.Refresh.INSTANCE)
		}
	}

	// BaseScreenCO receives the lifecycle and effect callbacks. Its content lambda gets the state
	// as a generic value, which is cast back to StopDetailsState.
	BaseScreenCO(
		viewModel,
		onCreate = { loadStopDetailFromIntent(activity, viewModel, lineCode, showEmptyDialog) },
		onResume = { handleResume(viewModel, isFirstResume) },
		onEffect = { effect -> handleEffect(activity, notificationsLauncher, showErrorDialog, showEmptyDialog, effect as StopDetailsEffect) },
		content = { state ->
			renderScreenContent(
				context,
				analyticsPresenter,
				authPresenter,
				viewModel,
				mapLauncher,
				activity,
				onLoginAction,
				notificationsLauncher,
				pendingSubscription,
				uiState,
				showLoginDialog,
				buttonText,
				state as StopDetailsState
			)
		}
	)
}

/**
 * Draws the toolbar and, only once state.lineStop is non-null, the map, waiting times, alerts,
 * schedule, transfers, accessibility, equipment and subscription sections in that order. It also
 * sends analytics for each new stop and reacts to login.
 */
@Composable
private fun renderScreenContent(
	context: Context,
	analyticsTracker: AnalyticsTracker,
	authPresenter: ViewModelContract,
	viewModel: StopDetailsViewModel,
	mapLauncher: ActivityResultLauncher<Intent>,
	activity: Activity?,
	onLoginAction: () -> Unit,
	notificationsLauncher: ActivityResultLauncher<Intent>,
	pendingSubscription: MutableState<Boolean>,
	uiState: State<StopDetailsState>,
	showLoginDialog: MutableState<Boolean>,
	buttonText: MutableState<String>,
	state: StopDetailsState
) {
	val lineStop = state.lineStop
	// Keyed on the stop, so one screen view is tracked for each distinct lineStop value. A null
	// stop sends nothing.
	LaunchedEffect(lineStop) {
		val currentLineStop = state.lineStop
		if (currentLineStop != null) {
			trackLineView(context, analyticsTracker, currentLineStop)
		}
	}

	val isLogged by authPresenter.loginSuccess().observeAsState()
	// Only a true login value dispatches Close; null or false emissions from the LiveData are
	// ignored.
	LaunchedEffect(isLogged) {
		if (isLogged == true) {
			viewModel.handleIntent(StopDetailsIntent.Close.INSTANCE)
		}
	}

	Scaffold(
		topBar = {
			key(state.lineStop?.lines) {
				StopDetailsToolbar(
					Modifier,
					lineStop = state.lineStop,
					isLoading = state.isLoading
				)
			}
		},
		containerColor = GeneralColors.transparent
	) { paddingValues ->
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(paddingValues)
				.verticalScroll(rememberScrollState()),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			state.lineStop?.let { bo ->
				StopsDetailsMapCO(
					Modifier.fillMaxWidth(),
					fillMap = false,
					lineStop = bo,
					viewModel = viewModel,
					authPresenter = authPresenter,
					onMapFloatingButtonPressed = { openMap(mapLauncher, activity, bo) },
					onLoginAction = onLoginAction
				)
				// Shared horizontal padding. Because clickable is chained after the padding, the
				// tap area of each row excludes the padded margin.
				val modifierBase = Modifier.padding(horizontal = Units.spacing16)
				StopDetailsWaitingTimeLayout(
					modifier = Modifier.padding(top = Units.spacing16),
					stopDetailState = state
				)
				StopDetailsAlertsCO(modifierBase, state = state)
				if (bo.hasScheduleOrWaitingTimes) {
					ScheduleContent(
						modifier = modifierBase.clickable { onScheduleClick(viewModel) }
					)
				}
				transfersTabs(
					modifier = modifierBase.padding(bottom = Units.spacing16),
					transfers = bo.stopTransfers,
					namespace = bo.transitNamespace
				)
				HorizontalDivider(
					modifier = modifierBase,
					thickness = 1.dp,
					color = GeneralColors.neutralSurface
				)
				// Non-bus stops always show the access row, and it is tappable only when there are
				// entrances. Bus stops show the bus accessibility row only when isBusStop holds.
				if (!bo.isBus) {
					val hasEntrances = bo.metroStationEntrances.isNotEmpty()
					StopDetailsAccesLayout(
						modifier = if (hasEntrances) modifierBase.clickable { onEntrancesClick(viewModel) } else modifierBase,
						hasEntrances = hasEntrances
					)
				} else {
					if (bo.isBusStop) {
						BusAccessibilityLayout(modifier = modifierBase)
					}
				}
				// The same condition guards the trailing divider, so the notice, the accessibility
				// item or elevators, and the divider appear together.
				if (bo.isMetroStationAccesible || bo.metroStationElevators != null) {
					Text(
						text = stringResource(id = R.string.stop_detail_indication_no_access),
						modifier = Modifier.fillMaxWidth().padding(Units.spacing16),
						color = GeneralColors.errorDefault,
						style = GeneralTypography.bodySmall
					)
				}
				if (bo.isMetroStationAccesible) {
					StationAccessibilityItem(Modifier)
				}
				bo.metroStationElevators?.let { elevators ->
					StopDetailsElevatorsLayout(
						modifier = Modifier.clickable { onElevatorsClick(viewModel) },
						metroStationElevators = elevators
					)
				}
				if (bo.isMetroStationAccesible || bo.metroStationElevators != null)
					HorizontalDivider(
						modifier = modifierBase,
						thickness = 1.dp,
						color = GeneralColors.neutralSurface
					)
				// A null or empty equipment list draws nothing.
				state.metroEquipments?.let { m ->
					if (m.isNotEmpty()) {
						StationEquipmentLayout(
							modifier = Modifier.padding(horizontal = Units.spacing16),
							metroEquipments = m
						)
					}
				}
				// The alert button has three outcomes. For a favourite stop it opens notifications
				// in edit mode when alerts are already enabled, or in add mode otherwise. For a
				// non-favourite stop, if authPresenter is enabled, it processes the subscription;
				// if not, it asks the user to log in. Stops that cannot receive alerts get a
				// spacer that keeps the navigation bar inset instead.
				if (bo.canReceivedSubscriptionAlerts()) {
					appRedButtonWhiteTextWithIconStart(
						onClick = {
							if (bo.isFavourite()) {
								if (bo.isAlertSubscriptionEnabled())
									notificationsLauncher.launch(NotificationsActivity.createIntent(activity = activity!!, iSubscription = bo.getIJotmbeSubscription(), mode = NotificationsActionMode.EDIT_NOTIFICATIONS))
								else
									notificationsLauncher.launch(NotificationsActivity.createIntent(activity = activity!!, iSubscription = bo.getIJotmbeSubscription(), mode = NotificationsActionMode.ADD_NOTIFICATIONS))
							}
							else {
								if (authPresenter.isEnabled()) {
									// Set before dispatching so that the LaunchedEffect sees the
									// flag when the subscription changes and follows up with
									// Refresh.
									pendingSubscription.value = true
									dispatchLineStopIntent(viewModel, uiState)
								}
								else showLoginDialog.value = true
							}
						},
						modifier = Modifier
							.fillMaxWidth()
							.padding(horizontal = Units.spacing24)
							.padding(top = Units.spacing32, bottom = Units.spacing48),
						text = buttonText.value,
						iconId = R.drawable.bell
					)
				}
				else {
					// Takes the navigation bar's height so the last section is not drawn under it.
					Spacer(Modifier.fillMaxWidth().navigationBarsPadding())
				}
			}
		}
	}
}

/**
 * Launched through mapLauncher so the map screen's result reaches handleSubscriptionResult. A
 * non-null activity is asserted.
 */
private fun openMap(launcher: ActivityResultLauncher<Intent>, activity: Activity?, bo: LineStopBO) {
	launcher.launch(
		StopsDetailsMapActivity.createIntent(
			activity = activity!!,
			lineStop = bo
		)
	)
}

private fun onLinesClick(viewModel: StopDetailsViewModel) {
	viewModel.handleIntent(StopDetailsIntent.Close.INSTANCE)
}

/**
 * Wired to the schedule row, which is only shown when the stop has schedule or waiting times;
 * tapping it dispatches Favorite.
 */
private fun onScheduleClick(viewModel: StopDetailsViewModel) {
	viewModel.handleIntent(StopDetailsIntent.Favorite.INSTANCE)
}

/**
 * Wired to the access row, and only when the stop has entrances; tapping it dispatches
 * Unsubscribe.
 */
private fun onEntrancesClick(viewModel: StopDetailsViewModel) {
	viewModel.handleIntent(StopDetailsIntent.Unsubscribe.INSTANCE)
}

/**
 * Wired to the elevators layout, which is drawn only when elevator data exists; tapping it
 * dispatches Back.
 */
private fun onElevatorsClick(viewModel: StopDetailsViewModel) {
	viewModel.handleIntent(StopDetailsIntent.Back.INSTANCE)
}
