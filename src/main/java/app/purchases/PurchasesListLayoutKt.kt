/*
 * Renders the purchase history screen as a Compose list and runs the dialogs, permission check,
 * invoice download and navigation around it. PurchasesListLayout owns every dialog flag and
 * selected-order holder as Compose state, then passes them to PurchasesListContent and
 * buildLazyList so row callbacks can raise dialogs, and to handleEffect so view-model effects can
 * do the same. User actions go to PurchasesViewModel as PurchasesIntent values. Results come back
 * either as PurchasesState, which redraws the list, or as PurchasesEffect, which flips dialog
 * flags or starts InvoiceActivity. Invoice PDFs arrive separately through the BillingView payment
 * observable.
 */
@file:JvmName("PurchasesListLayoutKt")

package app.purchases

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.analytics.AnalyticsTracker
import app.base.BaseScreen
import theme.linkTextColor
import theme.ScreenBackground as listBackgroundColor
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesEffect
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesIntent
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesState
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesViewModel
import com.belsanex.tmbmobile.ui.menu.purchases.purchaseList.invoice.InvoiceActivity
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.getSusNumberWithLetters
import dialogs.ConfirmDialogKt.ConfirmButtonsDialog as ConfirmDialog
import dialogs.ErrorDialog
import dialogs.RefundDialog.refundDialog as RefundDialog
import app.text.DateHelper
import helpers.OrderHelper
import app.invoice.BillingView
import app.purchases.PurchasesItemKt.PurchasesItem
import app.invoice.OrderType
import app.permissions.permissionsManager
import app.resources.DrawableIds
import app.resources.ResourceIds2
import theme.bodyTextStyle
import theme.footerVerticalPadding
import theme.listBottomPadding
import theme.listTopPadding
import app.ui.util.openPdf
import app.ui.util.TransitionUtils

