/*
 * Holds the session state of a WUS support flow: the customer, the card's supports, the product
 * and support data chosen for a charge or recharge, and the WUS pairing data.
 * checkChargeAvailability and checkRechargeAvailability run ordered checks and, on success, store
 * the instance product, parent product and susData. getProduct, getProductInUse, getSupportNumber
 * and getLastTrip read those values, and clearCharge resets most of them. setSupports flags and
 * orders the supports by activeSusUid, so that uid must be set first. mapCatalogAndFilter then
 * attaches catalog products and drops unusable supports. getWusLinkStatus compares the paired WUS
 * id with the local WUS.
 */
package app.dalbevan.wus;

import android.content.Context;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBOKt;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.AtiuBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt;
import com.belsanex.tmbmobile.model.dalbevan.Pairing;
import com.belsanex.tmbmobile.model.dalbevan.SusItem;
import com.melnenex.domain.usecase.models.dalbevan.wus.WusBO;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.melnenex.domain.usecase.models.dalbevan.wus.WusVersionStateBO;

import app.customer2.CustomerExtensionsKt;
import app.timing.ProductFilterKt;
import app.text.TextKt;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WusSupportState implements DalbeVanUserState, Serializable {
    private ProductBO instanceProduct;
    private IProductBO parentProduct;
    private ProductBO product;
    private WusBO wus;
    private DalbeVanWusUser wusUser;
    private final SupportTypeBO supportType = SupportTypeBO.WUS;
    /**
     * Starts as BUY_NEW_PRODUCT, and clearCharge restores this value.
     */
    private OperationTypeBO operationType = OperationTypeBO.BUY_NEW_PRODUCT;
    private List loads = CollectionsKt.emptyList();
    private UserAuthorizedBO userAuthorized;
    private CustomerDalbeVanBO customer = null;
    /**
     * When true, both availability checks return their blocked result before they look at the
     * instance at all.
     */
    private boolean pendingOperation = false;
    /**
     * Set only by a successful availability check and cleared by clearCharge. While null,
     * getActiveSusNumber, getSupportNumber and getLastTrip return null.
     */
    private SusDataBO susData = null;
    private WusVersionStateBO wusVersionState = WusVersionStateBO.NOT_LOADED;
    /**
     * The latest life limit among the user's sus items, recomputed through setWusUser.
     */
    private Date maxLifeLimit = null;
    /**
     * setSupports replaces this list with a new sorted copy, while mapCatalogAndFilter removes
     * entries from it in place.
     */
    private ArrayList<SupportBO> susList = new ArrayList<>();
    private ArrayList pendingSusList = new ArrayList<>();
    /**
     * Compared with each support's susUid in setSupports. It stays 0 until setActiveSusUid is
     * called.
     */
    private long activeSusUid = 0;
    /**
     * Passed as the code argument to filterProductsByUser in filterProducts.
     */
    private String brandCode = "620";
    private IProductBO linkedParentProduct = null;
    private IProductBO instanceParentProduct = null;

    // Adapts the Kotlin predicate for Collection.removeIf.
    private static final boolean matches(kotlin.jvm.functions.Function1 predicate, Object item) {
        return (Boolean) predicate.invoke(item);
    }

    /**
     * Removal predicate for mapCatalogAndFilter: true when the support's sus data still has
     * instances that no catalog product was mapped to.
     */
    private static final boolean hasInstancesWithoutProducts(SupportBO support) {
        Intrinsics.checkNotNullParameter(support, "support");
        return SusDataKt.isInstancesWithoutProducts(support.getSusData());
    }

    /**
     * An empty list leaves the previous maxLifeLimit unchanged; null items and dates are skipped.
     */
    private final void updateMaxLifeLimit(List<SusItem> takenSusItems) {
        // Collections.max uses the natural ordering of Date. For example, items with dates d1 < d2
        // plus a null item give d2.
        ArrayList lifeLimits = new ArrayList();
        if (!takenSusItems.isEmpty()) {
            for (SusItem susItem : takenSusItems) {
                if (susItem != null && susItem.getLifeLimit() != null) {
                    lifeLimits.add(susItem.getLifeLimit());
                }
            }
            // A non-empty list in which no item has a life limit also leaves the previous value in
            // place.
            if (!lifeLimits.isEmpty()) {
                this.maxLifeLimit = (Date) Collections.max(lifeLimits);
            }
        }
    }

    /**
     * Undoes the effects of a successful availability check except parentProduct, which keeps its
     * last value.
     */
    public final void clearCharge() {
        setInstanceProduct(null);
        this.susData = null;
        setOperationType(OperationTypeBO.BUY_NEW_PRODUCT);
    }

    public final ChargeAvailability checkChargeAvailability(InstanceBO instance, SusDataBO susData) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(susData, "susData");
        // Clearing first means that any rejected check leaves getProduct returning null.
        setInstanceProduct(null);
        if (getCustomer() != null) {
            CustomerDalbeVanBO customer = getCustomer();
            Intrinsics.checkNotNull(customer);
            // The checks run in a fixed order and the first failure wins: minor or dependent,
            // pending operation, blocked title, invalid ATIU, inactive status, then canBeLoad. For
            // example, a minor with a pending operation gets USER_MINOR_OR_DEPENDENT.
            if (CustomerDalbeVanBOKt.isMinorOrDependent(customer)) {
                return ChargeAvailability.USER_MINOR_OR_DEPENDENT;
            }
        }
        if (this.pendingOperation) {
            return ChargeAvailability.CHARGE_BLOCKED_FOR_PENDING_OPERATION;
        }
        if (InstanceBOKt.isBlocked(instance)) {
            return ChargeAvailability.TITLE_BLOCKED;
        }
        AtiuBO atiu = susData.getAtiu();
        // A missing ATIU passes this check; only an ATIU that is present and invalid rejects.
        if (atiu != null && !atiu.isValid()) {
            return ChargeAvailability.INVALID_SUPPORT;
        }
        if (SusDataKt.getSusStatus(susData) != SupportStatusBO.ACTIVE) {
            return ChargeAvailability.INACTIVE_SUPPORT;
        }
        if (!instance.getCanBeLoad()) {
            return ChargeAvailability.CHARGE_UNAVAILABLE;
        }
        if (!instance.getCanBeLoad()) {
            return ChargeAvailability.CHARGE_UNAVAILABLE;
        }
        // This is the only successful exit, and the only place in this method that fills the
        // product, parent product and susData.
        setInstanceProduct(instance.getProduct());
        setParentProduct(instance.getParentProduct());
        this.susData = susData;
        return ChargeAvailability.CHARGE_AVAILABLE;
    }

    /**
     * Runs the same gate sequence as checkChargeAvailability, with read-only and sell-permission
     * checks added after the pending-operation check. On top of that, a product with profiles can
     * be recharged only when one of its profiles matches a valid profile of the user.
     */
    public final RechargeAvailability checkRechargeAvailability(InstanceBO instance, SusDataBO susData) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(susData, "susData");
        setInstanceProduct(null);
        if (getCustomer() != null) {
            CustomerDalbeVanBO customer = getCustomer();
            Intrinsics.checkNotNull(customer);
            if (CustomerDalbeVanBOKt.isMinorOrDependent(customer)) {
                return RechargeAvailability.USER_MINOR_OR_DEPENDENT;
            }
        }
        if (this.pendingOperation) {
            return RechargeAvailability.RECHARGE_BLOCKED_FOR_PENDING_OPERATION;
        }
        ProductBO product = instance.getProduct();
        // A null product skips both product checks. A read-only product and a product without
        // permission to sell both report PRODUCT_READ_ONLY.
        if (product != null && product.isReadOnly()) {
            return RechargeAvailability.PRODUCT_READ_ONLY;
        }
        ProductBO product2 = instance.getProduct();
        if (product2 != null && !product2.getWithPermissionToSell()) {
            return RechargeAvailability.PRODUCT_READ_ONLY;
        }
        if (InstanceBOKt.isBlocked(instance)) {
            return RechargeAvailability.TITLE_BLOCKED;
        }
        AtiuBO atiu = susData.getAtiu();
        if (atiu != null && !atiu.isValid()) {
            return RechargeAvailability.INVALID_SUPPORT;
        }
        if (SusDataKt.getSusStatus(susData) != SupportStatusBO.ACTIVE) {
            return RechargeAvailability.INACTIVE_SUPPORT;
        }
        if (!instance.getCanBeReload()) {
            return RechargeAvailability.RECHARGE_UNAVAILABLE;
        }
        if (!instance.getCanBeReload()) {
            return RechargeAvailability.RECHARGE_UNAVAILABLE;
        }
        ProductBO product3 = instance.getProduct();
        List<ProductProfileBO> productProfiles = product3 != null ? product3.getProductProfiles() : null;
        // A product without profiles has no profile restriction, so it is accepted at once.
        if (productProfiles == null || productProfiles.isEmpty()) {
            setInstanceProduct(instance.getProduct());
            setParentProduct(instance.getParentProduct());
            this.susData = susData;
            return RechargeAvailability.RECHARGE_AVAILABLE;
        }
        CustomerDalbeVanBO customer2 = getCustomer();
        // With no customer the list is null, which ends in BONIFIED_PROFILE_NOT_FOUND.
        List<UserProfileBO> validUserProfiles = customer2 != null ? CustomerExtensionsKt.filterValidUserProfiles(customer2) : null;
        if (validUserProfiles == null || validUserProfiles.isEmpty()) {
            return RechargeAvailability.BONIFIED_PROFILE_NOT_FOUND;
        }
        ProductBO product4 = instance.getProduct();
        // Cannot be null at this point, because its non-empty profile list was read above.
        Intrinsics.checkNotNull(product4);
        // The product is available only if one of its profiles matches a valid profile of the user.
        for (ProductProfileBO productProfile : product4.getProductProfiles()) {
            for (UserProfileBO userProfile : validUserProfiles) {
                Integer profileCode = productProfile.getProfileCode();
                int userProfileCode = userProfile.getProfileCode();
                // Code and agency must both match within the same pair, and a null code or agency
                // on the product side never matches. For example, product (code 5, agency 2)
                // against user (5, 3) fails, but against user (5, 2) it succeeds.
                if (profileCode != null && profileCode.intValue() == userProfileCode) {
                    Integer agencyId = productProfile.getAgencyId();
                    int userAgencyId = userProfile.getAgencyId();
                    if (agencyId != null && agencyId.intValue() == userAgencyId) {
                        setInstanceProduct(instance.getProduct());
                        setParentProduct(instance.getParentProduct());
                        this.susData = susData;
                        return RechargeAvailability.RECHARGE_AVAILABLE;
                    }
                }
            }
        }
        return RechargeAvailability.BONIFIED_PROFILE_NOT_FOUND;
    }

    public final String getActiveSusNumber() {
        // Returns null without susData or a sus; otherwise the sus number as text through
        // toStringOrEmpty. getSupportNumber follows the same logic.
        SusDataBO data = this.susData;
        if (data != null) {
            SusBO sus = data.getSus();
            if (sus != null) {
                return TextKt.toStringOrEmpty(sus.getNumber());
            }
        }
        return null;
    }

    public void setCustomer(CustomerDalbeVanBO customerDalbeVanBO) {
        this.customer = customerDalbeVanBO;
    }

    @Override
    public CustomerDalbeVanBO getCustomer() {
        return this.customer;
    }

    public final Date getMaxLifeLimit() {
        return this.maxLifeLimit;
    }

    public final ArrayList getPendingSusList() {
        return this.pendingSusList;
    }

    /** The card's supports, as setSupports ordered them (the card view's name for getSusList). */
    public final ArrayList<SupportBO> getSupports() {
        return this.susList;
    }

    public final ArrayList<SupportBO> getSusList() {
        return this.susList;
    }

    @Override
    public OperationTypeBO getOperationType() {
        return this.operationType;
    }

    @Override
    public void setOperationType(OperationTypeBO operationTypeBO) {
        Intrinsics.checkNotNullParameter(operationTypeBO, "<set-?>");
        this.operationType = operationTypeBO;
    }

    @Override
    public UserAuthorizedBO getUserAuthorized() {
        return this.userAuthorized;
    }

    @Override
    public ProductBO getProduct() {
        // Returns the product stored by the availability checks, not the product field; that one
        // is returned by getDefaultProduct.
        return this.instanceProduct;
    }

    public void setInstanceProduct(ProductBO productBO) {
        this.instanceProduct = productBO;
    }

    @Override
    public IProductBO getProductInUse() {
        // Returns the parent product stored by a successful availability check or by
        // setParentProduct.
        return this.parentProduct;
    }

    public void setParentProduct(IProductBO iProductBO) {
        this.parentProduct = iProductBO;
    }

    public void setProduct(ProductBO productBO) {
        this.product = productBO;
    }

    public final WusVersionStateBO getWusVersionState() {
        return this.wusVersionState;
    }

    public final WusBO getWus() {
        return this.wus;
    }

    public final DalbeVanWusUser getWusUser() {
        return this.wusUser;
    }

    public final void setActiveSusUid(long uid) {
        this.activeSusUid = uid;
    }

    public final void setPendingOperation(boolean pending) {
        this.pendingOperation = pending;
    }

    public final void setSupports(ArrayList<SupportBO> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The flag is written onto the caller's SupportBO objects, so the same objects also change
        // in the list that was passed in. Any support whose uid equals activeSusUid is flagged.
        for (SupportBO support : value) {
            support.setTheActiveSus(support.getSusUid() == this.activeSusUid);
        }
        // Kotlin's sortedWith is stable. With activeSusUid 7 and uids [3, 7, 9], the result is [7,
        // 3, 9]. Wrapping it in a new ArrayList lets mapCatalogAndFilter remove entries without
        // touching the caller's list.
        this.susList = new ArrayList<>(CollectionsKt.sortedWith(value, new ActiveFirstComparator()));
    }

    @Override
    public boolean isValidationRequired() {
        return false;
    }

    public final void setPendingSusList(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.pendingSusList = list;
    }

    public final void setWus(WusBO wusBO) {
        this.wus = wusBO;
    }

    public final void setWusUser(DalbeVanWusUser wusUserBO) {
        List<SusItem> susItems;
        this.wusUser = wusUserBO;
        // A null user or a null sus list becomes an empty list, so maxLifeLimit keeps its previous
        // value instead of being cleared.
        if (wusUserBO == null || (susItems = wusUserBO.getSusList()) == null) {
            susItems = CollectionsKt.emptyList();
        }
        updateMaxLifeLimit(susItems);
    }

    public final void setWusVersionState(WusVersionStateBO versionState) {
        Intrinsics.checkNotNullParameter(versionState, "<set-?>");
        this.wusVersionState = versionState;
    }

    @Override
    public String getSupportNumber() {
        SusDataBO data = this.susData;
        if (data != null) {
            SusBO sus = data.getSus();
            if (sus != null) {
                return TextKt.toStringOrEmpty(sus.getNumber());
            }
        }
        return null;
    }

    @Override
    public List getLoads() {
        return this.loads;
    }

    @Override
    public IProductBO getPendingProduct() {
        return this.instanceParentProduct;
    }

    @Override
    public IProductBO getLastProduct() {
        return this.linkedParentProduct;
    }

    @Override
    public SupportTypeBO getSupportType() {
        return this.supportType;
    }

    @Override
    public List filterProducts(List catalog) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        String code = this.brandCode;
        CustomerDalbeVanBO customer = getCustomer();
        // Without a customer or profiles, an empty profile list is passed to the filter.
        List userProfiles = customer != null ? customer.getUserProfiles() : null;
        if (userProfiles == null) {
            userProfiles = CollectionsKt.emptyList();
        }
        return ProductFilterKt.filterProductsByUser(catalog, code, userProfiles);
    }

    @Override
    public ProductBO getDefaultProduct() {
        return this.product;
    }

    public final void mapCatalogAndFilter(List catalog) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        // Mapping must run before the removal, because the predicate checks whether products were
        // attached to the instances.
        Iterator<SupportBO> iterator = this.susList.iterator();
        while (iterator.hasNext()) {
            SusDataKt.mapProductsIntoSupport(iterator.next().getSusData(), catalog);
        }
        // The Kotlin predicate is passed to removeIf through matches, which unboxes its Boolean
        // result.
        kotlin.jvm.functions.Function1 filter = item -> hasInstancesWithoutProducts((SupportBO) item);
        this.susList.removeIf(support -> matches(filter, support));
    }

    public final String getCustomerDisplayName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CustomerDalbeVanBO customer = getCustomer();
        if (customer != null) {
            // Returns the customer's sensorial aid type description built with the given context,
            // or null when there is no customer.
            return CustomerExtensionsKt.describeSensorialAidTypes(customer, context);
        }
        return null;
    }

    public LastTripBO getLastTrip() {
        SusDataBO data = this.susData;
        if (data != null) {
            // The last trip comes from the susData stored by a successful availability check.
            return data.getLastTrip();
        }
        return null;
    }

    public final boolean hasBlockedActiveSupport() {
        ArrayList<SupportBO> supports = this.susList;
        // Only supports flagged active by setSupports are considered, and the result is true only
        // when one of them has BLOCKED status.
        if (supports != null && supports.isEmpty()) {
            return false;
        }
        for (SupportBO support : supports) {
            if (support.isTheActiveSus() && SusDataKt.getSusStatus(support.getSusData()) == SupportStatusBO.BLOCKED) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSupportOnMigration() {
        ArrayList<SupportBO> supports = this.susList;
        if (supports != null && supports.isEmpty()) {
            return false;
        }
        Iterator<SupportBO> iterator = supports.iterator();
        while (iterator.hasNext()) {
            // True as soon as any support, active or not, is reported as on migration.
            if (SupportKt.isOnMigration(iterator.next())) {
                return true;
            }
        }
        return false;
    }

    public final WusLinkStatus getWusLinkStatus() {
        DalbeVanWusUser wusUserBO = this.wusUser;
        // A missing user, pairing, paired WUS id or local WUS gives WITHOUT_WUS_LINKED. For
        // example, paired id A against local id B gives LINKED_WITH_WUS_ON_ANOTHER_DEVICE.
        if (wusUserBO == null || wusUserBO.getPairing() == null) {
            return WusLinkStatus.WITHOUT_WUS_LINKED;
        }
        String linkedWusId = null;
        DalbeVanWusUser wusUserBO2 = this.wusUser;
        if (wusUserBO2 != null) {
            Pairing pairing = wusUserBO2.getPairing();
            linkedWusId = pairing != null ? pairing.getWusId() : null;
        }
        if (linkedWusId == null || this.wus == null) {
            return WusLinkStatus.WITHOUT_WUS_LINKED;
        }
        DalbeVanWusUser wusUserBO3 = this.wusUser;
        Intrinsics.checkNotNull(wusUserBO3);
        Pairing pairing2 = wusUserBO3.getPairing();
        Intrinsics.checkNotNull(pairing2);
        String wusId3 = pairing2.getWusId();
        WusBO localWus = this.wus;
        Intrinsics.checkNotNull(localWus);
        if (!Intrinsics.areEqual(wusId3, localWus.getWusId())) {
            return WusLinkStatus.LINKED_WITH_WUS_ON_ANOTHER_DEVICE;
        }
        DalbeVanWusUser wusUserBO4 = this.wusUser;
        Intrinsics.checkNotNull(wusUserBO4);
        Pairing pairing3 = wusUserBO4.getPairing();
        Intrinsics.checkNotNull(pairing3);
        String wusId4 = pairing3.getWusId();
        WusBO localWus2 = this.wus;
        Intrinsics.checkNotNull(localWus2);
        // This point is reached only when the ids are equal, so this comparison is true and the
        // result is LINKED_WITH_LOCAL_WUS_ON_BACKEND.
        return Intrinsics.areEqual(wusId4, localWus2.getWusId()) ? WusLinkStatus.LINKED_WITH_LOCAL_WUS_ON_BACKEND : WusLinkStatus.LINKED_WITH_LOCAL_WUS;
    }

    public final boolean getHasSupports() {
        // Can become false after mapCatalogAndFilter removes every support.
        return !this.susList.isEmpty();
    }
}
