package app.remote;

import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;

import kotlin.coroutines.Continuation;

/**
 * Registration and the adult-with-pica variant share one request DTO type.
 */
public interface DalbeVanRegistrationApi {
    Object registerDalbeVanUser(UserRegistrationRequestDTO request, Continuation continuation);

    /**
     * Identity fields are all Strings. The adult flag is a plain boolean.
     */
    Object checkDalbeVanUser(String documentType, String documentNumber, String name, String surname, String birthDate, String email, boolean adult, Continuation continuation);

    Object getDocumentTypes(Continuation continuation);

    Object setAdultCostumerWithPica(UserRegistrationRequestDTO request, Continuation continuation);

    Object verifyUserByEmail(Continuation continuation);
}
