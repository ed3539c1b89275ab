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

import j10.e_2;

import java.util.List;

import q40.z_2;

import t40.a_2;
import t40.b_2;
import t40.f_2;
import t40.k_2;
import t40.o_2;
import t40.p_2;
import t40.s_2;
import t40.t_2;
import t40.y_2;

import x20.e0_2;

public interface IEcommerceApi {

    /**
     * max-age=7200 is two hours: a response may be reused from cache for up to 7200 seconds before
     * it is fetched again.
     */
    @k_2("Cache-Control: max-age=7200")
    @f_2("cms/products")
    Object getProductTexts(
            @t_2("populate[super_product][fields][0]") String superProductFields,
            @t_2("populate[variants][fields][0]") String variantsFields,
            @t_2("pagination[page]") int currentPage,
            @t_2("pagination[pageSize]") int itemsPerPage,
            @t_2("locale") String language,
            e_2<? super z_2<ProductTextResponseDTO>>  continuation);

    /**
     * Same two-hour cache header as getProductTexts, so both kinds of text can be up to two hours
     * old.
     */
    @k_2("Cache-Control: max-age=7200")
    @f_2("cms/super-products")
    Object getSuperProductTexts(
            @t_2("pagination[page]") int currentPage,
            @t_2("pagination[pageSize]") int itemsPerPage,
            @t_2("locale") String language,
            e_2<? super z_2<SuperProductsTextResponseDTO>> continuation);

    /**
     * Paths are used as written, trailing slash included. Some paths here end in "/" and some
     * don't, so keep each one as it stands.
     */
    @f_2("ecommerceresidents/v2/customer/subsidized-periods/")
    Object getCustomerSubsidizedPeriods(e_2<? super z_2<List<SubsidizedPeriodDTO>>> continuation);

    @f_2("ecommerceresidents/v2/sell-service/statusSalesChannel/")
    Object getStatusSalesChannel(@t_2("equipmentCode") String equipmentCode,
                                 e_2<? super z_2<StatusSaleChannelDTO>> continuation);

    /**
     * The English parameter names map to other query names: streetName→viaNom,
     * streetNumber→portal, town→poblacio, province→provincia, postCode→codiPostal, floor→pis,
     * type→viaTipus.
     */
    @f_2("ecommerceresidents/v2/addressLocator")
    Object addressLocatorCheckout(@t_2("viaNom") String streetName,
                   @t_2("portal") String streetNumber,
                   @t_2("poblacio") String town,
                   @t_2("provincia") String province,
                   @t_2("codiPostal") String postCode,
                   @t_2("pis") String floor,
                   @t_2("viaTipus") String type,
                   e_2<? super z_2<List<DeliveryAddressDTO>>> continuation);

    @f_2("ecommerceresidents/v2/sell-service/order/last")
    Object getLastOrder(@t_2("equipmentCode") String equipmentCode,
                        e_2<? super z_2<ProductOrderDTO>> continuation);

    @f_2("ecommerceresidents/v2/customer/payment-mode/tokenized-credit-cards/")
    Object getTokenizedCreditCards(e_2<? super z_2<List<CreditCardDTO>>> continuation);

    /**
     * getBookingInfoForTag uses the same path and only adds the "tag" query value.
     */
    @f_2("ecommerceresidents/v2/bookingService/product/{productCode}/")
    Object getBookingInfo(@s_2("productCode") String productCode,
                          @t_2("equipmentCode") String equipmentCode,
                          e_2<? super z_2<BookingInfoDTO>> continuation);

    /**
     * Same path as getBookingInfo; refTag is sent as the "tag" query parameter.
     */
    @f_2("ecommerceresidents/v2/bookingService/product/{productCode}/")
    Object getBookingInfoForTag(@s_2("productCode") String productCode,
                                @t_2("tag") String refTag,
                                @t_2("equipmentCode") String equipmentCode,
                                e_2<? super z_2<BookingInfoDTO>> continuation);

    @p_2("ecommerceresidents/v2/sell-service/order")
    Object createOrder(@a_2 CreateOrderRequestDTO createOrderRequestDTO,
                       @t_2("equipmentCode") String equipmentCode,
                       e_2<? super z_2<ProductOrderDTO>> continuation);

    /**
     * orderCode fills the {code} segment; equipmentCode goes in the query string.
     */
    @f_2("ecommerceresidents/v2/sell-service/order/{code}/")
    Object getOrder(@s_2("code") String orderCode,
                    @t_2("equipmentCode") String equipmentCode,
            e_2<? super z_2<ProductOrderDTO>> continuation);

    /**
     * No path is given here; the request address comes entirely from the url argument.
     */
    @f_2
    Object getOrdersByPath(@y_2 String url, e_2<? super z_2<OrderListDTO>> continuation);

    /**
     * finished=true is fixed in the path, so it is always sent. start, limit and equipmentType are
     * added after it.
     */
    @f_2("ecommerceresidents/v2/sell-service/orders/?finished=true")
    Object getOrdersPagination(@t_2("start") int  start,
                               @t_2("limit") int  limit,
                               @t_2("equipmentType") String equipmentType,
                               e_2<? super z_2<OrderListDTO>> continuation);

