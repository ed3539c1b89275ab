/*
 * Renders the bus lines tab: a card summarising the chosen operator and service-type filters, an
 * optional filter dialog, and the list of filtered bus groups taken from LinesState. Three
 * remembered snapshot states are shared between the composable and its private helpers: the two
 * summary strings and a flag for whether the dialog is visible. Tapping the card sets the flag
 * through showFilter. The dialog's apply callback runs applyFilters, which sends ApplyBusFilters
 * to the view model, rebuilds both summaries through updateFilterSummaries and clears the flag;
 * dismissing clears the flag alone. Line taps go to openLine, which sends NavigateToDetail.
 */
package evrarix;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.transportInfo.BusGroupVO;
import com.belsanex.tmbmobile.ui.lines.main.LinesIntent;
import com.belsanex.tmbmobile.ui.lines.main.LinesState;
import com.belsanex.tmbmobile.ui.lines.main.LinesViewModel;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import animation.ColorsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

public abstract class BusGroupsLayoutKt {
    /**
     * changed holds change bits from the caller for each parameter: 4 means changed and 2
     * unchanged for viewModel, 32 and 16 for state, and 256 and 128 for onFavouriteClick. When the
     * caller has already filled a slot it is kept; otherwise the composer is asked about that
     * parameter.
     */
    public static final void BusGroupsLayoutCO(final LinesViewModel viewModel, final LinesState state, final Function2 onFavouriteClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Composer currentComposer = composer.startRestartGroup(1453932819);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= currentComposer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= currentComposer.changedInstance(onFavouriteClick) ? 256 : 128;
        }
        // The body is skipped only when all three parameters are reported unchanged and the low
        // force bit is clear. With all three unchanged, dirty is 2|16|128 = 146, and 146 & 147 =
        // 146, so it may skip. If state changed, dirty is 2|32|128 = 162, and 162 & 147 = 130, so
        // the body runs.
        if (currentComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1453932819, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.BusGroupsLayoutCO (BusGroupsLayout.kt:26)");
            }
            final List<BusGroupVO> busFilteredGroups = state.getBusFilteredGroups();
            // Captured by the apply callback, which needs it both to build ApplyBusFilters and to
            // read the count prefix and suffix texts.
            final Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String defaultSummary = StringResources_androidKt.stringResource(ResourceIds2.bus_filter_service_types_default, currentComposer, 0);
            // rememberedValue reads the slots in call order. The remembered values here (service
            // type, operator, visibility, then the callbacks) must come in the same order on every
            // run, or a value would be read from the wrong slot.
            Object serviceTypeValue = currentComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (serviceTypeValue == companion.getEmpty()) {
                // Only the first composition seeds this state with the default text. After that
                // the stored value is kept, so a later change to defaultSummary does not reach it
                // until applyFilters writes a new value.
                serviceTypeValue = SnapshotStateKt.j(defaultSummary, null, 2, null);
                currentComposer.updateRememberedValue(serviceTypeValue);
            }
            final MutableState serviceTypeSummaryState = (MutableState) serviceTypeValue;
            Object operatorValue = currentComposer.rememberedValue();
            if (operatorValue == companion.getEmpty()) {
                // The operator summary starts as this fixed literal and keeps it until the first
                // apply replaces it with the text built by updateFilterSummaries.
                operatorValue = SnapshotStateKt.j("Example Transit Authority", null, 2, null);
                currentComposer.updateRememberedValue(operatorValue);
            }
            final MutableState operatorSummaryState = (MutableState) operatorValue;
            Object filterVisibleValue = currentComposer.rememberedValue();
            if (filterVisibleValue == companion.getEmpty()) {
                // The dialog starts hidden. Only showFilter sets the flag to true; hideFilter and
                // applyFilters set it back to false.
                filterVisibleValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                currentComposer.updateRememberedValue(filterVisibleValue);
            }
            final MutableState filterVisibleState = (MutableState) filterVisibleValue;
            // The dialog branch and the else branch use replace groups with different keys. The
            // slots the dialog uses are therefore added or dropped as one block when visibility
            // changes, and the column that follows keeps its own slots.
            if (isFilterVisible(filterVisibleState)) {
                currentComposer.startReplaceGroup(-630898956);
                // Both option lists are fetched from the view model again on each run while the
                // dialog is visible.
                List busOperatorFilters = viewModel.getBusOperatorFilters((Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                List busOnDemandOperatorFilters = viewModel.getBusOnDemandOperatorFilters((Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                Object onDismiss = currentComposer.rememberedValue();
                // Never rebuilt, because it captures only filterVisibleState, which is itself
                // remembered and stays the same object.
                if (onDismiss == companion.getEmpty()) {
                    onDismiss = (Function0) () -> hideFilter(filterVisibleState);
                    currentComposer.updateRememberedValue(onDismiss);
                }
                Function0 dismissAction = (Function0) onDismiss;
                // The apply callback captures viewModel and context, so it is recreated when
                // either instance changes. The non-short-circuit | makes both changedInstance
                // calls run each time.
                boolean invalid = currentComposer.changedInstance(viewModel) | currentComposer.changedInstance(context);
                Object onApply = currentComposer.rememberedValue();
                if (invalid || onApply == companion.getEmpty()) {
                    onApply = (Function2) (operatorFilters, serviceTypeFilters) -> applyFilters(viewModel, context, operatorSummaryState, serviceTypeSummaryState, filterVisibleState, (List) operatorFilters, (List) serviceTypeFilters);
                    currentComposer.updateRememberedValue(onApply);
                }
                EvraRixDialogKt.EvraRixDialog(busOperatorFilters, busOnDemandOperatorFilters, dismissAction, (Function2) onApply, currentComposer, 384);
            } else {
                currentComposer.startReplaceGroup(-633517681);
            }
            currentComposer.endReplaceGroup();
            // Opens a Column node with top arrangement and start alignment. Its modifier combines
            // a size modifier with a background modifier drawn in the scrim colour.
            Modifier.Companion companion2 = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(currentComposer, BackgroundKt.d(SizeKt.h(companion2, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null));
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 factory = companion3.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // On first composition a layout node is created from the constructor factory; later
            // runs reuse the existing node. The Updater calls then apply the measure policy,
            // locals, key hash and modifier to it.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(factory);
            } else {
                currentComposer.useNode();
            }
            Composer updater = Updater.c(currentComposer);
            Updater.i(updater, measurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion3.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, companion3.getSetCompositeKeyHash());
            Updater.g(updater, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Reading both summary states here ties this composition to them, so when applyFilters
            // writes new text the card is redrawn.
            String serviceTypeSummary = getServiceTypeSummary(serviceTypeSummaryState);
            String operatorSummary = getOperatorSummary(operatorSummaryState);
            Object onFilterClick = currentComposer.rememberedValue();
            // Remembered once. It only sets the visibility flag, which makes the next run enter
            // the dialog branch.
            if (onFilterClick == companion.getEmpty()) {
                onFilterClick = (Function0) () -> showFilter(filterVisibleState);
                currentComposer.updateRememberedValue(onFilterClick);
            }
            EvraRixCardKt.EvraRixCard(serviceTypeSummary, operatorSummary, (Function0) onFilterClick, currentComposer, 384, 0);
            boolean viewModelChanged = currentComposer.changedInstance(viewModel);
            Object onLineClick = currentComposer.rememberedValue();
            // Rebuilt when viewModel changes, because openLine sends its intent to the instance it
            // captured.
            if (viewModelChanged || onLineClick == companion.getEmpty()) {
                onLineClick = (Function1) line -> openLine(viewModel, (BusBO) line);
                currentComposer.updateRememberedValue(onLineClick);
            }
            // dirty & 896 keeps only the bits for onFavouriteClick. It is the third argument both
            // here and in this function, so its change state is passed straight on.
            BusGroupsListKt.BusGroupsListCO(busFilteredGroups, (Function1) onLineClick, onFavouriteClick, currentComposer, dirty & 896);
            // Closes the Column node; the card and the list are its children.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        // When a restart scope exists, a later recomposition calls restartBusGroupsLayout with the
        // same arguments and the original changed flags.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignoredChanged) -> restartBusGroupsLayout(viewModel, state, onFavouriteClick, changed, (Composer) nextComposer, (Integer) ignoredChanged));
        }
    }

    private static final String getOperatorSummary(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void setOperatorSummary(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    private static final String getServiceTypeSummary(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void setServiceTypeSummary(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    private static final boolean isFilterVisible(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setFilterVisible(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Dismiss handler: it hides the dialog without changing the summaries or sending an intent.
     */
    private static final Unit hideFilter(MutableState mutableState) {
        setFilterVisible(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Apply handler: both filter lists arrive in the dialog's own item form and are reduced to the
     * texts of their active entries by activeFilterTexts.
     */
    private static final Unit applyFilters(final LinesViewModel linesViewModel, Context context, MutableState operatorSummaryState, MutableState serviceTypeSummaryState, MutableState filterVisibleState, List updatedOperatorFilters, List updatedServiceTypeFilters) {
        Intrinsics.checkNotNullParameter(updatedOperatorFilters, "updatedOperatorFilters");
        Intrinsics.checkNotNullParameter(updatedServiceTypeFilters, "updatedServiceTypeFilters");
        List<String> activeOperatorFilters = EvraRixDialogKt.activeFilterTexts(updatedOperatorFilters);
        List<String> activeServiceTypeFilters = EvraRixDialogKt.activeFilterTexts(updatedServiceTypeFilters);
        // The intent is sent first, then both summaries are rebuilt from the same active lists,
        // then the dialog closes. The operator list is passed as a mutable copy; the service-type
        // list is passed as returned.
        linesViewModel.onIntent(new LinesIntent.ApplyBusFilters(context, CollectionsKt.toMutableList((java.util.Collection) activeOperatorFilters), activeServiceTypeFilters));
        updateFilterSummaries(context, operatorSummaryState, serviceTypeSummaryState, activeOperatorFilters, activeServiceTypeFilters);
        setFilterVisible(filterVisibleState, false);
        return Unit.INSTANCE;
    }

    private static final Unit showFilter(MutableState mutableState) {
        setFilterVisible(mutableState, true);
        return Unit.INSTANCE;
    }

    private static final Unit openLine(final LinesViewModel linesViewModel, BusBO line) {
        Intrinsics.checkNotNullParameter(line, "line");
        linesViewModel.onIntent(new LinesIntent.NavigateToDetail(line));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the recompose scope. i | 1 sets the low force bit before
     * updateChangedFlags adjusts the stored flags for the rerun.
     */
    private static final Unit restartBusGroupsLayout(final LinesViewModel linesViewModel, final LinesState linesState, final Function2 function2, final int i, Composer composer, int i2) {
        BusGroupsLayoutCO(linesViewModel, linesState, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Lists up to two filters, then appends how many more are active.
    private static final void updateFilterSummaries(Context context, MutableState<String> operatorSummaryState, MutableState<String> serviceTypeSummaryState, List<String> list, List<String> list2) {
        // Example: with A, B, C and D active, the text is " A,  B", then the prefix, 2 and the
        // suffix. With one entry it is " A". With no operators it is empty; with no service types
        // the default text is shown again.
        int shownOperators = Math.min(list.size(), 2);
        String operatorSummary = "";
        for (int i = 0; i < shownOperators; i++) {
            // Only index 1 gets the comma, because at most two entries are ever shown.
            if (i == 1) {
                operatorSummary = operatorSummary + ", ";
            }
            operatorSummary = operatorSummary + " " + list.get(i);
        }
        // With exactly three operators this appends a space, the prefix text, " 1 ", then the
        // suffix text. With two or fewer, no count is added.
        if (list.size() > 2) {
            operatorSummary = operatorSummary + " " + context.getText(ResourceIds2.bus_filter_count_prefix) + " " + (list.size() - 2) + " " + context.getText(ResourceIds2.bus_filter_count_suffix);
        }
        // Writes to the state that EvraRixCard reads. An empty operator list leaves the card's
        // operator text empty.
        setOperatorSummary(operatorSummaryState, operatorSummary);
        int shownServiceTypes = Math.min(list2.size(), 2);
        String serviceTypeSummary = "";
        for (int i2 = 0; i2 < shownServiceTypes; i2++) {
            if (i2 == 1) {
                serviceTypeSummary = serviceTypeSummary + ", ";
            }
            serviceTypeSummary = serviceTypeSummary + " " + list2.get(i2);
        }
        if (list2.size() > 2) {
            serviceTypeSummary = serviceTypeSummary + " " + context.getText(ResourceIds2.bus_filter_count_prefix) + " " + (list2.size() - 2) + " " + context.getText(ResourceIds2.bus_filter_count_suffix);
        }
        // An empty selection falls back to the same resource text the state was seeded with at
        // first composition, so clearing every service type brings back the starting label.
        setServiceTypeSummary(serviceTypeSummaryState, list2.isEmpty() ? context.getString(ResourceIds2.bus_filter_service_types_default) : serviceTypeSummary);
    }
}
