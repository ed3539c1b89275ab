/*
 * Renders the screen shown during an active rental and wires it to two view models. QuaroDorScreen
 * keeps two remembered Boolean flags, one for the return dialog and one for the error dialog. It
 * passes BaseScreen a load callback, an effect handler and a content lambda. quaroDorContent
 * builds the title and hands quaroDorTopBar and quaroDorBody to ScaffoldKt.f; the body shows the
 * elapsed time, the return and optional break-pause buttons, a vehicle info card and two report
 * entries. The static problems list is refreshed during composition from the notify-problem state
 * and read when a report entry is clicked.
 */
package app.quarodor.composables;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.analytics.AnalyticsTracker;
import vehicle.types.VehicleType;
import app.caldatro.duration.CaldatroDurationFormatKt;
import app.base.BaseScreenKt;
import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.ui.util.TransitionUtils;
import caldatro.composables.CaldatroReturnDialogKt;
import dialogs.ErrorDialogKt;
import ui.card.CardItemKt;
import ui.card.CardsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemActivity;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemIntent;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemState;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldatroQuaroDorEffect;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldatroQuaroDorIntent;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldatroQuaroDorState;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldatroQuaroDorViewModel;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBOKt;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO;

import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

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

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Abstract and made only of static members, so it acts as a holder for the screen's composable
 * functions and the shared problems list.
 */
public abstract class CaldatroQuaroDorScreenKt {
    // Last loaded report categories, used when opening the report-problem screen.
    private static List problems = CollectionsKt.emptyList();

    /**
     * Click handler of the return button. It only writes the sheet flag, and QuaroDorScreen reads
     * that same MutableState, so the return dialog appears on the next recomposition.
     */
    private static final Unit setTrueFlag(MutableState sheetVisible) {
        setSheetVisible(sheetVisible, true);
        return Unit.INSTANCE;
    }

    /**
     * Break-pause click handler. Both codes must be decimal integer strings, or Integer.parseInt
     * throws NumberFormatException out of the click. A null external rental code becomes 0, so
     * vehicle code "1042" with no external code sends StartRentalIntent(1042, 0).
     */
    private static final Unit sendBreakPauseIntent(CaldatroQuaroDorViewModel viewModel, CaldaTroRentalBO rental) {
        String externalRentalCode;
        viewModel.onIntent(new CaldatroQuaroDorIntent.StartRentalIntent(Integer.parseInt(rental.getVehicleCode()), (externalRentalCode = rental.getExternalRentalCode()) != null ? Integer.parseInt(externalRentalCode) : 0));
        return Unit.INSTANCE;
    }