@Composable
fun PurchasesListLayout(
    modifier: Modifier,
    viewModel: PurchasesViewModel,
    analyticsPresenter: AnalyticsTracker,
    invoicePresenter: BillingView
) {

    val context = LocalContext.current
    // Null when the composition's context is not an Activity; the PDF opening, both
    // InvoiceActivity launches and recreate() then do nothing, but their flags are still updated.
    val currentContext = context as? Activity

    //Dialogs
    val refundConfirmDialog = rememberSaveable { mutableStateOf(false) }
    // Holds the order chosen from a row's plain refund callback; the confirm button reads it with
    // !!, so the row callback must set it before raising refundConfirmDialog.
    val selectedHistoricOrder = rememberSaveable { mutableStateOf<HistoryOrderBO?>(null) }
    // Confirming sends CreateRefund for the selected order, then closes the dialog; cancelling
    // only closes it, and the selected order stays in state until the next row overwrites it.
    if (refundConfirmDialog.value) {
        ConfirmDialog(
            null,
            stringResource(ResourceIds2.confirmRefundTitle),
            stringResource(ResourceIds2.confirmRefundMessage),
            stringResource(ResourceIds2.confirmButton),
            stringResource(ResourceIds2.cancelButton),
            {
                viewModel.handleIntent(
                    PurchasesIntent.CreateRefund(selectedHistoricOrder.value!!)
                )
                refundConfirmDialog.value = false
            },
            {
                refundConfirmDialog.value = false
            },
            null, currentComposer, 0, 129
        )
    }

    // Second refund flow, for rows whose refund callback also removes support; it keeps its own
    // flag and selection so it never mixes with the plain refund dialog.
    val refundDialog = rememberSaveable { mutableStateOf(false) }
    val selectedHistoricOrderRefund = rememberSaveable { mutableStateOf<HistoryOrderBO?>(null) }
    if (refundDialog.value) {
        ConfirmDialog(
            null,
            stringResource(ResourceIds2.confirmRefundTitle),
            stringResource(ResourceIds2.confirmRefundMessage),
            stringResource(ResourceIds2.confirmButton),
            stringResource(ResourceIds2.cancelButton),
            {
                // Confirm sends RemoveSupportFromOrderAndCreateRefund with the order stored by the
                // row callback, then hides the dialog through dismissRefundConfirm; cancel only
                // hides it.
                viewModel.handleIntent(
                    PurchasesIntent.RemoveSupportFromOrderAndCreateRefund(
                        selectedHistoricOrderRefund.value!!
                    )
                )
                dismissRefundConfirm(refundDialog)
            },
            {
                dismissRefundConfirm(refundDialog)
            },
            null, currentComposer, 0, 129
        )
    }

    //Permissions
    val requestPermissions = rememberSaveable { mutableStateOf(false) }
    // Saveable so the grant result outlives recreation; it changes only through
    // onPermissionsResult below.
    val permissionsGranted = rememberSaveable { mutableStateOf(false) }

    // Requests both legacy storage permissions and reports the granted list back; the flag becomes
    // true only when the list holds both.
    permissionsManager(
        permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        onResult = { granted ->
            onPermissionsResult(permissionsGranted, granted)
        }
    )

    // Once storage access is granted, the invoice download can go on
    LaunchedEffect(permissionsGranted.value) {
        // The effect restarts on every change of the flag, but only a false-to-true change opens
        // the terms.
        if (permissionsGranted.value) {
            invoicePresenter.openTerms(context)
        }
    }

    //Errors
    val isErrorDialog = remember { mutableStateOf(false) }
    if (isErrorDialog.value) {
        ErrorDialog(onDismiss = { isErrorDialog.value = false })
    }

    //Refunds
    val isRefundedDialog = remember { mutableStateOf(false) }
    // Raised by handleEffect on PurchasesEffect.RefundFailed; both buttons just close it, and
    // empty strings are passed for the title and second button.
    if (isRefundedDialog.value) {
        ConfirmDialog(
            null,
            "",
            stringResource(ResourceIds2.refundedMessage),
            stringResource(ResourceIds2.closeButton),
            "",
            {
                isRefundedDialog.value = false
            },
            {
                isRefundedDialog.value = false
            },
            null, currentComposer, 0, 129
        )
    }

    val isEcommerceErrorDialog = remember { mutableStateOf(false) }
    // Filled from ShowEcommerceErrorDialog.message in the same handleEffect branch that raises the
    // flag, so the dialog body shows the text from the latest effect.
    val ecommerceErrorMessage = remember { mutableStateOf("") }
    if (isEcommerceErrorDialog.value) {
        ConfirmDialog(
            painterResource(DrawableIds.ecommerceErrorImage),
            stringResource(ResourceIds2.ecommerceErrorTitle),
            ecommerceErrorMessage.value,
            stringResource(ResourceIds2.closeButton),
            "",
            {
                isEcommerceErrorDialog.value = false
            },
            {
                isEcommerceErrorDialog.value = false
            },
            null, currentComposer, 0, 128
        )
    }

    val isRecreateDialog = remember { mutableStateOf(false) }
    // Raised by the CompleteInvoiceExists effect; confirming recreates the activity through
    // onRecreate.
    if (isRecreateDialog.value) {
        ConfirmDialog(
            null,
            stringResource(ResourceIds2.recreateTitle),
            stringResource(ResourceIds2.recreateMessage),
            stringResource(ResourceIds2.recreateButton),
            stringResource(ResourceIds2.cancelButton),
            {
                onRecreate(currentContext, isRecreateDialog)
            },
            {
                onCancelRecreate(isRecreateDialog)
            },
            null, currentComposer, 0, 129
        )
    }

    // The LiveData is observed as state, so each new URL posted by the presenter recomposes and
    // restarts the effect below.
    val invoiceUrl = invoicePresenter.observePayment().observeAsState()
    LaunchedEffect(invoiceUrl.value) {
        // A null value is ignored. Any non-null value hides the loading indicator, and only a
        // non-empty URL opens the PDF and dismisses the presenter dialog; an empty string just
        // stops the loader.
        invoiceUrl.value?.let { url ->
            viewModel.handleIntent(PurchasesIntent.HideLoading)
            if (url.isNotEmpty()) {
                currentContext?.openPdf(url)
                invoicePresenter.dismissDialog()
            }
        }
    }

    val errorRefundDialog = remember { mutableStateOf(false) }
    val selectedProductOrderRefund = remember { mutableStateOf<ProductOrderBO?>(null) }
    // The dialog appears only when the flag is set and a refunded product order is stored; with
    // the flag on but no order, nothing is drawn.
    if (errorRefundDialog.value) {
        selectedProductOrderRefund.value?.let { s ->
            LaunchedEffect(s) {
                s.parentProduct?.let {
                    analyticsPresenter.trackRefund(
                        s,
                        it
                    )
                }
            }
            // The amount shown is finalAmount negated, so a stored 12.50 is displayed as -12.50;
            // the date is shown only when getOrderDatetime is non-null.
            RefundDialog(
                Modifier,
                s.orderCode,
                s.getOrderDatetime()?.let { DateHelper.formatDayMonthYear(it) },
                s.productDescription,
                s.getSusNumberWithLetters(),
                s.finalAmount?.negate().toString(),
                { onOriginalOrderClick(s, context) },
                {
                    // Closing hides the dialog and reloads the purchases, so the list reflects the
                    // refunded order.
                    errorRefundDialog.value = false
                    dispatchDismiss(viewModel)
                },
                currentComposer, 0, 1
            )
        }
    }

    // Saveable, unlike the other effect-driven dialogs, so the EarlyRefundError warning survives
    // recreation; it shows a title only, with an empty message.
    val warningDialog = rememberSaveable { mutableStateOf(false) }
    if (warningDialog.value) {
        ConfirmDialog(
            null,
            stringResource(ResourceIds2.warningMessage),
            "",
            stringResource(ResourceIds2.closeButton),
            "",
            {
                warningDialog.value = false
            },
            {
                warningDialog.value = false
            },
            null, currentComposer, 0, 129
        )
    }

    // BaseScreen gets the reload in onStart, the effect router and the content builder; every
    // dialog flag handed to handleEffect is one of the states declared above.
    BaseScreen(
        viewModel,
        onStart = {
            dispatchReloadIntents(viewModel)
        },
        onEffectReceived = { effect ->
            handleEffect(
                currentContext,
                isErrorDialog,
                isRefundedDialog,
                isEcommerceErrorDialog,
                ecommerceErrorMessage,
                isRecreateDialog,
                errorRefundDialog,
                selectedProductOrderRefund,
                warningDialog,
                effect
            )
        },
        content = { state ->
            PurchasesListContent(
                modifier = modifier,
                viewModel = viewModel,
                invoicePresenter = invoicePresenter,
                context = context,
                requestPermissions = requestPermissions,
                analyticsPresenter = analyticsPresenter,
                selectedHistoricOrder = selectedHistoricOrder,
                refundConfirmDialog = refundConfirmDialog,
                selectedHistoricOrderRefund = selectedHistoricOrderRefund,
                refundDialog = refundDialog,
                state = state
            )
        }
    )
}