    /**
     * The body and the returned list both use InvoiceRequestDTO.
     */
    @o_2("ecommerceresidents/v2/sell-service/order/{orderCode}/invoice-request/")
    Object requestInvoice(@s_2("orderCode") String orderCode,
                          @a_2 InvoiceRequestDTO invoiceRequestDTO,
                          @t_2("equipmentCode") String equipmentCode,
                          e_2<? super z_2<List<InvoiceRequestDTO>>> continuation);

    @f_2("ecommerceresidents/v2/sell-service/order/{orderCode}/HppLightBoxPaymentData/ ")
    Object getPaymentData(@s_2("orderCode") String orderCode,
                          @t_2("language") String language,
                          @t_2("saveCard") boolean storeCred,
                          @t_2("mobile") boolean isMobile,
                          @t_2("selectedCard") String tokenId,
                          e_2<? super z_2<PaymentDataDTO>> continuation);

    @f_2("ecommerceresidents/v2/sell-service/order/invoice/{invoice_code}/document")
    Object downloadInvoiceDocument(@s_2("invoice_code") String invoiceCode,
                                  e_2<? super z_2<e0_2>> continuation);

    @f_2("ecommerceresidents/v2/sell-service/order/{orderCode}/invoices/")
    Object getInvoices(@s_2("orderCode") String orderCode,
                       e_2<? super z_2<List<CustomerInvoiceOutDTO>>> continuation);

    // VOUCHERS
    @f_2("ecommerceresidents/v2/deliverables?limit=10&pendingCollection=true")
    Object getVouchersTicket(@t_2("start") int start,
                       e_2<? super z_2<VoucherTicketResponseDTO>> continuation);

    /**
     * Like getOrdersByPath, the whole request address comes from url. The fixed limit=10 and
     * pendingCollection=true of getVouchersTicket are not added here.
     */
    @f_2
    Object getVouchersTicketByPatch(@y_2 String url,
                                    e_2<? super z_2<VoucherTicketResponseDTO>> continuation);

    /**
     * equipmentCode, email and orderCode all travel as query parameters, not in a body.
     */
    @f_2("ecommerceresidents/v2/voucher/getVouchersByMailAndOrderCode")
    Object getVouchersByMailAndOrderCode(@t_2("equipmentCode") String equipmentCode,
                                         @t_2("email") String email,
                                         @t_2("orderCode") String orderCode,
                                         e_2<? super z_2<List<VoucherDTO>>> continuation);

    /**
     * Links by mail alone; linkAnonymousOrdersByMailAndOrderCode also narrows by order code. Both
     * return the linked orders.
     */
    @o_2("ecommerceresidents/v2/sell-service/linkAnonymousOrdersByMail")
    Object linkAnonymousOrdersByMail(@a_2 VouchersLinkRequestByMailDTO vouchersLinkRequestByMailDTO,
                                     e_2<? super z_2<List<ProductOrderDTO>>> continuation);


    @o_2("ecommerceresidents/v2/sell-service/linkAnonymousOrdersByMailAndOrderCode")
    Object linkAnonymousOrdersByMailAndOrderCode(@a_2 VouchersLinkRequestDTO vouchersLinkRequestDTO,
                                                 e_2<? super z_2<List<ProductOrderDTO>>> continuation);

    /**
     * voucherCode fills the {electronicTicketCode} segment, and busNumber goes in the query
     * string.
     */
    @p_2("ecommerceresidents/v2/tickets/{electronicTicketCode}/validation/")
    Object validateDigitalVoucher(@s_2("electronicTicketCode") String voucherCode,
                                  @t_2("busNumber") String busNumber,
                                  e_2<? super z_2<TicketDTO>> continuation);

    @f_2("ecommerceresidents/v2/sell-service/products-discounts")
    Object getProductDiscount(@t_2("equipmentCode") String equipmentCode,
                              e_2<? super z_2<List<PriceDiscountDTO>>> continuation);

    /**
     * The paymentTokenRef argument is what fills the {orderCode} path segment.
     */
    @o_2("ecommerceresidents/v2/sell-service/order/{orderCode}/googlePayNotification")
    Object sendGooglePayNotification(@s_2("orderCode") String paymentTokenRef,
                                     @a_2 GooglePayRequestDTO googlePayRequestDTO,
                                     e_2<? super z_2<GooglePayPaymentResponseDTO>> continuation);

    /**
     * id fills {creditCardCode}; the response body is read as a single CreditCardDTO.
     */
    @b_2("ecommerceresidents/v2/customer/payment-mode/credit-card/{creditCardCode}/")
    Object deleteCreditCard(@s_2("creditCardCode") String id,
                            e_2<? super z_2<CreditCardDTO>> continuation);

    @f_2("ecommerceresidents/v2/renewal/{productCode}")
    Object getRenewalStatusCaldatro(@s_2("productCode") String productCode,
                                  e_2<? super z_2<RenewalCaldaTroSubscriptionDTO>> continuation);

