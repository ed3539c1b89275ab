/*
 * Binds one order to the full-invoice callback so a row can hold a no-argument click handler;
 * invoke passes the stored order to requestFullInvoiceAction and returns Unit.
 */
package caldatro.orders.list;

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class OrderFullInvoiceAction implements Function0<Unit> {
    final Function1<HistoryOrderBO, Unit> $requestFullInvoiceAction;
    /**
     * The order the handler was built for; OrderItemContent builds a new instance whenever this
     * order or the callback changes.
     */
    final HistoryOrderBO $order;

    OrderFullInvoiceAction(Function1<HistoryOrderBO, Unit> requestFullInvoiceAction, HistoryOrderBO order) {
        this.$requestFullInvoiceAction = requestFullInvoiceAction;
        this.$order = order;
    }

    public final void invokeFullInvoiceRequest() {
        this.$requestFullInvoiceAction.invoke(this.$order);
    }

    @Override
    public Unit invoke() {
        invokeFullInvoiceRequest();
        return Unit.INSTANCE;
    }
}
