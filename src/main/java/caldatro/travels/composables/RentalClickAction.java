/*
 * Click callback bound to one rental: invoking it passes that rental to onTravelClick and returns
 * Unit, so each row reports which rental was tapped.
 */
package caldatro.travels.composables;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class RentalClickAction implements Function0 {
    final Function1 onTravelClick;
    final CaldaTroRentalBO rental;

    RentalClickAction(Function1 onTravelClick, CaldaTroRentalBO rental) {
        this.onTravelClick = onTravelClick;
        this.rental = rental;
    }

    public final void onClick() {
        onTravelClick.invoke(rental);
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
