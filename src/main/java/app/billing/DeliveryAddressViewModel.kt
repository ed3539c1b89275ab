/*
 * Holds the billing and invoice form for a checkout and creates the order, publishing every result
 * through LiveData getters of the OrderSummaryView interface. launchCheckout must run first,
 * because it stores the support info, loads the country and document-type arrays, and fetches the
 * user and the saved billing address. The set methods then write single fields into the shared
 * billingData and recompute form validity after each one. addProductToOrder reads that state, plus
 * email and supportInfo, to build and submit the order. It routes success or each error case to
 * its own LiveData.
 */
package app.billing

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import billing.BillingStatusHelper
import app.catalog.usecase.FlowCallbacks
import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO
import com.melnenex.domain.usecase.interactors.orders.OrdersInteractor
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.ecommerce.getLocaleDescription
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.BillingdataStatusBO
import com.melnenex.domain.usecase.models.orders.CustomerInformationBO
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.addProfilesIfRequired
import com.melnenex.domain.usecase.models.orders.getTicketInvoiceRequest
import com.melnenex.domain.usecase.models.orders.isInfoOK
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import customer.CustomerRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageUseCase
import wus2.DalbeVanSupportApi
import resources.ResourceArrays
import resources.ResourceStrings
import app.text.boldAll
import app.dalbevan.wus.DalbeVanUserState

