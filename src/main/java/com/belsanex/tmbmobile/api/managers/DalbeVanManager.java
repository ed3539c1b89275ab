/*
 * Exposes the DalbeVan account, support and history calls as static methods. Each method fetches
 * DalbeVanWrapper.getInstance() on every call and hands it an anonymous ApiListener tied to the
 * caller's listener. The result comes back through that inner listener, which either relays it or
 * first reshapes it by sorting, filtering, or mapping it to a Boolean or an integer status. The
 * class keeps no fields, so calls share no state here and need no particular order. All reshaping
 * happens inside onResponse, after the wrapper has produced its result; onFailed never alters the
 * failure.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.DalbeVanWrapper;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.model.dalbevan.PendingRequestStatus;
import com.belsanex.tmbmobile.model.dalbevan.PendingRequestType;
import com.belsanex.tmbmobile.model.dalbevan.Prefix;
import com.belsanex.tmbmobile.model.dalbevan.SupportPin;
import com.belsanex.tmbmobile.model.dalbevan.SupportPinRequest;
import com.belsanex.tmbmobile.model.dalbevan.UserEditAdditionalInfoRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.LocaleHistoricRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.SupportPendingRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.AdultCostumerRequestResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.MediumHistoricItem;
import com.belsanex.tmbmobile.model.dalbevan.response.UserAuthorized;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;
import com.belsanex.tmbmobile.model.dalbevan.response.UserRegistrationResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusOperationStatus;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPendingOperationResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusSubscriptionProductCodeResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import utils.DateUtils2;

/**
 * Static facade over the DalbeVanWrapper singleton. Each method forwards its arguments and
 * relays the result to the caller's listener. Failures always pass through with the same
 * description and code. Only getMediumHistoric, getSupportsPendingRegularizations,
 * getUserAuthorized, getWusOperationStatus and hasPendingRequestOnSupport reshape the result.
 */
public class DalbeVanManager {

