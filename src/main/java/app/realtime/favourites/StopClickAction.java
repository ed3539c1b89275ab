/*
 * Zero-argument row-click callback bound to one stop; invoking it forwards that stop to the
 * one-argument click callback and returns Unit for the Function0 contract.
 */
package app.realtime.favourites;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class StopClickAction implements Function0 {
    final Function1 onStopClick;
    final LineStopBO stop;
    
    StopClickAction(final Function1 onStopClick, final LineStopBO lineStopBO) {
        this.onStopClick = onStopClick;
        this.stop = lineStopBO;
    }

    public final void invokeStopClick() {
        this.onStopClick.invoke(this.stop);
    }
    
    @Override
    public Object invoke() {
        invokeStopClick();
        return Unit.INSTANCE;
    }
}
