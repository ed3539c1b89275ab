/*
 * Declares two suspending metro calls that each return a ResultHandler-wrapped alert DTO.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.transit.BusAlertResponseDTO;
import com.melnenex.domain.repositories.models.transit.MetroAlertResponseDTO;

import kotlin.coroutines.Continuation;

public interface MetroAlterationsApi {
    /**
     * getMetroStatus yields a BusAlertResponseDTO payload, not the MetroAlertResponseDTO that
     * getMetroAlterations yields.
     */
    Object getMetroStatus(Continuation<? super ResultHandler<BusAlertResponseDTO>> continuation);

    Object getMetroAlterations(Continuation<? super ResultHandler<MetroAlertResponseDTO>> continuation);
}
