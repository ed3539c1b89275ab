package app.remote;

import com.melnenex.domain.repositories.models.dalbevan.customer.UserEditAdditionalInfoRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Everything here suspends except getDalbeVanCards.
 */
public interface DalbeVanAccountApi {
    Object getDalbeVanProfile(Continuation continuation);

    Object setDalbeVanPromotions(boolean accepted, Continuation continuation);

    Object getDalbeVanStatus(Continuation continuation);

    Object getDalbeVanTerms(Continuation continuation);

    Object deleteDalbeVanAccount(Continuation continuation);

    Object editAdditionalInfo(UserEditAdditionalInfoRequestDTO request, Continuation continuation);

    Object getDalbeVanBalance(Continuation continuation);

    /**
     * Reuses the locale historic request type that DalbeVanSupportApi also takes.
     */
    Object getBonusHistoric(LocaleHistoricRequestDTO request, Continuation continuation);

    /**
     * Returns a raw List synchronously, with no continuation.
     */
    List getDalbeVanCards();

    Object requestDataUpdate(UserRegistrationRequestDTO request, Continuation continuation);

    Object unlinkDalbeVanAccount(Continuation continuation);
}
