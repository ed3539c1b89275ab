/*
 * Holds the changing state of one support purchase or recharge flow: the support data, the
 * customer, the authorized user, the chosen product and the catalog. Setters fill this state and
 * the DalbeVanUserState overrides read it back. filterProducts picks a catalog filter from the
 * operation type. getReloadStatus and getChargeStatus run ordered checks on one pass instance and,
 * on success, store its product and parent product. Instance queries return false or an empty list
 * when susData, its passes or their instances are null, and setProduct must run before the status
 * checks, which read the code it stores.
 */
package app.dalbevan.wus

import app.customer2.LastTripExtensionsKt.filterActiveSusProfiles
import app.text.toStringOrEmpty
import app.timing.ProductFilterKt.filterAvailableProducts
import app.timing.ProductFilterKt.filterProductsForSus
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBOKt.isMinorOrDependent
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt.getSusStatus
import com.melnenex.domain.usecase.models.dalbevan.supports.SusKt
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt.isBlocked
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportKt.isOnLastTravel
import java.io.Serializable

/**
 * includePasses is fixed at construction; when true, pass product codes go to the SUS filter and
 * isPassSupport reports true.
 */
class SupportPurchase(private val includePasses: Boolean) : DalbeVanUserState, Serializable {
    private val supportType = SupportTypeBO.NTIU

    private var operationType: OperationTypeBO = OperationTypeBO.BUY_NEW_PRODUCT
    private var susData: SusDataBO? = null
    private var authorizedUser: UserAuthorizedBO? = null
    private var customer: CustomerDalbeVanBO? = null
    private var product: IProductBO? = null

    private var chargeProduct: ProductBO? = null
    private var selectedProduct: IProductBO? = null
    private var parentProduct: IProductBO? = null
    private var cardProduct: IProductBO? = null
    private var lastProduct: ProductBO? = null
    /**
     * Mirrors the code of product and is set only by setProduct; an empty value makes both status
     * checks report SUPPORT_NOT_FOUND.
     */
    private var productCode: String = ""

    private var catalogItems: List<IProductBO> = emptyList()

    /**
     * Handed out by getSelectedItems as this same list, so items callers add reach
     * filterAvailableProducts in the card branch.
     */
    private val selectedItems: ArrayList<String> = ArrayList()


    /**
     * Empty unless includePasses is true and instances exist; instances without a product are
     * skipped, so codes A, null, B give [A, B].
     */
    private fun passProductCodes(): List<String> {
        var list = mutableListOf<String>()
        if (includePasses) {
            susData?.passes?.instances?.mapNotNull { instance -> instance.product?.productCode }
                ?.let {
                    list = ArrayList(it)
                }
        }
        return list
    }

    /**
     * Only card purchases ask for validation.
     */
    override fun isValidationRequired(): Boolean =
        getOperationType() == OperationTypeBO.BUY_NTIU_CARD

    /**
     * Null when there is no sus; otherwise its number as text via toStringOrEmpty.
     */
    override fun getSupportNumber(): String? =
        susData?.sus?.let { it.number.toStringOrEmpty() }

    override fun getLoads(): List<IProductBO> {
        return catalogItems
    }

    override fun getOperationType(): OperationTypeBO {
        return operationType
    }

    override fun getUserAuthorized(): UserAuthorizedBO? {
        return authorizedUser
    }

    /**
     * Returns chargeProduct, which the status checks set, not the product given to setProduct.
     */
    override fun getProduct(): ProductBO? {
        return chargeProduct
    }

    override fun getProductInUse(): IProductBO? {
        return parentProduct
    }

    override fun getCustomer(): CustomerDalbeVanBO? {
        return customer
    }

    override fun getPendingProduct(): IProductBO? {
        return selectedProduct
    }

    /**
     * cardProduct is exposed only during a card purchase; filtering for any other operation clears
     * it.
     */
    override fun getLastProduct(): IProductBO? {
        return when (getOperationType()) {
            OperationTypeBO.BUY_NTIU_CARD -> cardProduct
            else -> null
        }


    }

