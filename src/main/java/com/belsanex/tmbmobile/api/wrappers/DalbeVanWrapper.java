/*
 * Wraps the customer, medium and mail-verification calls of TMBApi so that each one runs behind a
 * token refresh and leaves a backend log entry. A single instance is reached through getInstance,
 * and its constructor pulls mTmbApi and gson from the application's dependency component. Each
 * public method nests two ApiListener callbacks: the outer one handles the refresh and the inner
 * one handles the TMBApi call. The inner callbacks build a DalbeVanLog from a fixed label string,
 * the operation type, an optional request text, an HTTP code, an optional response text and an
 * error text. Gson turns request and response objects into that text.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.model.dalbevan.Prefix;
import com.belsanex.tmbmobile.model.dalbevan.SupportPin;
import com.belsanex.tmbmobile.model.dalbevan.SupportPinRequest;
import com.belsanex.tmbmobile.model.dalbevan.UserEditAdditionalInfoRequest;
import com.belsanex.tmbmobile.model.dalbevan.log.LogCommunicationType;
import com.belsanex.tmbmobile.model.dalbevan.log.LogOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;
import com.belsanex.tmbmobile.model.dalbevan.request.LocaleHistoricRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.SupportPendingRequest;
import com.belsanex.tmbmobile.model.dalbevan.request.UserRegistrationRequest;
import com.belsanex.tmbmobile.model.dalbevan.response.AdultCostumerRequestResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.MediumHistoricItem;
import com.belsanex.tmbmobile.model.dalbevan.response.UserAuthorized;
import com.belsanex.tmbmobile.model.dalbevan.response.UserRegistrationResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPendingOperationResponse;
import com.belsanex.tmbmobile.model.dalbevan.response.WusSubscriptionProductCodeResponse;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * Runs each DalbeVan call in TMBApi only after AuthenticationWrapper.refreshToken succeeds, then
 * records the backend outcome with DalbevanLogManager.registerLinkLog. If the refresh itself
 * fails, the error goes straight to the caller's listener and nothing is written to that log.
 */
public class DalbeVanWrapper {
    /**
     * Holds the shared instance. It stays null until the first getInstance call creates it, and
     * later calls return that same object.
     */
    private static DalbeVanWrapper myInstance = null;

    /**
     * Makes every backend call for this class. Each public method here hands its arguments to the
     * TMBApi method of the same name, but only after the token refresh succeeds.
     */
    @Inject
    TMBApi mTmbApi;
    /**
     * Used only to turn request and response objects into JSON text for log entries. Its output
     * never changes what is sent to the backend or what the listener receives.
     */
    @Inject
    Gson gson;
    @Inject
    Session mSession;

