/*
 * Declares user-account calls: profile and customer lookups, billing and communication data,
 * credit cards, payment settings, user updates and password change. isLoggedIn and setRememberMe
 * are plain synchronous members.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO;
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserDTO;
import com.melnenex.domain.repositories.models.jotmbe.ChangePasswordRequestDTO;
import com.melnenex.domain.repositories.models.jotmbe.CustomerCommunicationsChannelsDTO;
import com.melnenex.domain.repositories.models.jotmbe.UserUpdateRequestDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserAccountApi {
    Object getUserProfile(Continuation continuation);

    Object getUserByEmail(String email, Continuation continuation);

    /**
     * getBillingData yields a CustomerCommunicationsChannelsDTO payload, while getPaymentMethods
     * and updateBillingData carry BillingDataDTO. Callers must read each result by its declared
     * type, not by the method's name.
     */
    Object getBillingData(Continuation<? super ResultHandler<CustomerCommunicationsChannelsDTO>> continuation);

    Object getCustomerInfo(Continuation continuation);

    Object deleteCreditCard(String cardId, Continuation continuation);

    /**
     * Takes one enabled flag and yields a UserDTO payload, the same type that updateUser yields.
     */
    Object setPaymentSettings(boolean enabled, Continuation<? super ResultHandler<UserDTO>> continuation);

    Object getPaymentMethods(Continuation<? super ResultHandler<BillingDataDTO>> continuation);

    boolean isLoggedIn();

    /**
     * getCreditCards and getTokenizedCreditCards have the same signature, and both yield a list of
     * CreditCardDTO.
     */
    Object getCreditCards(Continuation<? super ResultHandler<List<CreditCardDTO>>> continuation);

    Object getTokenizedCreditCards(Continuation<? super ResultHandler<List<CreditCardDTO>>> continuation);

    Object updateBillingData(BillingDataDTO billingData, Continuation<? super ResultHandler<BillingDataDTO>> continuation);

    /**
     * Takes the CustomerCommunicationsChannelsDTO type that getBillingData yields, but this call's
     * continuation is raw.
     */
    Object updateCommunicationChannels(CustomerCommunicationsChannelsDTO channels, Continuation continuation);

    void setRememberMe(boolean rememberMe);

    Object updateUser(UserUpdateRequestDTO request, Continuation<? super ResultHandler<UserDTO>> continuation);

    Object changePassword(ChangePasswordRequestDTO request, Continuation continuation);
}