    /**
     * Hands the registration request to the wrapper's check call untouched. The same
     * UserRegistrationRequest type also feeds linkDalbeVanUser, requestDataUpdate and both
     * setAdultCostumer variants, so a change to its fields reaches all five calls.
     */
    public static void checkDalbeVanUser(UserRegistrationRequest request, ApiListener<UserRegistrationResponse> mainListener) {
        DalbeVanWrapper.getInstance().checkDalbeVanUser(
                request,
                new ApiListener<UserRegistrationResponse>() {
                    @Override
                    public void onResponse(UserRegistrationResponse user) {
                        mainListener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Takes no identifier, so the wrapper decides which account is deleted, as it also does for
     * unlinkDalbeVanAccount. Success carries a Void, so the caller learns only that the call
     * completed.
     */
    public static void deleteDalbeVanAccount(ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().deleteDalbeVanAccount(
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void success) {
                        mainListener.onResponse(success);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Sends no customer id. editAdditionalDependentsCustomerInfo passes the same request type
     * together with a customerId.
     */
    public static void editAdditionalCustomerInfo(UserEditAdditionalInfoRequest request, ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().editAdditionalCustomerInfo(
                request,
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void success) {
                        mainListener.onResponse(success);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * The customerId string goes to the wrapper as given, with no check here for null or blank.
     */
    public static void editAdditionalDependentsCustomerInfo(String customerId, UserEditAdditionalInfoRequest request, ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().editAdditionalDependentsCustomerInfo(
                customerId,
                request,
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void success) {
                        mainListener.onResponse(success);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * The Boolean stays boxed on the way through, so a null from the wrapper reaches the caller
     * without an unboxing exception here; a caller that tests it directly must handle null itself.
     */
    public static void existDalbeVanCompleteInvoice(String invoiceCode, ApiListener<Boolean> mainListener) {
        DalbeVanWrapper.getInstance().existDalbeVanCompleteInvoice(
                invoiceCode,
                new ApiListener<Boolean>() {
                    @Override
                    public void onResponse(Boolean success) {
                        mainListener.onResponse(success);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Looks a user up by the given userId; getUserDalbeVan is the variant that takes no id.
     */
    public static void getDependentUserDalbeVan(String userId, ApiListener<UserDalbeVan> mainListener) {
        DalbeVanWrapper.getInstance().getDependentUserDalbeVan(
                userId,
                new ApiListener<UserDalbeVan>() {
                    @Override
                    public void onResponse(UserDalbeVan user) {
                        mainListener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Returns the dependents list exactly as the wrapper gives it, with no filtering or sorting.
     * getUserAuthorized instead uses the wrapper's separate getAuthorized call and narrows that
     * list to one customer.
     */
    public static void getDependents(ApiListener<List<UserAuthorized>> listener) {
        DalbeVanWrapper.getInstance().getDependents(
                new ApiListener<List<UserAuthorized>>() {
                    @Override
                    public void onFailed(String description, int code) {
                        listener.onFailed(description, code);
                    }

                    @Override
                    public void onResponse(List<UserAuthorized> users) {
                        listener.onResponse(users);
                    }
                });
    }

    /**
     * Document types arrive in the wrapper's order, and an empty or null list is passed on as it
     * is.
     */
    public static void getDocumentTypes(ApiListener<List<DocumentType>> listener) {
        DalbeVanWrapper.getInstance().getDocumentTypes(
                new ApiListener<List<DocumentType>>() {
                    @Override
                    public void onFailed(String description, int code) {
                        listener.onFailed(description, code);
                    }

                    @Override
                    public void onResponse(List<DocumentType> documentTypeList) {
                        listener.onResponse(documentTypeList);
                    }
                });
    }

    /**
     * Builds the date window and the locale here, so callers pass only the card identifier
     * tarjetaSistema. The listener receives the items sorted newest first.
     */
    public static void getMediumHistoric(String tarjetaSistema, ApiListener<List<MediumHistoricItem>> mainListener) {

        // Only the language codes "ca" and "es" get their own locale; any other code, such as
        // "fr", falls to ENGLISH.
        LocaleHistoricRequest locale = switch (LocaleManager.getLanguage(TMBApp.getInstance())) {
            case "ca" -> LocaleHistoricRequest.CATALAN;
            case "es" -> LocaleHistoricRequest.SPANISH;
            default -> LocaleHistoricRequest.ENGLISH;
        };

        // fechasetVal starts at the current time and is moved back below, while dateNow stays as
        // the end of the window. The two are read from the clock separately, a moment apart.
        Calendar fechasetVal = Calendar.getInstance();
        Date dateNow = new Date();

        // History covers the last three months
        fechasetVal.add(Calendar.MONTH, -3);

        // Calendar.add rolls back into the previous year: in February, three months back is
        // November of the year before. It clamps the day: May 31 minus three months is February 28/29.
        DalbeVanWrapper.getInstance().getMediumHistoric(
                locale,
                tarjetaSistema,
                DateUtils2.formatDate(fechasetVal.getTime()),
                DateUtils2.formatDate(dateNow),
                String.valueOf(5),
                new ApiListener<List<MediumHistoricItem>>() {
                    @Override
                    public void onResponse(List<MediumHistoricItem> result) {
                        // A null or empty result skips sorting and is passed on unchanged, so the
                        // listener may receive null on success.
                        if (result != null && !result.isEmpty()) {
                            // Sorts the wrapper's list in place by operation date, descending:
                            // items dated the 3rd, 1st and 2nd come out as 3rd, 2nd, 1st. Anything
                            // else holding this list sees the new order too.
                            result.sort(Comparator.comparing(MediumHistoricItem::getOperationDate, Comparator.reverseOrder()));
                        }
                        mainListener.onResponse(result);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Prefixes come back in the wrapper's order, with no filtering.
     */
    public static void getPrefixes(ApiListener<List<Prefix>> listener) {
        DalbeVanWrapper.getInstance().getPrefixes(
                new ApiListener<List<Prefix>>() {
                    @Override
                    public void onFailed(String description, int code) {
                        listener.onFailed(description, code);
                    }

                    @Override
                    public void onResponse(List<Prefix> prefixes) {
                        listener.onResponse(prefixes);
                    }
                }
        );
    }

    /**
     * Returns the owner of the support tarjetaSistema as a UserDalbeVan, the same type that
     * getUserDalbeVan and getDependentUserDalbeVan produce.
     */
    public static void getSupportOwner(String tarjetaSistema, ApiListener<UserDalbeVan> mainListener) {
        DalbeVanWrapper.getInstance().getSupportOwner(
                tarjetaSistema,
                new ApiListener<UserDalbeVan>() {
                    @Override
                    public void onResponse(UserDalbeVan user) {
                        mainListener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                }
        );
    }

    /**
     * Fetches the PIN for the support tarjetaSistema. resendSupportPin targets a support by its
     * systemCardId and also takes a SupportPinRequest.
     */
    public static void getSupportPin(String tarjetaSistema, ApiListener<SupportPin> mainListener) {
        DalbeVanWrapper.getInstance().getSupportPin(
                tarjetaSistema,
                new ApiListener<SupportPin>() {
                    @Override
                    public void onResponse(SupportPin supportPin) {
                        mainListener.onResponse(supportPin);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Turns the wrapper's list of pending regularizations into a yes/no answer, so callers never
     * see the items themselves.
     */
    public static void getSupportsPendingRegularizations(Long idClient, ApiListener<Boolean> mainListener) {
        DalbeVanWrapper.getInstance().getSupportsPendingRegularizations(
                idClient,
                new ApiListener<List<SupportPendingRequest>>() {
                    @Override
                    public void onResponse(List<SupportPendingRequest> result) {
                        // True exactly when the list has at least one element: three items give
                        // true, while null and empty both give false.
                        mainListener.onResponse(result != null && !result.isEmpty());
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Uses the wrapper's getAuthorized call, which takes no argument, and picks out the entry for
     * usuarioDalbeVan. On success the listener always receives a non-null list, empty when nothing
     * matches.
     */
    public static void getUserAuthorized(UserDalbeVan usuarioDalbeVan, ApiListener<List<UserProfile>> mainListener) {
        DalbeVanWrapper.getInstance().getAuthorized(
                new ApiListener<List<UserAuthorized>>() {
                    @Override
                    public void onResponse(List<UserAuthorized> userAuthorizedlist) {
                        // usuarioDalbeVan is only read inside this branch, so it must be
                        // non-null whenever the server returns any authorized entries.
                        if (userAuthorizedlist != null && !userAuthorizedlist.isEmpty()) {
                            // Compares as strings: the entry's getCustomerId() is turned into text
                            // with String.valueOf, so an entry with id 42 is kept only when
                            // usuarioDalbeVan.getCustomerId() equals "42". The removal edits the
                            // wrapper's list in place.
                            userAuthorizedlist.removeIf(userAuthorized -> !String.valueOf(userAuthorized.getCustomerId()).equals(usuarioDalbeVan.getCustomerId()));

                            // When several entries share the id, only the first one's profiles are
                            // used. A surviving entry with null or empty profiles yields an empty
                            // list, the same as no match at all.
                            if (!userAuthorizedlist.isEmpty() && userAuthorizedlist.get(0) != null && userAuthorizedlist.get(0).getProfiles() != null && !userAuthorizedlist.get(0).getProfiles().isEmpty()) {
                                mainListener.onResponse(userAuthorizedlist.get(0).getProfiles());
                            }else{
                                mainListener.onResponse(new ArrayList<>());
                            }
                        }else{
                            mainListener.onResponse(new ArrayList<>());
                        }

                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Takes no id; the wrapper decides which user is returned.
     */
    public static void getUserDalbeVan(ApiListener<UserDalbeVan> mainListener) {
        DalbeVanWrapper.getInstance().getUserDalbeVan(
                new ApiListener<UserDalbeVan>() {
                    @Override
                    public void onResponse(UserDalbeVan user) {
                        mainListener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Collapses the wrapper's response into one integer: the operation's own status when the
     * response is OK, and -1 otherwise.
     */
    public static void getWusOperationStatus(String operationId, ApiListener<Integer> mainListener) {
        DalbeVanWrapper.getInstance().getWusOperationStatus(
                operationId,
                new ApiListener<WusPendingOperationResponse>() {
                    @Override
                    public void onResponse(WusPendingOperationResponse response) {
                        // response must be non-null here, because getStatus() is called on it
                        // without a check. getResult() is read only under WusOperationStatus.OK;
                        // for any other status the result object is never touched.
                        if(response.getStatus() == WusOperationStatus.OK){
                            mainListener.onResponse(response.getResult().getOperationStatus());
                        }else{
                            mainListener.onResponse(-1);
                        }
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Relays the subscription product code response unchanged, including null.
     */
    public static void getWusSubscriptionProductCode(ApiListener<WusSubscriptionProductCodeResponse> listener) {
        DalbeVanWrapper.getInstance().getWusSubscriptionProductCode(
                new ApiListener<WusSubscriptionProductCodeResponse>() {
                    @Override
                    public void onFailed(String description, int code) {
                        listener.onFailed(description, code);
                    }

                    @Override
                    public void onResponse(WusSubscriptionProductCodeResponse result) {
                        listener.onResponse(result);
                    }
                });
    }

    /**
     * Like verifyByMailResend and verifyUserByEmail, this takes no input and reports only
     * completion, through a Void.
     */
    public static void giveupVerifyByMail(ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().giveupVerifyByMail(
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        mainListener.onResponse(response);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Asks the wrapper for every pending support request without passing mediumId, then matches
     * against mediumId here on the device.
     */
    public static void hasPendingRequestOnSupport(String mediumId, ApiListener<Boolean> mainlistener) {

        DalbeVanWrapper.getInstance().getSupportsPendingRequest(new ApiListener<List<SupportPendingRequest>>() {
            @Override
            public void onFailed(String description, int code) {
                mainlistener.onFailed(description, code);
            }

            @Override
            public void onResponse(List<SupportPendingRequest> list) {
                // A null mediumId, a null list or an empty list all answer FALSE without any
                // filtering.
                if(mediumId != null && list != null && !list.isEmpty()){
                    // hayRecargaPendiente is true when at least one request has a serial number
                    // equal to mediumId, a type of CHARGE, RECHARGE, BLOCK_MEDIUM or
                    // UNBLOCK_MEDIUM, and a status of PENDING or EXECUTING. A RECHARGE in
                    // EXECUTING on the same serial counts. The same RECHARGE on another serial, or
                    // in any other status, does not. Collecting and then testing isEmpty gives the
                    // same answer as anyMatch.
                    boolean hayRecargaPendiente = !list.stream()
                            .filter(s ->  s.getSerialNumber() != null && s.getSerialNumber().equals(mediumId) &&
                                    (s.getRequestType() == PendingRequestType.CHARGE || s.getRequestType() == PendingRequestType.RECHARGE || s.getRequestType() == PendingRequestType.BLOCK_MEDIUM || s.getRequestType() == PendingRequestType.UNBLOCK_MEDIUM) &&
                                    (s.getRequestStatus() == PendingRequestStatus.PENDING || s.getRequestStatus() == PendingRequestStatus.EXECUTING))
                            .collect(Collectors.toList())
                            .isEmpty();
                    mainlistener.onResponse(hayRecargaPendiente);
                }else{
                    mainlistener.onResponse(Boolean.FALSE);
                }
            }
        });
    }

    /**
     * Sends the same request type as checkDalbeVanUser and gets the same UserRegistrationResponse
     * back, but through the wrapper's link call.
     */
    public static void linkDalbeVanUser(UserRegistrationRequest request, ApiListener<UserRegistrationResponse> mainListener) {
        DalbeVanWrapper.getInstance().linkDalbeVanUser(
                request,
                new ApiListener<UserRegistrationResponse>() {
                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }

                    @Override
                    public void onResponse(UserRegistrationResponse result) {
                        mainListener.onResponse(result);
                    }
                });
    }

    /**
     * requestDataUpdate, setAdultCostumer and setAdultCostumerWithPica all take a
     * UserRegistrationRequest and return an AdultCostumerRequestResponse; each one goes to its own
     * wrapper method.
     */
    public static void requestDataUpdate(UserRegistrationRequest request, ApiListener<AdultCostumerRequestResponse> listener) {
        DalbeVanWrapper.getInstance().requestDataUpdate(
                request,
                new ApiListener<AdultCostumerRequestResponse>() {
                    @Override
                    public void onFailed(String description, int code) {
                        listener.onFailed(description, code);
                    }

                    @Override
                    public void onResponse(AdultCostumerRequestResponse result) {
                        listener.onResponse(result);
                    }
                });
    }

    /**
     * systemCardId and request go to the wrapper in that order; success carries only a Void.
     */
    public static void resendSupportPin(String systemCardId, SupportPinRequest request, ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().resendSupportPin(
                systemCardId,
                request,
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        mainListener.onResponse(response);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    public static void setAdultCostumer(UserRegistrationRequest request, ApiListener<AdultCostumerRequestResponse> mainListener) {
        DalbeVanWrapper.getInstance().setAdultCostumer(
                request,
                new ApiListener<AdultCostumerRequestResponse>() {
                    @Override
                    public void onResponse(AdultCostumerRequestResponse user) {
                        mainListener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Differs from setAdultCostumer only in the wrapper method it calls; the argument and result
     * types are the same.
     */
    public static void setAdultCostumerWithPica(UserRegistrationRequest request, ApiListener<AdultCostumerRequestResponse> mainListener) {
        DalbeVanWrapper.getInstance().setAdultCostumerWithPica(
                request,
                new ApiListener<AdultCostumerRequestResponse>() {
                    @Override
                    public void onResponse(AdultCostumerRequestResponse user) {
                        mainListener.onResponse(user);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Takes no identifier, like deleteDalbeVanAccount, but calls the wrapper's separate unlink
     * method.
     */
    public static void unlinkDalbeVanAccount(ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().unlinkDalbeVanAccount(
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void success) {
                        mainListener.onResponse(success);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    public static void verifyByMailResend(ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().verifyByMailResend(
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        mainListener.onResponse(response);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }

    /**
     * Takes no input; success carries only a Void, so the caller learns only that the call
     * completed.
     */
    public static void verifyUserByEmail(ApiListener<Void> mainListener) {
        DalbeVanWrapper.getInstance().verifyUserByEmail(
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        mainListener.onResponse(response);
                    }

                    @Override
                    public void onFailed(String description, int code) {
                        mainListener.onFailed(description, code);
                    }
                });
    }
}
