/*
 * Builds the recent-searches section as a column: a header with the recentSearchesTitle string,
 * then one row per PlaceBO. Each row is made from the place alias and address plus the shared
 * recent-search icon, and every row except those equal to the last element gets a divider.
 * RecentSearchesList loops over the list and gives each row a remembered click lambda that
 * forwards that place to onRecentSearch. RecentSearchesListItem wraps its own click callback the
 * same way. Both functions compare their arguments with the previous composition, skip their body
 * when nothing changed, and register a restart lambda so the composer can rerun them with the same
 * arguments.
 */
package app.search.composables;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ListItemKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.StringIds;

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecentSearchesListKt {
    /**
     * The changed bits hold three bits per parameter: bits 1 to 3 for recentSearches and bits 4 to
     * 6 for onRecentSearch. Bit 0 forces a run.
     */
    public static final void RecentSearchesList(final List<PlaceBO> recentSearches, final Function1<PlaceBO, Unit> onRecentSearch, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        Intrinsics.checkNotNullParameter(onRecentSearch, "onRecentSearch");
        // The restart group opened here is closed by endRestartGroup at the end of the method, on
        // both the run path and the skip path.
        Composer currentComposer = composer.startRestartGroup(-859145487);
        // If the caller leaves the recentSearches bits at 0 (uncertain), the composer compares the
        // list instance itself: 4 marks it different, 2 the same.
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changedInstance(recentSearches) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test for onRecentSearch, giving 32 for different or 16 for the same.
        if ((changed & 48) == 0) {
            dirty |= currentComposer.changedInstance(onRecentSearch) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the same/different bits of both parameters, and only the value
        // 18 (both reported the same, no forcing) skips the body. Example: a changed list gives 4
        // | 16 = 20, and 20 & 19 = 16, which is not 18, so the body runs.
        if (currentComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-859145487, dirty, -1, "com.belsanex.tmbmobile.ui.search.main.composables.RecentSearchesListCO (RecentSearchesList.kt:31)");
            }
            // The column modifier is built by SizeKt.C and BackgroundKt.d with the listBackground
            // colour. The measure policy stacks children from the top, aligned to the start.
            Modifier modifier = BackgroundKt.d(SizeKt.C(Modifier.Companion, null, false, 3, null), ColorsKt.listBackground(), null, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            // The key hash, the composition local map and the materialized modifier are captured
            // here and written into the node further down.
            int columnKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap columnCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(currentComposer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeUiNodeCompanion.getConstructor();
            // A node cannot be attached without an applier, so invalidApplier is called before any
            // node work begins.
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates the layout node, and later compositions reuse the node
            // already at this position. endNode after the loop closes it.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            // The Updater calls pass the captured values together with the node setters, in this
            // order: measure policy, composition locals, key hash, deactivation check, modifier.
            Composer updater = Updater.c(currentComposer);
            Updater.i(updater, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, columnCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, columnKey, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, columnModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header is emitted before any row.
            SearchGroupHeaderKt.SearchGroupHeader(StringResources_androidKt.stringResource(StringIds.recentSearchesTitle, currentComposer, 0), currentComposer, 0);
            // The rows sit in their own replace group, so a list of a different length only
            // changes the contents of this group. endReplaceGroup after the loop closes it.
            currentComposer.startReplaceGroup(-364973302);
            // An empty list runs no iteration, so last is never called on it and only the header
            // is emitted.
            for (final PlaceBO it : recentSearches) {
                // The test uses equals, not position. For [A, B, A] with equal A values, both A
                // rows get no divider and only B gets one.
                boolean showDivider = !Intrinsics.areEqual(it, (PlaceBO) CollectionsKt.last(recentSearches));
                // The non-short-circuit | makes changedInstance run on every pass, so the composer
                // reads its slots in the same order each time. (dirty & 112) == 32 is true when
                // onRecentSearch was reported different.
                boolean invalid = currentComposer.changedInstance(it) | ((dirty & 112) == 32);
                // Each iteration keeps one remembered value, matched by its position in the group.
                // Empty means the slot is new, as on the first composition.
                Object onClick = currentComposer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    // The lambda captures this iteration's place and the callback, so a click on a
                    // row calls onRecentSearch with that row's PlaceBO.
                    onClick = new Function0() {
                        @Override
                        public final Object invoke() {
                            return RecentSearchesListKt.notifyRecentSearch(onRecentSearch, it);
                        }
                    };
                    currentComposer.updateRememberedValue(onClick);
                }
                // Changed flags 0 leave every parameter uncertain, so the item compares each one
                // itself.
                RecentSearchesListItem(it, showDivider, (Function0) onClick, currentComposer, 0);
            }
            currentComposer.endReplaceGroup();
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the composer keeps what this group emitted last time.
            currentComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded, and then no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposer, Object force) {
                    return RecentSearchesListKt.recomposeRecentSearchesList(recentSearches, onRecentSearch, changed, (Composer) restartComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Turns the one-argument callback into the Unit-returning call made by the remembered click
     * lambda.
     */
    private static final Unit notifyRecentSearch(Function1 onRecentSearch, PlaceBO place) {
        onRecentSearch.invoke(place);
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 sets the force bit before updateChangedFlags, so a restart runs the body even
     * when the parameter bits say unchanged. For changed 0, the input passed is 1.
     */
    private static final Unit recomposeRecentSearchesList(List recentSearches, Function1 onRecentSearch, int changed, Composer composer, int force) {
        RecentSearchesList(recentSearches, onRecentSearch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits one row. The parameter bits start at bit 1 for recentSearch, bit 4 for showDivider and
     * bit 7 for onRecentSearch.
     */
    public static final void RecentSearchesListItem(final PlaceBO recentSearch, final boolean showDivider, final Function0<Unit> onRecentSearch, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(recentSearch, "recentSearch");
        Intrinsics.checkNotNullParameter(onRecentSearch, "onRecentSearch");
        Composer currentComposer = composer.startRestartGroup(795200011);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changedInstance(recentSearch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // showDivider is compared by value through changed(boolean), not by instance: 32 means
            // different, 16 the same.
            dirty |= currentComposer.changed(showDivider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // onRecentSearch bits: 256 means different, 128 the same.
            dirty |= currentComposer.changedInstance(onRecentSearch) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the bits of all three parameters, and 146 (2 + 16 + 128) means
        // all three are the same with no forcing, which skips. Example: if only showDivider flips,
        // dirty is 2 | 32 | 128 = 162, and 162 & 147 = 130, so the row runs.
        if (currentComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(795200011, dirty, -1, "com.belsanex.tmbmobile.ui.search.main.composables.RecentSearchesListItemCO (RecentSearchesList.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // A second column, this one with the listItemBackground colour, holds the row content
            // and the optional divider.
            Modifier modifier = BackgroundKt.d(SizeKt.C(companion, null, false, 3, null), ColorsKt.listItemBackground(), null, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
            int columnKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap columnCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(currentComposer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeUiNodeCompanion.getConstructor();
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer updater = Updater.c(currentComposer);
            Updater.i(updater, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, columnCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, columnKey, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, columnModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Mask 896 covers bits 7 to 9 of onRecentSearch, and 256 means different. Only the
            // callback decides here, because the wrapper captures nothing else.
            boolean invalid = (dirty & 896) == 256;
            Object onClick = currentComposer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return RecentSearchesListKt.invokeOnRecentSearch(onRecentSearch);
                    }
                };
                currentComposer.updateRememberedValue(onClick);
            }
            // ListItemKt.f receives the alias lambda, the address lambda and the shared lambda
            // from RecentSearchesListComposables, with the remembered onClick passed through
            // ClickableKt.p. rememberComposableLambda with tracking on keeps one instance per key
            // and takes the latest block on each composition, so the captured recentSearch stays
            // current.
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(2067353951, true, (Function2) new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if (innerComposer.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2067353951, innerChanged, -1, "com.belsanex.tmbmobile.ui.search.main.composables.RecentSearchesListItemCO.<anonymous>.<anonymous> (RecentSearchesList.kt:64)");
                        }
                        // A null alias becomes an empty string, so TextKt.j always receives a
                        // non-null value.
                        String alias = recentSearch.getAlias();
                        if (alias == null) {
                            alias = "";
                        }
                        TextKt.j(alias, PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.textBottomPadding(), 7, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.headlineStyle(innerComposer, 0), innerComposer, 0, 0, 131068);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }
            }, currentComposer, 54), ClickableKt.p(companion, false, null, null, null, (Function0) onClick, 15, null), null, ComposableLambdaKt.rememberComposableLambda(-2050874526, true, (Function2) new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer innerComposer, Integer innerChanged) {
                    invoke(innerComposer, innerChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if (innerComposer.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2050874526, innerChanged, -1, "com.belsanex.tmbmobile.ui.search.main.composables.RecentSearchesListItemCO.<anonymous>.<anonymous> (RecentSearchesList.kt:77)");
                        }
                        // The same empty-string fallback applies to the address, which is passed
                        // with supportingTextColor and supportingStyle instead of the headline
                        // style.
                        String address = recentSearch.getAddress();
                        String text = address == null ? "" : address;
                        Modifier padding = PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.textBottomPadding(), 7, null);
                        long color = ColorTokensKt.supportingTextColor();
                        TextStyle style = TypographyKt.supportingStyle(innerComposer, 0);
                        int changedFlags = 384;
                        TextKt.j(text, padding, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, innerComposer, changedFlags, 0, 131064);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    innerComposer.skipToGroupEnd();
                }
            }, currentComposer, 54), RecentSearchesListComposables.INSTANCE.getComposable(), null, null, 0.0f, 0.0f, currentComposer, 27654, 484);
            // The two branches use different group keys so the composer can tell them apart when
            // showDivider flips. The single endReplaceGroup after the if closes whichever group
            // was started.
            if (showDivider) {
                currentComposer.startReplaceGroup(171387246);
                // The divider inputs are the dividerHorizontalPadding padding, the
                // dividerThickness thickness and the dividerColor colour, passed to PaddingKt.p
                // and DividerKt.e.
                Modifier dividerModifier = PaddingKt.p(companion, DimensionsKt.dividerHorizontalPadding(), 0.0f, 2, null);
                long dividerColor = ColorsKt.dividerColor();
                DividerKt.e(dividerModifier, DimensionsKt.dividerThickness(), dividerColor, currentComposer, 0, 0);
            } else {
                currentComposer.startReplaceGroup(168337249);
            }
            currentComposer.endReplaceGroup();
            // Closes the row column opened by startReusableNode.
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposer, Object force) {
                    return RecentSearchesListKt.recomposeRecentSearchesListItem(recentSearch, showDivider, onRecentSearch, changed, (Composer) restartComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Calls the row callback for the remembered click lambda and returns Unit.
     */
    private static final Unit invokeOnRecentSearch(Function0 onRecentSearch) {
        onRecentSearch.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Reruns the row with its captured arguments and the force bit set, just as
     * recomposeRecentSearchesList does for the list.
     */
    private static final Unit recomposeRecentSearchesListItem(PlaceBO recentSearch, boolean showDivider, Function0 onRecentSearch, int changed, Composer composer, int force) {
        RecentSearchesListItem(recentSearch, showDivider, onRecentSearch, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