@Composable
private fun PurchasesListContent(
    modifier: Modifier,
    viewModel: PurchasesViewModel,
    invoicePresenter: BillingView,
    context: Context,
    requestPermissions: MutableState<Boolean>,
    analyticsPresenter: AnalyticsTracker,
    selectedHistoricOrder: MutableState<HistoryOrderBO?>,
    refundConfirmDialog: MutableState<Boolean>,
    selectedHistoricOrderRefund: MutableState<HistoryOrderBO?>,
    refundDialog: MutableState<Boolean>,
    state: PurchasesState
) {
    // Column fills the screen and gives the list weight 1, so the LazyColumn takes all leftover
    // height and scrolls within it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(listBackgroundColor)
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(top = listTopPadding, bottom = listBottomPadding)
        ) {
            buildLazyList(
                state = state,
                viewModel = viewModel,
                invoicePresenter = invoicePresenter,
                context = context,
                requestPermissions = requestPermissions,
                analyticsPresenter = analyticsPresenter,
                selectedHistoricOrder = selectedHistoricOrder,
                refundConfirmDialog = refundConfirmDialog,
                selectedHistoricOrderRefund = selectedHistoricOrderRefund,
                refundDialog = refundDialog
            )
        }
    }
}

/**
 * Builds, in order, a top spacer, one PurchasesItem per order, and a footer link. Each row gets
 * callbacks that either send intents or set the dialog states owned by PurchasesListLayout.
 */
