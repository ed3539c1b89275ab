/*
 * Declares the Retrofit endpoints for the customer account, the customers linked to it,
 * registration, supports (mediums), their PINs and pending requests, and remote app logging. Every
 * method takes a Kotlin Continuation as its last parameter, so Retrofit runs it as a suspending
 * call that resumes with a Response. An HTTP error status arrives as an unsuccessful Response
 * rather than as an exception, so callers must check it. All paths are relative and resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.dalbevan.customer.AdultCustomerRequestResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerPendingRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.CustomerDalbeVanDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.DocumentTypeDalbevanDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.PrefixDalbevanDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserAuthorizedDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserEditAdditionalInfoRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserHistoricBonusDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationResponseDTO;
import com.melnenex.domain.repositories.models.dalbevan.logs.AppLogDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.DefaultMediumDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.LocaleHistoricRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumHistoricItemDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.PendingRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPendingRequestDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinEmailDTO;
import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.SupportPinRequestDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ITMobilitatApi {

    /**
     * Identical to getCustomerDalbeVan below except for the fixed includeProfiles=true. The
     * caller-supplied Cache-Control value is sent as a request header.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer?includeProfiles=true")
    Object getCustomerDalbeVanWithProfiles(
        @Header("Cache-Control") String request,
        Continuation<? super Response<CustomerDalbeVanDTO>> continuation
    );

    /**
     * No customer identifier is sent. A Cache-Control value such as no-cache asks any configured
     * HTTP cache to revalidate, and null sends no header at all.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer")
    Object getCustomerDalbeVan(
        @Header("Cache-Control") String request,
        Continuation<? super Response<CustomerDalbeVanDTO>> continuation
    );

    /**
     * orderCode is sent twice, as a URL-encoded path segment and as a query parameter. The two
     * arguments are independent, and nothing here forces them to match.
     */
    @GET("ecommerceresidents/v2/sell-service/order/{orderCode}/existDalbeVanCompleteInvoice")
    Object existDalbeVanCompleteInvoice(
        @Path("orderCode") String orderPathCode,
        @Query("orderCode") String orderCode,
        Continuation<? super Response<Boolean>> continuation
    );

    /**
     * Sends the same body type as setAdultCostumerWithPica but to the customerRequest path. The
     * body is serialized by the converter registered on the Retrofit instance.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customerRequest/adultCustomer")
    Object setAdultCustomer(
        @Body UserRegistrationRequestDTO adultCustomerRequestPICADTO,
        Continuation<? super Response<AdultCustomerRequestResponseDTO>> continuation
    );

    /**
     * Posts to the customer path with the PICA suffix instead of customerRequest. Choosing between
     * this and setAdultCustomer changes only the endpoint, not the payload or the response type.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customer/adultCustomerPICA")
    Object setAdultCostumerWithPica(
        @Body UserRegistrationRequestDTO adultCustomerRequestPICADTO,
        Continuation<? super Response<AdultCustomerRequestResponseDTO>> continuation
    );

    /**
     * A lookup with no parameters, like getPrefixes below. The list is decoded from the response
     * body by the registered converter.
     */
    @GET("ecommerceresidents/v2/tmobilitat/regularUserdocumentTypes")
    Object getDocumentTypes(Continuation<? super Response<List<DocumentTypeDalbevanDTO>>> continuation);

    @GET("ecommerceresidents/v2/tmobilitat/phonePrefixes")
    Object getPrefixes(Continuation<? super Response<List<PrefixDalbevanDTO>>> continuation);

    /**
     * Same path and parameters as linkDalbeVanUser. The only difference is the fixed
     * verifyTMBAccount=true instead of linkIfExists=true, so swapping the two changes which server
     * behaviour is triggered. pica is a primitive boolean and is always sent, as true or false.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/customers?verifyTMBAccount=true")
    Object checkDalbeVanUser(
        @Query("documentType") String documentType,
        @Query("documentNumber") String documentNumber,
        @Query("name") String name,
        @Query("lastName") String lastName,
        @Query("secondLastName") String secondLastName,
        @Query("birthday") String birthday,
        @Query("PICA") boolean pica,
        Continuation<? super Response<UserRegistrationResponseDTO>> continuation
    );

    @GET("ecommerceresidents/v2/dalbevan/customer/customers?linkIfExists=true")
    Object linkDalbeVanUser(
        @Query("documentType") String documentType,
        @Query("documentNumber") String documentNumber,
        @Query("name") String name,
        @Query("lastName") String lastName,
        @Query("secondLastName") String secondLastName,
        @Query("birthday") String birthday,
        @Query("PICA") boolean pica,
        Continuation<? super Response<UserRegistrationResponseDTO>> continuation
    );

    /**
     * The locale object becomes a query value through Retrofit's string conversion, which is
     * toString() unless a registered converter factory supplies another. onlyActive=false is
     * fixed, so inactive entries are requested too.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/profileHistory?onlyActive=false")
    Object getBonusHistoric(
        @Query("locale") LocaleHistoricRequestDTO locale,
        Continuation<? super Response<List<UserHistoricBonusDTO>>> continuation
    );

    /**
     * Identical to getDependents except for includeSelf=true, which asks for the calling customer
     * to be included in the list as well.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/authorized?includeSelf=true&includeMediums=false&includeProfiles=true")
    Object getAuthorizeds(
        @Query("equipmentCode") String equipmentCode,
        Continuation<? super Response<List<UserAuthorizedDTO>>> continuation
    );

    /**
     * includeSelf=false asks for the other customers only. Mediums are excluded and profiles
     * included by the fixed query string.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/authorized?includeSelf=false&includeMediums=false&includeProfiles=true")
    Object getDependents(
        @Query("equipmentCode") String equipmentCode,
        Continuation<? super Response<List<UserAuthorizedDTO>>> continuation
    );

    /**
     * Updates the customer without an id in the path, while editAdditionalDependentsCustomerInfo
     * sends the same body type to the path with a customer id. Response<Unit> carries no usable
     * body, so success is read from the status code.
     */
    @PUT("ecommerceresidents/v2/dalbevan/customer")
    Object editAdditionalCustomerInfo(
        @Body UserEditAdditionalInfoRequestDTO userEditAdditionalInfoRequest,
        Continuation<? super Response<Unit>> continuation
    );

    @PUT("ecommerceresidents/v2/dalbevan/customer/{customerId}")
    Object editAdditionalDependentsCustomerInfo(
        @Path("customerId") String customerId,
        @Body UserEditAdditionalInfoRequestDTO userEditAdditionalInfoRequest,
        Continuation<? super Response<Unit>> continuation
    );

    /**
     * Sends no body and no parameters. Unlinking uses POST on customer/unlink, while
     * deleteDalbeVanAccount below uses DELETE on the customer path itself.
     */
    @POST("ecommerceresidents/v2/dalbevan/customer/unlink")
    Object unlinkDalbeVanAccount(Continuation<? super Response<Unit>> continuation);

    @DELETE("ecommerceresidents/v2/dalbevan/customer")
    Object deleteDalbeVanAccount(Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike getCustomerDalbeVan, the customer is chosen through the userId path segment.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/{userId}")
    Object getDependentCustomerDalbeVan(
        @Path("userId") String userId,
        @Header("Cache-Control") String request,
        Continuation<? super Response<CustomerDalbeVanDTO>> continuation
    );

    /**
     * Looks up the owner of a support by the support id in the path, and returns the same type as
     * getCustomerDalbeVan.
     */
    @GET("ecommerceresidents/v2/dalbevan/customer/medium/{id}")
    Object getSupportOwner(
        @Path("id") String supportId,
        Continuation<? super Response<CustomerDalbeVanDTO>> continuation
    );

    /**
     * Uses PUT with the registration body type and returns the same response type as
     * setAdultCustomer.
     */
    @PUT("ecommerceresidents/v2/tmobilitat/customerRequest/keyDataUpdate")
    Object requestDataUpdate(
        @Body UserRegistrationRequestDTO userRegistrationRequestDTO,
        Continuation<? super Response<AdultCustomerRequestResponseDTO>> continuation
    );

    /**
     * onlyPending=true is fixed, so only pending requests are asked for. locale is converted to a
     * string as in getBonusHistoric.
     */
    @GET("ecommerceresidents/v2/dalbevan/customerRequest/byCustomer/{customerId}?onlyPending=true")
    Object getCustomerPendingRequest(
        @Path("customerId") String customerId,
        @Query("equipmentCode") String equipmentCode,
        @Query("locale") LocaleHistoricRequestDTO locale,
        Continuation<? super Response<List<CustomerPendingRequestDTO>>> continuation
    );

    /**
     * requestType=MEDIUM is fixed, so this call queries a request of that type only, by its id.
     */
    @GET("ecommerceresidents/v2/dalbevan/requests/request/{requestId}?requestType=MEDIUM")
    Object getPendingRequestStatus(
        @Path("requestId") String requestId,
        @Query("equipmentCode") String equipmentCode,
        @Query("locale") LocaleHistoricRequestDTO locale,
        Continuation<? super Response<PendingRequestDTO>> continuation
    );

    /**
     * The trailing slash is part of the relative URL and is sent as written. dateBegin and dateEnd
     * go out as preformatted strings, with no format check here, and a null date is dropped from
     * the query.
     */
    @GET("ecommerceresidents/v2/publisher/report/mediumOperations/")
    Object getMediumHistoric(
        @Query("locale") LocaleHistoricRequestDTO locale,
        @Query("serialNumber") String serialNumber,
        @Query("dateBegin") String dateBegin,
        @Query("dateEnd") String dateEnd,
        Continuation<? super Response<List<MediumHistoricItemDTO>>> continuation
    );

    /**
     * mediumId is a primitive long, so it can never be omitted. getSupportsPendingRequest instead
     * identifies the support by an id in the path.
     */
    @GET("ecommerceresidents/v2/tmobilitat/mediums/pendingRequests/regularization")
    Object getSupportsPendingRegularizations(
        @Query("mediumId") long mediumId,
        @Query("equipmentCode") String equipmentCode,
        Continuation<? super Response<List<SupportPendingRequestDTO>>> continuation
    );

    /**
     * Reads the PIN of a support. resendSupportPin below posts a request body to the sendPin path
     * of the same medium resource.
     */
    @GET("ecommerceresidents/v2/dalbevan/mediums/medium/{id}/pin")
    Object getSupportPin(
        @Path("id") String supportId,
        Continuation<? super Response<SupportPinDTO>> continuation
    );

    /**
     * Posts one app log record, and the Unit response means only the status matters.
     */
    @POST("ecommerceresidents/v2/TMBApp/log")
    Object sendRemoteLog(
        @Body AppLogDTO appLogDTO,
        Continuation<? super Response<Unit>> continuation
    );

    @POST("ecommerceresidents/v2/dalbevan/mediums/medium/{id}/sendPin")
    Object resendSupportPin(
        @Path("id") String supportId,
        @Body SupportPinRequestDTO supportPinRequestDTO,
        Continuation<? super Response<SupportPinEmailDTO>> continuation
    );

    /**
     * verifyUserByEmail, giveupVerifyByMail and verifyByMailResend take no arguments and send no
     * body. They differ only in the path they post to.
     */
    @POST("ecommerceresidents/v2/tmobilitat/customer/verifyByMail")
    Object verifyUserByEmail(Continuation<? super Response<Unit>> continuation);

    @POST("ecommerceresidents/v2/tmobilitat/customer/giveUpVerifyByMail")
    Object giveupVerifyByMail(Continuation<? super Response<Unit>> continuation);

    @POST("ecommerceresidents/v2/tmobilitat/customer/verifyByMailResend")
    Object verifyByMailResend(Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the other locale parameters here, this one is a plain String and is sent exactly as
     * given.
     */
    @POST("ecommerceresidents/v2/dalbevan/mediums/medium/{susNumber}/failedPinActivationNotification")
    Object sendFailedPinActivationNotification(
        @Path("susNumber") String susNumber,
        @Query("locale") String locale,
        Continuation<? super Response<Unit>> continuation
    );

    /**
     * A null equipmentCode drops the parameter, so the request goes out with no query at all.
     */
    @GET("ecommerceresidents/v2/tmobilitat/mediums/defaultMediumProductCode")
    Object getDefaultMediumProductCode(
        @Query("equipmentCode") String equipmentCode,
        Continuation<? super Response<DefaultMediumDTO>> continuation
    );

    @GET("ecommerceresidents/v2/dalbevan/mediums/medium/{id}/pendingRequests")
    Object getSupportsPendingRequest(
        @Path("id") String supportId,
        @Query("equipmentCode") String equipmentCode,
        Continuation<? super Response<List<SupportPendingRequestDTO>>> continuation
    );

    /**
     * includeProfiles=false is fixed here, while the customer lookups above ask for profiles.
     */
    @GET("ecommerceresidents/v2/dalbevan/mediums?includeProfiles=false")
    Object getMediums(
        @Query("equipmentCode") String equipment,
        Continuation<? super Response<List<MediumDTO>>> continuation
    );
}
