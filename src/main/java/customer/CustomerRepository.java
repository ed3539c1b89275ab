/*
 * Declares the customer account operations used by the app: login state is read and set directly,
 * while card, user, address, billing and communication-channel calls use the Kotlin
 * suspend-function calling form, taking a Continuation and returning Object. Several continuations
 * are typed to receive an AppResultHandler wrapping the result. getUser$default fills in the
 * refresh flag when callers leave it out.
 */
package customer;

import com.melnenex.domain.usecase.models.customer.CustomerCommunicationsChannelsBO;
import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.customer.UserBO;
import com.melnenex.domain.usecase.models.orders.BillingdataBO;

import kotlin.coroutines.Continuation;

public interface CustomerRepository {
    // Default-argument bridge for getUser: bit 0 of the mask selects the default flag value (false)
    static Object getUser$default(CustomerRepository repository, boolean refresh, Continuation continuation, int mask, Object marker) {
        // A non-null marker means the bridge was reached from a super call, which this bridge
        // refuses by throwing instead of resolving defaults.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
        }
        // With mask 1 the call becomes getUser(false, continuation) whatever refresh holds; with
        // mask 0 the caller's refresh value passes through.
        return repository.getUser((mask & 1) != 0 ? false : refresh, continuation);
    }

    /**
     * Login state is synchronous, unlike the other operations, and needs no continuation.
     */
    boolean isLoggedIn();

    void setLoggedIn(boolean loggedIn);

    Object getCreditCards(Continuation continuation);

    Object getTokenizedCreditCards(Continuation<? super AppResultHandler<? extends java.util.List<com.melnenex.domain.usecase.models.customer.CreditCardBO>>> continuation);

    Object getCreditCard(String cardId, Continuation continuation);

    Object addCreditCard(String cardData, Continuation continuation);

    Object deleteCreditCard(String cardId, Continuation continuation);

    /**
     * The refresh flag is passed straight to the implementation, and the result arrives through
     * the continuation as an AppResultHandler of UserBO.
     */
    Object getUser(boolean refresh, Continuation<? super AppResultHandler<UserBO>> continuation);

    Object getCustomerAddress(Continuation<? super com.melnenex.domain.usecase.models.AppResultHandler<BillingdataBO>> continuation);

    Object getUserAddresses(Continuation continuation);

    Object updateUser(UserBO userBO, Continuation<? super AppResultHandler<UserBO>> continuation);

    Object getBillingData(Continuation continuation);

    Object updateBillingData(BillingdataBO billingdataBO, Continuation continuation);

    Object getCommunicationChannels(Continuation continuation);

    Object updateCommunicationChannels(CustomerCommunicationsChannelsBO customerCommunicationsChannelsBO, Continuation continuation);

}
