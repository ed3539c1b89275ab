/*
 * Draws one row of the order list for a given index. It reads the order from the captured list,
 * turns its code, products, date and amount into display text, and works out whether invoices can
 * be downloaded and whether the full-invoice option is disabled, then hands all of it to
 * CaldatroOrderItem. The two callbacks are wrapped per order in OrderDownloadAction and
 * OrderFullInvoiceAction and remembered, so a row keeps the same handlers until the order or a
 * callback changes. invoke is the generic entry the lazy list calls, and it unboxes its arguments
 * into renderOrderItem.
 */
package caldatro.orders.list;

import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderKt;
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.text.DateHelper;
import app.text.DateFormatType;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import app.money.MoneyFormatter;

import app.resources.ResourceIds2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class OrderItemContent implements Function4 {
    final Function1<HistoryOrderBO, Unit> $downloadInvoicesAction;
    final Function1<HistoryOrderBO, Unit> $requestFullInvoiceAction;
    final List<HistoryOrderBO> $orders;

    public OrderItemContent(List<HistoryOrderBO> orders, Function1<HistoryOrderBO, Unit> downloadInvoicesAction, Function1<HistoryOrderBO, Unit> requestFullInvoiceAction) {
        this.$orders = orders;
        this.$downloadInvoicesAction = downloadInvoicesAction;
        this.$requestFullInvoiceAction = requestFullInvoiceAction;
    }

    public final void renderOrderItem(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int dirty;
        // Uses the same slot scheme as OrdersList: 4 or 2 for the item scope and 32 or 16 for the
        // index, each taken from the caller when already set.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146, that is bits 2, 16 and 128 set and force bit
        // 1 clear; a changed index sets 32 instead of 16, so the row redraws.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index stays within 0 to orders.size() - 1, because that size is the count this
            // group's rows were registered with.
            HistoryOrderBO order = this.$orders.get(index);
            // Opens a group that endReplaceGroup closes below, and the two calls must stay paired.
            composer.startReplaceGroup(-753756309);
            String orderCode = order.getOrderCode();
            String productsDescription = order.getProductsDescription();
            StringBuilder dateBuilder = new StringBuilder().append(StringResources_androidKt.stringResource(ResourceIds2.orderDateLabel, composer, 0)).append(' ');
            Date orderDatetime = order.getOrderDatetime();
            // Produces the label, a space and the formatted date. A null datetime makes the
            // ternary a null String, which StringBuilder.append writes as the four letters null.
            String dateText = dateBuilder.append(orderDatetime != null ? DateHelper.formatDate(orderDatetime, DateFormatType.GENERIC_FORMAT_DATE) : null).toString();
            String finalAmount = MoneyFormatter.formatEuroDecimal(order.getFinalAmount());
            boolean invoicesToDownload = HistoryOrderKt.hasInvoicesToDownload(order);
            // The option is disabled when any one of three holds: it is not available, the digital
            // voucher was refunded, or the status is ANULLAT. For example, an available,
            // unrefunded order in status ANULLAT is still disabled.
            boolean fullInvoiceDisabled = !HistoryOrderKt.isFullInvoiceOptionAvailableOnERC(order) || HistoryOrderKt.isDigitalVoucherRefunded(order) || HistoryOrderKt.getOrderStatusOnERC(order) == ProductOrderStatusBO.ANULLAT;
            // A null code or description becomes an empty string before display.
            String code = orderCode == null ? "" : orderCode;
            String description = productsDescription == null ? "" : productsDescription;
            // Both handlers are keyed on their callback and this order. Their two remembered slots
            // are read in the same order on every pass, which is how each one finds its stored
            // value again.
            boolean downloadChanged = composer.changed(this.$downloadInvoicesAction) | composer.changedInstance(order);
            Object rememberedDownload = composer.rememberedValue();
            if (downloadChanged || rememberedDownload == Composer.Companion.getEmpty()) {
                rememberedDownload = new OrderDownloadAction(this.$downloadInvoicesAction, order);
                composer.updateRememberedValue(rememberedDownload);
            }
            Function0 downloadAction = (Function0) rememberedDownload;
            boolean fullInvoiceChanged = composer.changed(this.$requestFullInvoiceAction) | composer.changedInstance(order);
            Object rememberedFullInvoice = composer.rememberedValue();
            if (fullInvoiceChanged || rememberedFullInvoice == Composer.Companion.getEmpty()) {
                rememberedFullInvoice = new OrderFullInvoiceAction(this.$requestFullInvoiceAction, order);
                composer.updateRememberedValue(rememberedFullInvoice);
            }
            OrderItemKt.CaldatroOrderItem(null, code, description, dateText, finalAmount, invoicesToDownload, fullInvoiceDisabled, downloadAction, (Function0) rememberedFullInvoice, composer, 0, 1);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object lazyItemScope, Object index, Object composer, Object num) {
        renderOrderItem((LazyItemScope) lazyItemScope, ((Number) index).intValue(), (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
