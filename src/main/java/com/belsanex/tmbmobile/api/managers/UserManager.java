/*
 * Static entry points for customer account requests, most of which pass the caller's ApiListener
 * straight to the CustomerWrapper singleton. Three adapt the result on the way back: the bike
 * subscription check reduces a list to one flag, the tokenized card list is converted to view
 * objects, and the two user fetches chain a second request to DalbeVanWrapper before answering.
 * Each call answers only through the listener it is given, and no state is kept here between
 * calls. Account deletion goes through AuthenticationManager rather than CustomerWrapper.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.CustomerWrapper;
import com.belsanex.tmbmobile.api.wrappers.DalbeVanWrapper;
import com.belsanex.tmbmobile.model.BillingData;
import com.belsanex.tmbmobile.model.CreditCard;
import com.belsanex.tmbmobile.model.CreditCardVO;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.UserAmbBiciSubscription;
import com.belsanex.tmbmobile.model.UserCodeDalbeVanEnum;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.PersonalIdentification;

import java.util.List;

public class UserManager {

    public static void deleteBillingData(ApiListener<Void> listener) {
        CustomerWrapper.getInstance().deleteBillingData(listener);
    }

    public static void deleteSubscription(String subscriptionId, ApiListener<Void> listener) {
        CustomerWrapper.getInstance().deleteSubscription(subscriptionId, listener);
    }

    /**
     * Reduces the subscription list to a single flag: true as soon as one subscription reports
     * active, false for an empty list or when none is active.
     */
    public static void existsAmbBiciUserSubscriptions(final ApiListener<Boolean> listener) {
        CustomerWrapper.getInstance().getAmbBiciUserSubscriptions(new ApiListener<List<UserAmbBiciSubscription>>() {

            @Override
            public void onResponse(List<UserAmbBiciSubscription> userAmbBiciSubscriptions) {
                boolean akiBonoActive = false;

                for (UserAmbBiciSubscription userAmbBiciSubscription : userAmbBiciSubscriptions) {
                    if (userAmbBiciSubscription.isActive()) {
                        akiBonoActive = true;
                        // Stops at the first active subscription, since one is enough to decide
                        // the answer.
                        break;
                    }
                }

                listener.onResponse(akiBonoActive);
            }

            @Override
            public void onFailed(String msg, int code) {
                // Not found means the user has no subscriptions
                if (code == 404) {
                    listener.onResponse(false);
                } else {
                    // Any failure code other than 404 reaches the caller unchanged.
                    listener.onFailed(msg, code);
                }
            }
        });
    }

    public static void getBillingData(ApiListener<BillingData> listener) {
        CustomerWrapper.getInstance().getBillingData(listener);
    }

    public static void getPersonalIdentifications(String userId, ApiListener<List<PersonalIdentification>> listener) {
        CustomerWrapper.getInstance().getPersonalIdentifications(userId, listener);
    }

    /**
     * The caller receives view objects built by CreditCardVO.getCreditCardVOList rather than the
     * raw cards, while failures pass through untouched.
     */
    public static void getTokenizedCreditCards(final ApiListener<List<CreditCardVO>> listener) {
        CustomerWrapper.getInstance().getTokenizedCreditCards(new ApiListener<List<CreditCard>>() {

            @Override
            public void onResponse(List<CreditCard> creditCards) {
                listener.onResponse(CreditCardVO.getCreditCardVOList(creditCards));
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed(msg, code);
            }
        });
    }

    /**
     * Runs two requests in sequence, the customer record and then the DalbeVan link, and calls the
     * listener once. Only a failure of the first request reaches onFailed; if the second fails,
     * the user is still delivered with a link status derived from that failure.
     */
    public static void getUser(final ApiListener<User> listener) {
        CustomerWrapper.getInstance().getUser(false, new ApiListener<User>() {

            @Override
            public void onResponse(User user) {
                DalbeVanWrapper.getInstance().getUserDalbeVan(new ApiListener<UserDalbeVan>() {

                    @Override
                    public void onResponse(UserDalbeVan userDalbeVan) {
                        // The link data and the LINKED status are set before the listener runs, so
                        // the caller always sees a fully populated user on this path.
                        user.setUserDalbeVan(userDalbeVan);
                        user.setUserCodeDalbeVanEnum(UserCodeDalbeVanEnum.LINKED);

                        listener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String errorCode, int errorType) {
                        // The failure's int type is mapped to a link status through fromCode, and
                        // the call still ends in onResponse, so callers read the link outcome from
                        // the user and not from an error.
                        user.setUserCodeDalbeVanEnum(UserCodeDalbeVanEnum.fromCode(errorType));
                        listener.onResponse(user);
                    }
                });
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed(msg, code);
            }
        });
    }

    /**
     * Same two-step flow as getUser; the only difference is the true passed to
     * CustomerWrapper.getUser instead of false.
     */
    public static void refreshUser(final ApiListener<User> listener) {
        CustomerWrapper.getInstance().getUser(true, new ApiListener<User>() {

            @Override
            public void onResponse(User user) {
                DalbeVanWrapper.getInstance().getUserDalbeVan(new ApiListener<UserDalbeVan>() {

                    @Override
                    public void onResponse(UserDalbeVan userDalbeVan) {
                        user.setUserDalbeVan(userDalbeVan);
                        user.setUserCodeDalbeVanEnum(UserCodeDalbeVanEnum.LINKED);

                        listener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String errorCode, int errorType) {
                        user.setUserCodeDalbeVanEnum(UserCodeDalbeVanEnum.fromCode(errorType));
                        listener.onResponse(user);
                    }
                });
            }

            @Override
            public void onFailed(String msg, int code) {
                listener.onFailed(msg, code);
            }
        });
    }

    public static void updateUser(User user, ApiListener<User> listener) {
        CustomerWrapper.getInstance().updateUser(user, listener);
    }

    /** Deletes the signed-in user's account (the sign-in API's delete user request). */
    public static void deleteUserAccount(ApiListener<Void> listener) {
        AuthenticationManager.deleteUser(listener);
    }
}
