/*
 * Declares the suspending DalbeVan sign-up calls: registration, a check of user details, a
 * document-type lookup, an adult-customer request and email verification.
 */
package app.remote;

import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.dalbevan.customer.DocumentTypeDalbevanDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DalbeVanRegistrationApi {
    Object registerDalbeVanUser(UserRegistrationRequestDTO request, Continuation<? super ResultHandler<?>> continuation);

    /**
     * Takes six String identity fields in a fixed order, then the adult flag. All six share one
     * type, so the compiler cannot catch two of them swapped at a call site.
     */
    Object checkDalbeVanUser(String documentType, String documentNumber, String name, String surname, String birthDate, String email, boolean adult, Continuation<? super ResultHandler<?>> continuation);

    Object getDocumentTypes(Continuation<? super ResultHandler<List<DocumentTypeDalbevanDTO>>> continuation);

    Object setAdultCostumerWithPica(UserRegistrationRequestDTO request, Continuation<? super ResultHandler<?>> continuation);

    Object verifyUserByEmail(Continuation<? super ResultHandler<?>> continuation);
}
