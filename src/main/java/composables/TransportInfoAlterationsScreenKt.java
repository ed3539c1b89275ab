/*
 * Builds the transport alterations screen. It picks a footer title from whichever of line or
 * station detail is present, keeps a remembered flag for an error dialog, and passes the view
 * model, a load callback, an effect handler and a content lambda to BaseScreenKt.BaseScreen. The
 * content lambda receives a TransportInfoAlterationsState and passes a top bar, a bottom link and
 * a lazy list of bus and metro alerts to ScaffoldKt.f. The effect handler either opens the dialog
 * or starts line, stop or alert-map activities, while taps on items and on the link go back to the
 * view model as intents. Callbacks are stored in the composer and rebuilt only when what they
 * capture changes.
 */
package composables;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.base.BaseScreenKt;

import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO;
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO;
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO;
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO;
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsEffect;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsIntent;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsState;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsViewModel;
import com.belsanex.tmbmobile.ui.lines.alterations.map.TransportAlertMapActivity;
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import dialogs.ErrorDialogKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.transit2.StopDetailMappingsKt;

import app.resources.ResourceIds2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.ui.util.TransitionUtils;

public abstract class TransportInfoAlterationsScreenKt {
    /**
     * The defaults bits 2, 4, 8 and 16 mark the metro list, bus list, line detail and station
     * detail as not supplied; such a parameter is treated as null when the body runs. The
     * viewModel has no default bit and must not be null.
     */
    public static final void TransportInfoAlterationsScreen(final TransportInfoAlterationsViewModel viewModel, List metroAlertVOS, List busAlertVOS, LineDetailVO lineDetail, StationDetailVO stationDetail, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer screenComposer = composer.startRestartGroup(732932481);
        if ((changed & 6) == 0) {
            // The viewModel is compared by identity; 4 means a new instance and 2 means the same
            // one, in bits 1–2 of dirty.
            dirty = (screenComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        int metroDefaulted = defaults & 2;
        List metroAlerts;
        if (metroDefaulted != 0) {
            // A defaulted argument is marked with both bits 16 and 32, so the skip check below
            // sees its same-bit (16) set. A missing list therefore never forces a recomposition by
            // itself.
            dirty |= 48;
            metroAlerts = metroAlertVOS;
        } else if ((changed & 48) == 0) {
            metroAlerts = metroAlertVOS;
            // Without a verdict from the caller, the list is compared by identity, so an equal but
            // newly built list still counts as changed.
            dirty |= screenComposer.changedInstance(metroAlertVOS) ? 32 : 16;
        } else {
            metroAlerts = metroAlertVOS;
        }
        int busDefaulted = defaults & 4;
        List busAlerts;
        if (busDefaulted != 0) {
            // Same scheme three bits higher for the bus list: 384 = 256 | 128 marks it as settled.
            dirty |= 384;
            busAlerts = busAlertVOS;
        } else if ((changed & 384) == 0) {
            busAlerts = busAlertVOS;
            dirty |= screenComposer.changedInstance(busAlertVOS) ? 256 : 128;
        } else {
            busAlerts = busAlertVOS;
        }
        int lineDefaulted = defaults & 8;
        LineDetailVO currentLineDetail;
        if (lineDefaulted != 0) {
            // 3072 = 2048 | 1024 is the settled mark for the line detail slot.
            dirty |= 3072;
            currentLineDetail = lineDetail;
        } else if ((changed & 3072) == 0) {
            currentLineDetail = lineDetail;
            dirty |= screenComposer.changedInstance(lineDetail) ? 2048 : 1024;
        } else {
            currentLineDetail = lineDetail;
        }
        int stationDefaulted = defaults & 16;
        StationDetailVO currentStationDetail;
        if (stationDefaulted != 0) {
            dirty |= 24576;
            currentStationDetail = stationDetail;
        } else if ((changed & 24576) == 0) {
            currentStationDetail = stationDetail;
            // Unlike the other arguments, the station detail is compared with changed, which uses
            // equality rather than identity, so an equal new object counts as unchanged.
            dirty |= screenComposer.changed(stationDetail) ? 16384 : 8192;
        } else {
            currentStationDetail = stationDetail;
        }
        // 9363 selects force bit 0 plus the same-bit of each of the five slots (2, 16, 128, 1024,
        // 8192). The body is skipped only when the masked value is 9362. For example, if only the
        // bus list is a new instance, bit 256 replaces 128, the masked value becomes 9234, and the
        // screen recomposes.
        if (screenComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaulted parameters become null only inside the executing branch, and these nulled
            // locals are what the restart lambda later captures.
            if (metroDefaulted != 0) {
                metroAlerts = null;
            }
            if (busDefaulted != 0) {
                busAlerts = null;
            }
            if (lineDefaulted != 0) {
                currentLineDetail = null;
            }
            if (stationDefaulted != 0) {
                currentStationDetail = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(732932481, dirty, -1, "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsScreenCO (TransportInfoAlterationsScreen.kt:56)");
            }
            Context context = (Context) screenComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Navigation needs an Activity; in any other context this is null and the navigation
            // effects do nothing.
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            String str;
            // Line detail wins over station detail, the same priority openDetail uses when the
            // title is tapped. With neither present, the title is the empty string and no link is
            // drawn.
            if (currentLineDetail != null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // branches replaces slots instead of misreading another branch's data.
                screenComposer.startReplaceGroup(-26507894);
                str = StringResources_androidKt.stringResource(ResourceIds2.view_line, screenComposer, 0);
                screenComposer.endReplaceGroup();
            } else if (currentStationDetail != null) {
                screenComposer.startReplaceGroup(-26504462);
                str = StringResources_androidKt.stringResource(ResourceIds2.view_station, screenComposer, 0);
                screenComposer.endReplaceGroup();
            } else {
                screenComposer.startReplaceGroup(-821543555);
                screenComposer.endReplaceGroup();
                str = "";
            }
            // The dialog flag is remembered once with an initial value of false. Only handleEffect
            // sets it to true and only dismissDialog sets it back to false, and because it is
            // state, each change triggers recomposition.
            Object dialogState = screenComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (dialogState == composerCompanion.getEmpty()) {
                dialogState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                screenComposer.updateRememberedValue(dialogState);
            }
            final MutableState mutableState = (MutableState) dialogState;
            // The two branches open different group keys, and the single endReplaceGroup after the
            // if closes whichever one was opened.
            if (isDialogOpen(mutableState)) {
                screenComposer.startReplaceGroup(-821441377);
                // The dismiss callback captures only the dialog flag, which never changes
                // identity, so it is built once and never rebuilt.
                Object onDismiss = screenComposer.rememberedValue();
                if (onDismiss == composerCompanion.getEmpty()) {
                    onDismiss = (Function0) () -> dismissDialog(mutableState);
                    screenComposer.updateRememberedValue(onDismiss);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) onDismiss, screenComposer, 48, 1);
            } else {
                screenComposer.startReplaceGroup(-824773567);
            }
            screenComposer.endReplaceGroup();
            boolean viewModelChanged = screenComposer.changedInstance(viewModel);
            Object onLoad = screenComposer.rememberedValue();
            // The load callback is rebuilt only when a different view model instance arrives, so
            // BaseScreen keeps receiving the same function otherwise.
            if (viewModelChanged || onLoad == composerCompanion.getEmpty()) {
                onLoad = (Function0) () -> loadAlterations(viewModel);
                screenComposer.updateRememberedValue(onLoad);
            }
            final Function0 function0 = (Function0) onLoad;
            boolean activityChanged = screenComposer.changedInstance(activity);
            Object onEffect = screenComposer.rememberedValue();
            // Rebuilt when the Activity instance changes, so navigation never uses an Activity
            // that has been replaced.
            if (activityChanged || onEffect == composerCompanion.getEmpty()) {
                onEffect = (Function1) obj -> handleEffect(activity, mutableState, (TransportInfoAlterationsEffect) obj);
                screenComposer.updateRememberedValue(onEffect);
            }
            final Function1 function1 = (Function1) onEffect;
            // These copies are final so the content lambda can capture the values chosen in this
            // composition, including nulls from defaulted parameters.
            final LineDetailVO screenLineDetail = currentLineDetail;
            final StationDetailVO screenStationDetail = currentStationDetail;
            final String str2 = str;
            final List screenMetroAlerts = metroAlerts;
            final List screenBusAlerts = busAlerts;
            Function3 content = (obj, obj2, obj3) -> screenContent(screenLineDetail, screenStationDetail, viewModel, str2, screenMetroAlerts, screenBusAlerts, (TransportInfoAlterationsState) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Only the viewModel's change bits (dirty & 14) are forwarded from this screen's own
            // flags; the other arguments reach BaseScreen inside the content lambda.
            BaseScreenKt.BaseScreen(viewModel, function0, null, null, null, null, null, null, function1, (Function3) ComposableLambdaKt.rememberComposableLambda(424722912, true, content, screenComposer, 54), screenComposer, (dirty & 14) | 805306368, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            screenComposer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition of this group, so no
        // restart lambda is registered.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            final List restartMetroAlerts = metroAlerts;
            final List restartBusAlerts = busAlerts;
            final LineDetailVO restartLineDetail = currentLineDetail;
            final StationDetailVO restartStationDetail = currentStationDetail;
            // On recomposition the screen is re-entered with the arguments and defaults of this
            // call, and the force bit is added to changed by restartScreen.
            scope.updateScope((obj, obj2) -> restartScreen(viewModel, restartMetroAlerts, restartBusAlerts, restartLineDetail, restartStationDetail, changed, defaults, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    private static final boolean isDialogOpen(MutableState mutableState) {
        // Unboxes the stored Boolean; a null value would fail here with a NullPointerException.
        return (Boolean) mutableState.getValue();
    }

    private static final void setDialogOpen(MutableState mutableState, boolean open) {
        mutableState.setValue(Boolean.valueOf(open));
    }

    /**
     * Receives the TransportInfoAlterationsState from BaseScreen, together with the values
     * captured when the screen composed. It hands ScaffoldKt.f three remembered composable lambdas
     * (top bar, bottom bar, body) and the scrim color.
     */
    private static final Unit screenContent(final LineDetailVO lineDetailVO, final StationDetailVO stationDetailVO, final TransportInfoAlterationsViewModel viewModel, final String title, final List metroAlerts, final List busAlerts, final TransportInfoAlterationsState state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        if ((changed & 6) == 0) {
            // Only the state is checked here; the captured values are fixed inside the lambda, and
            // a new lambda is created when the screen recomposes.
            changed |= composer.changed(state) ? 4 : 2;
        }
        // With the mask 19, this runs unless the state is reported the same and bit 0 is clear
        // (masked value 18).
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(424722912, changed, -1, "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsScreenCO.<anonymous> (TransportInfoAlterationsScreen.kt:109)");
            }
            long scrim = ColorsKt.getScrim();
            ScaffoldKt.f(null,
                    ComposableLambdaKt.rememberComposableLambda(-918108508, true,
                            (Function2) (obj, obj2) -> topBarContent(state, (Composer) obj, ((Integer) obj2).intValue()), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1242448037, true,
                            (Function2) (obj, obj2) -> bottomBarContent(lineDetailVO, stationDetailVO, viewModel, title, (Composer) obj, ((Integer) obj2).intValue()), composer, 54),
                    null, null, 0, scrim, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-600569489, true,
                            (Function3) (obj, obj2, obj3) -> scaffoldBody(metroAlerts, busAlerts, state, viewModel, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue()), composer, 54),
                    composer, 805306800, 441);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a column layout node that is centered vertically and start-aligned. It adds the
     * tappable title only when a line or station detail exists, so with neither the column is left
     * empty.
     */
    private static final Unit bottomBarContent(final LineDetailVO lineDetailVO, final StationDetailVO stationDetailVO, final TransportInfoAlterationsViewModel viewModel, String title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1242448037, changed, -1, "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsScreenCO.<anonymous>.<anonymous> (TransportInfoAlterationsScreen.kt:118)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.h(modifierCompanion, 0.0f, 1, null));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
            // The composite key hash of this position is stored on the node via the Updater calls
            // below, along with the measure policy, composition locals and materialized modifier.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A node may only be emitted under an applier; without one,
            // ComposablesKt.invalidApplier reports the error before any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created on first insertion; on later compositions the existing node at
            // this slot is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The empty replace group keeps the slot structure in place when neither detail is
            // present, so a detail appearing later inserts the link instead of shifting other
            // slots.
            if (lineDetailVO == null && stationDetailVO == null) {
                composer.startReplaceGroup(-1403041159);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1397612346);
                TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold(composer, 0);
                long linkColor = ColorTokensKt.getLinkColor();
                Modifier linkModifier = PaddingKt.r(PaddingKt.n(modifierCompanion, DimensionsKt.getSpacing16()), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null);
                // The three checks are combined with a non-short-circuit OR, so every check runs
                // and records its value in the composer on every pass.
                boolean invalid = composer.changedInstance(lineDetailVO) | composer.changedInstance(viewModel) | composer.changed(stationDetailVO);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> openDetail(lineDetailVO, viewModel, stationDetailVO);
                    composer.updateRememberedValue(onClick);
                }
                // The title, the link color, the bold body style and a modifier that holds the
                // remembered click callback are passed to TextKt.j.
                TextKt.j(title, ClickableKt.p(linkModifier, false, null, null, null, (Function0) onClick, 15, null), linkColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLargeBold, composer, 384, 0, 131064);
                composer.endReplaceGroup();
            }
            // This closes the node opened by startReusableNode; the column's content must be
            // emitted before this call.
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
     * Sends exactly one intent: line detail first, otherwise station detail. A station is
     * converted to a stop detail with fromStationDetail before being sent, and with neither
     * present nothing happens.
     */
    private static final Unit openDetail(LineDetailVO lineDetailVO, TransportInfoAlterationsViewModel viewModel, StationDetailVO stationDetailVO) {
        if (lineDetailVO != null) {
            viewModel.handleIntent(new TransportInfoAlterationsIntent.LineDetailClicked(lineDetailVO));
        } else if (stationDetailVO != null) {
            viewModel.handleIntent(new TransportInfoAlterationsIntent.StationDetailClicked(StopDetailMappingsKt.fromStationDetail(stationDetailVO)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the body slot with a LazyColumn whose modifier includes the padding values passed to
     * this lambda. The list content is remembered and rebuilt whenever the alert lists, the state
     * or the view model change.
     */
    private static final Unit scaffoldBody(final List metroAlerts, final List busAlerts, final TransportInfoAlterationsState state, final TransportInfoAlterationsViewModel viewModel, PaddingValues paddingValues, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        if ((changed & 6) == 0) {
            // Padding values are compared by equality, and only they decide whether this body
            // lambda may skip.
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-600569489, changed, -1, "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsScreenCO.<anonymous>.<anonymous> (TransportInfoAlterationsScreen.kt:146)");
            }
            Modifier modifier = PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0f, 1, null), paddingValues);
            boolean invalid = composer.changedInstance(metroAlerts) | composer.changedInstance(busAlerts) | composer.changed(state) | composer.changedInstance(viewModel);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                // Note the argument order: alertsList takes the bus list first and the metro list
                // second.
                listContent = (Function1) obj -> alertsList(busAlerts, metroAlerts, state, viewModel, (LazyListScope) obj);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one header item, then one block of items for each bus group and then each metro group.
     * Each block's size is that group's alert count, so an empty group adds nothing. A null list
     * adds no blocks at all, but the header is still emitted.
     */
    private static final Unit alertsList(final List busAlertVOS, final List metroAlertVOS, TransportInfoAlterationsState state, TransportInfoAlterationsViewModel viewModel, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The header text lives in this holder so alertsHeader can overwrite it while composing.
        // It starts as the empty string on each rebuild of the list content.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = "";
        // Section header first, then one item per alert of every bus and metro group
        shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null,
                ComposableLambdaKt.composableLambdaInstance(453671802, true,
                        (Function3) (obj, obj2, obj3) -> alertsHeader(metroAlertVOS, busAlertVOS, objectRef, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue())), 3, null);
        if (busAlertVOS != null) {
            for (BusAlertVO busAlertVO : (List<BusAlertVO>) busAlertVOS) {
                // The group's list is fetched once and shared by the per-index lambda and the item
                // renderer, so both see the same indices.
                List<BusAlertBO> busAlerts = busAlertVO.getBusAlerts();
                BusAlertNoKey noKey = BusAlertNoKey.INSTANCE;
                // No key is passed, so items are identified by position; the per-index lambda
                // answers null for each index.
                shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyListScope, busAlerts.size(), null, new BusAlertIndexedLambda(noKey, busAlerts),
                        ComposableLambdaKt.composableLambdaInstance(802480018, true, new BusAlertItemContent(busAlerts, state, viewModel)));
            }
        }
        if (metroAlertVOS != null) {
            for (MetroAlertVO metroAlertVO : (List<MetroAlertVO>) metroAlertVOS) {
                // Metro groups come after all bus groups, so bus alerts are always listed first.
                List<MetroAlertBO> metroAlerts = metroAlertVO.getMetroAlerts();
                MetroAlertNoKey noKey = MetroAlertNoKey.INSTANCE;
                shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyListScope, metroAlerts.size(), null, new MetroAlertIndexedLambda(noKey, metroAlerts),
                        ComposableLambdaKt.composableLambdaInstance(802480018, true, new MetroAlertItemContent(metroAlerts, state, metroAlertVO)));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the header text from the type of the first group in each list, then draws it. The
     * metro list is checked before the bus list, so a bus match overwrites a metro match. For
     * example, with a first metro group of type METRO and a first bus group of type BUS_STOP, the
     * header reads stop_alterations.
     */
    private static final Unit alertsHeader(List metroAlertVOS, List busAlertVOS, Ref.ObjectRef objectRef, LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(453671802, changed, -1, "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsScreenCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransportInfoAlterationsScreen.kt:153)");
            }
            // Distinct group keys for the null and non-null list keep slots aligned when a list
            // appears or disappears.
            if (metroAlertVOS == null) {
                composer.startReplaceGroup(-925379358);
            } else {
                composer.startReplaceGroup(-925379357);
                // Only the first group decides; later groups with other types have no effect on
                // the header.
                MetroAlertVO metroAlertVO = (MetroAlertVO) CollectionsKt.firstOrNull(metroAlertVOS);
                if ((metroAlertVO != null ? metroAlertVO.getType() : null) == AlertTypeVO.METRO) {
                    composer.startReplaceGroup(-1850762360);
                    objectRef.element = StringResources_androidKt.stringResource(ResourceIds2.line_alterations, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Reaching this branch also covers an empty metro list, where firstOrNull
                    // yields null and neither type test matches.
                    MetroAlertVO firstMetroAlert = (MetroAlertVO) CollectionsKt.firstOrNull(metroAlertVOS);
                    if ((firstMetroAlert != null ? firstMetroAlert.getType() : null) == AlertTypeVO.METRO_STATION) {
                        composer.startReplaceGroup(-1850557915);
                        objectRef.element = StringResources_androidKt.stringResource(ResourceIds2.station_alterations, composer, 0);
                    } else {
                        // When neither type matches, this empty group keeps the slot layout, and
                        // the header keeps whatever the holder already has.
                        composer.startReplaceGroup(-1857584809);
                    }
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            if (busAlertVOS == null) {
                composer.startReplaceGroup(-924899509);
            } else {
                composer.startReplaceGroup(-924899508);
                BusAlertVO busAlertVO = (BusAlertVO) CollectionsKt.firstOrNull(busAlertVOS);
                if ((busAlertVO != null ? busAlertVO.getType() : null) == AlertTypeVO.BUS) {
                    composer.startReplaceGroup(-654505281);
                    objectRef.element = StringResources_androidKt.stringResource(ResourceIds2.line_alterations, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Same first-group rule for the bus list: BUS maps to line_alterations and
                    // BUS_STOP maps to stop_alterations.
                    BusAlertVO firstBusAlert = (BusAlertVO) CollectionsKt.firstOrNull(busAlertVOS);
                    if ((firstBusAlert != null ? firstBusAlert.getType() : null) == AlertTypeVO.BUS_STOP) {
                        composer.startReplaceGroup(-654305858);
                        objectRef.element = StringResources_androidKt.stringResource(ResourceIds2.stop_alterations, composer, 0);
                    } else {
                        composer.startReplaceGroup(-661805874);
                    }
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // If no branch wrote the holder, this is still the empty string set when the list
            // content was built.
            String header = (String) objectRef.element;
            TextStyle labelSmallBold = TypographyKt.getLabelSmallBold(composer, 0);
            Modifier horizontalPadding = PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0f, 2, null);
            float bottomSpacing = DimensionsKt.getSpacing8();
            // The header uses the labelSmallBold style; the modifier is built from the spacing16,
            // spacing24 and spacing8 values through the PaddingKt calls.
            TextKt.j(header, PaddingKt.r(horizontalPadding, 0.0f, DimensionsKt.getSpacing24(), 0.0f, bottomSpacing, 5, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmallBold, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The toolbar title always comes from the alterations_title resource, and the loading flag is
     * passed to whiteToolBar from the current state on each recomposition.
     */
    private static final Unit topBarContent(TransportInfoAlterationsState state, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-918108508, changed, -1, "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsScreenCO.<anonymous>.<anonymous> (TransportInfoAlterationsScreen.kt:112)");
            }
            // Only the state's loading flag varies here, so this lambda recomposes when the state
            // object passed in changes.
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.alterations_title, composer, 0), null, null, null, state.isLoading(), null, null, composer, 0, 110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters the screen with bit 0 of changed set through updateChangedFlags, and keeps the same defaults.
     */
    private static final Unit restartScreen(TransportInfoAlterationsViewModel viewModel, List metroAlertVOS, List busAlertVOS, LineDetailVO lineDetail, StationDetailVO stationDetail, int changed, int defaults, Composer composer, int recomposeChanged) {
        TransportInfoAlterationsScreen(viewModel, metroAlertVOS, busAlertVOS, lineDetail, stationDetail, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit dismissDialog(MutableState mutableState) {
        // Because the flag is state, the next recomposition drops the error dialog's branch.
        setDialogOpen(mutableState, false);
        return Unit.INSTANCE;
    }

    private static final Unit loadAlterations(TransportInfoAlterationsViewModel viewModel) {
        // Always the same singleton intent, so repeated calls send equal intents.
        viewModel.handleIntent(TransportInfoAlterationsIntent.LoadAlterations.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Maps each effect to an action. ShowErrorDialog opens the dialog. The three navigation
     * effects start an activity with the transition from TransitionUtils, but only when an
     * Activity is available. Any other effect type throws NoWhenBranchMatchedException.
     */
    private static final Unit handleEffect(Activity activity, MutableState mutableState, TransportInfoAlterationsEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        // The error effect is a singleton, so it is matched by equality rather than by type.
        if (Intrinsics.areEqual(effect, TransportInfoAlterationsEffect.ShowErrorDialog.INSTANCE)) {
            setDialogOpen(mutableState, true);
        } else if (effect instanceof TransportInfoAlterationsEffect.OpenAlertMap) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, TransportAlertMapActivity.Companion.createIntent(activity, ((TransportInfoAlterationsEffect.OpenAlertMap) effect).getAlert()));
            }
        } else if (effect instanceof TransportInfoAlterationsEffect.OpenLineDetails) {
            if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, LinesDetailsActivity.Companion.createIntent(activity, ((TransportInfoAlterationsEffect.OpenLineDetails) effect).getLine()));
            }
        } else if (effect instanceof TransportInfoAlterationsEffect.OpenStopDetails) {
            if (activity != null) {
                // Unlike the other two targets, the stop detail intent builder takes the stop
                // first and the Activity second.
                TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.createIntent(((TransportInfoAlterationsEffect.OpenStopDetails) effect).getStop(), activity));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
