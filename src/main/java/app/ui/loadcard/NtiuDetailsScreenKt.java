package app.ui.loadcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import details.NtiuDetailsEffect;
import app.obnovex.details.NtiuDetailsState;
import app.obnovex.details.NtiuDetailsViewModel;
import dialogs.ErrorDialogKt;
import app.extras.SerializableExtrasKt;
import app.customer2.InstanceExtensionsKt;
import app.resources.ResourceIds2;
import servicealert.ServiceAlertLayoutKt;
import app.dordenex.ServiceAlertViewContract;
import ui.dalbevan.dialogs.SupportChargeErrorDialogKt;
import ui.dalbevan.dialogs.SupportRechargeErrorDialogKt;
import app.dalbevan.wus.ChargeAvailability;
import app.dalbevan.wus.LoadDetailsFactory;
import app.dalbevan.wus.RechargeAvailability;
import app.dalbevan.wus.SupportPurchase;
import app.velsavik.VelsaVikViewModel;
import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import dalbevan.SupportDetailsSwitchKt;
import tracking.SupportEventsKt;

import com.belsanex.tmbmobile.models.dalbevan.supports.LoadDetailsVO;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity;
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.NtiuDetailsIntent;
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members; NtiuDetailsScreenCO is the single public entry point, and every other
 * method is a private state accessor, click or result body, or restart helper that it wires up.
 */
public abstract class NtiuDetailsScreenKt {

    /**
     * The four error-flag readers below unwrap State objects produced by observeAsState with an
     * initial FALSE, so each reads false before its LiveData first emits; NtiuDetailsScreenCO
     * checks them in a fixed priority order.
     */
    private static final Boolean isCardExpired(State<Boolean> state) {
        return state.getValue();
    }

    private static final Boolean isCardBlocked(State<Boolean> state) {
        return state.getValue();
    }

    private static final Boolean isNoRechargeAvailable(State<Boolean> state) {
        return state.getValue();
    }

    private static final Boolean isNoCardPresent(State<Boolean> state) {
        return state.getValue();
    }

    /**
     * Dismiss action for the shared ErrorDialog; clearing is left entirely to dismissError on the
     * presenter, because this screen keeps no error state of its own for that dialog.
     */
    private static final Unit onErrorDismissed(VelsaVikViewModel velsaVikViewModel) {
        velsaVikViewModel.dismissError();
        return Unit.INSTANCE;
    }

    /**
     * Null while no alert has been observed; drawContentColumn uses null to skip the whole alert
     * block.
     */
    private static final ServiceAlertBO getServiceAlert(State<ServiceAlertBO> state) {
        return state.getValue();
    }

    /**
     * Reads the remembered flag that decides whether the card-reader confirmation dialog is
     * composed; it starts as FALSE, is set true by the active-pass switch and is set false by the
     * dialog's confirm and dismiss actions.
     */
    private static final boolean isCardReaderVisible(MutableState<Boolean> state) {
        return (Boolean) state.getValue();
    }

