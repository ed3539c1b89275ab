/*
 * Renders the Caldatro orders screen. CaldatroOrderScreen passes a view model and two click
 * callbacks into BaseScreen, which calls CaldatroOrderScaffold with each CaldatroOrdersState. The
 * scaffold places CaldatroOrderTopBar above CaldatroOrdersList, and one TopAppBarScrollBehavior is
 * shared by the bar and the list's nested scroll modifier so they stay linked. A remembered
 * boolean state is shared by the effect handler, which sets it on a NavigateBack effect, and the
 * error dialog, whose dismiss lambda clears it. The list area shows an empty-state screen, a paged
 * OrdersList whose callbacks send intents or forward order values upward, or nothing when the list
 * is null.
 */
package caldatro.orders.list;

import android.content.Context;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.base.BaseScreenKt;

import com.belsanex.tmbmobile.models.caldatro.CaldaTroOrdersGroupVO;
import com.belsanex.tmbmobile.ui.caldatro.orders.CaldatroOrdersEffect;
import com.belsanex.tmbmobile.ui.caldatro.orders.CaldatroOrdersIntent;
import com.belsanex.tmbmobile.ui.caldatro.orders.CaldatroOrdersState;
import com.belsanex.tmbmobile.ui.caldatro.orders.CaldatroOrdersViewModel;
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderKt;

import app.composables.ToolBarKt;

import dialogs.ErrorDialogKt;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

/**
 * Holds static composable functions and helpers only; every member is static and the class keeps
 * no state of its own.
 */
public abstract class CaldatroOrderScreenKt {
    /**
     * Entry composable. onDownloadInvoiceClick receives an invoice number string and
     * onRequestFullInvoiceClick receives an order code string, each only when that value is
     * non-null for the clicked order.
     */
    public static final void CaldatroOrderScreen(final CaldatroOrdersViewModel viewModel,
                                               final Function1 onDownloadInvoiceClick,
                                               final Function1 onRequestFullInvoiceClick,
                                               Composer composer,
                                               final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onDownloadInvoiceClick, "onDownloadInvoiceClick");
        Intrinsics.checkNotNullParameter(onRequestFullInvoiceClick, "onRequestFullInvoiceClick");

        // Opens a restartable group that must be closed by endRestartGroup below on both the
        // executing and the skipping path, or the composer's group structure breaks.
        Composer screenComposer = composer.startRestartGroup(-4976043);
        // Unless the caller already reports the view model's change status in changed, the
        // composer compares the instance with the last composition and records the result in
        // dirty; the two callbacks get the same treatment below.
        if ((changed & 6) == 0) {
            dirty = (screenComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= screenComposer.changedInstance(onDownloadInvoiceClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= screenComposer.changedInstance(onRequestFullInvoiceClick) ? 256 : 128;
        }
        // The body runs when a parameter differs or a recomposition is forced; otherwise
        // skipToGroupEnd keeps the previous output without calling any child.
        if (screenComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-4976043, dirty, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO (CaldatroOrderScreen.kt:31)");
            }
            // The Android context is read from the composition local so the intents built later
            // can carry it to the view model.
            final Context context = (Context) screenComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // The remembered top app bar state keeps the bar's scroll offset across
            // recompositions, and this one behavior object is handed to both the top bar and the
            // list so scrolling the list moves the bar.
            final TopAppBarScrollBehavior colors =
                    TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, screenComposer, 0, 7), null, null, null, false, screenComposer,
                            TopAppBarDefaults.$stable << 15, 30);

