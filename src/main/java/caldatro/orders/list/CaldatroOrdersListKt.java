/*
 * Renders a paged order history as a vertical lazy list: each group gets a header showing its
 * month in capitals, then one row per order, and a load-more entry closes the list when
 * hasMorePages is true. OrdersList is the composable entry point. It builds the list modifier from
 * the padding, the scrim colour and the app bar's nested scroll connection, and remembers a
 * content lambda that calls buildOrdersGroups. buildOrdersGroups walks the groups in order and
 * hands headers to renderGroupHeader, rows to OrderItemContent and the load-more entry to
 * renderLoadNextButton, whose click reaches loadNextPage through invokeLoadNextPage.
 * renderOrdersList re-enters OrdersList when the composer restarts this scope.
 */
package caldatro.orders.list;

import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import com.belsanex.tmbmobile.models.caldatro.CaldaTroOrdersGroupVO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import animation.ColorsKt;
import animation.DimensionsKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

/**
 * Holds only static functions, and being abstract it cannot be instantiated directly.
 */
public abstract class CaldatroOrdersListKt {

    /**
     * Composable entry point: composer is the current composition, and i carries the caller's
     * change flags, three bits per parameter in declaration order, which this method adds to
     * rather than replaces.
     */
    public static final void OrdersList(final TopAppBarScrollBehavior scrollBehavior,
                                        final PaddingValues paddingValues,
                                        final List<CaldaTroOrdersGroupVO> ordersGroups,
                                        final boolean hasMorePages,
                                        final Function0<Unit> loadNextPage,
                                        final Function1<HistoryOrderBO, Unit> downloadInvoicesAction,
                                        final Function1<HistoryOrderBO, Unit> requestFullInvoiceAction,
                                        Composer composer,
                                        int i) {
        // Each parameter has a three-bit slot, with 2 meaning same and 4 meaning changed for
        // scrollBehavior, shifted left by three for each later parameter. So paddingValues uses 16
        // and 32, and requestFullInvoiceAction uses 524288 and 1048576.
        int dirty;
        Intrinsics.checkNotNullParameter(scrollBehavior, "scrollBehavior");
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(ordersGroups, "ordersGroups");
        Intrinsics.checkNotNullParameter(loadNextPage, "loadNextPage");
        Intrinsics.checkNotNullParameter(downloadInvoicesAction, "downloadInvoicesAction");
        Intrinsics.checkNotNullParameter(requestFullInvoiceAction, "requestFullInvoiceAction");
        Composer restartComposer = composer.startRestartGroup(1572487874);
        // Record for each parameter whether it changed since the last composition
        if ((i & 6) == 0) {
            // When the caller left a slot empty, the composer is asked directly; when the caller
            // already filled it, that answer is kept as is.
            dirty = i | (restartComposer.changed(scrollBehavior) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(paddingValues) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= restartComposer.changedInstance(ordersGroups) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= restartComposer.changed(hasMorePages) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= restartComposer.changedInstance(loadNextPage) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= restartComposer.changedInstance(downloadInvoicesAction) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= restartComposer.changedInstance(requestFullInvoiceAction) ? 1048576 : 524288;
        }
        // The body is skipped only when every slot holds its same bit and bit 0, the force flag,
        // is clear. With all seven parameters unchanged, dirty masked by 599187 is
        // 2+16+128+1024+8192+65536+524288 = 599186, so the check is false; any changed parameter
        // or a forced call makes it true.
        if (restartComposer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1572487874, dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrdersListCO (CaldatroOrdersList.kt:45)");
            }
            // The modifier chain applies paddingValues, takes the scrim colour and hooks in the
            // scroll behaviour's nested scroll connection, so scrolling this list feeds the top
            // app bar's scroll behaviour.
            Modifier modifier = NestedScrollModifierKt.b(BackgroundKt.d(PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0f, 1, null), paddingValues), ColorsKt.getScrim(), null, 2, null), scrollBehavior.getNestedScrollConnection(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The content lambda must be rebuilt whenever a value it captures changes.
            // ordersGroups is checked again, and the masks pick out the changed bits of
            // downloadInvoicesAction, requestFullInvoiceAction, hasMorePages and loadNextPage.
            // scrollBehavior and paddingValues are left out because the lambda does not capture
            // them.
            boolean invalid = restartComposer.changedInstance(ordersGroups) | ((458752 & dirty) == 131072) | ((3670016 & dirty) == 1048576) | ((dirty & 7168) == 2048) | ((57344 & dirty) == 16384);
            Object content = restartComposer.rememberedValue();
            // On first composition rememberedValue returns the Empty marker, so a lambda is built
            // even when nothing is flagged as changed; later passes reuse the stored lambda while
            // its captured values hold.
            if (invalid || content == Composer.Companion.getEmpty()) {
                Function1 newContent = (lazyListScope) -> {
                    buildOrdersGroups(ordersGroups, hasMorePages, downloadInvoicesAction, requestFullInvoiceAction, loadNextPage, (LazyListScope) lazyListScope);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(newContent);
                content = newContent;
            }
            LazyDslKt.LazyColumn(modifier, null, null, false, null, horizontalAlignment, null, false, null, (Function1) content, restartComposer, 196608, 478);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the registered lambda
        // replays the call through renderOrdersList with the same arguments and the caller's
        // original flags i.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updatedComposer, changed) -> {
                return renderOrdersList(scrollBehavior, paddingValues, ordersGroups, hasMorePages, loadNextPage,
                        downloadInvoicesAction, requestFullInvoiceAction, i, (Composer) updatedComposer, (Integer) changed);
            });
        }
    }

    private static final Unit renderOrdersList(TopAppBarScrollBehavior scrollBehavior, PaddingValues paddingValues, List<CaldaTroOrdersGroupVO> ordersGroups, boolean hasMorePages, Function0<Unit> loadNextPage, Function1<HistoryOrderBO, Unit> downloadInvoicesAction, Function1<HistoryOrderBO, Unit> requestFullInvoiceAction, int i, Composer composer, int changed) {
        // Setting bit 0 of the flags forces the body to run instead of taking the skip path.
        OrdersList(scrollBehavior, paddingValues, ordersGroups, hasMorePages, loadNextPage, downloadInvoicesAction, requestFullInvoiceAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs as LazyColumn's content and lays out the whole list in order: each group's header
     * followed by its orders, then at most one load-more entry. For example, two groups of three
     * and one orders with hasMorePages true give 1+3+1+1+1 = 7 entries, while an empty
     * ordersGroups with hasMorePages false gives none.
     */
    private static final Unit buildOrdersGroups(List<CaldaTroOrdersGroupVO> ordersGroups, boolean hasMorePages, Function1<HistoryOrderBO, Unit> downloadInvoicesAction, Function1<HistoryOrderBO, Unit> requestFullInvoiceAction, Function0<Unit> loadNextPage, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        for (CaldaTroOrdersGroupVO group : ordersGroups) {
            // The header is wrapped as a composable lambda under a fixed key and draws the
            // captured group through renderGroupHeader.
            shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-451921654, true, (Function3<LazyItemScope, Composer, Integer, Unit>
                    ) (scope, composer, changed) -> renderGroupHeader(group, (LazyItemScope) scope, (Composer) composer, (Integer) changed)), 3, null);
            List<HistoryOrderBO> orders = group.getOrders();
            NoItemKey noItemKey = NoItemKey.INSTANCE;
            // Order rows are counted by orders.size(). OrderItemLookup with NoItemKey yields null
            // for every index, and OrderItemContent draws the order at each index from the same
            // list.
            shrunk.androidx.compose.foundation.lazy.LazyListScope.items(lazyListScope, orders.size(), null, new OrderItemLookup(noItemKey, orders), ComposableLambdaKt.composableLambdaInstance(802480018, true, new OrderItemContent(orders, downloadInvoicesAction, requestFullInvoiceAction)));
        }
        // A single load-more entry at the end of the list
        if (hasMorePages) {
            shrunk.androidx.compose.foundation.lazy.LazyListScope.f(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(1389557391, true, (Function3<LazyItemScope, Composer, Integer, Unit>
                    ) (scope, composer, changed) -> renderLoadNextButton(loadNextPage, (LazyItemScope) scope, (Composer) composer, (Integer) changed)), 3, null);
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderGroupHeader(CaldaTroOrdersGroupVO group, LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips only when the item scope reports unchanged (bit 16) and the force bit 1 is clear,
        // which makes the masked value exactly 16.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-451921654, i, -1, "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrdersListCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroOrdersList.kt:57)");
            }
            String month = group.getMonth();
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Locale.ROOT keeps the capitals independent of the device language, so a month of
            // march always shows as MARCH.
            String upperCase = month.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The text takes ColorsKt's error colour, the modifier takes the scrim colour, and the
            // spacing values 20, 24 and 8 come from DimensionsKt.
            TextKt.j(upperCase, PaddingKt.r(PaddingKt.p(SizeKt.h(BackgroundKt.d(Modifier.Companion, ColorsKt.getScrim(), null, 2, null), 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing8(), 5, null), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadNextButton(Function0<Unit> loadNextPage, LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389557391, i, -1, "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrdersListCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroOrdersList.kt:96)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The click handler is remembered and keyed on loadNextPage, so the same instance is
            // handed down across recompositions and is replaced only when a different loadNextPage
            // arrives.
            boolean changed = composer.changed(loadNextPage);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> invokeLoadNextPage(loadNextPage);
                composer.updateRememberedValue(onClick);
            }
            CaldatroLoadMorePagesItemKt.LoadMorePagesItem(ClickableKt.p(modifier, false, null, null, null, (Function0) onClick, 15, null), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by the remembered click handler, so each tap on the load-more entry makes exactly one
     * loadNextPage call.
     */
    private static final Unit invokeLoadNextPage(Function0<Unit> loadNextPage) {
        loadNextPage.invoke();
        return Unit.INSTANCE;
    }
}
