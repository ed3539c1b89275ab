/*
 * Renders travel groups as one scrolling lazy column that is tied to the top app bar's scroll
 * behavior. Each group adds a month header, then one row per rental drawn by RentalItemRenderer,
 * then a load-more row when the group reports a next page. Clicking a rental reaches onTravelClick
 * through RentalClickAction, and clicking the load-more row calls loadNextPage. The content lambda
 * and the load-more callback are stored in the composer and rebuilt only when the values they
 * capture change, so a recomposition with the same inputs reuses them.
 */
package caldatro.travels.composables;

import android.content.Context;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import caldatro.orders.list.CaldatroLoadMorePagesItemKt;

import animation.ColorsKt;
import animation.DimensionsKt;

import com.belsanex.tmbmobile.models.caldatro.CaldaTroTravelsGroupVO;

import androidx.compose.material3.TopAppBarScrollBehavior;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class CaldatroTravelsListKt {

    // Start of component CaldatroTravelsListCO
    public static final void CaldatroTravelsList(final TopAppBarScrollBehavior scrollBehavior, final PaddingValues paddingValues, final List travelsGroups, final Function0 loadNextPage, final Function1 onTravelClick, Composer composer, final int i) {
        // Each check throws before the composer group is opened, so a null argument never leaves a
        // half-started group behind.
        Intrinsics.checkNotNullParameter(scrollBehavior, "scrollBehavior");
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(travelsGroups, "travelsGroups");
        Intrinsics.checkNotNullParameter(loadNextPage, "loadNextPage");
        Intrinsics.checkNotNullParameter(onTravelClick, "onTravelClick");
        // The restartable group opened here must be closed by endRestartGroup at the bottom on
        // both the execute path and the skip path.
        Composer startRestartGroup = composer.startRestartGroup(-630091636);
        int dirty = i;
        // A parameter whose two flag bits are both clear in i is compared here, adding the higher
        // bit when it changed and the lower bit when not: an unchanged scrollBehavior adds 2, a
        // changed one adds 4.
        if ((i & 6) == 0) {
            dirty |= startRestartGroup.changed(scrollBehavior) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.changed(paddingValues) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The list and both callbacks are compared by instance, so a new list object counts as
            // a change even when its contents are equal, while scrollBehavior and paddingValues
            // use changed.
            dirty |= startRestartGroup.changedInstance(travelsGroups) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(loadNextPage) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onTravelClick) ? 16384 : 8192;
        }
        // 9362 is the sum of every 'unchanged' bit (2+16+128+1024+8192), so the first argument is
        // false only when all five parameters report unchanged and bit 1 is clear; a changed
        // travelsGroups sets 256 instead of 128 and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-630091636, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelsListCO (CaldatroTravelsList.kt:42)");
            }
            // The Context is handed to every RentalItemRenderer, which needs it to build duration
            // text, and it is also one of the keys of the remembered content lambda below.
            final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier backgroundModifier = BackgroundKt.d(PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0f, 1, null), paddingValues), ColorsKt.getScrim(), null, 2, null);
            // Attaching scrollBehavior's nested scroll connection lets scrolling of the list drive
            // the top app bar.
            Modifier composed = NestedScrollModifierKt.nestedScroll$default(backgroundModifier, scrollBehavior.getNestedScrollConnection(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The content lambda captures travelsGroups, context, onTravelClick and loadNextPage,
            // so it must be rebuilt when any of them changes. The two callbacks are tested through
            // their dirty bits (16384 for onTravelClick, 2048 for loadNextPage), and the list and
            // context are tested by instance. Without this check the column would keep an old list
            // or call stale callbacks.
            boolean rememberedValue = (57344 & dirty) == 16384 | startRestartGroup.changedInstance(travelsGroups) | startRestartGroup.changedInstance(context) | (dirty & 7168) == 2048;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The Empty marker means this slot has never been filled, which is the case on first
            // composition.
            if (rememberedValue || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new Function1() {
                    @Override
                    public final Object invoke(
                        final Object lazyColumnScope) {
                        final LazyListScope lazyListScope = (LazyListScope) lazyColumnScope;
                        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                        // Groups are emitted in list order, and an empty list gives a column with
                        // no items.
                        Iterator it2 = travelsGroups.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            final CaldaTroTravelsGroupVO caldaTroTravelsGroupVO = (CaldaTroTravelsGroupVO) it2.next();
                            // The header is a single item without a key or content type, so only
                            // its position identifies it among the items.
                            shrunk.androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-1342320382, true, new Function3() {
                                @Override
                                public final Object invoke(
                                    final Object itemScope,
                                    final Object _composer,
                                    final Object _changed) {
                                    int dirty = ((Number) _changed).intValue();
                                    LazyItemScope lazyItemScope3 = (LazyItemScope) itemScope;
                                    Composer _composer2 = (Composer) _composer;

                                    Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                                    if (!_composer2.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                                        _composer2.skipToGroupEnd();
                                    } else {
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventStart(-1342320382, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelsListCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroTravelsList.kt:56)");
                                        }

                                        // Locale.ROOT makes the uppercase month independent of the
                                        // device language, so "march" always becomes "MARCH" and
                                        // never picks up a locale-specific mapping.
                                        String upperCase = caldaTroTravelsGroupVO.getMonth().toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                        TextKt.j(upperCase, PaddingKt.r(PaddingKt.p(SizeKt.h(BackgroundKt.d(Modifier.Companion, ColorsKt.getScrim(), null, 2, null), 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing8(), 5, null), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, _composer2, 0, 0, 262136);
                                        if (ComposerKt.isTraceInProgress()) {
                                            ComposerKt.traceEventEnd();
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }), 3, null);
                            // Rentals are added as one indexed block. Its count is rentals.size(),
                            // and IndexedItemMapper gives each index a null content type through
                            // NoOpLambda. RentalItemRenderer then draws the rental at each index,
                            // so a group with three rentals adds indices 0 to 2.
                            final List rentals = caldaTroTravelsGroupVO.getRentals();
                            NoOpLambda contentType = NoOpLambda.INSTANCE;
                            shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyListScope, rentals.size(), null, new IndexedItemMapper(contentType, rentals), ComposableLambdaKt.composableLambdaInstance(802480018, true, new RentalItemRenderer(rentals, onTravelClick, context)));
                            // The load-more row follows the rentals of every group whose
                            // getHastNextPage is true, so it can appear between groups as well as
                            // at the end.
                            if (caldaTroTravelsGroupVO.getHastNextPage()) {
                                shrunk.androidx.compose.foundation.lazy.LazyListScope.item$default(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(2111298013, true, new Function3() {
                                    @Override
                                    public final Object invoke(
                                        final Object itemScope,
                                        final Object _composer,
                                        final Object _changed) {
                                        int dirty = ((Number) _changed).intValue();
                                        LazyItemScope lazyItemScope4 = (LazyItemScope) itemScope;
                                        Composer _composer3 = (Composer) _composer;

                                        Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                                        if (!_composer3.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                                            _composer3.skipToGroupEnd();
                                        } else {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(2111298013, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelsListCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroTravelsList.kt:100)");
                                            }

                                            // The callback only forwards to loadNextPage. It is
                                            // replaced only when loadNextPage changes, so
                                            // recompositions that keep the same callback reuse the
                                            // same instance.
                                            boolean loadNextPageChanged = _composer3.changed(loadNextPage);
                                            Object rememberedValue2_nextPage = _composer3.rememberedValue();
                                            if (loadNextPageChanged || rememberedValue2_nextPage == Composer.Companion.getEmpty()) {
                                                rememberedValue2_nextPage = new Function0() {
                                                    @Override
                                                    public Object invoke() {
                                                        loadNextPage.invoke();
                                                        return Unit.INSTANCE;
                                                    }
                                                };
                                                _composer3.updateRememberedValue(rememberedValue2_nextPage);
                                            }

                                            // loadNextPage is reached only through the remembered
                                            // callback passed into this row's modifier.
                                            CaldatroLoadMorePagesItemKt.LoadMorePagesItem(ClickableKt.p(Modifier.Companion, false, null, null, null, (Function0) rememberedValue2_nextPage, 15, null), _composer3, 0, 0);
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }), 3, null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The column takes the scroll and padding modifier chain, centers its items
            // horizontally and builds its content from the remembered lambda.
            LazyDslKt.LazyColumn(composed, null, null, false, null, horizontalAlignment, null, false, null, (Function1) rememberedValue2, startRestartGroup, 196608, 478);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the earlier output is kept and the content lambda is not run
            // again.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this group. Otherwise the scope
        // reruns the component with the same captured arguments and the caller's flags plus bit 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(
                    final Object _composer,
                    final Object _changed) {
                    CaldatroTravelsList(scrollBehavior, paddingValues, travelsGroups, loadNextPage, onTravelClick, (Composer) _composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    // End of component CaldatroTravelsListCO
    }
}