class DeliveryAddressViewModel(
    private val customerUseCase: CustomerRepository,
    private val remoteApiUseCase: DalbeVanSupportApi,
    private val catalogUseCase: FlowCallbacks,
    private val ordersUseCase: OrdersInteractor,
    private val languageUseCase: LanguageUseCase
) : BaseViewModel(), OrderSummaryView {

    /**
     * Stays null until launchCheckout stores it. addProductToOrder reads its operation type and
     * loads to decide whether profiles are added to the order.
     */
    private var supportInfo: DalbeVanUserState? = null

    /**
     * Gets its text from one of two writers, chosen by support type. NTIU supports are filled by
     * loadCustomerName and WUS supports by the user branch in launchCheckout, so the two never
     * both write for one checkout.
     */
    private val customerNameLiveData = MutableLiveData<CharSequence>()
    override fun getProductList(): MutableLiveData<CharSequence> {
        return customerNameLiveData
    }

    /**
     * Stays empty unless the user fetch succeeds. addProductToOrder attaches customer information
     * only when this is non-empty.
     */
    private var email: String = ""
    private val emailLiveData = MutableLiveData<String>()
    override fun getLoadingState(): MutableLiveData<String> {
        return emailLiveData
    }

    private val billingDataLiveData = MutableLiveData<BillingdataBO>()
    override fun getErrorMessage(): MutableLiveData<BillingdataBO> {
        return billingDataLiveData
    }

    /**
     * Starts as BillingdataBO.newBillingData and is replaced by the fetched address on success.
     * The setters change fields on whichever object is current, in place, without posting
     * billingDataLiveData again.
     */
    private var billingData: BillingdataBO = BillingdataBO.newBillingData

    /**
     * Created once and never reassigned here, so callers share and edit the same instance.
     */
    private val deliveryAddress: DeliveryAddressBO = DeliveryAddressBO.getNewDeliveryAdress()
    override fun getDeliveryAddress(): DeliveryAddressBO {
        return deliveryAddress
    }

    private val countryNamesLiveData = MutableLiveData<Array<String>>()
    override fun getPaymentMethods(): MutableLiveData<Array<String>> {
        return countryNamesLiveData
    }

    /**
     * Runs parallel to the names array in countryNamesLiveData and is null before launchCheckout
     * loads it.
     */
    private var countryCodes: Array<String>? = null

    private val documentTypesLiveData = MutableLiveData<Array<String>>()
    override fun getOrderTotal(): MutableLiveData<Array<String>> {
        return documentTypesLiveData
    }

    private val infoValidLiveData = MutableLiveData<Boolean>()
    override fun getOrderSummary(): MutableLiveData<Boolean> {
        return infoValidLiveData
    }

    private val orderResultLiveData = MutableLiveData<ProductOrderBO>()
    override fun getOrderHistory(): MutableLiveData<ProductOrderBO> {
        return orderResultLiveData
    }

    private val errorDialogLiveData = MutableLiveData<String>()
    override fun getShippingOptions(): MutableLiveData<String> {
        return errorDialogLiveData
    }

    private val navigateErrorLiveData = MutableLiveData<CommonMessageVO>()
    override fun getCartItems(): MutableLiveData<CommonMessageVO> {
        return navigateErrorLiveData
    }

    private val showInvoiceLiveData = MutableLiveData<Boolean>()
    override fun getBillingData(): MutableLiveData<Boolean> {
        return showInvoiceLiveData
    }

    override fun setCustomerName(name: String) {
        billingData.businessName = name
        updateInfoValidity()
    }

    override fun setDeliveryNote(city: String) {
        billingData.city = city
        updateInfoValidity()
    }

    override fun setCouponCode(country: String) {
        // Country names and country codes share the same index in their arrays
        run test@{
            // If the names array is not loaded yet, or the name is not in it, the method returns
            // without changing billingData or recomputing validity. When the name is found at
            // index 2, for example, countryCodes[2] becomes the country code.
            countryNamesLiveData.value?.let {
                it.indexOf(country).takeIf { it2 -> it2 > -1 }?.let { it2 ->
                    billingData.countryName = country
                    countryCodes?.let {
                        billingData.countryCode = it[it2]
                    }
                    updateInfoValidity()
                    return
                } ?: return@test
            } ?: return
        }
    }

    override fun setPhoneNumber(address: String) {
        billingData.address = address
        updateInfoValidity()
    }

    override fun setEmail(documentNumber: String) {
        billingData.documentNumber = documentNumber
        updateInfoValidity()
    }

    override fun setAddressLine(documentType: String) {
        // The chosen label's index in the document-type array picks the type: 0 gives NIF, 1 gives
        // NIE, and any other index gives ALTRES, including -1 for a label that is not found. If
        // the array is not loaded, the type is left alone, but validity is still recomputed below.
        getOrderTotal().value?.let { list ->
            list.indexOf(documentType).let {
                when (it) {
                    0 -> DocumentTypeBO.NIF
                    1 -> DocumentTypeBO.NIE
                    else -> DocumentTypeBO.ALTRES
                }.let { type ->
                    if (billingData.documentType != type) {
                        billingData.documentType = type
                    }
                }
            }
        }
        updateInfoValidity()
    }

    override fun setCity(province: String) {
        billingData.province = province
        updateInfoValidity()
    }

    override fun setZipCode(phoneNumber: String) {
        billingData.phone = phoneNumber
        updateInfoValidity()
    }

    override fun setComment(zipCode: String) {
        billingData.postalCode = zipCode
        updateInfoValidity()
    }

    /**
     * Shows the saving state, starts the owner lookup for NTIU supports, and then fetches the user
     * and the billing address in parallel. A single coroutine awaits both and calls clearSaving
     * whether each fetch succeeded or failed.
     */
    override fun launchCheckout(context: Context, support: DalbeVanUserState) {
        this.supportInfo = support
        setSaving()
        if (support.supportType == SupportTypeBO.NTIU) {
            support.supportNumber?.let {
                loadCustomerName(context, it)
            }
        }
        // The arrays are loaded synchronously, before the coroutine, so that the country-code
        // match below and later setter calls can index them.
        countryCodes = context.resources.getStringArray(ResourceArrays.countryCodes)
        countryNamesLiveData.value = context.resources.getStringArray(ResourceArrays.countryNames)
        documentTypesLiveData.value = context.resources.getStringArray(ResourceArrays.documentTypes)
        // Both async blocks start at once on the dispatcher, so the two requests overlap. The
        // await calls in the launch only collect their results.
        val userDeferred = viewModelScope.async(dispatcher) {
            customerUseCase.getUser(true)
        }
        val billingDeferred = viewModelScope.async(dispatcher) {
            customerUseCase.getCustomerAddress()
        }
        viewModelScope.launch {
            val user = userDeferred.await()
            val billing = billingDeferred.await()
            if (user is AppResultHandler.Success) {
                val userBo = user.data
                email = userBo.email
                emailLiveData.value = userBo.email
                // Only WUS supports get the user's name and surname here, added after the title
                // string.
                if (support.supportType == SupportTypeBO.WUS) {
                    context.getString(ResourceStrings.wusUserTitle)
                        .let { "$it <b>${userBo.name} ${userBo.surname}</b>" }
                        .let { SpannableStringBuilder().append(it) }
                        .let {
                            customerNameLiveData.value = it
                        }
                }
            }
            if (billing is AppResultHandler.Success) {
                // Derives the country name from the returned code by looking up its index in
                // countryCodes. If the code is missing from the list, the country name from the
                // server is kept.
                countryCodes?.indexOf(billing.data.countryCode)?.takeIf {
                    it > -1
                }?.let { index ->
                    countryNamesLiveData.value?.let {
                        billing.data.countryName = it[index]
                    }
                }
                // When the fetch fails, the earlier billingData stays in place, which is the new
                // empty one on a first launch.
                billingData = billing.data
                billingDataLiveData.value = billing.data
            }
            clearSaving()
        }
    }

    override fun getBillingStatus(context: Context): BillingdataStatusBO {
        // The status is computed from whatever billingData holds at the moment of the call, so it
        // reflects every edit made through the setters.
        return BillingStatusHelper.getStatus(billingData, context)
    }

    override fun addProductToOrder(
        context: Context,
        productOrder: ProductOrderBO,
        hasBillingData: Boolean,
        requestInvoice: Boolean
    ) {
        // The flag update runs as an async block. It is awaited only by the second coroutine
        // below, which builds the order.
        setSaving()
        val flagDeferred = viewModelScope.async(dispatcher) {
            catalogUseCase.updateFlag(false)
        }
        viewModelScope.launch {
            // This coroutine is never awaited, so saving billing data or fetching channels runs
            // alongside order creation rather than before it. It runs only when an invoice is
            // requested: existing billing data is saved, and otherwise communication channels are
            // fetched.
            if (requestInvoice) {
                if (hasBillingData) {
                    withContext(dispatcher) {
                        customerUseCase.updateBillingData(billingData)
                    }
                } else {
                    withContext(dispatcher) {
                        customerUseCase.getCommunicationChannels()
                    }
                }
            }
        }
        viewModelScope.launch {
            val updateResult = flagDeferred.await()
            // The order is built and sent only if the flag update succeeds. Its returned flag is
            // passed to createOrder.
            if (updateResult is AppResultHandler.Success) {
                val flag = updateResult.data
                if (email.length > 0) {
                    productOrder.customerInformation = CustomerInformationBO(email)
                }
                productOrder.confirmInvoiceRequest(requestInvoice)
                // The invoice request is rebuilt from billingData on each call and is set to null
                // when no invoice is wanted, so an earlier request does not carry over.
                productOrder.invoiceRequest =
                    if (requestInvoice) billingData.getTicketInvoiceRequest() else null
                if (supportInfo?.operationType == OperationTypeBO.BUY_NTIU_CARD) {
                    // Only BUY_NTIU_CARD operations add profiles. When supportInfo or its loads is
                    // null, an empty list is passed.
                    @Suppress("UNCHECKED_CAST") productOrder.addProfilesIfRequired((supportInfo?.loads ?: emptyList<Any>()) as List<com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO>)
                }
                val orderResult = withContext(dispatcher) {
                    ordersUseCase.createOrder(productOrder, flag)
                }
                // Saving is cleared before the result is handled, so the branch that reloads the
                // sale channel state can show its own saving indicator.
                clearSaving()
                when (orderResult) {
                    is AppResultHandler.Success -> {
                        // Keep the requested product on the created order's first item when the codes match
                        val product = productOrder.items
                            ?.firstOrNull()
                            ?.product
                        orderResult.data
                            .items
                            ?.firstOrNull()
                            ?.let {
                                // The requested product is attached to the first returned item
                                // only when both exist and their codes are equal. Otherwise the
                                // returned item is left as it came.
                                if (product != null && product.code == it.productCode) {
                                    it.product = product
                                }
                            }
                        orderResultLiveData.value = orderResult.data
                    }
                    is AppResultHandler.EcommerceError -> {
                        val apiError = orderResult.apiEcommerceError
                        // The checks run in order, so the three single codes win over the two code
                        // lists. The navigate-screen list is also checked before the dialog list,
                        // so a code present in both navigates.
                        when {
                            apiError.code == 2006 -> {
                                loadSaleChannelStatus(context)
                            }
                            apiError.code == 2354 -> {
                                errorDialogLiveData.value =
                                    context.getString(ResourceStrings.orderError2354Message)
                            }
                            apiError.code == 2346 -> {
                                showInvoiceLiveData.value = true
                            }
                            apiError.code in ApiEcommerceErrorBO.ORDERS_ERRORS_CODE_NAVIGATE_ERROR_SCREEN -> {
                                navigateErrorLiveData.value = CommonMessageVO.fromEcommerceError(
                                    context,
                                    apiError,
                                    languageUseCase.getLanguage()
                                )
                            }
                            apiError.code in ApiEcommerceErrorBO.ORDERS_ERRORS_CODE_TO_SHOW_DIALOG -> {
                                errorDialogLiveData.value =
                                    apiError.getLocaleDescription(languageUseCase.getLanguage())
                            }
                            else -> {
                                // Error codes not matched above are handled the same as
                                // non-ecommerce failures: both call setRefreshing.
                                setRefreshing()
                            }
                        }
                    }
                    else -> {
                        setRefreshing()
                    }
                }
            } else {
                // A failed flag update never reaches createOrder. It clears the saving state and
                // refreshes.
                clearSaving()
                setRefreshing()
            }
        }
    }

    private fun updateInfoValidity() {
        // Called after every setter, so the LiveData always reflects the latest single-field edit.
        infoValidLiveData.value = billingData.isInfoOK()
    }

    /**
     * Reached only when the order error code is 2006. It reloads the sale channel state under its
     * own saving indicator, refreshing when the channel is OPEN and navigating to the
     * closed-channel message when it is CLOSED.
     */
    private fun loadSaleChannelStatus(context: Context) {
        viewModelScope.launch {
            setSaving()
            val stateLoaded = withContext(dispatcher) {
                catalogUseCase.loadState()
            }
            clearSaving()
            when ((stateLoaded as AppResultHandler.Success).data.status) {
                StatusBO.OPEN -> {
                    setRefreshing()
                }
                StatusBO.CLOSED -> {
                    navigateErrorLiveData.value = CommonMessageVO.fromClosedSaleChannel(context)
                }
            }
        }
    }

    private fun loadCustomerName(context: Context, supportNumber: String) {
        // Sets the text only on success: the owner title, a space, then the owner's name with
        // boldAll applied. On failure, customerNameLiveData is left as it was.
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                remoteApiUseCase.getSupportOwner(supportNumber)
            }
            if (result is AppResultHandler.Success<CustomerDalbeVanBO>) {
                val message = context.getString(ResourceStrings.supportOwnerTitle)
                val text = SpannableStringBuilder().append(message).append(" ")
                text.append(result.data.name.boldAll())
                customerNameLiveData.value = text
            }
        }
    }
}
