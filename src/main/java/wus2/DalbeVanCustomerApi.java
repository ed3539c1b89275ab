/*
 * Customer account operations in Kotlin coroutine style: each method that takes a Continuation
 * delivers its result through it, typed as an AppResultHandler where the signature says so, while
 * getCustomerList answers at once. Several calls share result types; for example,
 * getDalbeVanCustomerStatus and getUserInfo both give a list of UserAuthorizedBO.
 */
package wus2;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.dalbevan.customer.AdultCustomerRequestResponseBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserEditAdditionalInfoRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.LocaleHistoricRequestBO;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DalbeVanCustomerApi {
    // Fills in false for every argument whose bit is set in defaultsMask.
    static Object getCustomerDalbeVan$default(DalbeVanCustomerApi customerApi, boolean refreshing, boolean updateRequired, Continuation continuation, int defaultsMask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCustomerDalbeVan");
        }
        return customerApi.getCustomerDalbeVan((defaultsMask & 1) != 0 ? false : refreshing, (defaultsMask & 2) != 0 ? false : updateRequired, continuation);
    }

    Object getDalbeVanCustomerStatus(Continuation<? super AppResultHandler<List<UserAuthorizedBO>>> continuation);

    Object updateCustomer(CoroutineScope coroutineScope, Continuation continuation);

    Object saveLocaleHistoric(LocaleHistoricRequestBO localeHistoricRequestBO, Continuation continuation);

    Object registerDalbeVanUser(UserRegistrationRequestBO userRegistrationRequestBO, Continuation<? super AppResultHandler<AdultCustomerRequestResponseBO>> continuation);

    Object deleteDalbeVanAccount(Continuation continuation);

    Object editUserAdditionalInfo(UserEditAdditionalInfoRequestBO userEditAdditionalInfoRequestBO, Continuation<? super AppResultHandler<kotlin.Unit>> continuation);

    Object getUserInfo(Continuation<? super AppResultHandler<List<UserAuthorizedBO>>> continuation);

    /**
     * Both flags are passed through as given. The no-flag overload and the mask helper both end up
     * here, with false for any flag they fill in.
     */
    Object getCustomerDalbeVan(boolean refreshing, boolean updateRequired, Continuation<? super AppResultHandler<CustomerDalbeVanBO>> continuation);

    /** The customer as stored (neither refreshed nor updated): the WUS subscription screen's call. */
    default Object getCustomerDalbeVan(Continuation<? super AppResultHandler<CustomerDalbeVanBO>> continuation) {
        return getCustomerDalbeVan(false, false, continuation);
    }

    /**
     * Synchronous and untyped: it takes no Continuation, and its elements reach the caller as
     * plain Objects.
     */
    List getCustomerList();

    Object unlinkDalbeVanAccount(Continuation continuation);
}