private fun LazyListScope.buildLazyList(
    state: PurchasesState,
    viewModel: PurchasesViewModel,
    invoicePresenter: BillingView,
    context: Context,
    requestPermissions: MutableState<Boolean>,
    analyticsPresenter: AnalyticsTracker,
    selectedHistoricOrder: MutableState<HistoryOrderBO?>,
    refundConfirmDialog: MutableState<Boolean>,
    selectedHistoricOrderRefund: MutableState<HistoryOrderBO?>,
    refundDialog: MutableState<Boolean>
) {
    item {
        Spacer(modifier = Modifier.height(footerVerticalPadding))
    }

    // A null ordersHistoric yields an empty list, leaving only the spacer and an empty footer
    // item.
    items(state.ordersHistoric?.first ?: emptyList()) { order ->
        PurchasesItem(
            state.isLoading,
            order,
            state.status == StatusBO.OPEN,
            state.wusSubscriptionProductCode,
            state.isDalbevanFullInvoiceEnabled,
            state.isTomobilitatRefundEnabled,
            { orderCode ->
                viewModel.handleIntent(PurchasesIntent.ShowLoading)
                // The presenter is told the order code before openTerms runs, both here and in the
                // permission LaunchedEffect.
                invoicePresenter.showMessage(orderCode)
                // From API 33 (TIRAMISU) the terms open at once. Older versions set
                // requestPermissions instead, and openTerms then runs only from the LaunchedEffect
                // keyed on permissionsGranted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    invoicePresenter.openTerms(context)
                } else {
                    requestPermissions.value = true
                }
                analyticsPresenter.trackCustomEvent("compres", "Factura simple sol\u00b7licitada", null, null)
            },
            { orderCode ->
                viewModel.handleIntent(PurchasesIntent.NavigateToInvoice(orderCode))
            },
            { historyOrderBO ->
                selectedHistoricOrder.value = historyOrderBO
                // The selection is stored before the flag so the confirm dialog's !! read finds an
                // order.
                refundConfirmDialog.value = true
                analyticsPresenter.trackCustomEvent("compres", "Devolucio sol\u00b7licitada", null, null)
            },
            { historyOrderBO ->
                selectedHistoricOrderRefund.value = historyOrderBO
                // Raises the support-removal refund dialog; unlike the plain refund callback, no
                // analytics event is sent.
                refundDialog.value = true
            },
            { selectedOrder ->
                selectedOrder.orderCode?.let { orderCode ->
                    viewModel.handleIntent(PurchasesIntent.RequestDalbevanFullInvoice(orderCode))
                }
            },
            currentComposer, 0, 0
        )
    }

    item {
        // The footer link appears only when the second component of ordersHistoric is a non-empty
        // value; null or empty hides it.
        val footer = state.ordersHistoric?.second
        if (!footer.isNullOrEmpty()) {
            Text(
                text = stringResource(ResourceIds2.historicFooter),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = footerVerticalPadding)
                    .clickable { dispatchFilterIntent(viewModel) },
                textAlign = TextAlign.Center,
                style = bodyTextStyle().copy(color = linkTextColor)
            )
        }
    }
}

/**
 * Maps each PurchasesEffect to a state change or a navigation. It runs inside BaseScreen's effect
 * callback, so flags set here redraw the matching dialogs in PurchasesListLayout. Effects with no
 * branch fall to else and are ignored.
 */