    override fun getSupportType(): SupportTypeBO = supportType

    override fun filterProducts(catalog: List<*>): List<IProductBO> {
        return when (getOperationType()) {
            // Without an authorized user the card branch yields an empty list rather than the
            // unfiltered catalog.
            OperationTypeBO.BUY_NTIU_CARD -> getUserAuthorized()?.let {
                filterAvailableProducts(
                    catalog as List<IProductBO>,
                    selectedItems,
                    getUserAuthorized()?.profiles ?: emptyList()
                )
            } ?: emptyList()

            else -> {
                // A card chosen before is dropped whenever the catalog is filtered for a non-card
                // operation.
                setCardProduct(null)
                // Filters by the support's own product code, its profiles and, with includePasses,
                // the codes of products already held in passes.
                filterProductsForSus(
                    catalog as List<IProductBO>,
                    productCode,
                    susData?.profiles ?: emptyList(),
                    passProductCodes()
                )
            }
        }
    }


    fun getSusData(): SusDataBO? = susData


    override fun getDefaultProduct(): ProductBO? {
        return lastProduct
    }

    override fun setOperationType(operationType: OperationTypeBO) {
        this.operationType = operationType
    }

    fun setAuthorizedUser(userAuthorized: UserAuthorizedBO?) {
        this.authorizedUser = userAuthorized
    }


    fun setCustomer(customer: CustomerDalbeVanBO?) {
        this.customer = customer
    }

    fun setCardProduct(product: IProductBO?) {
        this.cardProduct = product
    }

    fun setParentProduct(parentProduct: IProductBO?) {
        this.parentProduct = parentProduct
    }

    fun setChargeProduct(product: ProductBO?) {
        this.chargeProduct = product
    }

    fun setProduct(product: IProductBO?) {
        this.product = product
        // A null product leaves the code empty, which the status checks then reject.
        this.productCode = product?.productCode ?: ""
    }

    fun setSusData(susData: SusDataBO?) {
        this.susData = susData
    }

    fun getSelectedItems(): ArrayList<String> {
        return selectedItems
    }

    fun setSelectedProduct(product: IProductBO?) {
        this.selectedProduct = product
    }

    fun setCatalogItems(catalogItems: List<IProductBO>) {
        this.catalogItems = catalogItems
    }

    /**
     * Needs at least two instances, all occupied with a product; one instance or missing data
     * gives false.
     */
    fun allInstancesUnassigned(): Boolean =
        susData?.passes?.instances?.let { instances ->
            instances.size > 1 && instances.all {
                !it.containerFree && it.product != null
            }
        } ?: false

    /**
     * True as soon as one instance is occupied and has a product.
     */
    fun hasAssignedInstance(): Boolean {
        return susData?.passes?.instances?.any { instance ->
            !instance.containerFree && instance.product != null
        } ?: false
    }

    /**
     * With no instance list the answer is false, but an empty or one-element list counts as free
     * whatever its flag; [occupied, free] gives true, [occupied, occupied] gives false.
     */
    fun hasFreeContainer(): Boolean {
        val list = susData?.passes?.instances ?: return false
        return when {
            list.isEmpty() -> true
            list.size == 1 -> true
            else -> list.any { it.containerFree }
        }
    }

    fun isOnLastTrip() =
        susData?.let { isOnLastTravel(it) } ?: false


    fun allowsTwoInstances(): Boolean {
        // Copying the property into a local allows the smart cast; IProductBO types other than
        // ProductBO count as not allowing two instances.
        return when (val product = product) {
            null -> false
            is ProductBO -> product.allowTwoInstances()
            else -> false
        }
    }

    /**
     * compareValues orders false before true, so active occupied instances move to the end;
     * sortedWith is stable, so the rest keep their order.
     */
    fun getSortedInstances(): List<InstanceBO> {
        return susData?.passes?.instances?.sortedWith(ActivePassComparator()) ?: emptyList()
    }

