/*
 * Zero-argument click callback for one subscribed stop row: calling it passes that stop and the
 * whole subscription list to the two-argument favourite callback, then returns Unit.
 */
package app.realtime.favourites;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are fixed at construction, so a remembered instance keeps the stop and list it was
 * built with.
 */
final class FavoriteClickAction implements Function0 {
    final Function2 onStopFavoriteClick;
    final LineStopBO stop;
    final List subscriptions;

    FavoriteClickAction(final Function2 onStopFavoriteClick, final LineStopBO stop, final List subscriptions) {
        this.onStopFavoriteClick = onStopFavoriteClick;
        this.stop = stop;
        this.subscriptions = subscriptions;
    }

    public final void invokeFavoriteClick() {
        this.onStopFavoriteClick.invoke(this.stop, this.subscriptions);
    }

    @Override
    public Object invoke() {
        invokeFavoriteClick();
        return Unit.INSTANCE;
    }
}
