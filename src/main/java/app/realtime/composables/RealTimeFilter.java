/*
 * Draws a horizontal lazy row of filter items, each a column with an image and a label. An item is
 * marked selected when its filter type equals selectedFilter: it then shows its active image and
 * the selected text style. showFilters remembers a lambda that runs filterItems, which registers
 * one item per list entry. FilterItemProvider supplies a per-index value that is always null
 * through FilterKeyNone, and FilterItemContent draws the item at each index. Each item remembers a
 * FilterClickAction, whose invoke passes that item's filter type to onFilterClick.
 */
package app.realtime.composables;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.unit.Dp;

import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;

import java.util.List;

import nearby.NearbyPoiFilterTexts;

import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

public abstract class RealTimeFilter {
    /**
     * Flags use one two-bit pair per argument: 6 for filterList, 48 for selectedFilter, 384 for
     * onFilterClick, plus bit 0 for a forced run.
     */
    public static final void showFilters(final List<NearbyPoiFilterVO> filterList, final NearbyPoiFilterBO selectedFilter, final Function1<? super NearbyPoiFilterBO, Unit> onFilterClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        Intrinsics.checkNotNullParameter(selectedFilter, "selectedFilter");
        Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(1436871776);
        if ((changed & 6) == 0) {
            // The list is compared by instance, so a new list with equal contents still counts as
            // changed.
            dirty = changed | (composerStartRestartGroup.changedInstance(filterList) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // selectedFilter is compared by ordinal: 32 means changed and 16 means unchanged.
            dirty |= composerStartRestartGroup.changed(selectedFilter.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The callback is compared by instance: 256 means changed and 128 means unchanged.
            dirty |= composerStartRestartGroup.changedInstance(onFilterClick) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each of the three pairs; 146 is those low bits without
        // bit 0. For example, dirty = 146 gives false, while dirty = 274 (256 + 16 + 2) masks to 18 and
        // gives true.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1436871776, dirty, -1, "com.example.transit.ui.realTime.composables.main.RealTimeFilterCO (RealTimeFilter.kt:33)");
            }
            // The context comes from the LocalContext composition local and is needed later to
            // build content descriptions.
            final Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The row's padding values come from DimensionsKt row start padding, item spacing and
            // a 14 dp value.
            Modifier rowModifier = PaddingKt.r(SizeKt.C(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null), DimensionsKt.getRowStartPadding(), 0.0f, DimensionsKt.getItemSpacing(), Dp.h(14), 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Bitwise | is used instead of || so that every changedInstance call runs on every
            // pass and the composer's stored comparisons stay in the same order. The list and
            // context are checked again here, while the other two inputs reuse the dirty pairs.
            boolean inputsChanged = composerStartRestartGroup.changedInstance(filterList) | ((dirty & 112) == 32) | composerStartRestartGroup.changedInstance(context) | ((dirty & 896) == 256);
            Object dataRememberedValue = composerStartRestartGroup.rememberedValue();
            if (inputsChanged || dataRememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures all four inputs, so it is rebuilt whenever any of them
                // changes and LazyRow receives new item content.
                dataRememberedValue = (Function1) given0 -> filterItems(filterList, selectedFilter, context, onFilterClick, (LazyListScope) given0);
                composerStartRestartGroup.updateRememberedValue(dataRememberedValue);
            }
            // The row centers its items vertically. The remembered lambda is its content.
            LazyDslKt.LazyRow(rowModifier, null, null, false, null, verticalAlignment, null, false, null, (Function1) dataRememberedValue, composerStartRestartGroup, 196608, 478);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the row from the previous pass, including its remembered lambda.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeM = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            // The restart passes the original changed, so bit pairs are worked out again from the
            // captured arguments.
            scopeUpdateScopeM.updateScope((given0, given1) ->
                    filtersWrapper(filterList, selectedFilter, onFilterClick, changed, (Composer) given0, (Integer) given1)
            );
        }
    }

    /**
     * A click handler for one item. Each item remembers its own instance and passes it to the
     * click setup on the image.
     */
    static final class FilterClickAction implements Function0 {
        final Function1 onFilterClick;
        final NearbyPoiFilterVO filter;

        FilterClickAction(Function1 onFilterClick, NearbyPoiFilterVO filter) {
            this.onFilterClick = onFilterClick;
            this.filter = filter;
        }

        public final void invokeFilterClick() {
            // The callback receives the filter's type rather than the item itself. That type is
            // the same kind of value as selectedFilter, so a caller can pass it straight back to
            // mark the item as selected.
            onFilterClick.invoke(filter.getFilterType());
        }

        @Override
        public Object invoke() {
            invokeFilterClick();
            // The Function0 contract needs a return value, so Unit.INSTANCE is returned after the
            // callback runs.
            return Unit.INSTANCE;
        }
    }

    // Default content type: every item has none
    public static final class FilterKeyNone implements Function1 {
        /**
         * One shared instance, so every build of the row passes the same function object.
         */
        public static final FilterKeyNone instance = new FilterKeyNone();

        @Override
        public final Void invoke(Object p) {
            return null;
        }
    }

    /**
     * Maps an item index to keySelector applied to the list entry at that index.
     */
    public static final class FilterItemProvider implements Function1 {
        public FilterItemProvider(Function1 keySelector, List filterList) {
            this.keySelector = keySelector;
            this.filterList = filterList;
        }

        final Function1 keySelector;
        final List filterList;

        public final Object getItem(int i) {
            // The index must be less than filterList.size(); the items count at filterItems is
            // taken from that size.
            return keySelector.invoke(((List) filterList).get(i));
        }

        @Override
        public Object invoke(Object index) {
            // The index arrives boxed as a Number and is unboxed before the lookup.
            return getItem(((Number) index).intValue());
        }
    }

    /**
     * Holds the row's inputs so that item content can look up entry i and compare it with the
     * selection.
     */
    public static final class FilterItemContent implements Function4 {
        public FilterItemContent(List filterList, NearbyPoiFilterBO selectedFilter, Context context, Function1 onFilterClick) {
            this.filterList = filterList;
            this.selectedFilter = selectedFilter;
            this.context = context;
            this.onFilterClick = onFilterClick;
        }

        final List filterList;
        final NearbyPoiFilterBO selectedFilter;
        final Context context;
        final Function1 onFilterClick;

        /**
         * The flag pairs are 6 for lazyItemScope and 48 for the index. The skip test uses the same
         * 147/146 masks as showFilters.
         */
        public final void drawFilterItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
            int i3;
            if ((i2 & 6) == 0) {
                i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
            } else {
                i3 = i2;
            }
            if ((i2 & 48) == 0) {
                // The index is compared as an int: 32 means changed and 16 means unchanged.
                i3 |= composer.changed(i) ? 32 : 16;
            }
            if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                // The item is read by index from the captured list on each pass, so the content
                // follows the list that was captured when this lambda was built.
                NearbyPoiFilterVO item = (NearbyPoiFilterVO) filterList.get(i);
                composer.startReplaceGroup(52298957);
                // == compares the item's filter type with the selected one. A match picks the
                // active image here and the selected text style further down.
                boolean isSelected = item.getFilterType() == selectedFilter;
                Arrangement.Vertical vertical = Arrangement.INSTANCE.aligned(Alignment.Companion.getCenterVertically());
                Modifier itemModifier = PaddingKt.p(Modifier.Companion, DimensionsKt.getItemSpacing(), 0.0f, 2, null);
                // The column is centered vertically and aligned to the start.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composer, 6);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                Function0 factoryCompositionLocalNode = ComposeUiNode.Companion.getConstructor();
                // These node steps match the ones in RealTimeEmptyLayout: check the applier,
                // create or reuse the node, push its values through the setters, and close it with
                // endNode.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factoryCompositionLocalNode);
                } else {
                    composer.useNode();
                }
                Composer updaterComposer = Updater.c(composer);
                Updater.i(updaterComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.i(updaterComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updater.d(updaterComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updater.g(updaterComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(updaterComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // The image resource depends on the selection state, so a change in selection
                // swaps the image without rebuilding the item.
                Painter painter = PainterResources_androidKt.painterResource(isSelected ? item.getFilterActiveImage() : item.getFilterInactiveImage(), composer, 0);
                // NearbyPoiFilterTexts builds the content description from the item and the
                // context.
                String contentDescription = NearbyPoiFilterTexts.getContentDescription(item, context);
                // The image is centered horizontally in the column and uses DimensionsKt icon
                // padding.
                Modifier imageModifier = columnScope.align(PaddingKt.r(Modifier.Companion, DimensionsKt.getIconPadding(), 0.0f, DimensionsKt.getIconPadding(), 0.0f, 10, null), Alignment.Companion.getCenterHorizontally());
                // The action is rebuilt only when the callback or the item changes. Bitwise |
                // again makes both comparisons run on every pass.
                boolean clickInputsChanged = composer.changed(onFilterClick) | composer.changedInstance(item);
                Object dataRememberedValue2 = composer.rememberedValue();
                if (clickInputsChanged || dataRememberedValue2 == Composer.Companion.getEmpty()) {
                    dataRememberedValue2 = new FilterClickAction(onFilterClick, item);
                    composer.updateRememberedValue(dataRememberedValue2);
                }
                // The remembered FilterClickAction is handed to ClickableKt together with the
                // image modifier, so the same instance is reused across passes.
                ImageKt.Image(painter, contentDescription, ClickableKt.p(imageModifier, false, null, null, null, (Function0) dataRememberedValue2, 15, null), null, null, 0.0f, null, composer, Painter.$stable, 120);
                Modifier textModifier = columnScope.align(PaddingKt.r(Modifier.Companion, 0.0f, DimensionsKt.getItemSpacing(), 0.0f, 0.0f, 13, null), Alignment.Companion.getCenterHorizontally());
                // The label comes from the item's string resource id.
                String text = StringResources_androidKt.stringResource(item.getText(), composer, 0);
                TextStyle textStyle;
                if (isSelected) {
                    // Each style branch has its own replace-group key, so a change in selection
                    // swaps the group rather than reading mismatched slots. The endReplaceGroup
                    // that follows closes whichever group was opened.
                    composer.startReplaceGroup(-259998148);
                    textStyle = TypographyKt.getSelectedFilterTextStyle(composer, 0);
                } else {
                    composer.startReplaceGroup(-259997544);
                    textStyle = TypographyKt.getFilterTextStyle(composer, 0);
                }
                composer.endReplaceGroup();
                // Color and size are left at their defaults here, so the chosen textStyle sets the
                // label's look.
                TextKt.j(text, textModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
                // endNode closes the item column, and the next endReplaceGroup closes the group
                // opened after the item lookup. The two must stay in this order.
                composer.endNode();
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            // The lazy-list runtime passes the scope, index, composer and flags boxed, and they
            // are unpacked here.
            drawFilterItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * This is the body of the LazyRow content lambda. It runs with the row's LazyListScope as
     * receiver and captures the four showFilters inputs.
     */
    private static final Unit filterItems(List list, NearbyPoiFilterBO selectedFilter, Context context, Function1 onFilterClick, LazyListScope LazyRow) {
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        final List list2 = list;
        final NearbyPoiFilterBO nearbyPoiFilterBO = selectedFilter;
        final Context context2 = context;
        final Function1 function1 = onFilterClick;
        // The item count is list.size() and the second argument is null. The content lambda uses
        // key 802480018, the same number FilterItemContent passes to traceEventStart, and is
        // created as tracked (true).
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(LazyRow, list.size(), null, new FilterItemProvider(FilterKeyNone.instance, list2), ComposableLambdaKt.composableLambdaInstance(802480018, true, new FilterItemContent(list2, nearbyPoiFilterBO, context2, function1)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. force is not read; bit 0 is set on the captured changed flags so the
     * restarted call executes.
     */
    private static final Unit filtersWrapper(List list, NearbyPoiFilterBO nearbyPoiFilterBO, Function1 onFilterClick, int changed, Composer composer, int force) {
        showFilters(list, nearbyPoiFilterBO, onFilterClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