    fun getActiveInstances(): List<InstanceBO> {
        return susData?.passes?.instances?.filter {
            it.isTheActivePass && !it.containerFree
        } ?: emptyList()
    }


    /**
     * Same ordering as above, with occupied instances that hold loads placed last.
     */
    fun getSortedByLoads(): List<InstanceBO> {
        return susData?.passes?.instances?.sortedWith(LoadedPassComparator()) ?: emptyList()
    }


    fun getInstancesWithLoads(): List<InstanceBO> {
        return susData?.passes?.instances?.filter {
            !it.containerFree && it.loads.isNotEmpty()
        } ?: emptyList()
    }

    fun getNonFreeInstances() =
        susData?.passes?.instances?.filter { !it.containerFree } ?: emptyList()

    // The card's titles as its title cards (welderia/InstancesLayout) pick them: a
    // support holding passes (the NTIU card's) or products; its titles, those the card uses now (the
    // active pass) and the others, and their products.
    fun isPassSupport(): Boolean = includePasses

    fun isProductSupport(): Boolean = !includePasses

    fun getInstances(): List<InstanceBO> = susData?.passes?.instances ?: emptyList()

    fun getPrimaryInstances(): List<InstanceBO> = getNonFreeInstances().filter { it.isTheActivePass }

    fun getSecondaryInstances(): List<InstanceBO> = getNonFreeInstances().filter { !it.isTheActivePass }

    fun getPrimaryProducts(): List<ProductBO> = getPrimaryInstances().mapNotNull { it.product }

    fun getSecondaryProducts(): List<ProductBO> = getSecondaryInstances().mapNotNull { it.product }

    fun getLastTrip(): LastTripBO? = susData?.lastTrip

    /**
     * Falls back to PVC when there is no sus or the helper returns null.
     */
    fun getSusTemplateType(): SusTemplateTypeBO {
        return susData?.sus?.let { SusKt.getSusTemplateType(it) } ?: SusTemplateTypeBO.PVC
    }

    /**
     * Display name for each template type; any other type gets the fallback text.
     */
    fun getSusTemplateName(): String =
        when (getSusTemplateType()) {
            SusTemplateTypeBO.PVC -> "T-mobilitat PVC"
            SusTemplateTypeBO.CARTRO -> "T-mobilitat cartro"
            SusTemplateTypeBO.T_16 -> "T-mobilitat T-16"
            SusTemplateTypeBO.T_EMPRESA -> "T-mobilitat T-empresa"
            SusTemplateTypeBO.AMB -> "T-mobilitat amb"
            else -> "No aplica"
        }