    /**
     * Private so that getInstance is the only way to build this object. The injection must finish
     * before any method runs, because every method reads mTmbApi and most of them read gson. This
     * also means TMBApp.getInstance() and its app component must already exist the first time
     * getInstance is called.
     */
    private DalbeVanWrapper(){
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    /**
     * Creates the instance on the first call and returns the stored one afterwards. The null check
     * and the assignment are plain statements, with no locking around them.
     */
    public static DalbeVanWrapper getInstance(){
        if (myInstance == null)
            myInstance = new DalbeVanWrapper();

        return myInstance;
    }

    /**
     * Sends the document type's description, the document number, the three name parts, the
     * birthday and the isPica flag to TMBApi as separate arguments. The log, by contrast, gets the
     * whole request object as JSON. getDocumentType() must not return null. The chained
     * getDescription() call runs inside the refresh callback, so a null type throws a
     * NullPointerException there, and this code then calls neither listener method.
     */
    public void checkDalbeVanUser(final UserRegistrationRequest userRegistrationRequest, final ApiListener<UserRegistrationResponse> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.checkDalbeVanUser(
                        userRegistrationRequest.getDocumentType().getDescription(),
                        userRegistrationRequest.getDocumentNumber(),
                        userRegistrationRequest.getName(),
                        userRegistrationRequest.getLastName(),
                        userRegistrationRequest.getSecondLastName(),
                        userRegistrationRequest.getBirthday(),
                        userRegistrationRequest.isPica(),
                        new ApiListener<UserRegistrationResponse>() {
                            // This inner listener receives the TMBApi result. Its job is to write
                            // one log entry and then pass the same values through to the caller's
                            // listener unchanged.
                            @Override
                            public void onFailed(String errorDescription, int responseHttpCode) {
                                // For failures, the logged code is the one TMBApi reported, the
                                // response text is empty and the error description is copied in.
                                // The request text is gson's view of the whole
                                // UserRegistrationRequest, so it contains every field gson
                                // serializes, not only the seven values sent above.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/customers", gson.toJson(userRegistrationRequest), responseHttpCode, "", errorDescription));
                                listener.onFailed(errorDescription, responseHttpCode);
                            }

                            @Override
                            public void onResponse(UserRegistrationResponse response) {
                                // The 200 here is a constant written for every success. It is not
                                // read from any response, because onResponse receives only the
                                // parsed body. The body is serialized whole into the response
                                // text.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/customers", gson.toJson(userRegistrationRequest), 200, gson.toJson(response), ""));
                                listener.onResponse(response);
                            }
                        }
                );
            }

            // A refresh failure is handed to the caller with the same description and code. In
            // that case mTmbApi.checkDalbeVanUser is never called.
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
        });
    }

    /**
     * Takes no arguments of its own, so the target account is chosen inside TMBApi. The log
     * records it as a DELETE with no request text.
     */
    public void deleteDalbeVanAccount(final ApiListener<Void> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.deleteDalbeVanAccount(
                        new ApiListener<Void>() {
                            @Override
                            public void onFailed(String errorDescription, int responseHttpCode) {
                                // The label here is the same as the one used by getUserDalbeVan
                                // and editAdditionalCustomerInfo. Only the operation type, DELETE,
                                // tells this entry apart from theirs.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.DELETE, "ecommerceresidents/v2/dalbevan/customer", "", responseHttpCode, "", errorDescription));
                                listener.onFailed(errorDescription, responseHttpCode);
                            }

                            @Override
                            public void onResponse(Void response) {
                                // A success is logged with the constant 204 and an empty response
                                // text. The Void value itself is not serialized.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.DELETE, "ecommerceresidents/v2/dalbevan/customer", "", 204, "", ""));
                                listener.onResponse(response);
                            }
                        }
                );
            }
        });
    }

    /**
     * Passes the request object to TMBApi as it is, and the same object is serialized into both
     * log entries. Nothing is removed from it first, unlike in requestDataUpdate.
     */
    public void editAdditionalCustomerInfo(final UserEditAdditionalInfoRequest userRegistrationRequest, final ApiListener<Void> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.editAdditionalCustomerInfo(
                        userRegistrationRequest,
                        new ApiListener<Void>() {
                            @Override
                            public void onFailed(String errorDescription, int responseHttpCode) {
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/dalbevan/customer", gson.toJson(userRegistrationRequest), responseHttpCode, "", errorDescription));
                                listener.onFailed(errorDescription, responseHttpCode);
                            }

                            @Override
                            public void onResponse(Void response) {
                                // A Void value can only be null, so gson.toJson writes the
                                // four-letter text null as the response. deleteDalbeVanAccount
                                // writes an empty string in the same situation. The code logged on
                                // success is the constant 200.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/dalbevan/customer", gson.toJson(userRegistrationRequest), 200, gson.toJson(response), ""));
                                listener.onResponse(response);
                            }
                        }
                );
            }

            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
        });
    }

    /**
     * customerId is not declared final, yet the anonymous listeners below capture it. That
     * compiles only because the parameter is never reassigned, which makes it effectively final;
     * adding an assignment to it would break the build.
     */
    public void editAdditionalDependentsCustomerInfo(String customerId, final UserEditAdditionalInfoRequest userRegistrationRequest, final ApiListener<Void> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.editAdditionalDependentsCustomerInfo(
                        customerId,
                        userRegistrationRequest,
                        new ApiListener<Void>() {
                            @Override
                            public void onFailed(String errorDescription, int responseHttpCode) {
                                // The customer id is appended to the label. For example,
                                // customerId "C12" gives
                                // ecommerceresidents/v2/dalbevan/customer/C12, and a null id gives
                                // .../customer/null.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/dalbevan/customer/"+customerId, gson.toJson(userRegistrationRequest), responseHttpCode, "", errorDescription));
                                listener.onFailed(errorDescription, responseHttpCode);
                            }

                            @Override
                            public void onResponse(Void response) {
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/dalbevan/customer/"+customerId, gson.toJson(userRegistrationRequest), 200, gson.toJson(response), ""));
                                listener.onResponse(response);
                            }
                        }
                );
            }

            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
        });
    }

    /**
     * The order code goes to TMBApi and appears twice in the log label. A code of "A1" produces
     * ecommerceresidents/v2/sell-service/order/A1/existDalbeVanCompleteInvoice?orderCode=A1.
     */
    public void existDalbeVanCompleteInvoice(String orderCode, final ApiListener<Boolean> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.existDalbeVanCompleteInvoice(
                        orderCode,
                        new ApiListener<Boolean>() {
                            @Override
                            public void onFailed(String errorDescription, int responseHttpCode) {
                                // Unlike most methods here, this one calls the caller's listener
                                // before writing the log entry. Whatever the listener does
                                // synchronously therefore runs first, and if it throws, the entry
                                // for this failure is never written.
                                listener.onFailed(errorDescription, responseHttpCode);
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/sell-service/order/" + orderCode + "/existDalbeVanCompleteInvoice?orderCode=" + orderCode, "", responseHttpCode, "", errorDescription));
                            }

                            @Override
                            public void onResponse(Boolean response) {
                                // The listener is called first here as well. gson serializes the
                                // Boolean result as true or false; a null result would come out as
                                // null.
                                listener.onResponse(response);
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/sell-service/order/" + orderCode + "/existDalbeVanCompleteInvoice?orderCode=" + orderCode, "", 200, gson.toJson(response), ""));
                            }
                        }
                );
            }

            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
        });
    }

    /**
     * Returns the signed-in customer together with the people linked to them, as a list of
     * UserAuthorized. Its log label differs from the one in getDependents only by includeSelf=true
     * instead of includeSelf=false. That difference is the only way to tell the two sets of
     * entries apart.
     */
    public void getAuthorized(final ApiListener<List<UserAuthorized>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response){
                mTmbApi.getAuthorized(new ApiListener<List<UserAuthorized>>() {
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // The query text in this label is fixed. No argument of this method
                        // changes it.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/authorized?equipmentCode=00996&includeSelf=true&includeMediums=true&includeProfiles=true", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(List<UserAuthorized> dependentsUser) {
                        // The whole list is serialized into the response text, so the length of
                        // the log entry grows with the number of authorized users returned. An
                        // empty list is logged as [].
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/authorized?equipmentCode=00996&includeSelf=true&includeMediums=true&includeProfiles=true", "", 200, gson.toJson(dependentsUser), ""));
                        listener.onResponse(dependentsUser);
                    }
                });
            }
        });
    }

    /**
     * Fetches one dependent customer by id after the refresh. userId is final because both inner
     * callbacks need it to build their labels.
     */
    public void getDependentUserDalbeVan(final String userId, final ApiListener<UserDalbeVan> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
            @Override
            public void onResponse(Void response){
                mTmbApi.getDependentUserDalbeVan(userId,
                        new ApiListener<UserDalbeVan>() {

                            @Override
                            public void onFailed(String errorDescription, int responseHttpCode) {
                                // The label ends with the user id. For example, "U5" gives
                                // ecommerceresidents/v2/dalbevan/customer/U5; the request text is
                                // empty.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/"+userId, "", responseHttpCode, "", errorDescription));
                                listener.onFailed(errorDescription, responseHttpCode);
                            }

                            @Override
                            public void onResponse(UserDalbeVan mUserDalbevan) {
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/"+userId, "", 200, gson.toJson(mUserDalbevan), ""));
                                listener.onResponse(mUserDalbevan);
                            }
                        });
            }
        });
    }

    /**
     * Uses the same result type as getAuthorized but calls mTmbApi.getDependents. The log label
     * marks these entries with includeSelf=false.
     */
    public void getDependents(final ApiListener<List<UserAuthorized>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response){
                mTmbApi.getDependents(new ApiListener<List<UserAuthorized>>() {

                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // This label has the same path as getAuthorized. Only the includeSelf
                        // value in the text differs.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/authorized?equipmentCode=00996&includeSelf=false&includeMediums=true&includeProfiles=true", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(List<UserAuthorized> dependentsUser) {
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/authorized?equipmentCode=00996&includeSelf=false&includeMediums=true&includeProfiles=true", "", 200, gson.toJson(dependentsUser), ""));
                        listener.onResponse(dependentsUser);
                    }
                });
            }
        });
    }

    /**
     * Loads the list of document types after the refresh. The label sits under the tmobilitat
     * path, not the dalbevan path used by most customer calls here.
     */
    public void getDocumentTypes(final ApiListener<List<DocumentType>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response){
                mTmbApi.getDocumentTypes(new ApiListener<List<DocumentType>>() {

                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // A failed lookup is logged with an empty request text and the code and
                        // description reported by TMBApi. Those same values are then forwarded to
                        // the caller.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/tmobilitat/regularUserdocumentTypes", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(List<DocumentType> response) {
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/tmobilitat/regularUserdocumentTypes", "", 200, gson.toJson(response), ""));
                        listener.onResponse(response);
                    }
                });
            }
        });
    }

    /**
     * All five filter arguments go to TMBApi exactly as received. None of them appear in the log.
     */
    public void getMediumHistoric(LocaleHistoricRequest locale, String serialNumber,String dateBegin, String dateEnd, String agencyCode, final ApiListener<List<MediumHistoricItem>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){

            @Override
            public void onResponse(Void response){
                mTmbApi.getMediumHistoric(locale,serialNumber,dateBegin,dateEnd,agencyCode,new ApiListener<List<MediumHistoricItem>>() {

                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // The label ends with a slash and carries no serial number, dates or
                        // agency code, and the request text is empty. Entries from two different
                        // queries therefore look the same apart from their codes and response
                        // text.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/publisher/report/mediumOperations/", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(List<MediumHistoricItem> response) {
                        // Each MediumHistoricItem in the result is serialized into the response
                        // text. An empty result is logged as [].
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/publisher/report/mediumOperations/", "", 200, gson.toJson(response), ""));
                        listener.onResponse(response);
                    }
                });
            }
            @Override
            public void onFailed(String errorDescription,
                                 int responseHttpCode){
                listener.onFailed(errorDescription, responseHttpCode	);
            }
        });
    }

    /**
     * Fetches the phone prefix list after the refresh. It takes no arguments, so every call
     * produces the same log label.
     */
    public void getPrefixes(final ApiListener<List<Prefix>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response){
                mTmbApi.getPrefixes(new ApiListener<List<Prefix>>() {
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // Failure entries for prefixes carry no request text. Only the backend
                        // code and the error description distinguish one failure from another.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/tmobilitat/phonePrefixes", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(List<Prefix> mPrefixes) {
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/tmobilitat/phonePrefixes", "", 200, gson.toJson(mPrefixes), ""));
                        listener.onResponse(mPrefixes);
                    }
                });
            }
        });
    }

    /**
     * Looks up the owner of a medium by its number. The number is passed to TMBApi and also
     * appended to the log label.
     */
    public void getSupportOwner(final String number, final ApiListener<UserDalbeVan> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onResponse(Void response) {
                mTmbApi.getSupportOwner(number,
                        new ApiListener<UserDalbeVan>(){
                            @Override
                            public void onFailed(String error, int responseHttpCode){
                                // For example, number "123" gives
                                // ecommerceresidents/v2/dalbevan/customer/medium/123. The error
                                // parameter in this callback is named error, but it fills the same
                                // error slot as errorDescription in the other methods.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/medium/"+number, "", responseHttpCode, "", error));
                                listener.onFailed(error, responseHttpCode);
                            }
                            @Override
                            public void onResponse(UserDalbeVan response){
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/medium/"+number, "", 200, gson.toJson(response), ""));
                                listener.onResponse(response);
                            }
                        });
            }
            @Override
            public void onFailed(String error, int responseHttpCode){
                listener.onFailed(error, responseHttpCode);
            }
        });
    }

    /**
     * Fetches the PIN of a medium by its number. It uses a different label path from
     * getSupportOwner: /mediums/medium/{number}/pin.
     */
    public void getSupportPin(final String number, final ApiListener<SupportPin> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onResponse(Void response) {
                mTmbApi.getSupportPin(number,
                        new ApiListener<SupportPin>(){
                            @Override
                            public void onFailed(String error, int responseHttpCode){
                                // The caller's listener runs before the log entry is written. If
                                // the listener throws synchronously, this failure is not logged.
                                listener.onFailed(error, responseHttpCode);
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/medium/"+number+"/pin", "", responseHttpCode, "", error));
                            }
                            @Override
                            public void onResponse(SupportPin response){
                                listener.onResponse(response);
                                // The response text is an empty string here, so the returned
                                // SupportPin never appears in the log. The listener has already
                                // received it by this point.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/medium/"+number+"/pin", "", 200, "", ""));
                            }
                        });
            }
            @Override
            public void onFailed(String error, int responseHttpCode){
                listener.onFailed(error, responseHttpCode);
            }
        });
    }

    /**
     * The request text records the medium id as "mediumId: " followed by String.valueOf(mediumId).
     * For example, 42 gives "mediumId: 42", and a null Long gives "mediumId: null" without
     * throwing.
     */
    public void getSupportsPendingRegularizations(final Long mediumId, final ApiListener<List<SupportPendingRequest>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getSupportsPendingRegularizations(mediumId,
                        new ApiListener<List<SupportPendingRequest>>() {
                            @Override
                            public void onFailed(String error, int responseHttpCode) {
                                // The label's query text is fixed and does not include mediumId.
                                // The id appears only in the request text.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/regularization?equipmentCode=00996", "mediumId: " + String.valueOf(mediumId), responseHttpCode, "", error));
                                listener.onFailed(error, responseHttpCode);
                            }

                            @Override
                            public void onResponse(List<SupportPendingRequest> response) {
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/regularization?equipmentCode=00996", "mediumId: " + String.valueOf(mediumId), 200, gson.toJson(response), ""));
                                listener.onResponse(response);
                            }

                        });
            }

            @Override
            public void onFailed(String error, int responseHttpCode) {
                listener.onFailed(error, responseHttpCode);
            }
        });
    }

    /**
     * Lists pending requests for the signed-in customer and takes no filter arguments. The result
     * type is the same as in getSupportsPendingRegularizations, but the call and the label are
     * different.
     */
    public void getSupportsPendingRequest(final ApiListener<List<SupportPendingRequest>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response){
                mTmbApi.getSupportsPendingRequest(new ApiListener<List<SupportPendingRequest>>() {
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // A failure here writes an empty request text, because this call has no
                        // input to record.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/pendingRequests?equipmentCode=00996", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(List<SupportPendingRequest> response) {
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/pendingRequests?equipmentCode=00996", "", 200, gson.toJson(response), ""));
                        listener.onResponse(response);
                    }
                });
            }
        });
    }

    /**
     * Fetches the signed-in customer's DalbeVan profile. The whole profile is serialized into
     * the log on success.
     */
    public void getUserDalbeVan(final ApiListener<UserDalbeVan> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }



            @Override
            public void onResponse(Void response){
                // This shares its label with deleteDalbeVanAccount and editAdditionalCustomerInfo.
                // The GET operation type is what marks these entries as profile reads.
                mTmbApi.getUserDalbeVan(new ApiListener<UserDalbeVan>(){
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode){
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(UserDalbeVan userDalbevan){
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer", "", 200, gson.toJson(userDalbevan), ""));
                        listener.onResponse(userDalbevan);
                    }
                });
            }
        });
    }

    /**
     * The operation code is passed to TMBApi and placed into the log label. It is final because
     * both inner callbacks read it.
     */
    public void getWusOperationStatus(final String operationCode, final ApiListener<WusPendingOperationResponse> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onResponse(Void response){
                mTmbApi.getWusOperationStatus(operationCode, new ApiListener<WusPendingOperationResponse>() {
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // The code sits between fixed path parts. For example, "OP7" gives
                        // ecommerceresidents/v2/wus/operation/OP7/status/, and a null code gives
                        // .../operation/null/status/.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/operation/"+operationCode+"/status/", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(WusPendingOperationResponse response) {
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/operation/"+operationCode+"/status/", "", 200, gson.toJson(response), ""));
                        listener.onResponse(response);
                    }
                });
            }

            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
        });
    }
    /**
     * Fetches a single WusSubscriptionProductCodeResponse after the refresh. It takes no
     * arguments, so its label never changes.
     */
    public void getWusSubscriptionProductCode(final ApiListener<WusSubscriptionProductCodeResponse> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response){
                mTmbApi.getWusSubscriptionProductCode(new ApiListener<WusSubscriptionProductCodeResponse>() {
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // Failures are logged with the backend code and description. The same pair
                        // is then forwarded unchanged to the caller.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/wusRegistrationProduct", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(WusSubscriptionProductCodeResponse response) {
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/wus/wusRegistrationProduct", "", 200, gson.toJson(response), ""));
                        listener.onResponse(response);
                    }
                });
            }
        });
    }

    /**
     * Sends a request with no body and gets a Void result. It is logged as a POST, and on success
     * it is logged with the constant 204.
     */
    public void giveupVerifyByMail(final ApiListener<Void> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){

            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
            @Override
            public void onResponse(Void response){
                mTmbApi.giveupVerifyByMail(new ApiListener<Void>() {
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // The label text is fixed, and both the request and response texts are
                        // empty. Only the code and the error description vary between failure
                        // entries.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customer/giveupVerifyByMail", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(Void response) {
                        // The Void response is not serialized here, so the response text stays
                        // empty. editAdditionalCustomerInfo writes null in the same case.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customer/giveupVerifyByMail", "", 204, "", ""));
                        listener.onResponse(response);
                    }
                });
            }
        });
    }

    /**
     * Sends the same fields as checkDalbeVanUser, and needs a non-null document type for the
     * same reason. In the log, the two calls differ only by linkIfExists=true in the label.
     */
    public void linkDalbeVanUser(final UserRegistrationRequest userRegistrationRequest, final ApiListener<UserRegistrationResponse> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                // This reads getDocumentType().getDescription() exactly as checkDalbeVanUser does,
                // inside the refresh success callback.
                mTmbApi.linkDalbeVanUser(
                        userRegistrationRequest.getDocumentType().getDescription(),
                        userRegistrationRequest.getDocumentNumber(),
                        userRegistrationRequest.getName(),
                        userRegistrationRequest.getLastName(),
                        userRegistrationRequest.getSecondLastName(),
                        userRegistrationRequest.getBirthday(),
                        userRegistrationRequest.isPica(),
                        new ApiListener<UserRegistrationResponse>(){

                            @Override
                            public void onFailed(String errorDescription, int responseHttpCode) {
                                // The operation is recorded as GET, as in checkDalbeVanUser.
                                // Only the label distinguishes the two entries.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/customers?linkIfExists=true", gson.toJson(userRegistrationRequest),  responseHttpCode, "", errorDescription));
                                listener.onFailed(errorDescription, responseHttpCode);
                            }
                            @Override
                            public void onResponse(UserRegistrationResponse response){
                                // On success the whole request and the whole response are
                                // serialized, and the constant 200 is stored as the code.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/customer/customers?linkIfExists=true", gson.toJson(userRegistrationRequest),  200, gson.toJson(response), ""));
                                listener.onResponse(response);
                            }
                        });
            }

            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }
        });
    }

    /**
     * Submits a key data update with the whole request object, unlike checkDalbeVanUser, which
     * sends separate fields.
     */
    public void requestDataUpdate(final UserRegistrationRequest userRegistrationRequest,final ApiListener<AdultCostumerRequestResponse> listener){
        // The operation is logged as a PUT under the keyDataUpdate label. The request text is
        // taken only after the clearDocuments call in each branch.
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onResponse(Void response) {
                mTmbApi.requestDataUpdate(userRegistrationRequest,
                        new ApiListener<AdultCostumerRequestResponse>() {
                            @Override
                            public void onFailed(String error, int responseHttpCode) {
                                // clearDocuments runs on the caller's own request object before
                                // gson serializes it. The logged JSON therefore reflects the
                                // object after that call, and the caller keeps the changed object
                                // after a failure as well.
                                userRegistrationRequest.clearDocuments();
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/tmobilitat/customerRequest/keyDataUpdate", gson.toJson(userRegistrationRequest),  responseHttpCode, "", error));
                                listener.onFailed(error, responseHttpCode);
                            }

                            @Override
                            public void onResponse(AdultCostumerRequestResponse response) {
                                // The same clearDocuments call runs on success, so both outcomes
                                // leave the caller's request in the same state. In both cases it
                                // runs before the log text is built.
                                userRegistrationRequest.clearDocuments();
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.PUT, "ecommerceresidents/v2/tmobilitat/customerRequest/keyDataUpdate", gson.toJson(userRegistrationRequest),  200, gson.toJson(response), ""));
                                listener.onResponse(response);
                            }
                        });
            }

            @Override
            public void onFailed(String error, int responseHttpCode) {
                listener.onFailed(error, responseHttpCode);
            }
        });
    }

    /**
     * Both the medium and requestEmail are passed to TMBApi. Only the medium appears in the log,
     * through the label, and the request text stays empty.
     */
    public void resendSupportPin(final String medium, final SupportPinRequest requestEmail, final ApiListener<Void> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onResponse(Void response){
                mTmbApi.resendSupportPin(medium,requestEmail,
                        new ApiListener<Void>(){
                            @Override
                            public void onFailed(String error, int responseHttpCode){
                                // The listener is called before the entry is written, as in
                                // getSupportPin. Although the callback name says send, the entry
                                // is recorded as a GET.
                                listener.onFailed(error, responseHttpCode);
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/medium/"+medium+"/sendPin", "", responseHttpCode, "", error));
                            }
                            @Override
                            public void onResponse(Void response){
                                listener.onResponse(response);
                                // A Void response can only be null, so gson.toJson(response)
                                // stores the text null as the response. The code stored is the
                                // constant 200.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.GET, "ecommerceresidents/v2/dalbevan/mediums/medium/"+medium+"/sendPin", "", 200, gson.toJson(response), ""));
                            }
                        });
            }
            @Override
            public void onFailed(String error, int responseHttpCode){
                listener.onFailed(error, responseHttpCode);
            }
        });
    }

    /**
     * Sends the whole registration request to TMBApi and logs it as a POST. Each outcome first
     * calls clearDocuments on the request, as requestDataUpdate does.
     */
    public void setAdultCostumer(final UserRegistrationRequest userRegistrationRequest,final ApiListener<AdultCostumerRequestResponse> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onResponse(Void response) {
                mTmbApi.setAdultCostumer(userRegistrationRequest,
                        new ApiListener<AdultCostumerRequestResponse>() {

                            @Override
                            public void onFailed(String error, int responseHttpCode) {
                                // Clearing happens before serialization. The logged request text
                                // therefore shows the object as clearDocuments left it, not as it
                                // was when the request was sent.
                                userRegistrationRequest.clearDocuments();
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer", gson.toJson(userRegistrationRequest),  responseHttpCode, "", error));
                                listener.onFailed(error, responseHttpCode);
                            }

                            @Override
                            public void onResponse(AdultCostumerRequestResponse response) {
                                userRegistrationRequest.clearDocuments();
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer", gson.toJson(userRegistrationRequest),  200, gson.toJson(response), ""));
                                listener.onResponse(response);

                            }
                        });
            }

            @Override
            public void onFailed(String error, int responseHttpCode) {
                listener.onFailed(error, responseHttpCode);
            }
        });
    }

    /**
     * Uses mTmbApi.setAdultCostumerWithPica instead of setAdultCostumer, but writes the same label
     * and operation type. Log entries from the two methods cannot be told apart by label.
     */
    public void setAdultCostumerWithPica(final UserRegistrationRequest userRegistrationRequest,final ApiListener<AdultCostumerRequestResponse> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onResponse(Void response) {
                mTmbApi.setAdultCostumerWithPica(userRegistrationRequest,
                        new ApiListener<AdultCostumerRequestResponse>() {

                            @Override
                            public void onFailed(String error, int responseHttpCode) {
                                userRegistrationRequest.clearDocuments();
                                // This is the adultCustomer label also used by setAdultCostumer.
                                // Only the serialized request text may differ between their
                                // entries.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer", gson.toJson(userRegistrationRequest),  responseHttpCode, "", error));
                                listener.onFailed(error, responseHttpCode);
                            }

                            @Override
                            public void onResponse(AdultCostumerRequestResponse response) {
                                userRegistrationRequest.clearDocuments();
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer", gson.toJson(userRegistrationRequest),  200, gson.toJson(response), ""));
                                listener.onResponse(response);

                            }
                        });
            }

            @Override
            public void onFailed(String error, int responseHttpCode) {
                listener.onFailed(error, responseHttpCode);
            }
        });
    }

    /**
     * Unlinks the DalbeVan account of the signed-in customer after a token refresh. There is no
     * request body.
     */
    public void unlinkDalbeVanAccount(final ApiListener<Void> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int responseHttpCode) {
                listener.onFailed(error, responseHttpCode);
            }

            @Override
            public void onResponse(Void response) {
                // No request text is recorded, because the call takes no input from this method.
                mTmbApi.unlinkDalbeVanAccount(
                        new ApiListener<Void>() {
                            @Override
                            public void onFailed(String error, int responseHttpCode) {
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/dalbevan/customer/unlink", "", responseHttpCode, "", error));
                                listener.onFailed(error, responseHttpCode);
                            }

                            @Override
                            public void onResponse(Void response) {
                                // Success is logged with the constant 204 and an empty response
                                // text, the same as deleteDalbeVanAccount.
                                DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/dalbevan/customer/unlink", "", 204, "", ""));
                                listener.onResponse(response);
                            }
                        }
                );
            }
        });
    }

    /**
     * Asks TMBApi to resend the verification mail and logs the call as a POST. Its label ends in
     * verifyByMailResend, which separates it from verifyUserByEmail.
     */
    public void verifyByMailResend(final ApiListener<Void> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>(){
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.verifyByMailResend(new ApiListener<Void>() {
                    @Override
                    public void onFailed(String errorDescription, int responseHttpCode) {
                        // Failure entries have an empty request text and take their code and
                        // description from TMBApi. The same pair is then given to the caller.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customer/verifyByMailResend", "", responseHttpCode, "", errorDescription));
                        listener.onFailed(errorDescription, responseHttpCode);
                    }

                    @Override
                    public void onResponse(Void response) {
                        // The success entry uses the constant 204 and an empty response text. The
                        // listener receives the Void value as passed in.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customer/verifyByMailResend", "", 204, "", ""));
                        listener.onResponse(response);
                    }
                });
            }
        });
    }

    /**
     * Starts email verification after the refresh. Its label ends in verifyByMail, with no Resend
     * suffix, and it takes no input.
     */
    public void verifyUserByEmail(final ApiListener<Void> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String errorDescription, int responseHttpCode) {
                listener.onFailed(errorDescription, responseHttpCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.verifyUserByEmail(new ApiListener<Void>() {
                    @Override
                    public void onFailed(String error, int responseHttpCode) {
                        // The error parameter is named error in this inner callback but is handled
                        // exactly like errorDescription elsewhere: it is logged, then forwarded.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customer/verifyByMail", "", responseHttpCode, "", error));
                        listener.onFailed(error, responseHttpCode);
                    }

                    @Override
                    public void onResponse(Void response) {
                        // The response text is left empty on success, with the constant 204 as the
                        // code. The caller's listener is then called with the Void value.
                        DalbevanLogManager.registerLinkLog(new DalbeVanLog(LogCommunicationType.BACKEND, LogOperationType.POST, "ecommerceresidents/v2/tmobilitat/customer/verifyByMail", "", 204, "", ""));
                        listener.onResponse(response);
                    }
                });
            }
        });
    }
}
