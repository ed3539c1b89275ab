/*
 * Binds one order to the download callback so a row can hold a no-argument click handler; invoke
 * passes the stored order to downloadInvoicesAction and returns Unit.
 */
package caldatro.orders.list;

import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class OrderDownloadAction implements Function0<Unit> {
    final Function1<HistoryOrderBO, Unit> $downloadInvoicesAction;
    /**
     * The order the handler was built for; OrderItemContent builds a new instance whenever this
     * order or the callback changes.
     */
    final HistoryOrderBO $order;

    OrderDownloadAction(Function1<HistoryOrderBO, Unit> downloadInvoicesAction, HistoryOrderBO order) {
        this.$downloadInvoicesAction = downloadInvoicesAction;
        this.$order = order;
    }

    public final void invokeDownloadInvoices() {
        this.$downloadInvoicesAction.invoke(this.$order);
    }

    @Override
    public Unit invoke() {
        invokeDownloadInvoices();
        return Unit.INSTANCE;
    }
}
