/*
 * Declares three coroutine-style operations; each hands its result to the given Continuation and
 * returns Object, the shape suspending Kotlin functions take when called from Java.
 */
package app.catalog.usecase;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.catalog.IProductBO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FlowCallbacks {
    Object updateFlag(boolean flag, Continuation<? super AppResultHandler<List<IProductBO>>> callback);

    Object loadState(Continuation<? super AppResultHandler<com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO>> callback);

    Object resetFlag(boolean flag, Continuation callback);
}
