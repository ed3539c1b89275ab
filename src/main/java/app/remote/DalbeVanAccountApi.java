/*
 * Declares the DalbeVan customer-account calls: reads of profile, status, terms and balance, the
 * promotion choice, additional-info edits, data-update requests, bonus history, and account
 * deletion or unlinking. Most results arrive as ResultHandler-wrapped DTOs through a continuation.
 * getDalbeVanBalance instead yields a bare list of UserAuthorizedNameDTO with no ResultHandler
 * around it.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.dalbevan.customer.AdultCustomerRequestResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerDalbeVanDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.PaymentMethodItemDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserAuthorizedDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserAuthorizedNameDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserEditAdditionalInfoRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserHistoricBonusDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Everything here suspends except getDalbeVanCards.
 */
public interface DalbeVanAccountApi {
    /**
     * The profile call and the terms call share the same payload, a list of UserAuthorizedDTO.
     */
    Object getDalbeVanProfile(Continuation<? super ResultHandler<List<UserAuthorizedDTO>>> continuation);

    /**
     * accepted carries the promotion choice. The reply payload is a CustomerDalbeVanDTO, the same
     * type that getDalbeVanStatus yields.
     */
    Object setDalbeVanPromotions(boolean accepted, Continuation<? super ResultHandler<CustomerDalbeVanDTO>> continuation);

    Object getDalbeVanStatus(Continuation<? super ResultHandler<CustomerDalbeVanDTO>> continuation);

    Object getDalbeVanTerms(Continuation<? super ResultHandler<List<UserAuthorizedDTO>>> continuation);

    Object deleteDalbeVanAccount(Continuation<? super ResultHandler<?>> continuation);

    Object editAdditionalInfo(UserEditAdditionalInfoRequestDTO request, Continuation<? super ResultHandler<?>> continuation);

    Object getDalbeVanBalance(Continuation<? super List<UserAuthorizedNameDTO>> continuation);

    /**
     * Reuses the locale historic request type that DalbeVanSupportApi also takes.
     */
    Object getBonusHistoric(LocaleHistoricRequestDTO request, Continuation<? super ResultHandler<List<UserHistoricBonusDTO>>> continuation);

    /**
     * Returns the card list directly rather than through a continuation, so callers need no
     * coroutine to read it.
     */
    List<PaymentMethodItemDTO> getDalbeVanCards();

    /**
     * Takes the same UserRegistrationRequestDTO as DalbeVanRegistrationApi.registerDalbeVanUser,
     * but its payload is an AdultCustomerRequestResponseDTO.
     */
    Object requestDataUpdate(UserRegistrationRequestDTO request, Continuation<? super ResultHandler<AdultCustomerRequestResponseDTO>> continuation);

    Object unlinkDalbeVanAccount(Continuation<? super ResultHandler<?>> continuation);
}