    /**
     * chargeProduct is cleared first so a failed check leaves no stale product, while
     * parentProduct keeps its last value. The first failing check decides the answer, so a minor
     * customer on a blocked instance gets USER_MINOR_OR_DEPENDENT.
     */
    fun getReloadStatus(instance: InstanceBO): RechargeAvailability {
        setChargeProduct(null)

        if (customer?.let { isMinorOrDependent(it) } == true) {
            return RechargeAvailability.USER_MINOR_OR_DEPENDENT
        }

        if (productCode.isEmpty()) {
            return RechargeAvailability.SUPPORT_NOT_FOUND
        }

        // When the instance has no product the safe call yields null, not false, so this check and
        // the two below pass.
        if (instance.product?.isTransportTicketProductsAllowed(productCode) == false) {
            return RechargeAvailability.SUPPORT_NOT_FOUND
        }

        if (instance.product?.isReadOnly == true) {
            return RechargeAvailability.PRODUCT_READ_ONLY
        }

        if (instance.product?.withPermissionToSell == false) {
            return RechargeAvailability.PRODUCT_READ_ONLY
        }

        if (isBlocked(instance)) {
            return RechargeAvailability.TITLE_BLOCKED
        }

        // A missing atiu or a null isValid passes this check; only an explicit false fails.
        if (susData?.atiu?.isValid == false) {
            return RechargeAvailability.INVALID_SUPPORT
        }

        // A null susData compares as null, never ACTIVE, so it reports INACTIVE_SUPPORT.
        if (susData?.let { getSusStatus(it) } != SupportStatusBO.ACTIVE) {
            return RechargeAvailability.INACTIVE_SUPPORT
        }

        if (!instance.canBeReload) {
            return RechargeAvailability.RECHARGE_UNAVAILABLE
        }

        if (instance.canBeReload) {
            // A product with no profiles, or no product at all, is rechargeable without matching
            // profiles; a null product then leaves chargeProduct null.
            if (instance.product?.productProfiles.isNullOrEmpty()) {
                setChargeProduct(instance.product)
                setParentProduct(instance.parentProduct)
                return RechargeAvailability.RECHARGE_AVAILABLE
            }
            // Only the support's active profiles can grant a bonified product.
            val profiles = susData?.let { filterActiveSusProfiles(it) }

            if (profiles.isNullOrEmpty()) {
                return RechargeAvailability.BONIFIED_PROFILE_NOT_FOUND
            }

            // Code and agency must match within the same pair: product profile (X, 1) matches
            // support profile (X, 1) but not (X, 2).
            val matchingProfile = instance.product?.productProfiles?.any { productProfile ->
                profiles.any { sProfile ->
                    sProfile.profileCode == productProfile.profileCode &&
                            sProfile.agencyId == productProfile.agencyId
                }
            } ?: false

            if (matchingProfile) {
                setChargeProduct(instance.product)
                setParentProduct(instance.parentProduct)
                return RechargeAvailability.RECHARGE_AVAILABLE
            }

            return RechargeAvailability.BONIFIED_PROFILE_NOT_FOUND
        }
        return RechargeAvailability.RECHARGE_UNAVAILABLE
    }


    /**
     * Same order as getReloadStatus, minus the read-only and sell-permission checks; success rests
     * on canBeLoad alone, with no profile matching.
     */
    fun getChargeStatus(instance: InstanceBO): ChargeAvailability {
        setChargeProduct(null)

        if (customer?.let { isMinorOrDependent(it) } == true) {
            return ChargeAvailability.USER_MINOR_OR_DEPENDENT
        }

        if (productCode.isEmpty()) {
            return ChargeAvailability.SUPPORT_NOT_FOUND
        }


        if (instance.product?.isTransportTicketProductsAllowed(productCode) == false) {
            return ChargeAvailability.SUPPORT_NOT_FOUND
        }

        if (isBlocked(instance)) {
            return ChargeAvailability.TITLE_BLOCKED
        }

        if (susData?.atiu?.isValid == false) {
            return ChargeAvailability.INVALID_SUPPORT
        }

        if (susData?.let { getSusStatus(it) } != SupportStatusBO.ACTIVE) {
            return ChargeAvailability.INACTIVE_SUPPORT
        }

        if (!instance.canBeLoad) {
            return ChargeAvailability.CHARGE_UNAVAILABLE
        }

        if (instance.canBeLoad) {
            setChargeProduct(instance.product)
            setParentProduct(instance.parentProduct)
            return ChargeAvailability.CHARGE_AVAILABLE
        }
        return ChargeAvailability.CHARGE_UNAVAILABLE
    }


    /**
     * True only for an instance that is both the active pass and occupied; all others compare
     * equal.
     */
    class ActivePassComparator : Comparator<InstanceBO> {
        override fun compare(o1: InstanceBO, o2: InstanceBO): Int {
            return compareValues(
                o1.isTheActivePass && !o1.containerFree, o2.isTheActivePass && !o2.containerFree
            )
        }
    }


    /**
     * An instance counts as loaded only when occupied and holding at least one load; loaded ones
     * sort after the rest.
     */
    class LoadedPassComparator : Comparator<InstanceBO> {
        override fun compare(o1: InstanceBO, o2: InstanceBO): Int {
            val isO1Loaded = (!o1.containerFree && o1.loads.isNotEmpty())
            val isO2Loaded = (!o2.containerFree && o2.loads.isNotEmpty())
            return compareValues(isO1Loaded, isO2Loaded)
        }
    }
}
