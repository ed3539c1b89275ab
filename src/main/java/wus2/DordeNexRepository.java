package wus2;

import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;

import kotlin.coroutines.Continuation;

public interface DordeNexRepository {
    Object fetchDordeNex(Continuation continuation);

    void clearDordeNex();

    /**
     * Single-alert getter and setter, alongside the fetch, clear and has checks.
     */
    ServiceAlertBO getServiceAlert();

    boolean hasDordeNex();

    void setServiceAlert(ServiceAlertBO serviceAlertBO);
}
