/*
 * Declares the Retrofit endpoints used for selling and managing tickets: CMS product texts,
 * catalog and parameter versions, orders, payment data, invoices, vouchers and stored credit
 * cards. Each method ends with a Kotlin Continuation, so Kotlin callers invoke it as a suspend
 * function and get a Response whose status code and body must both be checked. Paths are relative
 * and resolve against the base URL of the Retrofit instance that builds the implementation. The
 * interface keeps no state; several catalog and parameter paths need a {version} segment that the
 * caller must supply.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.caldatro.RenewalCaldaTroSubscriptionDTO;
import com.melnenex.domain.repositories.models.ecommerce.AuthorizedDTO;
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO;
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextParentDTO;
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextsVersionDTO;
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO;
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO;
import com.melnenex.domain.repositories.models.ecommerce.CustomerInvoiceOutDTO;
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO;
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO;
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.ExternalDiscountsResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO;
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO;
import com.melnenex.domain.repositories.models.ecommerce.ParametersVersionDTO;
import com.melnenex.domain.repositories.models.ecommerce.PriceDiscountDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO;
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO;
import com.melnenex.domain.repositories.models.ecommerce.SubsidizedPeriodDTO;
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO;
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO;
import com.melnenex.domain.repositories.models.ecommerce.TicketDTO;
import com.melnenex.domain.repositories.models.ecommerce.VoucherDTO;
import com.melnenex.domain.repositories.models.ecommerce.VoucherTicketResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.VouchersLinkRequestByMailDTO;
import com.melnenex.domain.repositories.models.ecommerce.VouchersLinkRequestDTO;
import com.melnenex.domain.repositories.models.ecommerce.catalog.SuperProductsGroupsResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.productTexts.ProductTextResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.productTexts.SuperProductsTextResponseDTO;
import com.melnenex.domain.repositories.models.payment.GooglePayPaymentResponseDTO;
import com.melnenex.domain.repositories.models.payment.GooglePayRequestDTO;
import com.melnenex.domain.repositories.models.payment.PaymentDataDTO;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface IEcommerceApi {

    /**
     * The Cache-Control request header accepts a cached response up to 7200 seconds (two hours)
     * old when the HTTP client has a cache. Query keys are sent with the bracketed names shown,
     * e.g. currentPage 1 and itemsPerPage 100 give pagination[page]=1&pagination[pageSize]=100.
     */
    @Headers("Cache-Control: max-age=7200")
    @GET("cms/products")
    Object getProductTexts(
            @Query("populate[super_product][fields][0]") String superProductFields,
            @Query("populate[variants][fields][0]") String variantsFields,
            @Query("pagination[page]") int currentPage,
            @Query("pagination[pageSize]") int itemsPerPage,
            @Query("locale") String language,
            Continuation<? super Response<ProductTextResponseDTO>>  continuation);

    /**
     * Same two-hour cache allowance as getProductTexts; only the page, page size and locale vary
     * between calls.
     */
    @Headers("Cache-Control: max-age=7200")
    @GET("cms/super-products")
    Object getSuperProductTexts(
            @Query("pagination[page]") int currentPage,
            @Query("pagination[pageSize]") int itemsPerPage,
            @Query("locale") String language,
            Continuation<? super Response<SuperProductsTextResponseDTO>> continuation);

    @GET("ecommerceresidents/v2/customer/subsidized-periods/")
    Object getCustomerSubsidizedPeriods(Continuation<? super Response<List<SubsidizedPeriodDTO>>> continuation);

    @GET("ecommerceresidents/v2/sell-service/statusSalesChannel/")
    Object getStatusSalesChannel(@Query("equipmentCode") String equipmentCode,
                                 Continuation<? super Response<StatusSaleChannelDTO>> continuation);

    /**
     * Each address part becomes its own query parameter and null parts are dropped, so a search
     * with only streetName and town sends just viaNom and poblacio.
     */
    @GET("ecommerceresidents/v2/addressLocator")
    Object addressLocatorCheckout(@Query("viaNom") String streetName,
                   @Query("portal") String streetNumber,
                   @Query("poblacio") String town,
                   @Query("provincia") String province,
                   @Query("codiPostal") String postCode,
                   @Query("pis") String floor,
                   @Query("viaTipus") String type,
                   Continuation<? super Response<List<DeliveryAddressDTO>>> continuation);

    @GET("ecommerceresidents/v2/sell-service/order/last")
    Object getLastOrder(@Query("equipmentCode") String equipmentCode,
                        Continuation<? super Response<ProductOrderDTO>> continuation);

    @GET("ecommerceresidents/v2/customer/payment-mode/tokenized-credit-cards/")
    Object getTokenizedCreditCards(Continuation<? super Response<List<CreditCardDTO>>> continuation);

    @GET("ecommerceresidents/v2/bookingService/product/{productCode}/")
    Object getBookingInfo(@Path("productCode") String productCode,
                          @Query("equipmentCode") String equipmentCode,
                          Continuation<? super Response<BookingInfoDTO>> continuation);

    /**
     * Same product path as getBookingInfo; the only difference is the extra tag parameter sent
     * before equipmentCode.
     */
    @GET("ecommerceresidents/v2/bookingService/product/{productCode}/")
    Object getBookingInfoForTag(@Path("productCode") String productCode,
                                @Query("tag") String refTag,
                                @Query("equipmentCode") String equipmentCode,
                                Continuation<? super Response<BookingInfoDTO>> continuation);

    /**
     * The order body is serialized by the converter configured on Retrofit and sent with PUT; the
     * reply uses ProductOrderDTO, the same type as getOrder and getLastOrder.
     */
    @PUT("ecommerceresidents/v2/sell-service/order")
    Object createOrder(@Body CreateOrderRequestDTO createOrderRequestDTO,
                       @Query("equipmentCode") String equipmentCode,
                       Continuation<? super Response<ProductOrderDTO>> continuation);

    @GET("ecommerceresidents/v2/sell-service/order/{code}/")
    Object getOrder(@Path("code") String orderCode,
                    @Query("equipmentCode") String equipmentCode,
            Continuation<? super Response<ProductOrderDTO>> continuation);

    @GET
    Object getOrdersByPath(@Url String url, Continuation<? super Response<OrderListDTO>> continuation);

    @GET("ecommerceresidents/v2/sell-service/orders/?finished=true")
    Object getOrdersPagination(@Query("start") int  start,
                               @Query("limit") int  limit,
                               @Query("equipmentType") String equipmentType,
                               Continuation<? super Response<OrderListDTO>> continuation);

    /**
     * Posts the invoice details for the order in the path; the reply is a list of the same
     * InvoiceRequestDTO type that was sent.
     */
    @POST("ecommerceresidents/v2/sell-service/order/{orderCode}/invoice-request/")
    Object requestInvoice(@Path("orderCode") String orderCode,
                          @Body InvoiceRequestDTO invoiceRequestDTO,
                          @Query("equipmentCode") String equipmentCode,
                          Continuation<? super Response<List<InvoiceRequestDTO>>> continuation);

    /**
     * Booleans are sent as true or false, e.g. storeCred=true and isMobile=false give
     * saveCard=true&mobile=false; a null tokenId leaves out selectedCard.
     */
    @GET("ecommerceresidents/v2/sell-service/order/{orderCode}/HppLightBoxPaymentData/ ")
    Object getPaymentData(@Path("orderCode") String orderCode,
                          @Query("language") String language,
                          @Query("saveCard") boolean storeCred,
                          @Query("mobile") boolean isMobile,
                          @Query("selectedCard") String tokenId,
                          Continuation<? super Response<PaymentDataDTO>> continuation);

    /**
     * ResponseBody returns the document unparsed, so the caller reads the bytes itself and must
     * close the body when done.
     */
    @GET("ecommerceresidents/v2/sell-service/order/invoice/{invoice_code}/document")
    Object downloadInvoiceDocument(@Path("invoice_code") String invoiceCode,
                                  Continuation<? super Response<ResponseBody>> continuation);

    @GET("ecommerceresidents/v2/sell-service/order/{orderCode}/invoices/")
    Object getInvoices(@Path("orderCode") String orderCode,
                       Continuation<? super Response<List<CustomerInvoiceOutDTO>>> continuation);

    // VOUCHERS
    @GET("ecommerceresidents/v2/deliverables?limit=10&pendingCollection=true")
    Object getVouchersTicket(@Query("start") int start,
                       Continuation<? super Response<VoucherTicketResponseDTO>> continuation);

    @GET
    Object getVouchersTicketByPatch(@Url String url,
                                    Continuation<? super Response<VoucherTicketResponseDTO>> continuation);

    /**
     * All three lookups are query parameters, so a null email or orderCode is simply left out of
     * the request.
     */
    @GET("ecommerceresidents/v2/voucher/getVouchersByMailAndOrderCode")
    Object getVouchersByMailAndOrderCode(@Query("equipmentCode") String equipmentCode,
                                         @Query("email") String email,
                                         @Query("orderCode") String orderCode,
                                         Continuation<? super Response<List<VoucherDTO>>> continuation);

    @POST("ecommerceresidents/v2/sell-service/linkAnonymousOrdersByMail")
    Object linkAnonymousOrdersByMail(@Body VouchersLinkRequestByMailDTO vouchersLinkRequestByMailDTO,
                                     Continuation<? super Response<List<ProductOrderDTO>>> continuation);


    /**
     * Differs from linkAnonymousOrdersByMail only by path and body type; both return a list of
     * ProductOrderDTO.
     */
    @POST("ecommerceresidents/v2/sell-service/linkAnonymousOrdersByMailAndOrderCode")
    Object linkAnonymousOrdersByMailAndOrderCode(@Body VouchersLinkRequestDTO vouchersLinkRequestDTO,
                                                 Continuation<? super Response<List<ProductOrderDTO>>> continuation);

    /**
     * voucherCode fills the {electronicTicketCode} segment and busNumber is sent as a query value
     * on the PUT.
     */
    @PUT("ecommerceresidents/v2/tickets/{electronicTicketCode}/validation/")
    Object validateDigitalVoucher(@Path("electronicTicketCode") String voucherCode,
                                  @Query("busNumber") String busNumber,
                                  Continuation<? super Response<TicketDTO>> continuation);

    @GET("ecommerceresidents/v2/sell-service/products-discounts")
    Object getProductDiscount(@Query("equipmentCode") String equipmentCode,
                              Continuation<? super Response<List<PriceDiscountDTO>>> continuation);

    /**
     * paymentTokenRef fills the {orderCode} segment, so whatever value is passed here lands where
     * the order code goes in the path.
     */
    @POST("ecommerceresidents/v2/sell-service/order/{orderCode}/googlePayNotification")
    Object sendGooglePayNotification(@Path("orderCode") String paymentTokenRef,
                                     @Body GooglePayRequestDTO googlePayRequestDTO,
                                     Continuation<? super Response<GooglePayPaymentResponseDTO>> continuation);

    /**
     * The card code travels in the path as the id argument; any reply body is parsed as
     * CreditCardDTO.
     */
    @DELETE("ecommerceresidents/v2/customer/payment-mode/credit-card/{creditCardCode}/")
    Object deleteCreditCard(@Path("creditCardCode") String id,
                            Continuation<? super Response<CreditCardDTO>> continuation);

    @GET("ecommerceresidents/v2/renewal/{productCode}")
    Object getRenewalStatusCaldatro(@Path("productCode") String productCode,
                                  Continuation<? super Response<RenewalCaldaTroSubscriptionDTO>> continuation);

    @GET("ecommerceresidents/v2/customer/payment-mode/caldatro/credit-card")
    Object getCaldaTroCreditCard(Continuation<? super Response<CreditCardDTO>> continuation);

    @GET("ecommerceresidents/v2/bookingService/product/{productCode}/reservationInfo/")
    Object getReservationInfo(@Path("productCode") String productCode,
                              @Query("equipmentCode") String equipmentCode,
                              Continuation<? super Response<ReservationInfoDTO>> continuation);

    @PUT("ecommerceresidents/v2/sell-service/check-discounts/")
    Object checkDiscounts(@Body DiscountRequestDTO discountRequestDTO,
                          @Query("equipmentCode") String equipmentCode,
                          Continuation<? super Response<DiscountResponseDTO>> continuation);

    @GET("ecommerceresidents/v2/customer/payment-mode/credit-cards/")
    Object getCreditCards(Continuation<? super Response<List<CreditCardDTO>>> continuation);

    @GET("ecommerceresidents/v2/customer/subsidized-periods/personal-identifications/")
    Object getPersonalIdentifications(@Query("productCode") String productCode,
                                      Continuation<? super Response<List<AuthorizedDTO>>> continuation);

    /**
     * maxResults is a String, so it is sent exactly as given, e.g. "1" gives maxResults=1.
     */
    @GET("ecommerceresidents/v2/business-parameters/versions")
    Object getBusinessParametersVersions(@Query("equipmentCode") String equipmentCode,
                                         @Query("maxResults") String maxResults,
                                         Continuation<? super Response<List<ParametersVersionDTO>>> continuation);

    @GET("ecommerceresidents/v2/technical-parameters/current-version/")
    Object getTechnicalParametersVersion(@Query("equipmentCode") String equipmentCode,
                                         Continuation<? super Response<ParametersVersionDTO>> continuation);

    /**
     * Returns the active version of the ProductesHola translations; getCatalogTexts then needs a
     * version and language as path segments, e.g. 5 and ca give .../version/5/language/ca.
     */
    @GET("ecommerceresidents/v2/translation/application/ProductesHola/activeVersion")
    Object getCatalogTextsVersion(@Query("equipmentCode") String equipmentCode,
                                  Continuation<? super Response<CatalogTextsVersionDTO>> continuation);

    @GET("ecommerceresidents/v2/translation/application/ProductesHola/version/{version}/language/{language}")
    Object getCatalogTexts(@Path("version") String version,
                           @Path("language") String language,
                           @Query("equipmentCode") String equipmentCode,
                           Continuation<? super Response<CatalogTextParentDTO>> continuation);

    @GET("ecommerceresidents/v2/business-parameters/{version}/catalog/product/parent-variants?onlyVoucher=false")
    Object getParentVariantsCatalog(@Path("version") String version,
                                    @Query("equipmentCode") String equipmentCode,
                                    Continuation<? super Response<ProductParentVariantsResponseDTO>> continuation);

    /**
     * Same path as getParentVariantsCatalog with cod=true added; both keep onlyVoucher=false fixed
     * and append equipmentCode after the fixed parameters.
     */
    @GET("ecommerceresidents/v2/business-parameters/{version}/catalog/product/parent-variants?cod=true&onlyVoucher=false")
    Object getEntireCatalogECR(@Path("version") String version,
                               @Query("equipmentCode") String equipmentCode,
                               Continuation<? super Response<ProductParentVariantsResponseDTO>> continuation);

    /**
     * The two populate keys differ only by their trailing 1 and 2; groupCode fills filters[code],
     * and a null value drops its key.
     */
    @GET("cms/super-products-groups")
    Object getSuperProductsCategories(
            @Query("filters[code]") String groupCode,
            @Query(value = "populate[group_entities][populate][super_products_group][populate][group_entities][populate][super_product][fields]1") String populate1,
            @Query(value = "populate[group_entities][populate][super_products_group][populate][group_entities][populate][super_product][fields]2") String populate2,
            @Query("pagination[page]") int currentPage,
            @Query("pagination[pageSize]") int itemsPerPage,
            Continuation<? super Response<SuperProductsGroupsResponseDTO>> continuation);


    @GET("ecommerceresidents/v2/business-parameters/{version}/ecnr-superproducts")
    Object getSuperProducts(@Path("version") String version,
                            @Query("equipmentCode") String equipmentCode,
                            Continuation<? super Response<List<SuperProductDTO>>> continuation);

    /**
     * {version} picks which technical parameter set is read; equipmentCode follows as a query
     * value, as in the versioned catalog calls.
     */
    @GET("ecommerceresidents/v2/technical-parameters/{version}/")
    Object getTechnicalParameters(@Path("version") String version,
                                  @Query("equipmentCode") String equipmentCode,
                                  Continuation<? super Response<List<TechnicalParameterDTO>>> continuation);

    /**
     * The fixed populate=* stays in the URL and locale is appended, e.g. es gives
     * external-discounts?populate=*&locale=es.
     */
    @GET("cms/external-discounts?populate=*")
    Object getExternalDiscounts(@Query("locale") String language,
                                Continuation<? super Response<ExternalDiscountsResponseDTO>> continuation);
}