private fun handleEffect(
    currentContext: Activity?,
    isErrorDialog: MutableState<Boolean>,
    isRefundedDialog: MutableState<Boolean>,
    isEcommerceErrorDialog: MutableState<Boolean>,
    ecommerceErrorMessage: MutableState<String>,
    isRecreateDialog: MutableState<Boolean>,
    errorRefundDialog: MutableState<Boolean>,
    selectedProductOrderRefund: MutableState<ProductOrderBO?>,
    warningDialog: MutableState<Boolean>,
    effect: PurchasesEffect
) {
    when (effect) {
        PurchasesEffect.GenericError -> {
            isErrorDialog.value = true
        }

        is PurchasesEffect.NavigateToInvoice -> {
            // NavigateToInvoice and RequestDalbevanFullInvoice both open InvoiceActivity with the
            // effect's order code and OrderType.PURCHASES; neither does anything without an
            // Activity.
            currentContext?.let {
                TransitionUtils.startActivityWithAnimation(
                    it,
                    InvoiceActivity.LAUNCHER.createIntent(
                        it,
                        effect.orderCode,
                        OrderType.PURCHASES
                    )
                )
            }
        }

        PurchasesEffect.RefundFailed -> {
            isRefundedDialog.value = true
        }

        is PurchasesEffect.ShowEcommerceErrorDialog -> {
            isEcommerceErrorDialog.value = true
            ecommerceErrorMessage.value = effect.message
        }

        PurchasesEffect.CompleteInvoiceExists -> {
            isRecreateDialog.value = true
        }

        is PurchasesEffect.RequestDalbevanFullInvoice -> {
            currentContext?.let {
                TransitionUtils.startActivityWithAnimation(
                    it,
                    InvoiceActivity.LAUNCHER.createIntent(
                        it,
                        effect.orderCode,
                        OrderType.PURCHASES
                    )
                )
            }
        }

        is PurchasesEffect.ShowProductOrderRefunded -> {
            errorRefundDialog.value = true
            // The flag and the order are set in one call, so the dialog's null check on the order
            // passes when it next draws.
            selectedProductOrderRefund.value = effect.productOrderRefunded
        }

        PurchasesEffect.EarlyRefundError -> {
            warningDialog.value = true
        }

        else -> Unit
    }
}

/**
 * UpdatePromoFlag is dispatched before LoadPurchases on every onStart.
 */
private fun dispatchReloadIntents(viewModel: PurchasesViewModel) {
    viewModel.handleIntent(PurchasesIntent.UpdatePromoFlag)
    viewModel.handleIntent(PurchasesIntent.LoadPurchases)
}

private fun onPermissionsResult(
    permissionFlag: MutableState<Boolean>,
    permissionsGranted: List<String>
) {
    // Both permissions must appear in the granted list. For example, a list holding only
    // READ_EXTERNAL_STORAGE gives false, and so does an empty list; the flag is overwritten either
    // way.
    val hasPermissions =
        permissionsGranted.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
            permissionsGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    permissionFlag.value = hasPermissions
}

/**
 * Clears only the flag; selectedHistoricOrderRefund keeps its value until another row replaces it.
 */
private fun dismissRefundConfirm(refundDialogFlag: MutableState<Boolean>) {
    refundDialogFlag.value = false
}

/**
 * The dialog flag is cleared before recreate(), so the closed state is set even when there is no
 * Activity to recreate.
 */
private fun onRecreate(currentContext: Activity?, isRecreateDialogFlag: MutableState<Boolean>) {
    isRecreateDialogFlag.value = false
    currentContext?.recreate()
}

private fun onCancelRecreate(isRecreateDialogFlag: MutableState<Boolean>) {
    isRecreateDialogFlag.value = false
}

private fun onOriginalOrderClick(productOrder: ProductOrderBO, context: Context) {
    // Orders without an originalOrderCode do nothing; otherwise OrderHelper shows the original
    // order with an empty third argument.
    productOrder.originalOrderCode?.let { originalOrderCode ->
        OrderHelper.showOrder(originalOrderCode, context, "")
    }
}

private fun dispatchDismiss(viewModel: PurchasesViewModel) {
    // Used when the refunded-order dialog closes; it reloads purchases without repeating the
    // UpdatePromoFlag sent in onStart.
    viewModel.handleIntent(PurchasesIntent.LoadPurchases)
}

private fun dispatchFilterIntent(viewModel: PurchasesViewModel) {
    // Bound to the footer link; it asks the view model for more orders, which reach the list
    // through PurchasesState.
    viewModel.handleIntent(PurchasesIntent.LoadMoreOrders)
}
