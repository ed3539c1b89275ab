/*
 * Zero-argument alert-click callback bound to one stop: invoking it forwards that stop to the
 * one-argument alert callback and returns Unit, so it fits where a Function0 is expected.
 */
package app.realtime.favourites;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class StopAlertClickAction implements Function0 {
    final Function1 onStopAlertClick;
    final LineStopBO stop;
    
    StopAlertClickAction(final Function1 onStopAlertClick, final LineStopBO lineStopBO) {
        this.onStopAlertClick = onStopAlertClick;
        this.stop = lineStopBO;
    }
    
    public final void invokeStopAlertClick() {
        this.onStopAlertClick.invoke(this.stop);
    }
    
    @Override
    public Object invoke() {
        invokeStopAlertClick();
        return Unit.INSTANCE;
    }
}
