/*
 * fetchDordeNex loads service alerts as a coroutine-style call. The other members are plain
 * synchronous calls that get, set, test or clear without a Continuation.
 */
package wus2;

import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;

import com.melnenex.domain.usecase.models.AppResultHandler;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DordeNexRepository {
    Object fetchDordeNex(Continuation<? super AppResultHandler<? extends List<ServiceAlertBO>>> continuation);

    void clearDordeNex();

    ServiceAlertBO getServiceAlert();

    boolean hasDordeNex();

    void setServiceAlert(ServiceAlertBO serviceAlertBO);
}