            // Remembered flag telling whether the dialog is shown
            Object rememberedState = screenComposer.rememberedValue();
            // The dialog flag is created only once, when the stored object equals Composer.Companion.getEmpty(). It
            // starts FALSE, so no dialog shows until an effect sets it.
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                // Storing the state in the composer makes later recompositions reuse the same
                // object, so writes from the effect handler reach this composable.
                screenComposer.updateRememberedValue(rememberedState);
            }
            // invoiceDialogShown is captured by the dismiss lambda and the effect handler, so all
            // three places read and write one shared state.
            final MutableState invoiceDialogShown = (MutableState) rememberedState;

            // Reading the state here subscribes this scope, so a change of the flag recomposes the
            // screen and adds or removes the dialog.
            if (isInvoiceDialogShown(invoiceDialogShown)) {
                screenComposer.startReplaceGroup(2083014235);
                // The dismiss lambda captures only the state object, which does not change across
                // recompositions, so it is created once and reused with no keys.
                Object onDismiss = screenComposer.rememberedValue();
                if (onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = (Function0) () -> hideInvoiceDialog(invoiceDialogShown);
                    screenComposer.updateRememberedValue(onDismiss);
                }

                // The dialog gets the remembered dismiss callback, which sets the flag back to
                // false.
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) onDismiss, screenComposer, 48, 1);
                screenComposer.endReplaceGroup();
            } else {
                // An empty group stands in for the dialog when the flag is false, so each branch
                // keeps its own slot and remembered values are not mixed between them.
                screenComposer.startReplaceGroup(2081324301);
                screenComposer.endReplaceGroup();
            }

            // The callback is rebuilt whenever the view model or context instance changes, so it
            // never sends the intent to an old view model or with an old context.
            boolean changedViewModel = screenComposer.changedInstance(viewModel);
            boolean changedContext = screenComposer.changedInstance(context);
            Object requestFullInvoiceClicked = screenComposer.rememberedValue();
            if (changedViewModel || changedContext || requestFullInvoiceClicked == Composer.Companion.getEmpty()) {
                requestFullInvoiceClicked = (Function0) () -> buildRequestFullInvoiceClicked(viewModel, context);
                screenComposer.updateRememberedValue(requestFullInvoiceClicked);
            }

            Function0 onRequestFullInvoice = (Function0) requestFullInvoiceClicked;

            // The effect handler is remembered once with no keys because it needs only the shared
            // dialog state.
            Object onEffect = screenComposer.rememberedValue();
            if (onEffect == Composer.Companion.getEmpty()) {
                onEffect = (Function1) effect -> buildOnEffectHandler(invoiceDialogShown, (CaldatroOrdersEffect) effect);
                screenComposer.updateRememberedValue(onEffect);
            }

            // BaseScreen receives the view model, the first-page callback and the effect handler,
            // and invokes the content lambda with each state; the lambda is wrapped through
            // rememberComposableLambda so the composer can reuse it across recompositions.
            BaseScreenKt.BaseScreen(
                    viewModel,
                    onRequestFullInvoice,
                    null, null, null, null, null, null,
                    (Function1) onEffect,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            80073783,
                            true,
                            (Function3) (state, stateComposer, stateChanged) -> CaldatroOrderScaffold(colors, viewModel,
                                    context, onDownloadInvoiceClick, onRequestFullInvoiceClick,
                                    (CaldatroOrdersState) state, (Composer) stateComposer, (Integer) stateChanged),
                            screenComposer,
                            54
                    ),
                    screenComposer,
                    (dirty & 14) | 0x36000000,
                    252
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            screenComposer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when this composition can be invalidated; the
        // registered lambda re-invokes the screen with the same arguments and changed | 1, setting
        // the low bit that the body passes to shouldExecute.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                CaldatroOrderScreenKt.CaldatroOrderScreen(
                        viewModel,
                        onDownloadInvoiceClick,
                        onRequestFullInvoiceClick,
                        (Composer) nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Casts the stored value to Boolean and unboxes it for the branch in CaldatroOrderScreen.
     */
    private static final boolean isInvoiceDialogShown(MutableState invoiceDialogShown) {
        return (Boolean) invoiceDialogShown.getValue();
    }

    /**
     * Content lambda for BaseScreen, run with each state. It builds a modifier from the scroll
     * behavior's nested scroll connection and passes it to ScaffoldKt.f together with a top bar
     * lambda and a content lambda that receives PaddingValues.
     */
    private static final Unit CaldatroOrderScaffold(final TopAppBarScrollBehavior colors,
                                                  final CaldatroOrdersViewModel viewModel,
                                                  final Context context,
                                                  final Function1 onDownloadInvoiceClick,
                                                  final Function1 onRequestFullInvoiceClick,
                                                  final CaldatroOrdersState state,
                                                  Composer composer,
                                                  int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(80073783, changed, -1,
                    "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO.<anonymous> (CaldatroOrderScreen.kt:59)");
        }

        Modifier modifier = shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.b(Modifier.Companion, colors.getNestedScrollConnection(), null, 2, null);

        ScaffoldKt.f(
                modifier,
                ComposableLambdaKt.rememberComposableLambda(
                        396002035,
                        true,
                        (kotlin.jvm.functions.Function2) (barComposer, barChanged) -> CaldatroOrderScreenKt.CaldatroOrderTopBar(state, colors,
                                (Composer) barComposer, (Integer) barChanged),
                        composer,
                        54
                ),
                null, null, null,
                0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(
                        -471791672,
                        true,
                        (Function3) (paddingValues, contentComposer, contentChanged) -> CaldatroOrderScreenKt.CaldatroOrdersList(
                                state,
                                colors,
                                viewModel,
                                context,
                                onDownloadInvoiceClick,
                                onRequestFullInvoiceClick,
                                (PaddingValues) paddingValues,
                                (Composer) contentComposer,
                                (Integer) contentChanged
                        ),
                        composer,
                        54
                ),
                composer,
                805306416, 508
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Picks one of three outputs from state.getOrdersList(): an empty list gives the empty-orders
     * screen padded by paddingValues, a non-empty list gives OrdersList, and null renders nothing.
     * For example, a list of 3 groups reaches OrdersList, while an empty list never does.
     */
    private static final Unit CaldatroOrdersList(CaldatroOrdersState state,
                                               TopAppBarScrollBehavior colors,
                                               final CaldatroOrdersViewModel viewModel,
                                               final Context context,
                                               final Function1 onDownloadInvoiceClick,
                                               final Function1 onRequestFullInvoiceClick,
                                               PaddingValues paddingValues,
                                               Composer composer,
                                               int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Only paddingValues is tracked for skipping here; the other values come captured from the
        // enclosing lambdas.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // When paddingValues is unchanged and no recomposition is forced, the call skips and
        // returns Unit without emitting anything.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {

            composer.skipToGroupEnd();

            return Unit.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-471791672, changed, -1,
                    "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO.<anonymous>.<anonymous> (CaldatroOrderScreen.kt:70)");
        }

        List<CaldaTroOrdersGroupVO> orders = state.getOrdersList();
        if (orders != null && orders.isEmpty()) {
            composer.startReplaceGroup(-2012602979);
            CaldatroEmptyOrdersScreenKt.CaldatroEmptyListScreen(PaddingKt.padding(Modifier.Companion, paddingValues),
                    DrawableIds.emptyOrdersImage, StringIds.emptyOrdersTitle, StringIds.emptyOrdersMessage, composer,
                    0, 0);

            composer.endReplaceGroup();
        } else {
            // The list is read again from state for the second test rather than reusing the result
            // of the first check.
            orders = state.getOrdersList();
            if (orders != null && !((Collection) orders).isEmpty()) {
                composer.startReplaceGroup(-2012145977);

                List<CaldaTroOrdersGroupVO> ordersList = state.getOrdersList();
                // More pages exist while the next page URL is not empty
                CharSequence nextPageUrl = state.getNextPageUrl();
                // A null or empty string gives false, so OrdersList is told there is nothing more
                // to load; any non-empty string gives true.
                boolean hasNextPage = nextPageUrl != null && nextPageUrl.length() > 0;

                boolean changedViewModel = composer.changedInstance(viewModel);
                boolean changedContext = composer.changedInstance(context);
                // Like the first-page callback, the load-next-page lambda is rebuilt when the view
                // model or context instance changes, so LoadNextPage always goes to the current
                // view model with the current context.
                Object loadNextPage = composer.rememberedValue();
                if (changedViewModel || changedContext || loadNextPage == Composer.Companion.getEmpty()) {
                    loadNextPage = (Function0) () -> {
                        viewModel.handleIntent(new CaldatroOrdersIntent.LoadNextPage(context));
                        return Unit.INSTANCE;
                    };

                    composer.updateRememberedValue(loadNextPage);
                }

                // The download lambda is rebuilt only when onDownloadInvoiceClick compares unequal
                // to the last one, so a new callback from the caller is picked up.
                boolean onClickedInvoiceInfo = composer.changed(onDownloadInvoiceClick);
                Object downloadInvoice = composer.rememberedValue();
                if (onClickedInvoiceInfo || downloadInvoice == Composer.Companion.getEmpty()) {
                    downloadInvoice = (Function1) item -> {
                        HistoryOrderBO order = (HistoryOrderBO) item;
                        Intrinsics.checkNotNullParameter(order, "order");
                        // Orders without a simple invoice number yield null here, and the click is
                        // then dropped without calling onDownloadInvoiceClick.
                        String invoiceNumber = HistoryOrderKt.getSimpleInvoiceNumber(order);
                        if (invoiceNumber != null) {
                            onDownloadInvoiceClick.invoke(invoiceNumber);
                        }
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(downloadInvoice);
                }

                // Rebuilt only when onRequestFullInvoiceClick changes, so the list always forwards
                // order codes to the caller's latest callback.
                boolean onOrderCodeClicked = composer.changed(onRequestFullInvoiceClick);
                Object requestFullInvoice = composer.rememberedValue();
                if (onOrderCodeClicked || requestFullInvoice == Composer.Companion.getEmpty()) {
                    requestFullInvoice = (Function1) item -> {
                        HistoryOrderBO order = (HistoryOrderBO) item;
                        String orderCode;
                        Intrinsics.checkNotNullParameter(order, "order");
                        orderCode = order.getOrderCode();
                        // An order with a null order code is ignored in the same way, so the
                        // caller only ever receives a non-null string.
                        if (orderCode != null) {
                            onRequestFullInvoiceClick.invoke(orderCode);
                        }
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(requestFullInvoice);
                }

                // OrdersList gets the shared scroll behavior, the scaffold padding, the groups,
                // the next-page flag and the three remembered callbacks.
                CaldatroOrdersListKt.OrdersList(colors, paddingValues, ordersList, hasNextPage, (Function0) loadNextPage,
                        (Function1) downloadInvoice, (Function1) requestFullInvoice, composer, (changed << 3) & 112);
            } else {
                // A null list still opens an empty group so the shared endReplaceGroup below stays
                // balanced.
                composer.startReplaceGroup(-2015348742);
            }
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Shows the localized orders title in whiteToolBar with the shared scroll behavior and passes
     * state.isLoading() through, so the bar follows the loading flag of each new state.
     */
    private static final Unit CaldatroOrderTopBar(CaldatroOrdersState state,
                                                TopAppBarScrollBehavior colors,
                                                Composer composer,
                                                int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(396002035, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO.<anonymous>.<anonymous> (CaldatroOrderScreen.kt:62)");
            }

            String title = StringResources_androidKt.stringResource(StringIds.ordersTitle, composer, 0);

            ToolBarKt.whiteToolBar(title,
                    colors,
                    null, null,
                    state.isLoading(),
                    Modifier.Companion,
                    null, composer, 196608, 76
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Boxes the flag and writes it to the snapshot state, which schedules recomposition of readers
     * such as CaldatroOrderScreen.
     */
    private static final void setInvoiceDialogShown(MutableState invoiceDialogShown, boolean value) {
        invoiceDialogShown.setValue(Boolean.valueOf(value));
    }


    /**
     * Dismiss action for the dialog; resetting the flag to false removes the dialog on the next
     * recomposition.
     */
    private static final Unit hideInvoiceDialog(MutableState invoiceDialogShown) {
        setInvoiceDialogShown(invoiceDialogShown, false);
        return Unit.INSTANCE;
    }

    /**
     * Sends the LoadFirstPage intent built with the context captured at composition.
     */
    private static final Unit buildRequestFullInvoiceClicked(CaldatroOrdersViewModel viewModel,
                                                             final Context context) {
        // Returns Unit so the method can back the Function0 lambda remembered in
        // CaldatroOrderScreen.
        viewModel.handleIntent(new CaldatroOrdersIntent.LoadFirstPage(context));
        return Unit.INSTANCE;
    }

    /**
     * A NavigateBack effect raises the dialog flag, and every other effect type is ignored here.
     * The flag stays true until the dialog's dismiss lambda clears it, so repeated NavigateBack
     * effects keep a single dialog.
     */
    private static final Unit buildOnEffectHandler(final MutableState invoiceDialogShown,
                                                   CaldatroOrdersEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof CaldatroOrdersEffect.NavigateBack) {
            setInvoiceDialogShown(invoiceDialogShown, true);
        }
        return Unit.INSTANCE;
    }
}
