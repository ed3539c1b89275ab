/*
 * Turns a tapped bus alert into a BusAlertClicked intent and hands it to the view model it holds,
 * so the tap can be passed anywhere a one-argument Kotlin function is expected.
 */
package composables;

import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsIntent;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsViewModel;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class BusAlertClickHandler implements Function1 {
    /**
     * Set once at construction; the same view model receives every click this handler sees.
     */
    final TransportInfoAlterationsViewModel viewModel;

    BusAlertClickHandler(TransportInfoAlterationsViewModel transportInfoAlterationsViewModel) {
        this.viewModel = transportInfoAlterationsViewModel;
    }

    public final void onBusAlertClick(BusAlertBO busAlertBO) {
        // A null alert throws here, before any intent is built or sent.
        Intrinsics.checkNotNullParameter(busAlertBO, "busAlert");
        viewModel.handleIntent(new TransportInfoAlterationsIntent.BusAlertClicked(busAlertBO));
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a BusAlertBO fails this cast with ClassCastException; Unit is
        // returned because Function1 must yield a value.
        onBusAlertClick((BusAlertBO) obj);
        return Unit.INSTANCE;
    }
}