    private static final void setCardReaderVisible(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Confirm action of the card-reader dialog: the dialog is hidden first, so it goes away
     * whether or not a launch follows. The reader activity is launched only when the presenter
     * still has a selected instance, and launchCardReaderActivity also requires a non-null
     * activity.
     */
    private static final Unit launchCardReader(VelsaVikViewModel velsaVikViewModel, MutableState<Boolean> isCardReaderVisible, Activity activity, ManagedActivityResultLauncher<Intent, ActivityResult> cardReaderActivityLauncher) {
        setCardReaderVisible(isCardReaderVisible, false);
        InstanceBO selectedInstance = velsaVikViewModel.getSelectedInstance();
        if (selectedInstance != null) {
            launchCardReaderActivity(activity, cardReaderActivityLauncher, selectedInstance);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismiss action of the card-reader dialog: besides hiding it, this forces the active-pass
     * override to false, so the switch's fifth argument reads false instead of falling back to the
     * instance's own active-pass flag.
     */
    private static final Unit dismissCardReader(MutableState<Boolean> isCardReaderVisible, MutableState<Boolean> isActivePassOverridden) {
        setCardReaderVisible(isCardReaderVisible, false);
        setActivePassOverride(isActivePassOverridden, false);
        return Unit.INSTANCE;
    }

    /**
     * A null status means no charge error dialog; any non-null value was stored by
     * handleChargeRequest because the check returned something other than CHARGE_AVAILABLE.
     */
    private static final ChargeAvailability getChargeStatus(MutableState<ChargeAvailability> state) {
        return state.getValue();
    }

    private static final void setChargeStatus(MutableState<ChargeAvailability> state, ChargeAvailability value) {
        state.setValue(value);
    }

    /**
     * Dismiss action of the charge error dialog; resetting the status to null removes the dialog
     * on the next composition.
     */
    private static final Unit clearChargeStatus(MutableState<ChargeAvailability> chargeStatus) {
        setChargeStatus(chargeStatus, null);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same null convention as the charge status; handleRechargeRequest stores any
     * value other than RECHARGE_AVAILABLE.
     */
    private static final RechargeAvailability getRechargeStatus(MutableState<RechargeAvailability> state) {
        return state.getValue();
    }

    private static final void setRechargeStatus(MutableState<RechargeAvailability> state, RechargeAvailability value) {
        state.setValue(value);
    }

    private static final Unit clearRechargeStatus(MutableState<RechargeAvailability> rechargeStatus) {
        setRechargeStatus(rechargeStatus, null);
        return Unit.INSTANCE;
    }

    /**
     * Null until a successful card-reader result sets it; while it is null, the switch's fourth
     * argument falls back to the inverse of the instance's active-pass flag.
     */
    private static final Boolean getOverrideSwitch(MutableState<Boolean> state) {
        return state.getValue();
    }

    /**
     * Routes one-off effects from NtiuDetailsViewModel: NavigateToHistoric and LoginRequest call
     * their callbacks, and any other NtiuDetailsEffect subtype throws
     * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
     */
    private static final Unit handleEffect(Function0<Unit> onNavigateToHistoric, Function0<Unit> onLoginRequest, NtiuDetailsEffect effect) {
        if (effect instanceof NtiuDetailsEffect.NavigateToHistoric) {
            onNavigateToHistoric.invoke();
        } else {
            if (!(effect instanceof NtiuDetailsEffect.LoginRequest)) {
                throw new NoWhenBranchMatchedException();
            }
            onLoginRequest.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes any Boolean MutableState; its one caller, onCardReaderResultInner, passes the
     * override-switch state here.
     */
    private static final void setDialogOpen(MutableState<Boolean> state, Boolean value) {
        state.setValue(value);
    }

    /**
     * Content lambda body for BaseScreen: builds a Scaffold whose top bar and content both read
     * the same processing State collected here from the presenter, and forwards every remembered
     * screen state to drawContentColumn.
     */
    private static final Unit refreshDetailsScreenInner(
            final VelsaVikViewModel velsaVikViewModel,
            final Context context,
            final AnalyticsTracker analyticsTracker,
            final SupportPurchase supportPurchase,
            final InstanceBO instance,
            final NtiuDetailsViewModel stateModel,
            final State<ServiceAlertBO> serviceAlert,
            final ServiceAlertViewContract presenterSA,
            final MutableState<Boolean> isOverrideActive,
            final MutableState<Boolean> isActivePassOverridden,
            final MutableState<Boolean> isCardReaderVisible,
            final Function0<Unit> navigateToLastTrip,
            final MutableState<RechargeAvailability> rechargeStatus,
            final MutableState<ChargeAvailability> chargeStatus,
            NtiuDetailsState it,
            Composer composer,
            int i
    ) {
        // The body runs unless the flags show its inputs unchanged and the low force bit is clear;
        // when skipped, skipToGroupEnd keeps the group's previous output.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1285179193, i, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuDetailsScreenCO.<anonymous> (NtiuDetailsScreen.kt:222)");
            }

            // Processing starts as FALSE until the presenter's flow emits. The same State object
            // goes to the toolbar and, as isActionBlocked, to the charge, recharge and details
            // click handlers, so those actions are ignored while it is true.
            State<Boolean> processing = SnapshotStateKt.collectAsState(velsaVikViewModel.getProcessing(), Boolean.FALSE, null, composer, 48, 2);
            long scrim = ColorsKt.getScrim();

            // Only the top bar, the scrim colour in the container-colour position and the content
            // are supplied. The inner padding that Scaffold hands to the content lambda is applied
            // in drawContentColumn.
            ScaffoldKt.Scaffold(
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1804689155, true,
                            (Function2<Composer, Integer, Unit>) (toolbarComposer, toolbarChanged) -> drawPassIcon(processing, toolbarComposer, toolbarChanged),
                            composer, 54),
                    null, null, null, 0,
                    scrim, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1502418552, true,
                            (Function3<PaddingValues, Composer, Integer, Unit>) (padding, contentComposer, contentChanged) -> drawContentColumn(
                                    velsaVikViewModel, context, processing, analyticsTracker, supportPurchase,
                                    instance, stateModel, serviceAlert, presenterSA, isOverrideActive,
                                    isActivePassOverridden, isCardReaderVisible, navigateToLastTrip,
                                    rechargeStatus, chargeStatus,
                                    padding, contentComposer, contentChanged),
                            composer, 54),
                    composer, 805306416, 445);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the presenter's processing flag; true means charge, recharge and details clicks are
     * dropped without any call to the presenter.
     */
    private static final boolean isActionBlocked(State<Boolean> state) {
        return (Boolean) state.getValue();
    }

    /**
     * Top-bar content: draws the white toolbar titled with ntiu_details_title and passes whether
     * processing is active as its fifth argument.
     */
    private static final Unit drawPassIcon(
            State<Boolean> isProcessing,
            Composer composer,
            int $changed
    ) {
        // Same skip rule as the content lambdas: a forced run or changed flags make it draw,
        // otherwise the previous toolbar is kept.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1804689155, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuDetailsScreenCO.<anonymous>.<anonymous> (NtiuDetailsScreen.kt:227)");
            }

            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.ntiu_details_title, composer, 0), null, null, null, isActionBlocked(isProcessing), null, null, composer, 0, 110);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold content: a scrolling column showing, in order, the service alert, the active-pass
     * switch, one or two load cards, a divider, the charge button, another divider, the details
     * action button and a bottom spacer. Click lambdas are remembered in fixed slots and rebuilt
     * only when what they capture changes, so children receive equal lambdas across
     * recompositions.
     */
    private static final Unit drawContentColumn(
            final VelsaVikViewModel velsaVikViewModel,
            final Context context,
            final State<Boolean> isActionBlocked,
            final AnalyticsTracker analyticsTracker,
            final SupportPurchase supportPurchase,
            final InstanceBO instance,
            final NtiuDetailsViewModel stateModel,
            final State<ServiceAlertBO> serviceAlert,
            final ServiceAlertViewContract presenterSA,
            final MutableState<Boolean> isOverrideActive,
            final MutableState<Boolean> isActivePassOverridden,
            final MutableState<Boolean> isCardReaderVisible,
            final Function0<Unit> navigateToLastTrip,
            final MutableState<RechargeAvailability> rechargeStatus,
            final MutableState<ChargeAvailability> chargeStatus,
            PaddingValues paddingValues,
            Composer composer,
            int $changed
    ) {
        // When the caller has not already classified paddingValues, ask the composer and mark it
        // as changed (4) or unchanged (2); the skip test on the next line depends on this bit.
        if (($changed & 6) == 0) {
            $changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1502418552, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuDetailsScreenCO.<anonymous>.<anonymous> (NtiuDetailsScreen.kt:233)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Order matters: fill the whole screen, then apply the Scaffold inner padding, then
            // horizontal spacing20, then make the result scroll vertically. The scroll state is
            // remembered, so the scroll position survives recomposition.
            Modifier modifierVerticalScroll = ScrollKt.verticalScroll$default(
                    PaddingKt.padding$default(PaddingKt.padding(SizeKt.fillMaxSize$default(modifierCompanion, 0.0f, 1, null), paddingValues), DimensionsKt.getSpacing20(), 0.0f, 2, null),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);

            // Column layout node, emitted inline
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The column is emitted inline as a layout node; the key hash, current composition
            // locals and materialised modifier are read from the composer before the node is
            // started.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierVerticalScroll);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Emitting a node requires an applier, so invalidApplier is called when the composer
            // has none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while the composer is inserting, on the first composition
            // of this group; otherwise the existing node is reused and only its values are
            // updated. Every child emitted before endNode becomes a child of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

            // The alert block appears only when an alert has been observed. Distinct replace-group
            // keys per branch keep the slot data of the two branches apart, and the single
            // endReplaceGroup below closes whichever group was opened.
            if (getServiceAlert(serviceAlert) == null) {
                composer.startReplaceGroup(151136023);
            } else {
                composer.startReplaceGroup(151136024);
                ServiceAlertBO serviceAlertBO = getServiceAlert(serviceAlert);
                // Second read of the same State within this composition; requireNonNull only
                // asserts what the branch test already checked.
                Objects.requireNonNull(serviceAlertBO);
                app.dalbevan.servicealert.DalbevanServiceAlertLayout.showServiceAlert(presenterSA, serviceAlertBO, composer, 0, 0);
            }
            composer.endReplaceGroup();

            // The switch is shown only when the presenter enables it and a selected instance
            // exists; with the flag off, group 141122032 is opened and then closed by the shared
            // endReplaceGroup after the branch.
            if (velsaVikViewModel.isActivePassSwitchEnabled()) {
                composer.startReplaceGroup(-1657682310);
                InstanceBO selectedInstance = velsaVikViewModel.getSelectedInstance();
                if (selectedInstance == null) {
                    composer.startReplaceGroup(151510162);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(151510163);
                    Boolean overRideSwitch = getOverrideSwitch(isOverrideActive);
                    // Worked example: with no override recorded and an instance that is the active
                    // pass, the fourth argument is !true, which is false, and the fifth is true.
                    // After a successful card read (override switch false, active-pass override
                    // true), they are false and true whatever the instance says.
                    boolean zBooleanValue = overRideSwitch != null ? overRideSwitch.booleanValue() : !selectedInstance.isTheActivePass();
                    Boolean activePassOverride = getActivePassOverride(isActivePassOverridden);
                    boolean zBooleanValue2 = activePassOverride != null ? activePassOverride.booleanValue() : selectedInstance.isTheActivePass();
                    Modifier modifierPadding2 = PaddingKt.padding$default(modifierCompanion, 0.0f, DimensionsKt.getSpacing16(), 1, null);
                    String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.active_pass_switch_title, composer, 0);
                    String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.active_pass_switch_subtitle, composer, 0);
                    // The switch callback captures the presenter and the tracker, so it is rebuilt
                    // when either instance changes; the two MutableStates it also captures are
                    // remembered objects that stay the same across recompositions.
                    boolean zChangedInstance = composer.changedInstance(velsaVikViewModel) | composer.changedInstance(analyticsTracker);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        Function1<Boolean, Unit> onSwitchChanged = checked -> onActivePassSwitchChanged(velsaVikViewModel, columnScope, analyticsTracker, isCardReaderVisible, isActivePassOverridden, checked);
                        composer.updateRememberedValue(onSwitchChanged);
                        objRememberedValue = onSwitchChanged;
                    }
                    SupportDetailsSwitchKt.SupportDetailsSwitch(modifierPadding2, strStringResource, strStringResource2, zBooleanValue, zBooleanValue2, (Function1<Boolean, Unit>) objRememberedValue, composer, 0, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(141122032);
            }
            composer.endReplaceGroup();

            InstanceBO selectedInstance2 = velsaVikViewModel.getSelectedInstance();
            // Load details exist only when an instance is selected; when there is none, the whole
            // load-card area is skipped.
            List<LoadDetailsVO> listBuildLoadDetails = selectedInstance2 != null ? LoadDetailsFactory.buildLoadDetails(selectedInstance2, context) : null;
            if (listBuildLoadDetails == null) {
                composer.startReplaceGroup(153431883);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(153431884);
                SupportPurchase supportPurchase2 = velsaVikViewModel.getSupportPurchase();
                // Load cards also need a support purchase, read from the presenter here rather
                // than taken from the supportPurchase parameter; last-trip data for both cards
                // comes from this value.
                if (supportPurchase2 == null) {
                    composer.startReplaceGroup(-896563710);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-896563709);
                    // first throws NoSuchElementException on an empty list, so buildLoadDetails
                    // must return at least one entry whenever it returns a list; the
                    // requireNonNull that follows also rejects a null first element.
                    LoadDetailsVO loadDetailsVO = CollectionsKt.first(listBuildLoadDetails);
                    Objects.requireNonNull(loadDetailsVO);
                    LastTripBO lastTripBOX = supportPurchase2.getLastTrip();
                    boolean zChanged = composer.changed(navigateToLastTrip);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = (Function0<Unit>) () -> onLastTripClicked(navigateToLastTrip);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0<Unit> onLastTripClick = (Function0<Unit>) objRememberedValue2;
                    // The recharge callback is rebuilt when the processing state or any captured
                    // object changes; it hands the instance and supportPurchase captured at screen
                    // entry to handleRechargeRequest.
                    boolean zChanged2 = composer.changed(isActionBlocked) | composer.changedInstance(analyticsTracker) | composer.changedInstance(supportPurchase) | composer.changedInstance(velsaVikViewModel) | composer.changedInstance(instance);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        Function0<Unit> onRecharge = () -> onRechargeClicked(instance, isActionBlocked, analyticsTracker, supportPurchase, velsaVikViewModel, rechargeStatus);
                        composer.updateRememberedValue(onRecharge);
                        objRememberedValue3 = onRecharge;
                    }
                    LoadCardLayoutKt.KtLoadCardLayoutWrapper(loadDetailsVO, lastTripBOX, onLastTripClick, (Function0<Unit>) objRememberedValue3, composer, 0);
                    // A second load is shown when it has a sale date or can be reloaded
                    LoadDetailsVO secondLoadDetails = CollectionsKt.getOrNull(listBuildLoadDetails, 1);
                    LoadDetailsVO reloadableLoadDetails = CollectionsKt.getOrNull(listBuildLoadDetails, 1);
                    if ((secondLoadDetails != null && secondLoadDetails.getSaleDateTime() != null) || (reloadableLoadDetails != null && reloadableLoadDetails.getCanBeReload())) {
                        composer.startReplaceGroup(-1867140364);
                        // Index 1 is non-null here, because each half of the test above requires
                        // it.
                        LoadDetailsVO loadDetailsVOX = CollectionsKt.getOrNull(listBuildLoadDetails, 1);
                        LastTripBO lastTripBOX2 = supportPurchase2.getLastTrip();
                        // The second card gets its own remembered lambdas in separate slots. Its
                        // last-trip action calls the same navigateToLastTrip, and its recharge
                        // action runs the same processing guard and availability check as the
                        // first card.
                        boolean zChanged3 = composer.changed(navigateToLastTrip);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                            objRememberedValue4 = (Function0<Unit>) () -> onSecondLastTripClicked(navigateToLastTrip);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        Function0<Unit> onSecondLastTripClick = (Function0<Unit>) objRememberedValue4;
                        boolean zChangedInstance2 = composer.changed(isActionBlocked) | composer.changedInstance(analyticsTracker) | composer.changedInstance(supportPurchase) | composer.changedInstance(velsaVikViewModel) | composer.changedInstance(instance);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zChangedInstance2 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                            objRememberedValue5 = (Function0<Unit>) () -> onSecondRechargeClicked(instance, isActionBlocked, analyticsTracker, supportPurchase, velsaVikViewModel, rechargeStatus);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        LoadCardLayoutKt.KtLoadCardLayoutWrapper(loadDetailsVOX, lastTripBOX2, onSecondLastTripClick, (Function0<Unit>) objRememberedValue5, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1880166843);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }

            // Divider: full width, spacing20 above and below, size80 thick, in textSecondary
            // colour; the same divider is repeated after the charge button.
            DividerKt.HorizontalDivider(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing20(), 1, null), DimensionsKt.getSize80(), ColorsKt.getTextSecondary(), composer, 0, 0);

            TextStyle textStyle = TypographyKt.getBodyLargeSemiBold(composer, 0);
            Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            long textPrimary = ColorTokensKt.getTextPrimary();
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.charge_button, composer, 0);
            long textSecondary = ColorTokensKt.getTextSecondary();
            // The charge click is remembered with the same keys as the recharge clicks, but it
            // stores a refused result in chargeStatus instead of rechargeStatus.
            boolean zChangedInstance3 = composer.changed(isActionBlocked) | composer.changedInstance(analyticsTracker) | composer.changedInstance(supportPurchase) | composer.changedInstance(velsaVikViewModel) | composer.changedInstance(instance);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = (Function0<Unit>) () -> onChargeClicked(instance, isActionBlocked, analyticsTracker, supportPurchase, velsaVikViewModel, chargeStatus);
                composer.updateRememberedValue(objRememberedValue6);
            }
            ButtonsKt.dalbevanRoundedButton(modifierFillMaxWidth2, textPrimary, strStringResource, textStyle, textSecondary, null, (Function0<Unit>) objRememberedValue6, composer, 24630, 32);
            DividerKt.HorizontalDivider(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing20(), 1, null), DimensionsKt.getSize80(), ColorsKt.getTextSecondary(), composer, 0, 0);

            Modifier modifierFillMaxWidth3 = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.details_action_button, composer, 0);
            long textSecondary2 = ColorTokensKt.getTextSecondary();
            long white = ColorsKt.getWhite();
            Modifier modifierPadding3 = PaddingKt.padding$default(modifierCompanion, 0.0f, DimensionsKt.getSize80(), 1, null);
            // The details action depends only on the processing state and stateModel; when not
            // processing, it sends DefaultDestination to NtiuDetailsViewModel.
            boolean zChanged4 = composer.changed(isActionBlocked) | composer.changedInstance(stateModel);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                objRememberedValue7 = (Function0<Unit>) () -> onDetailsActionClicked(stateModel, isActionBlocked);
                composer.updateRememberedValue(objRememberedValue7);
            }
            ButtonsKt.dalbevanRoundedButton(modifierFillMaxWidth3, textSecondary2, strStringResource2, textStyle, white, modifierPadding3, (Function0<Unit>) objRememberedValue7, composer, 54, 0);
            // Ends the column with a full-width spacer spacing16 high.
            SpacerKt.Spacer(SizeKt.height(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16()), composer, 0);

            // Closes the column node opened by startReusableNode; every child between the two
            // calls belongs to it, so the pair must stay balanced.
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Switch handler: turning the switch on opens the card-reader confirmation dialog and records
     * an analytics event whose suport_type is the purchase template name. In both directions the
     * active-pass override is set to the new value, so turning the switch off makes its fifth
     * argument false at once, without a card read.
     */
    private static final Unit onActivePassSwitchChanged(VelsaVikViewModel velsaVikViewModel, ColumnScope columnScope, AnalyticsTracker analyticsTracker, MutableState<Boolean> isCardReaderVisible, MutableState<Boolean> isActivePassOverridden, boolean it) {
        if (it) {
            setCardReaderVisible(isCardReaderVisible, true);
            SupportPurchase supportPurchase = velsaVikViewModel.getSupportPurchase();
            String strR;
            // The fixed fallback text is used when there is no purchase or its template name is
            // null.
            if (supportPurchase == null || (strR = supportPurchase.getSusTemplateName()) == null) {
                strR = "No aplica";
            }
            analyticsTracker.trackCustomEvent("targeta_tmob", "Activar titol", null, CollectionsKt.listOf(TuplesKt.to("suport_type", strR)));
        }
        setActivePassOverride(isActivePassOverridden, Boolean.valueOf(it));
        return Unit.INSTANCE;
    }

    /**
     * Last-trip click for the first card; unlike the recharge and charge clicks, it is not gated
     * on the processing state.
     */
    private static final Unit onLastTripClicked(Function0<Unit> navigateToLastTrip) {
        navigateToLastTrip.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Recharge click body: ignored while processing, otherwise delegated to handleRechargeRequest;
     * onSecondRechargeClicked does the same for the second card.
     */
    private static final Unit onRechargeClicked(InstanceBO instanceBO, State<Boolean> state, AnalyticsTracker analyticsTracker, SupportPurchase supportPurchase, VelsaVikViewModel velsaVikViewModel, MutableState<RechargeAvailability> mutableState) {
        if (!isActionBlocked(state)) {
            handleRechargeRequest(analyticsTracker, supportPurchase, velsaVikViewModel, mutableState, instanceBO);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSecondLastTripClicked(Function0<Unit> navigateToLastTrip) {
        navigateToLastTrip.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit onSecondRechargeClicked(InstanceBO instanceBO, State<Boolean> state, AnalyticsTracker analyticsTracker, SupportPurchase supportPurchase, VelsaVikViewModel velsaVikViewModel, MutableState<RechargeAvailability> mutableState) {
        if (!isActionBlocked(state)) {
            handleRechargeRequest(analyticsTracker, supportPurchase, velsaVikViewModel, mutableState, instanceBO);
        }
        return Unit.INSTANCE;
    }

    /**
     * Charge click body: same processing guard, then delegated to handleChargeRequest, which
     * writes the charge status.
     */
    private static final Unit onChargeClicked(InstanceBO instanceBO, State<Boolean> state, AnalyticsTracker analyticsTracker, SupportPurchase supportPurchase, VelsaVikViewModel velsaVikViewModel, MutableState<ChargeAvailability> mutableState) {
        if (!isActionBlocked(state)) {
            handleChargeRequest(analyticsTracker, supportPurchase, velsaVikViewModel, mutableState, instanceBO);
        }
        return Unit.INSTANCE;
    }

    /**
     * Details click body: while processing, nothing is sent to the view model.
     */
    private static final Unit onDetailsActionClicked(NtiuDetailsViewModel ntiuDetailsViewModel, State<Boolean> state) {
        if (!isActionBlocked(state)) {
            ntiuDetailsViewModel.handleIntent(NtiuDetailsIntent.DefaultDestination.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered at the normal end of NtiuDetailsScreenCO: it recomposes the screen
     * with the same arguments, and changed | 1 sets the low bit, which the skip test treats as a
     * forced run.
     */
    private static final Unit restartDetailsScreen(VelsaVikViewModel velsaVikViewModel, NtiuDetailsViewModel ntiuDetailsViewModel, ServiceAlertViewContract serviceAlertViewContract, AnalyticsTracker analyticsTracker, Function0<Unit> onLastTripClick, Function0<Unit> onNavigateToHistoric, Function0<Unit> onLoginRequest, int changed, Composer composer, int force) {
        NtiuDetailsScreenCO(velsaVikViewModel, ntiuDetailsViewModel, serviceAlertViewContract, analyticsTracker, onLastTripClick, onNavigateToHistoric, onLoginRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Boolean getActivePassOverride(MutableState<Boolean> state) {
        return state.getValue();
    }

    private static final void setActivePassOverride(MutableState<Boolean> state, Boolean value) {
        state.setValue(value);
    }

    /**
     * Launches the reader activity through the remembered launcher, so its result comes back to
     * onCardReaderResultInner; nothing happens when the composition's context is not an Activity.
     */
    private static final void launchCardReaderActivity(Activity activity, ManagedActivityResultLauncher<Intent, ActivityResult> launcher, InstanceBO instance) {
        if (activity != null) {
            launcher.launch(NtiuCardReaderDialogActivity.Companion.createIntent$default(NtiuCardReaderDialogActivity.Companion, activity, instance, null, false, 12, null));
        }
    }

    /**
     * Tracks the charge analytics event before the check, so it is recorded even when the charge
     * is refused. CHARGE_AVAILABLE starts the charge; any other value goes into chargeStatus,
     * which makes NtiuDetailsScreenCO show SupportChargeErrorDialog until it is dismissed.
     * checkChargeAvailability must not return null, because switching on a null enum throws
     * NullPointerException.
     */
    private static final void handleChargeRequest(AnalyticsTracker analyticsTracker, SupportPurchase supportPurchase, VelsaVikViewModel velsaVikViewModel, MutableState<ChargeAvailability> chargeStatus, InstanceBO selectedInstance) {
        SupportEventsKt.trackChangeTitle(analyticsTracker, supportPurchase);
        ChargeAvailability chargeAvailabilityCheckChargeAvailability = velsaVikViewModel.checkChargeAvailability(selectedInstance);
        switch (chargeAvailabilityCheckChargeAvailability) {
            case CHARGE_AVAILABLE:
                velsaVikViewModel.startCharge();
                return;
            default:
                setChargeStatus(chargeStatus, chargeAvailabilityCheckChargeAvailability);
                return;
        }
    }

    /**
     * Mirror of handleChargeRequest for recharges: tracks first, starts the recharge on
     * RECHARGE_AVAILABLE, and otherwise stores the value that opens SupportRechargeErrorDialog.
     */
    private static final void handleRechargeRequest(AnalyticsTracker analyticsTracker, SupportPurchase supportPurchase, VelsaVikViewModel velsaVikViewModel, MutableState<RechargeAvailability> rechargeStatus, InstanceBO selectedInstance) {
        SupportEventsKt.trackRechargeTitle(analyticsTracker, supportPurchase);
        RechargeAvailability rechargeAvailabilityCheckRechargeAvailability = velsaVikViewModel.checkRechargeAvailability(selectedInstance);
        switch (rechargeAvailabilityCheckRechargeAvailability) {
            case RECHARGE_AVAILABLE:
                velsaVikViewModel.startRecharge();
                return;
            default:
                setRechargeStatus(rechargeStatus, rechargeAvailabilityCheckRechargeAvailability);
                return;
        }
    }

    /**
     * Entry composable. The presenter supplies purchase, instance, flags and actions; viewModel
     * drives BaseScreen and its effects; serviceAlertPresenter supplies the alert LiveData; and
     * the three callbacks handle last-trip, history and login navigation. It emits nothing while
     * the presenter has no support purchase or no selected instance.
     */
    public static final void NtiuDetailsScreenCO(VelsaVikViewModel presenter, NtiuDetailsViewModel viewModel, ServiceAlertViewContract serviceAlertPresenter, AnalyticsTracker analyticsPresenter, Function0<Unit> onLastTripClick, Function0<Unit> onNavigateToHistoric, Function0<Unit> onLoginRequest, Composer composer, int changed) {
        // Bit flags of the parameters that changed since the last composition
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(241932315);
        // Each parameter has its own bit group in changed. A zero group means the caller did not
        // classify that parameter, so the composer is asked and the group gets the changed value
        // (4, 32, 256, ...) or the unchanged value (2, 16, 128, ...). For the presenter, bit 8
        // chooses the identity test changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(presenter) : restartComposer.changedInstance(presenter)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(serviceAlertPresenter) : restartComposer.changedInstance(serviceAlertPresenter)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.changed(analyticsPresenter) : restartComposer.changedInstance(analyticsPresenter)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onLastTripClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onNavigateToHistoric) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onLoginRequest) ? 1048576 : 524288;
        }
        ScopeUpdateScope scopeUpdateScope;
        Function2<Composer, Integer, Unit> updateBlock;
        // Skipped only when the masked dirty value equals 599186, which is the sum of the seven
        // unchanged values 2+16+128+1024+8192+65536+524288 with the low force bit clear; a single
        // changed parameter or a forced restart makes the body run.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(241932315, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.NtiuDetailsScreenCO (NtiuDetailsScreen.kt:77)");
            }
            // The activity is the LocalContext only when that context is an Activity; otherwise it
            // stays null, and the card-reader dialog and launch are skipped.
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context instanceof Activity ? (Activity) context : null;
            SupportPurchase supportPurchase = presenter.getSupportPurchase();
            // Without a support purchase, the trace is closed and the restart group ended early,
            // so no UI is emitted; a restart block is still registered, so a later recomposition
            // of this scope repeats the full check.
            if (supportPurchase == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                scopeUpdateScope = restartComposer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    updateBlock = (scopeComposer, force) -> restartWithoutSupportPurchase(presenter, viewModel, serviceAlertPresenter, analyticsPresenter, onLastTripClick, onNavigateToHistoric, onLoginRequest, changed, scopeComposer, force);
                    scopeUpdateScope.updateScope(updateBlock);
                    return;
                }
                return;
            }
            InstanceBO instance = presenter.getSelectedInstance();
            // Same early exit when no instance is selected. Both checks come before any remembered
            // state is created, so the states below exist only for compositions that get past
            // them.
            if (instance == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                scopeUpdateScope = restartComposer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    updateBlock = (scopeComposer, force) -> restartWithoutInstance(presenter, viewModel, serviceAlertPresenter, analyticsPresenter, onLastTripClick, onNavigateToHistoric, onLoginRequest, changed, scopeComposer, force);
                    scopeUpdateScope.updateScope(updateBlock);
                    return;
                }
                return;
            }
            // The alert LiveData is observed without an initial value, so the State holds null
            // until the first emission.
            State<ServiceAlertBO> serviceAlert = LiveDataAdapterKt.observeAsState(serviceAlertPresenter.getAlert(), restartComposer, 0);
            // Remembered values are read from slots in call order, so every rememberedValue and
            // updateRememberedValue pair must keep its position; otherwise a later composition
            // would read another slot's value and these casts would fail.
            Object overrideSwitchValue = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (overrideSwitchValue == companion.getEmpty()) {
                // The override switch and the active-pass override both start as null, meaning no
                // override, so the switch falls back to the selected instance's active-pass flag.
                overrideSwitchValue = shrunk.androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartComposer.updateRememberedValue(overrideSwitchValue);
            }
            MutableState<Boolean> overrideSwitch = (MutableState<Boolean>) overrideSwitchValue;
            Object activePassOverrideValue = restartComposer.rememberedValue();
            if (activePassOverrideValue == companion.getEmpty()) {
                activePassOverrideValue = shrunk.androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartComposer.updateRememberedValue(activePassOverrideValue);
            }
            MutableState<Boolean> activePassOverride = (MutableState<Boolean>) activePassOverrideValue;
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            // presenterBits holds the presenter's bit group: 4 means it changed, and when bit 8 is
            // set the identity test is repeated here. For example, a new presenter instance gives
            // presenterBits 4, so the result callback is rebuilt to capture it.
            int presenterBits = dirty & 0xe;
            boolean presenterChanged = presenterBits == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(presenter);
            Object resultCallback = restartComposer.rememberedValue();
            if (presenterChanged || resultCallback == companion.getEmpty()) {
                resultCallback = (Function1<ActivityResult, Unit>) result -> onCardReaderResultInner(presenter, overrideSwitch, activePassOverride, result);
                restartComposer.updateRememberedValue(resultCallback);
            }
            // The launcher is remembered together with its contract; results of a
            // StartActivityForResult launch arrive in onCardReaderResultInner with the two
            // override states captured above.
            ManagedActivityResultLauncher<Intent, ActivityResult> cardReaderLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1<ActivityResult, Unit>) resultCallback, restartComposer, 0);
            LiveData<Boolean> cardExpiredData = presenter.getCardExpired();
            Boolean initialValue = Boolean.FALSE;
            // All four error flags share the FALSE initial value until their LiveData emits.
            State<Boolean> cardExpired = LiveDataAdapterKt.observeAsState(cardExpiredData, initialValue, restartComposer, 48);
            State<Boolean> cardBlocked = LiveDataAdapterKt.observeAsState(presenter.getCardBlocked(), initialValue, restartComposer, 48);
            State<Boolean> noRechargeAvailable = LiveDataAdapterKt.observeAsState(presenter.getNoRechargeAvailable(), initialValue, restartComposer, 48);
            State<Boolean> noCardPresent = LiveDataAdapterKt.observeAsState(presenter.getNoCardPresent(), initialValue, restartComposer, 48);
            String errorMessage;
            // One message is chosen by priority: expired, then blocked, then no recharge, then no
            // card. For example, with both the blocked and no-card flags true, only
            // card_blocked_error is shown; with no flag set, the message is null.
            if (isCardExpired(cardExpired)) {
                restartComposer.startReplaceGroup(568790049);
                errorMessage = StringResources_androidKt.stringResource(ResourceIds2.card_expired_error, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else if (isCardBlocked(cardBlocked)) {
                restartComposer.startReplaceGroup(568793447);
                errorMessage = StringResources_androidKt.stringResource(ResourceIds2.card_blocked_error, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else if (isNoRechargeAvailable(noRechargeAvailable)) {
                restartComposer.startReplaceGroup(568797111);
                errorMessage = StringResources_androidKt.stringResource(ResourceIds2.no_recharge_available_error, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else if (isNoCardPresent(noCardPresent)) {
                restartComposer.startReplaceGroup(568800420);
                errorMessage = StringResources_androidKt.stringResource(ResourceIds2.no_card_present_error, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(453030978);
                restartComposer.endReplaceGroup();
                errorMessage = null;
            }
            String errorButtonText = StringResources_androidKt.stringResource(ResourceIds2.error_dialog_button, restartComposer, 0);
            // The dismiss callback is rebuilt on the same presenter test as the result callback,
            // but it uses its own slot.
            boolean presenterChangedForError = presenterBits == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(presenter);
            Object errorDismissCallback = restartComposer.rememberedValue();
            if (presenterChangedForError || errorDismissCallback == companion.getEmpty()) {
                errorDismissCallback = (Function0<Unit>) () -> onErrorDismissed(presenter);
                restartComposer.updateRememberedValue(errorDismissCallback);
            }
            ErrorDialogKt.ErrorDialog(errorMessage, errorButtonText, (Function0<Unit>) errorDismissCallback, restartComposer, 0);
            // Card-reader visibility starts FALSE; the switch handler sets it true, and both
            // dialog actions set it false.
            Object cardReaderVisibleValue = restartComposer.rememberedValue();
            if (cardReaderVisibleValue == companion.getEmpty()) {
                cardReaderVisibleValue = shrunk.androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(initialValue, null, 2, null);
                restartComposer.updateRememberedValue(cardReaderVisibleValue);
            }
            MutableState<Boolean> cardReaderVisible = (MutableState<Boolean>) cardReaderVisibleValue;
            if (isCardReaderVisible(cardReaderVisible)) {
                restartComposer.startReplaceGroup(568812920);
                // Without an Activity, the dialog is not composed, even though the visibility flag
                // stays true.
                if (activity == null) {
                    restartComposer.startReplaceGroup(453350371);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(453350372);
                    InstanceBO selectedInstance = presenter.getSelectedInstance();
                    String displayName;
                    if (selectedInstance != null) {
                        displayName = InstanceExtensionsKt.getDisplayName(selectedInstance);
                    } else {
                        displayName = null;
                    }
                    // The dialog text falls back to an empty string when no instance is selected
                    // or the instance has no display name.
                    if (displayName == null) {
                        displayName = "";
                    }
                    // The confirm action is rebuilt when the presenter, activity or launcher
                    // changes; the dismiss action below captures only remembered states, so it is
                    // built once.
                    boolean confirmChanged = (presenterBits == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(presenter)) | restartComposer.changedInstance(activity) | restartComposer.changedInstance(cardReaderLauncher);
                    Object confirmCallback = restartComposer.rememberedValue();
                    if (confirmChanged || confirmCallback == companion.getEmpty()) {
                        confirmCallback = (Function0<Unit>) () -> launchCardReader(presenter, cardReaderVisible, activity, cardReaderLauncher);
                        restartComposer.updateRememberedValue(confirmCallback);
                    }
                    Function0<Unit> onConfirm = (Function0<Unit>) confirmCallback;
                    Object dismissCallback = restartComposer.rememberedValue();
                    if (dismissCallback == companion.getEmpty()) {
                        dismissCallback = (Function0<Unit>) () -> dismissCardReader(cardReaderVisible, activePassOverride);
                        restartComposer.updateRememberedValue(dismissCallback);
                    }
                    Function0<Unit> onDismiss = (Function0<Unit>) dismissCallback;
                    // NtiuActiveCardDialog gets the display name and the two actions; its first
                    // argument is left null.
                    NtiuActiveCardScreenKt.NtiuActiveCardDialog(null, displayName, onConfirm, onDismiss, restartComposer, 3072, 1);
                    restartComposer.endReplaceGroup();
                }
            } else {
                restartComposer.startReplaceGroup(446412231);
            }
            restartComposer.endReplaceGroup();
            // chargeStatus starts null and becomes non-null only through handleChargeRequest;
            // while it is non-null, SupportChargeErrorDialog is composed with that value.
            Object chargeStatusValue = restartComposer.rememberedValue();
            if (chargeStatusValue == companion.getEmpty()) {
                chargeStatusValue = shrunk.androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartComposer.updateRememberedValue(chargeStatusValue);
            }
            MutableState<ChargeAvailability> chargeStatus = (MutableState<ChargeAvailability>) chargeStatusValue;
            if (getChargeStatus(chargeStatus) == null) {
                restartComposer.startReplaceGroup(454020684);
            } else {
                restartComposer.startReplaceGroup(454020685);
                ChargeAvailability chargeAvailability = getChargeStatus(chargeStatus);
                Object chargeDismissCallback = restartComposer.rememberedValue();
                if (chargeDismissCallback == companion.getEmpty()) {
                    chargeDismissCallback = (Function0<Unit>) () -> clearChargeStatus(chargeStatus);
                    restartComposer.updateRememberedValue(chargeDismissCallback);
                }
                SupportChargeErrorDialogKt.SupportChargeErrorDialog(chargeAvailability, (Function0<Unit>) chargeDismissCallback, restartComposer, 48);
            }
            restartComposer.endReplaceGroup();
            // rechargeStatus follows the same pattern, filled by handleRechargeRequest and cleared
            // by the recharge dialog's dismiss action.
            Object rechargeStatusValue = restartComposer.rememberedValue();
            if (rechargeStatusValue == companion.getEmpty()) {
                rechargeStatusValue = shrunk.androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartComposer.updateRememberedValue(rechargeStatusValue);
            }
            MutableState<RechargeAvailability> rechargeStatus = (MutableState<RechargeAvailability>) rechargeStatusValue;
            if (getRechargeStatus(rechargeStatus) == null) {
                restartComposer.startReplaceGroup(454794971);
            } else {
                restartComposer.startReplaceGroup(454794972);
                RechargeAvailability rechargeAvailability = getRechargeStatus(rechargeStatus);
                Objects.requireNonNull(rechargeAvailability);
                Object rechargeDismissCallback = restartComposer.rememberedValue();
                if (rechargeDismissCallback == companion.getEmpty()) {
                    rechargeDismissCallback = (Function0<Unit>) () -> clearRechargeStatus(rechargeStatus);
                    restartComposer.updateRememberedValue(rechargeDismissCallback);
                }
                SupportRechargeErrorDialogKt.SupportRechargeErrorDialog(rechargeAvailability, (Function0<Unit>) rechargeDismissCallback, restartComposer, 48);
            }
            restartComposer.endReplaceGroup();
            // The effect handler is rebuilt only when the bit group of onNavigateToHistoric or
            // onLoginRequest holds its changed value (131072 or 1048576); presenter changes do not
            // rebuild it, because the handler does not capture the presenter.
            boolean effectCallbacksChanged = (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576;
            Object effectHandler = restartComposer.rememberedValue();
            if (effectCallbacksChanged || effectHandler == companion.getEmpty()) {
                effectHandler = (Function1<NtiuDetailsEffect, Unit>) effect -> handleEffect(onNavigateToHistoric, onLoginRequest, effect);
                restartComposer.updateRememberedValue(effectHandler);
            }
            Function1 onEffect = (Function1) effectHandler;
            // BaseScreen gets viewModel, the effect handler and the content lambda; dirty >> 3 &
            // 0xe moves viewModel's bit group to the first parameter's position, so a changed
            // viewModel (32) becomes 4. Every remembered state created above is passed into the
            // content, so the column and the dialogs here share the same objects.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, null, null, null, null, onEffect,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1285179193, true,
                            (Function3<NtiuDetailsState, Composer, Integer, Unit>) (state, contentComposer, contentChanged) -> refreshDetailsScreenInner(
                                    presenter, context, analyticsPresenter, supportPurchase, instance, viewModel, serviceAlert,
                                    serviceAlertPresenter, overrideSwitch, activePassOverride, cardReaderVisible, onLastTripClick,
                                    rechargeStatus, chargeStatus, state, contentComposer, contentChanged),
                            restartComposer, 54),
                    restartComposer, dirty >> 3 & 0xe | 0x30000000, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Normal exit: the restart block re-invokes the screen with the original changed flags
        // plus the force bit.
        scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        updateBlock = (scopeComposer, force) -> restartDetailsScreen(presenter, viewModel, serviceAlertPresenter, analyticsPresenter, onLastTripClick, onNavigateToHistoric, onLoginRequest, changed, scopeComposer, force);
        scopeUpdateScope.updateScope(updateBlock);
    }

    /**
     * Restart block registered after the no-purchase exit; it re-invokes the screen exactly as
     * restartDetailsScreen does.
     */
    private static final Unit restartWithoutSupportPurchase(VelsaVikViewModel velsaVikViewModel, NtiuDetailsViewModel ntiuDetailsViewModel, ServiceAlertViewContract serviceAlertViewContract, AnalyticsTracker analyticsTracker, Function0<Unit> onLastTripClick, Function0<Unit> onNavigateToHistoric, Function0<Unit> onLoginRequest, int changed, Composer composer, int force) {
        NtiuDetailsScreenCO(velsaVikViewModel, ntiuDetailsViewModel, serviceAlertViewContract, analyticsTracker, onLastTripClick, onNavigateToHistoric, onLoginRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart block registered after the no-instance exit, with the same forced re-invocation.
     */
    private static final Unit restartWithoutInstance(VelsaVikViewModel velsaVikViewModel, NtiuDetailsViewModel ntiuDetailsViewModel, ServiceAlertViewContract serviceAlertViewContract, AnalyticsTracker analyticsTracker, Function0<Unit> onLastTripClick, Function0<Unit> onNavigateToHistoric, Function0<Unit> onLoginRequest, int changed, Composer composer, int force) {
        NtiuDetailsScreenCO(velsaVikViewModel, ntiuDetailsViewModel, serviceAlertViewContract, analyticsTracker, onLastTripClick, onNavigateToHistoric, onLoginRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card-reader result: any result other than RESULT_OK, a missing Intent, or a result_sus_data
     * extra that is absent or not a SusDataBO leaves all state untouched. On success, the override
     * switch is set to false and the active-pass override to true before the SusDataBO is handed
     * to the presenter.
     */
    private static final Unit onCardReaderResultInner(VelsaVikViewModel velsaVikViewModel, MutableState<Boolean> isOverrideActive, MutableState<Boolean> isActivePassOverridden, ActivityResult it) {
        // -1 is Activity.RESULT_OK
        if (it.getResultCode() == -1) {
            Intent intent = it.getData();
            SusDataBO susDataBOCast = null;
            Serializable serializableIntentExtra = intent != null ? SerializableExtrasKt.getSerializableIntentExtra(intent, "result_sus_data") : null;
            if (serializableIntentExtra instanceof SusDataBO) {
                susDataBOCast = (SusDataBO) serializableIntentExtra;
            }
            if (susDataBOCast != null) {
                setDialogOpen(isOverrideActive, false);
                setActivePassOverride(isActivePassOverridden, true);
                velsaVikViewModel.onSusDataReceived(susDataBOCast);
            }
        }
        return Unit.INSTANCE;
    }
}
