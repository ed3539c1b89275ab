package caldatro.orders.list;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.h_2;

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

import e1.d0_2;
import e1.qk_2;
import e1.tk_2;
import e1.vd_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import p1.m_2;

import app.resources.DrawableIds;
import resources.StringIds;

import s10.a_2;
import s10.l_2;
import s10.q_2;

import t10.p_2;

import x1.o_2;

public abstract class CaldatroOrderScreenKt {
    /**
     * Shows the orders screen for viewModel. Both callbacks receive a string taken from a clicked
     * order, and neither is called when that string is null.
     */
    public static final void CaldatroOrderScreen(final CaldatroOrdersViewModel viewModel,
                                               final l_2 onDownloadInvoiceClick,
                                               final l_2 onRequestFullInvoiceClick,
                                               r_2 composer,
                                               final int changed) {
        int dirty;
        p_2.j(viewModel, "viewModel");
        p_2.j(onDownloadInvoiceClick, "onDownloadInvoiceClick");
        p_2.j(onRequestFullInvoiceClick, "onRequestFullInvoiceClick");

        r_2 screenComposer = composer.j(-4976043);
        // Each argument is checked only when changed has no bits in its slot. The check records
        // one of two values per slot: viewModel 2 or 4, onDownloadInvoiceClick 16 or 32,
        // onRequestFullInvoiceClick 128 or 256.
        if ((changed & 6) == 0) {
            dirty = (screenComposer.E(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= screenComposer.E(onDownloadInvoiceClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= screenComposer.E(onRequestFullInvoiceClick) ? 256 : 128;
        }
        // 146 = 2 | 16 | 128 is the lower value from all three checks. The first argument is false
        // only when all three argument checks chose their lower value and bit 0 is clear. In that
        // case the else branch calls N instead of building the screen.
        if (screenComposer.q((dirty & 147) != 146, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-4976043, dirty, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO (CaldatroOrderScreen.kt:31)");
            }
            final Context context = (Context) screenComposer.o(AndroidCompositionLocals_androidKt.d());

            final tk_2 colors =
                    qk_2.a.d(d0_2.I(0.0F, 0.0F, 0.0F, screenComposer, 0, 7), null, null, null, false, screenComposer,
                            qk_2.k << 15, 30);

            // Remembered flag telling whether the dialog is shown
            Object rememberedState = screenComposer.C();
            // The dialog flag is created only once, when the stored object equals r_2.a.a(). It
            // starts FALSE, so no dialog shows until an effect sets it.
            if (rememberedState == r_2.a.a()) {
                rememberedState = e5_2.j(Boolean.FALSE, null, 2, null);
                screenComposer.u(rememberedState);
            }
            final g2_2 invoiceDialogShown = (g2_2) rememberedState;

            if (isInvoiceDialogShown(invoiceDialogShown)) {
                screenComposer.X(2083014235);
                Object onDismiss = screenComposer.C();
                // Built only once. This is enough because the lambda captures only the flag, and
                // the flag itself is never replaced.
                if (onDismiss == r_2.a.a()) {
                    onDismiss = (a_2) () -> hideInvoiceDialog(invoiceDialogShown);
                    screenComposer.u(onDismiss);
                }

                ErrorDialogKt.ErrorDialog(null, (a_2) onDismiss, screenComposer, 48, 1);
                screenComposer.Q();
            } else {
                // This branch passes its own key to X and then calls Q, matching the call pair
                // made in the dialog branch.
                screenComposer.X(2081324301);
                screenComposer.Q();
            }

            boolean changedViewModel = screenComposer.E(viewModel);
            boolean changedContext = screenComposer.E(context);
            Object requestFullInvoiceClicked = screenComposer.C();
            // Rebuilt whenever viewModel or context changes, because the lambda captures both.
            // Otherwise a stale view model or context would receive the intent.
            if (changedViewModel || changedContext || requestFullInvoiceClicked == r_2.a.a()) {
                requestFullInvoiceClicked = (a_2) () -> buildRequestFullInvoiceClicked(viewModel, context);
                screenComposer.u(requestFullInvoiceClicked);
            }

            a_2 onRequestFullInvoice = (a_2) requestFullInvoiceClicked;

            Object onEffect = screenComposer.C();
            // Built only once, since it captures only the dialog flag.
            if (onEffect == r_2.a.a()) {
                onEffect = (l_2) effect -> buildOnEffectHandler(invoiceDialogShown, (CaldatroOrdersEffect) effect);
                screenComposer.u(onEffect);
            }

            // (dirty & 14) forwards only viewModel's bits 2, 4 and 8, because viewModel is also
            // BaseScreen's first argument.
            BaseScreenKt.BaseScreen(
                    viewModel,
                    onRequestFullInvoice,
                    null, null, null, null, null, null,
                    (l_2) onEffect,
                    m_2.e(
                            80073783,
                            true,
                            (q_2) (state, stateComposer, stateChanged) -> CaldatroOrderScaffold(colors, viewModel,
                                    context, onDownloadInvoiceClick, onRequestFullInvoiceClick,
                                    (CaldatroOrdersState) state, (r_2) stateComposer, (Integer) stateChanged),
                            screenComposer,
                            54
                    ),
                    screenComposer,
                    (dirty & 14) | 0x36000000,
                    252
            );

            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            screenComposer.N();
        }

        k4_2 scope = screenComposer.m();
        if (scope != null) {
            // Registers the same call with the original arguments so the function can run again.
            // The changed | 1 sets bit 0.
            scope.a((nextComposer, nextChanged) -> {
                CaldatroOrderScreenKt.CaldatroOrderScreen(
                        viewModel,
                        onDownloadInvoiceClick,
                        onRequestFullInvoiceClick,
                        (r_2) nextComposer,
                        o3_2.a(changed | 1)
                );
                return Unit.INSTANCE;
            });
        }
    }

    private static final boolean isInvoiceDialogShown(g2_2 invoiceDialogShown) {
        return (Boolean) invoiceDialogShown.getValue();
    }

    /**
     * Fills the background with colors.a(), places the top bar, and passes the scaffold padding to
     * the order list.
     */
    private static final Unit CaldatroOrderScaffold(final tk_2 colors,
                                                  final CaldatroOrdersViewModel viewModel,
                                                  final Context context,
                                                  final l_2 onDownloadInvoiceClick,
                                                  final l_2 onRequestFullInvoiceClick,
                                                  final CaldatroOrdersState state,
                                                  r_2 composer,
                                                  int changed) {
        p_2.j(state, "state");
        if (c0_2.j()) {
            c0_2.n(80073783, changed, -1,
                    "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO.<anonymous> (CaldatroOrderScreen.kt:59)");
        }

        Object modifier = p2.d_2.b(o_2.a_5, colors.a(), null, 2, null);

        vd_2.f(
                modifier,
                m_2.e(
                        396002035,
                        true,
                        (s10.p_2) (barComposer, barChanged) -> CaldatroOrderScreenKt.CaldatroOrderTopBar(state, colors,
                                (r_2) barComposer, (Integer) barChanged),
                        composer,
                        54
                ),
                null, null, null,
                0, 0L, 0L, null,
                m_2.e(
                        -471791672,
                        true,
                        (q_2) (paddingValues, contentComposer, contentChanged) -> CaldatroOrderScreenKt.CaldatroOrdersList(
                                state,
                                colors,
                                viewModel,
                                context,
                                onDownloadInvoiceClick,
                                onRequestFullInvoiceClick,
                                (PaddingValues) paddingValues,
                                (r_2) contentComposer,
                                (Integer) contentChanged
                        ),
                        composer,
                        54
                ),
                composer,
                805306416, 508
        );

        if (c0_2.j()) {
            c0_2.m();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the empty screen for an empty list, the paged list for a non-empty one, and nothing
     * for a null list.
     */
    private static final Unit CaldatroOrdersList(CaldatroOrdersState state,
                                               tk_2 colors,
                                               final CaldatroOrdersViewModel viewModel,
                                               final Context context,
                                               final l_2 onDownloadInvoiceClick,
                                               final l_2 onRequestFullInvoiceClick,
                                               PaddingValues paddingValues,
                                               r_2 composer,
                                               int changed) {
        p_2.j(paddingValues, "paddingValues");
        if ((changed & 6) == 0) {
            changed |= composer.W(paddingValues) ? 4 : 2;
        }
        // 18 = 16 | 2, where 2 is the lower value from the paddingValues check. The list is
        // skipped only when that bit is set with bit 16 from changed and bit 0 is clear.
        if (!composer.q((changed & 19) != 18, changed & 1)) {

            composer.N();

            return Unit.INSTANCE;
        }

        if (c0_2.j()) {
            c0_2.n(-471791672, changed, -1,
                    "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO.<anonymous>.<anonymous> (CaldatroOrderScreen.kt:70)");
        }

        List<CaldaTroOrdersGroupVO> orders = state.getOrdersList();
        // Only an empty, non-null list shows the empty screen. A null list falls through to the
        // inner else branch.
        if (orders != null && orders.isEmpty()) {
            composer.X(-2012602979);
            CaldatroEmptyOrdersScreenKt.CaldatroEmptyListScreen(PaddingKt.padding(o_2.a_5, paddingValues),
                    DrawableIds.emptyOrdersImage, StringIds.emptyOrdersTitle, StringIds.emptyOrdersMessage, composer,
                    0, 0);

            composer.Q();
        } else {
            orders = state.getOrdersList();
            if (orders != null && !((Collection) orders).isEmpty()) {
                composer.X(-2012145977);

                List<CaldaTroOrdersGroupVO> ordersList = state.getOrdersList();
                // More pages exist while the next page URL is not empty
                CharSequence nextPageUrl = state.getNextPageUrl();
                // A null URL also means no further page.
                boolean hasNextPage = nextPageUrl != null && nextPageUrl.length() > 0;

                boolean changedViewModel = composer.E(viewModel);
                boolean changedContext = composer.E(context);
                Object loadNextPage = composer.C();
                // Rebuilt when viewModel or context changes, because the LoadNextPage intent is
                // built from both.
                if (changedViewModel || changedContext || loadNextPage == r_2.a.a()) {
                    loadNextPage = (a_2) () -> {
                        viewModel.handleIntent(new CaldatroOrdersIntent.LoadNextPage(context));
                        return Unit.INSTANCE;
                    };

                    composer.u(loadNextPage);
                }

                boolean onClickedInvoiceInfo = composer.W(onDownloadInvoiceClick);
                Object downloadInvoice = composer.C();
                if (onClickedInvoiceInfo || downloadInvoice == r_2.a.a()) {
                    downloadInvoice = (l_2) item -> {
                        HistoryOrderBO order = (HistoryOrderBO) item;
                        p_2.j(order, "order");
                        String invoiceNumber = HistoryOrderKt.getSimpleInvoiceNumber(order);
                        // An order without a simple invoice number ignores the click.
                        if (invoiceNumber != null) {
                            onDownloadInvoiceClick.invoke(invoiceNumber);
                        }
                        return Unit.INSTANCE;
                    };
                    composer.u(downloadInvoice);
                }

                boolean onOrderCodeClicked = composer.W(onRequestFullInvoiceClick);
                Object requestFullInvoice = composer.C();
                if (onOrderCodeClicked || requestFullInvoice == r_2.a.a()) {
                    requestFullInvoice = (l_2) item -> {
                        HistoryOrderBO order = (HistoryOrderBO) item;
                        String orderCode;
                        p_2.j(order, "order");
                        orderCode = order.getOrderCode();
                        // An order without an order code ignores the click.
                        if (orderCode != null) {
                            onRequestFullInvoiceClick.invoke(orderCode);
                        }
                        return Unit.INSTANCE;
                    };
                    composer.u(requestFullInvoice);
                }

                // The shift moves paddingValues' bits from slot 2/4/8 into 16/32/64, its slot as
                // the second argument. For example, changed = 4 becomes 32.
                OrdersListKt.OrdersList(colors, paddingValues, ordersList, hasNextPage, (a_2) loadNextPage,
                        (l_2) downloadInvoice, (l_2) requestFullInvoice, composer, (changed << 3) & 112);
            } else {
                // A null list opens an empty group and renders nothing.
                composer.X(-2015348742);
            }
            // This Q closes the group opened in whichever inner branch ran.
            composer.Q();
        }
        if (c0_2.j()) {
            c0_2.m();
        }
        return Unit.INSTANCE;
    }


    private static final Unit CaldatroOrderTopBar(CaldatroOrdersState state,
                                                tk_2 colors,
                                                r_2 composer,
                                                int changed) {
        // 2 is the lower value of the lowest slot. The bar is skipped only when changed's low bits
        // equal exactly 2.
        if (composer.q((changed & 3) != 2, changed & 1)) {

            if (c0_2.j()) {

                c0_2.n(396002035, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderScreenCO.<anonymous>.<anonymous> (CaldatroOrderScreen.kt:62)");
            }

            String title = h_2.b(StringIds.ordersTitle, composer, 0);

            // state.isLoading() is passed into the toolbar, so the bar follows the loading state
            // on every recomposition.
            ToolBarKt.whiteToolBar(title,
                    colors,
                    null, null,
                    state.isLoading(),
                    o_2.a_5,
                    null, composer, 196608, 76
            );

            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    private static final void setInvoiceDialogShown(g2_2 invoiceDialogShown, boolean value) {
        invoiceDialogShown.setValue(Boolean.valueOf(value));
    }


    private static final Unit hideInvoiceDialog(g2_2 invoiceDialogShown) {
        setInvoiceDialogShown(invoiceDialogShown, false);
        return Unit.INSTANCE;
    }

    /**
     * Sends the RequestFullInvoice intent built with the context captured at composition.
     */
    private static final Unit buildRequestFullInvoiceClicked(CaldatroOrdersViewModel viewModel,
                                                             final Context context) {
        viewModel.handleIntent(new CaldatroOrdersIntent.RequestFullInvoice(context));
        return Unit.INSTANCE;
    }

    /**
     * Only NavigateBack changes anything, by setting the flag that shows the error dialog. Every
     * other effect is ignored.
     */
    private static final Unit buildOnEffectHandler(final g2_2 invoiceDialogShown,
                                                   CaldatroOrdersEffect effect) {
        p_2.j(effect, "effect");
        if (effect instanceof CaldatroOrdersEffect.NavigateBack) {
            setInvoiceDialogShown(invoiceDialogShown, true);
        }
        return Unit.INSTANCE;
    }
}
