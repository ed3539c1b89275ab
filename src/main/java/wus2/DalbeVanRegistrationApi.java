/*
 * Registration steps for a DalbeVan user, as coroutine-style calls. sendRegistrationCode and
 * confirmRegistration take the same request type, as does
 * DalbeVanCustomerApi.registerDalbeVanUser.
 */
package wus2;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationResponseBO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DalbeVanRegistrationApi {
    Object sendRegistrationCode(UserRegistrationRequestBO userRegistrationRequestBO, Continuation continuation);

    Object confirmRegistration(UserRegistrationRequestBO userRegistrationRequestBO, Continuation continuation);

    /**
     * Six String parameters run in a row, from documentType to email, so a swapped pair still
     * compiles; callers must keep exactly this order.
     */
    Object checkDalbeVanUser(String documentType, String documentNumber, String name, String firstSurname, String secondSurname, String email, boolean checkOnly, Continuation<? super AppResultHandler<UserRegistrationResponseBO>> continuation);

    Object getDocumentTypes(Continuation<? super AppResultHandler<List<DocumentTypeDalbevanBO>>> continuation);

    Object verifyUserByEmail(Continuation<? super AppResultHandler<kotlin.Unit>> continuation);
}