    /**
     * Content of the MaterialCard in quaroDorBody. It emits one column node holding battery, state
     * and start-station rows, with a divider before the station row. Battery and state come from
     * the view-model state, so they follow each vehicle load; the station name comes from the
     * rental passed in.
     */
    private static final Unit RentalInfoCard$lambda$13$lambda$9$lambda$8$lambda$3$lambda$2(CaldatroQuaroDorState state, CaldaTroRentalBO rental, Composer composer, int i) {
        // The lambda has no parameters of its own, so it skips through skipToGroupEnd only when
        // the masked flags equal 2 (unchanged) and the force bit 1 is clear.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1689732014, i, -1, "com.belsanex.tmbmobile.ui.caldatro.quarodor.composables.CaldaTroQuaroDorScreenCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldaTroQuaroDorScreen.kt:249)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Emitting a node needs an applier; invalidApplier is called when the composer has
            // none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition createNode builds the node from the ComposeUiNode constructor;
            // on later passes useNode reuses it. This start must stay paired with the endNode near
            // the end of the method, or the composer's group structure goes out of balance.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // handed to the node through its updater, after the node exists.
            Composer nodeUpdater = Updater.c(composer);
            Updater.i(nodeUpdater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(nodeUpdater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(nodeUpdater, iHashCode, companion.getSetCompositeKeyHash());
            Updater.g(nodeUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeUpdater, materializedModifier, companion.getSetModifier());
            int batteryIcon = DrawableIds.batteryIcon;
            String batteryLabel = StringResources_androidKt.stringResource(ResourceIds2.batteryLabel, composer, 0);
            // The battery text is built inside its own replace group, which the endReplaceGroup a
            // few lines down closes; keep the two paired.
            composer.startReplaceGroup(-279052400);
            StringBuilder builder = new StringBuilder();
            CaldaTroVehicleInfoBO vehicle = state.getVehicle();
            // The battery text is the converted battery value, one space, then the unit label.
            // With no vehicle loaded yet, null is passed to toStringOrEmpty instead of a number.
            StringBuilder batteryBuilder = builder.append(app.text.TextKt.toStringOrEmpty(vehicle != null ? Integer.valueOf(vehicle.getBattery()) : null)).append(" ").append(StringResources_androidKt.stringResource(ResourceIds2.batteryUnitLabel, composer, 0));
            String batteryValue = batteryBuilder.toString();
            composer.endReplaceGroup();
            QuaroDorItemComposables.QuaroDorItem(null, batteryIcon, batteryLabel, batteryValue, null, null, composer, 0, 49);
            int stateIcon = DrawableIds.stateIcon;
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.stateLabel, composer, 0);
            CaldaTroVehicleInfoBO vehicleInfo = state.getVehicle();
            String stateDescription;
            // A null vehicle and a null description both end up as "", so QuaroDorItem always
            // receives a string.
            if (vehicleInfo != null) {
                stateDescription = vehicleInfo.getStateDescription();
            } else {
                stateDescription = null;
            }
            QuaroDorItemComposables.QuaroDorItem(null, stateIcon, strStringResource, stateDescription == null ? "" : stateDescription, null, null, composer, 0, 49);
            // Divider between the vehicle rows and the station row, spaced by the item spacing and
            // drawn with the scrim color.
            DividerKt.e(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.getItemSpacing(), 1, null), 0.0F, ColorsKt.getScrim(), composer, 0, 2);
            int startStationIcon = DrawableIds.startStationIcon;
            String startStationLabel = StringResources_androidKt.stringResource(ResourceIds2.startStationLabel, composer, 0);
            String startPlaceStation = rental.getStartPlaceStation();
            Integer trailingIcon = DrawableIds.trailingIcon;
            // The no-op handler captures nothing, so it is remembered once and the same instance
            // reaches QuaroDorItem on every pass.
            Object onStartStationClick = composer.rememberedValue();
            if (onStartStationClick == Composer.Companion.getEmpty()) {
                onStartStationClick = (Function0) () -> ignoreStartStationClick();
                composer.updateRememberedValue(onStartStationClick);
            }
            QuaroDorItemComposables.QuaroDorItem(null, startStationIcon, startStationLabel, startPlaceStation, trailingIcon, (Function0) onStartStationClick, composer, 196608, 1);
            // Closes the node opened by startReusableNode above.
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
     * Does nothing and returns Unit; it is the click handler of the start-station row.
     */
    private static final Unit ignoreStartStationClick() {
        return Unit.INSTANCE;
    }

    /**
     * Opens the notify-problem screen with the rental categories taken from the static problems
     * list and VehicleType.RENTAL. When the composition context is not an Activity, activity is
     * null and the click does nothing.
     */
    private static final Unit reportRentalProblem$lambda$18(Activity activity, CaldaTroRentalBO rental) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroNotifyProblemActivity.INSTANCE.newIntent(rental, CaldaTroRentalReportIssueBOKt.getRentalCategories(problems), VehicleType.RENTAL, activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as the rental report, but it uses the bike categories from problems and
     * VehicleType.BIKE.
     */
    private static final Unit reportBikeProblem$lambda$20(Activity activity, CaldaTroRentalBO rental) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroNotifyProblemActivity.INSTANCE.newIntent(rental, CaldaTroRentalReportIssueBOKt.getBikeCategories(problems), VehicleType.BIKE, activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered at the end of QuaroDorScreen. It re-invokes the screen with the
     * flags from the original call plus bit 1, passed through updateChangedFlags, so the call runs
     * instead of skipping. Its last argument is not read.
     */
    private static final Unit QuaroDorScreenRecomposed(CaldatroQuaroDorViewModel viewModel, AnalyticsTracker analyticsTracker, CaldaTroNotifyProblemViewModel notifyProblemViewModel, CaldaTroRentalBO rental, int changed, Composer composer, int force) {
        QuaroDorScreen(viewModel, analyticsTracker, notifyProblemViewModel, rental, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writing a snapshot MutableState makes every composition that reads it recompose; here that
     * reader is QuaroDorScreen.
     */
    private static final void setSheetVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Dismiss handler of the return dialog: it hides the dialog and nothing else.
     */
    private static final Unit QuaroDorScreen$lambda$6$lambda$5(MutableState mutableState) {
        setSheetVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Confirm handler of the return dialog. The flag is cleared first, so the dialog closes even
     * when activity is null. The activity is finished only if present, but the analytics event is
     * tracked either way.
     */
    private static final Unit QuaroDorScreen$lambda$11$lambda$10$lambda$9(Activity activity, AnalyticsTracker analyticsTracker, MutableState mutableState) {
        setSheetVisible(mutableState, false);
        if (activity != null) {
            activity.finish();
        }
        analyticsTracker.trackCustomEvent("use_caldatro", "Bicicleta retornada", null, null);
        return Unit.INSTANCE;
    }

    /**
     * Entry composable of the screen. The int i packs three change bits per parameter, in the
     * order viewModel, analyticsPresenter, notifyProblemViewModel, caldatroRental. The method
     * fills any unknown slots, skips when nothing changed, and otherwise builds the dialogs, the
     * callbacks and the BaseScreen call.
     */
    public static final void QuaroDorScreen(final CaldatroQuaroDorViewModel viewModel, final AnalyticsTracker analyticsPresenter, final CaldaTroNotifyProblemViewModel notifyProblemViewModel, final CaldaTroRentalBO caldatroRental, Composer composer, final int i) {
        int i2 = i;
        Composer composerStartRestartGroup = composer.startRestartGroup(486900513);
        // Each parameter slot whose caller bits are 0 (unknown) is settled here by comparing with
        // the last call. viewModel gets 4 if changed and 2 if not; the other slots use 32/16,
        // 256/128 and 2048/1024.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(viewModel) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            // For analyticsPresenter, bit 64 switches from an equals-based check to an identity
            // check through changedInstance.
            i2 |= ((i & 64) == 0 ? composerStartRestartGroup.changed(analyticsPresenter) : composerStartRestartGroup.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(notifyProblemViewModel) ? 256 : 128;
        }
        int i3 = (i & 3072) == 0 ? i2 | (composerStartRestartGroup.changedInstance(caldatroRental) ? 2048 : 1024) : i2;
        // Mask 1171 is 1+2+16+128+1024. When all four parameters are unchanged, the masked flags
        // equal 1170 and the body is skipped, unless force bit 1 is set.
        if (composerStartRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(486900513, i3, -1, "com.belsanex.tmbmobile.ui.caldatro.quarodor.composables.CaldaTroQuaroDorScreenCO (CaldaTroQuaroDorScreen.kt:78)");
            }
            final Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // activity stays null when LocalContext is not an Activity instance. Finishing and
            // both report clicks then do nothing.
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            // Collecting the notify-problem state flow recomposes this function on each new state.
            // Its problems are copied into the static list only when report categories are
            // present; null categories keep the previous list.
            CaldaTroRentalReportIssueBO reportCategories = getNotifyProblemState(SnapshotStateKt.collectAsState(notifyProblemViewModel.getStateFlow(), null, composerStartRestartGroup, 0, 1)).getReportCategories();
            if (reportCategories != null) {
                problems = reportCategories.getProblems();
            }
            // On first composition rememberedValue returns the Empty marker, so the sheet flag is
            // built once from Boolean.FALSE and the same MutableState is returned on later passes.
            // Remember slots are positional, so the order of these remember calls must not change.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = shrunk.androidx.compose.runtime.SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // Distinct replace-group keys let the composer tell the dialog branch from the empty
            // branch when the flag flips.
            if (isSheetVisible(mutableState)) {
                composerStartRestartGroup.startReplaceGroup(1149245154);
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue2 == companion.getEmpty()) {
                    // The dismiss lambda captures only the remembered flag, so it is created once.
                    objRememberedValue2 = (Function0) () -> QuaroDorScreen$lambda$6$lambda$5(mutableState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                }
                Function0 function0 = (Function0) objRememberedValue2;
                boolean activityChanged = composerStartRestartGroup.changedInstance(activity);
                // The confirm lambda is rebuilt when analyticsPresenter is known to have changed
                // (slot value 32), when its stability is uncertain (bit 64) and the instance
                // differs, or when activity changed. Otherwise the cached lambda is reused.
                boolean zChanged = ((i3 & 112) == 32 || (i3 & 64) != 0 && composerStartRestartGroup.changedInstance(analyticsPresenter)) | activityChanged;
                Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                if (zChanged || objRememberedValue3 == companion.getEmpty()) {
                    objRememberedValue3 = (Function0) () -> QuaroDorScreen$lambda$11$lambda$10$lambda$9(activity, analyticsPresenter, mutableState);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                CaldatroReturnDialogKt.CaldatroReturnDialog(function0, (Function0) objRememberedValue3, composerStartRestartGroup, 6);
            } else {
                // An empty group keeps the endReplaceGroup below paired in both branches.
                composerStartRestartGroup.startReplaceGroup(1144767297);
            }
            composerStartRestartGroup.endReplaceGroup();
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = shrunk.androidx.compose.runtime.SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            // Error dialog flag. Only the CloseScreen effect sets it true, and only the dialog's
            // dismiss sets it back.
            final MutableState mutableState2 = (MutableState) objRememberedValue4;
            if (isDialogVisible(mutableState2)) {
                composerStartRestartGroup.startReplaceGroup(1149830527);
                Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
                if (objRememberedValue5 == companion.getEmpty()) {
                    objRememberedValue5 = (Function0) () -> QuaroDorScreen$lambda$16$lambda$15(mutableState2);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
                }
                // Dismissing the error dialog only clears its flag; the screen stays open.
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) objRememberedValue5, composerStartRestartGroup, 48, 1);
            } else {
                composerStartRestartGroup.startReplaceGroup(1144767297);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Built from the content spacing and shared by the elapsed-time text, both buttons,
            // the card and the two report items, so changing it changes all of them.
            final Modifier whiteScreenModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getContentSpacing(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getContentSpacing(), 7, null);
            TopAppBarDefaults toolBarDefaults = TopAppBarDefaults.INSTANCE;
            TopAppBarState toolBarState = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composerStartRestartGroup, 0, 7);
            int i4 = TopAppBarDefaults.$stable << 15;
            // The toolbar state is remembered, so the scroll offset survives recomposition.
            // quaroDorContent connects this behavior to the scaffold's nested scroll, so with
            // enterAlways the bar hides on scroll and reappears as soon as the content scrolls
            // back.
            final TopAppBarScrollBehavior toolBarBehavior = toolBarDefaults.enterAlwaysScrollBehavior(toolBarState, null, null, null, false, composerStartRestartGroup, i4, 30);
            // The load callback captures three instances and is rebuilt when any of them changes
            // identity.
            boolean zChanged2 = composerStartRestartGroup.changedInstance(viewModel) | composerStartRestartGroup.changedInstance(caldatroRental) | composerStartRestartGroup.changedInstance(notifyProblemViewModel);
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = (Function0) () -> QuaroDorScreen$lambda$18$lambda$17(viewModel, caldatroRental, notifyProblemViewModel);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            Function0 function03 = (Function0) objRememberedValue6;
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue7 == companion.getEmpty()) {
                // The effect handler captures only the error flag, so it is remembered once.
                objRememberedValue7 = (Function1) effect -> QuaroDorScreen$lambda$21$lambda$20(mutableState2, (CaldatroQuaroDorEffect) effect);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            // BaseScreen receives the view model, the load callback, the effect handler and a
            // content lambda that turns each CaldatroQuaroDorState into quaroDorContent. Key
            // 454439987 matches the trace key inside quaroDorContent.
            BaseScreenKt.BaseScreen(viewModel, null, null, null, function03, null, null, null, (Function1) objRememberedValue7,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(454439987, true,
                    (Function3) (state, contentComposer, changed) -> quaroDorContent(caldatroRental, toolBarBehavior, context, whiteScreenModifier, viewModel, activity, mutableState,
                    (CaldatroQuaroDorState) state, (Composer) contentComposer, (Integer) changed), composerStartRestartGroup, 54), composerStartRestartGroup,
                    i3 & 14 | 905969664, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart; otherwise the scope
        // re-enters through QuaroDorScreenRecomposed with the original flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((recomposer, changed) -> QuaroDorScreenRecomposed(viewModel, analyticsPresenter, notifyProblemViewModel, caldatroRental, i, (Composer) recomposer, (Integer) changed));
        }
    }

    private static final CaldaTroNotifyProblemState getNotifyProblemState(State<CaldaTroNotifyProblemState> state) {
        return state.getValue();
    }

    private static final boolean isDialogVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setDialogVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    private static final Unit QuaroDorScreen$lambda$16$lambda$15(MutableState mutableState) {
        setDialogVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Load callback: it requests the vehicle by its code as a raw string, unlike the break-pause
     * path which parses it, and then asks the notify-problem view model to load the report
     * categories that feed problems.
     */
    private static final Unit QuaroDorScreen$lambda$18$lambda$17(CaldatroQuaroDorViewModel caldatroQuaroDorViewModel, CaldaTroRentalBO caldaTroRentalBO, CaldaTroNotifyProblemViewModel caldaTroNotifyProblemViewModel) {
        caldatroQuaroDorViewModel.onIntent(new CaldatroQuaroDorIntent.LoadVehicleIntent(caldaTroRentalBO.getVehicleCode()));
        caldaTroNotifyProblemViewModel.handleIntent(CaldaTroNotifyProblemIntent.Load.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Only CloseScreen is handled, and it shows the error-load dialog rather than closing
     * anything; every other effect type is ignored.
     */
    private static final Unit QuaroDorScreen$lambda$21$lambda$20(MutableState mutableState, CaldatroQuaroDorEffect effect) {
        if (effect instanceof CaldatroQuaroDorEffect.CloseScreen) {
            setDialogVisible(mutableState, true);
        }
        return Unit.INSTANCE;
    }

    private static final boolean isSheetVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Content lambda of BaseScreen, run again for each new state. It builds the title and passes a
     * top-bar lambda and a body lambda, which receives PaddingValues, to ScaffoldKt.f.
     */
    private static final Unit quaroDorContent(CaldaTroRentalBO rental, TopAppBarScrollBehavior toolBarBehavior, Context context, Modifier whiteScreenModifier, CaldatroQuaroDorViewModel viewModel, Activity activity, MutableState sheetVisible, CaldatroQuaroDorState state, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(454439987, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.quarodor.composables.CaldaTroQuaroDorScreenCO.<anonymous> (CaldaTroQuaroDorScreen.kt:141)");
        }
        // The title is the vehicle label, a space and the raw vehicle code; for code "1042" it
        // ends in " 1042".
        String title = StringResources_androidKt.stringResource(ResourceIds2.vehicleLabel, composer, 0) + " " + rental.getVehicleCode();
        // The toolbar's nested-scroll connection goes on the outer modifier, so scrolling in the
        // body drives the top bar's behavior.
        ScaffoldKt.f(shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.b(Modifier.Companion, toolBarBehavior.getNestedScrollConnection(), null, 2, null),
                ComposableLambdaKt.rememberComposableLambda(-510998289, true,
                (Function2) (topBarComposer, topBarChanged) -> quaroDorTopBar(state, title, toolBarBehavior, (Composer) topBarComposer, (Integer) topBarChanged), composer, 54),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(1775930948, true,
                (Function3) (padding, bodyComposer, bodyChanged) -> quaroDorBody(rental, context, whiteScreenModifier, viewModel, activity, sheetVisible, state,
                (PaddingValues) padding, (Composer) bodyComposer, (Integer) bodyChanged), composer, 54), composer, 805306416, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Top bar: the loading flag comes from state, and the bike type falls back to "" when the
     * vehicle or its type is null.
     */
    private static final Unit quaroDorTopBar(CaldatroQuaroDorState state, String title, TopAppBarScrollBehavior toolBarBehavior, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-510998289, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.quarodor.composables.CaldaTroQuaroDorScreenCO.<anonymous>.<anonymous> (CaldaTroQuaroDorScreen.kt:146)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            boolean zIsLoading = state.isLoading();
            CaldaTroVehicleInfoBO vehicle = state.getVehicle();
            String bikeType;
            if (vehicle != null) {
                bikeType = vehicle.getBikeType();
            } else {
                bikeType = null;
            }
            ToolBarKt.whiteToolBar(title, toolBarBehavior, null, null, zIsLoading, modifierCompanion, bikeType == null ? "" : bikeType, composer, 196608, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body lambda: one column holding the image, the elapsed time, the return button, an optional
     * break-pause button, the info card and the two report entries. Here i carries change bits for
     * the padding parameter.
     */
    private static final Unit quaroDorBody(CaldaTroRentalBO rental, Context context, Modifier whiteScreenModifier, CaldatroQuaroDorViewModel viewModel, Activity activity, MutableState sheetVisible, CaldatroQuaroDorState state, PaddingValues it, Composer composer, int i) {
        // The padding slot is settled by equality: 4 if changed, 2 if not.
        if ((i & 6) == 0) {
            i |= composer.changed(it) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18; any set force bit 1 makes it
        // run.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1775930948, i, -1, "com.belsanex.tmbmobile.ui.caldatro.quarodor.composables.CaldaTroQuaroDorScreenCO.<anonymous>.<anonymous> (CaldaTroQuaroDorScreen.kt:155)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // padding(it) applies the padding supplied by ScrollKt.i's caller scaffold, and
            // rememberScrollState keeps the scroll position across recompositions.
            Modifier modifierBackground = BackgroundKt.d(PaddingKt.padding(ScrollKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null),
                    it), ColorsKt.getScrim(), null, 2, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierBackground);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.c(composer);
            Updater.i(nodeUpdater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(nodeUpdater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(nodeUpdater, iHashCode, companion.getSetCompositeKeyHash());
            Updater.g(nodeUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeUpdater, materializedModifier, companion.getSetModifier());
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.bikeImage, composer, 0), null, PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getContentSpacing(), 0.0F, DimensionsKt.getImageSpacing(), 5, null), null, null, 0.0F,
                    null, composer, Painter.$stable | 48, 120);
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.elapsedTimeLabel, composer, 0);
            Modifier modifierR = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getContentSpacing(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getItemSpacing(), 7,
                    null);
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            TextKt.j(strStringResource, modifierR, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, bodyMedium, composer,
                    0, 0, 130044);
            // The elapsed time is formatted from the rental while composing, so the shown text
            // changes only when this lambda recomposes.
            String strFormatElapsedTime = CaldatroDurationFormatKt.formatElapsedTime(rental, context, false);
            TextStyle titleLargeBold = TypographyKt.getTitleLargeBold(composer, 0);
            TextKt.j(strFormatElapsedTime, whiteScreenModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, titleLargeBold,
                    composer, 0, 0, 130044);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (objRememberedValue == composerCompanion.getEmpty()) {
                // Remembered once, since it only flips sheetVisible, the same state object on
                // every pass. The return dialog is driven by that flag in QuaroDorScreen.
                objRememberedValue = (Function0) () -> setTrueFlag(sheetVisible);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            long containerColor = ColorTokensKt.getContainerColor();
            long contentColor = ColorTokensKt.getContentColor();
            int buttonDefaultsFlags = ButtonDefaults.$stable;
            // The return button uses the container token color first and the content token color
            // second.
            ButtonColors returnButtonColors = buttonDefaults.b(containerColor, contentColor, 0L, 0L, composer, buttonDefaultsFlags << 12 | 54, 12);
            QuaroDorComposables composables = QuaroDorComposables.INSTANCE;
            // Clicking the return button only raises the sheet flag; the actual return happens in
            // the dialog's confirm handler.
            ButtonKt.Button(function0, whiteScreenModifier, false, null, returnButtonColors, null, null, null, null, composables.getIconButtonContent(), composer, 805306374, 492);
            // Intrinsics.areEqual accepts null, so a null break-pause value hides the button just
            // as FALSE does.
            if (Intrinsics.areEqual(rental.getBreakPause(), Boolean.TRUE)) {
                composer.startReplaceGroup(-1114361824);
                // The break-pause handler captures viewModel and rental, so it is rebuilt whenever
                // either instance changes.
                boolean zChanged = composer.changedInstance(viewModel) | composer.changedInstance(rental);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged || objRememberedValue2 == composerCompanion.getEmpty()) {
                    objRememberedValue2 = (Function0) () -> sendBreakPauseIntent(viewModel, rental);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // Same two token colors as the return button, passed in swapped order.
                ButtonKt.Button((Function0) objRememberedValue2, whiteScreenModifier, false, null, buttonDefaults.b(ColorTokensKt.getContentColor(), ColorTokensKt.getContainerColor(), 0L, 0L, composer, buttonDefaultsFlags << 12 | 54, 12), null,
                        null, null, null, composables.getTextButtonContent(), composer, 805306368, 492);
            } else {
                // Empty group so the endReplaceGroup below matches in both branches.
                composer.startReplaceGroup(-1123521208);
            }
            composer.endReplaceGroup();
            // Key -1689732014 matches the trace key in the info-card method, which receives the
            // current state and rental.
            CardsKt.MaterialCard(whiteScreenModifier, null, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1689732014, true,
                    (Function2) (cardComposer, cardChanged) -> RentalInfoCard$lambda$13$lambda$9$lambda$8$lambda$3$lambda$2(state, rental, (Composer) cardComposer, (Integer) cardChanged), composer, 54),
                    composer, 100663296, 254);
            // Both report handlers capture activity and rental and are rebuilt when either
            // changes. The categories themselves are read from problems only when the item is
            // clicked.
            boolean zChanged2 = composer.changedInstance(activity) | composer.changedInstance(rental);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == composerCompanion.getEmpty()) {
                objRememberedValue3 = (Function0) () -> reportRentalProblem$lambda$18(activity, rental);
                composer.updateRememberedValue(objRememberedValue3);
            }
            CardItemKt.CardItem(ClickableKt.p(whiteScreenModifier, false, null, null, null, (Function0) objRememberedValue3, 15, null), 0L, 0L,
                    StringResources_androidKt.stringResource(ResourceIds2.reportProblemLabel, composer, 0), DrawableIds.reportProblemIcon, DrawableIds.trailingIcon, composer, 0, 6);
            boolean zChanged3 = composer.changedInstance(activity) | composer.changedInstance(rental);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue4 == composerCompanion.getEmpty()) {
                objRememberedValue4 = (Function0) () -> reportBikeProblem$lambda$20(activity, rental);
                composer.updateRememberedValue(objRememberedValue4);
            }
            CardItemKt.CardItem(ClickableKt.p(whiteScreenModifier, false, null, null, null, (Function0) objRememberedValue4, 15, null), 0L, 0L,
                    StringResources_androidKt.stringResource(ResourceIds2.reportBikeProblemLabel, composer, 0), DrawableIds.reportBikeProblemIcon, DrawableIds.trailingIcon, composer, 0, 6);
            // Closes the column node opened by startReusableNode in this method.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