    @f_2("ecommerceresidents/v2/customer/payment-mode/caldatro/credit-card")
    Object getCaldaTroCreditCard(e_2<? super z_2<CreditCardDTO>> continuation);

    @f_2("ecommerceresidents/v2/bookingService/product/{productCode}/reservationInfo/")
    Object getReservationInfo(@s_2("productCode") String productCode,
                              @t_2("equipmentCode") String equipmentCode,
                              e_2<? super z_2<ReservationInfoDTO>> continuation);

    @p_2("ecommerceresidents/v2/sell-service/check-discounts/")
    Object checkDiscounts(@a_2 DiscountRequestDTO discountRequestDTO,
                          @t_2("equipmentCode") String equipmentCode,
                          e_2<? super z_2<DiscountResponseDTO>> continuation);

    @f_2("ecommerceresidents/v2/customer/payment-mode/credit-cards/")
    Object getCreditCards(e_2<? super z_2<List<CreditCardDTO>>> continuation);

    @f_2("ecommerceresidents/v2/customer/subsidized-periods/personal-identifications/")
    Object getPersonalIdentifications(@t_2("productCode") String productCode,
                                      e_2<? super z_2<List<AuthorizedDTO>>> continuation);

    /**
     * maxResults is passed as a String and is sent as given, with no numeric check here.
     */
    @f_2("ecommerceresidents/v2/business-parameters/versions")
    Object getBusinessParametersVersions(@t_2("equipmentCode") String equipmentCode,
                                         @t_2("maxResults") String maxResults,
                                         e_2<? super z_2<List<ParametersVersionDTO>>> continuation);

    @f_2("ecommerceresidents/v2/technical-parameters/current-version/")
    Object getTechnicalParametersVersion(@t_2("equipmentCode") String equipmentCode,
                                         e_2<? super z_2<ParametersVersionDTO>> continuation);

    /**
     * "ProductesHola" is a fixed path segment, so this always asks for that one application's
     * active version.
     */
    @f_2("ecommerceresidents/v2/translation/application/ProductesHola/activeVersion")
    Object getCatalogTextsVersion(@t_2("equipmentCode") String equipmentCode,
                                  e_2<? super z_2<CatalogTextsVersionDTO>> continuation);

    /**
     * version and language are both path segments, so neither may be null.
     */
    @f_2("ecommerceresidents/v2/translation/application/ProductesHola/version/{version}/language/{language}")
    Object getCatalogTexts(@s_2("version") String version,
                           @s_2("language") String language,
                           @t_2("equipmentCode") String equipmentCode,
                           e_2<? super z_2<CatalogTextParentDTO>> continuation);

    /**
     * onlyVoucher=false is fixed. getEntireCatalogECR calls the same path and also adds cod=true.
     */
    @f_2("ecommerceresidents/v2/business-parameters/{version}/catalog/product/parent-variants?onlyVoucher=false")
    Object getParentVariantsCatalog(@s_2("version") String version,
                                    @t_2("equipmentCode") String equipmentCode,
                                    e_2<? super z_2<ProductParentVariantsResponseDTO>> continuation);

    /**
     * Differs from getParentVariantsCatalog only by the extra cod=true query value.
     */
    @f_2("ecommerceresidents/v2/business-parameters/{version}/catalog/product/parent-variants?cod=true&onlyVoucher=false")
    Object getEntireCatalogECR(@s_2("version") String version,
                               @t_2("equipmentCode") String equipmentCode,
                               e_2<? super z_2<ProductParentVariantsResponseDTO>> continuation);

    /**
     * groupCode is sent as filters[code]. The two long populate keys are sent exactly as written.
     */
    @f_2("cms/super-products-groups")
    Object getSuperProductsCategories(
            @t_2("filters[code]") String groupCode,
            @t_2(value = "populate[group_entities][populate][super_products_group][populate][group_entities][populate][super_product][fields]1") String populate1,
            @t_2(value = "populate[group_entities][populate][super_products_group][populate][group_entities][populate][super_product][fields]2") String populate2,
            @t_2("pagination[page]") int currentPage,
            @t_2("pagination[pageSize]") int itemsPerPage,
            e_2<? super z_2<SuperProductsGroupsResponseDTO>> continuation);


    @f_2("ecommerceresidents/v2/business-parameters/{version}/ecnr-superproducts")
    Object getSuperProducts(@s_2("version") String version,
                            @t_2("equipmentCode") String equipmentCode,
                            e_2<? super z_2<List<SuperProductDTO>>> continuation);

    @f_2("ecommerceresidents/v2/technical-parameters/{version}/")
    Object getTechnicalParameters(@s_2("version") String version,
                                  @t_2("equipmentCode") String equipmentCode,
                                  e_2<? super z_2<List<TechnicalParameterDTO>>> continuation);

    /**
     * populate=* is always sent; only the locale varies.
     */
    @f_2("cms/external-discounts?populate=*")
    Object getExternalDiscounts(@t_2("locale") String language,
                                e_2<? super z_2<ExternalDiscountsResponseDTO>> continuation);
}
