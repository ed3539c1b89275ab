/*
 * Holds the state of one support being set up or used: the app user, the WUS user, the WUS and its
 * version state, the chosen product, profiles and the raw support status. Loading is tracked
 * through six int codes that start at -100, meaning not yet reported. The user, WUS user and WUS
 * setters write 0 to their own code as they store their object, while the version, catalog and
 * sync codes change only through their explicit setters. hasLoadFinished tells when all six have
 * reported, isLoadProcessOK whether the needed objects exist and catalog and sync ended with 0,
 * and resetInitialLoad rearms the codes for another load.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Classe utilitzada per definir els suports DALBEVAN a WUS,
 * també per a NTIU i el seu corresponent adquirent vinculat.
 */

public class DalbeVanSupport implements Serializable {

    /**
     * Package-private, so classes in the same package can set it directly; only setWus also marks
     * the installation step as reported.
     */
    Wus mWus;
    private UserDalbeVan dalbeVanUser;
    private DalbeVanWusUser wusUser;
    private Date lifeLimit;
    /**
     * Només per saber si el producte s'ha triat ja amb opció de carregar-lo al suport
     */
    private Boolean recharge = false;
    private boolean buyWusSuscription = false;

    private Long mediumTM;
    private Long issuer;
    private String ownerFullName;

    private CatalogProduct product;
    private Long susId;
    private DalbevanUserPairing dalbevanUserPairing;
    private Long templateId;

    SupportTypeEnum currentType;
    private UserDalbeVan ntiuSupportOwner;

    /**
     * Both lists start empty, not null, so their getters return a usable list before any setter
     * runs; the setters store the caller's list itself, so later changes to it show up here.
     */
    private List<SusProfile> susProfiles = new ArrayList<>();
    private List<UserProfile> userProfiles = new ArrayList<>();
    private CatalogProduct customProduct;

    /**
     * Raw status read by getSusStatus; it starts at 0, which reads as INACTIVE until setSusStatus
     * is called.
     */
    private int mSusStatus = 0;
    /**
     * The setter and getter pass the same array reference, so changes a caller makes to the array
     * show up here.
     */
    private byte[] ntiuIdTag = null;
    private String productAllowedCode = "";

    /**
     * -100 is the not-yet-reported marker for all six load codes: hasLoadFinished waits until each
     * is above it, and resetInitialLoad writes it back. These are instance fields despite their
     * constant-style names, so each support tracks its own load.
     */
    private int DALBEVAN_USER_ERROR_CODE = -100;
    private int WUS_USER_SUBSCRIPTION_ERROR_CODE = -100;
    private int WUS_INSTALATION_ERROR_CODE = -100;
    private int WUS_VERSION_ERROR_CODE = -100;
    private int CATALOG_ERROR_CODE = -100;
    private int WUS_SYNC_ERROR_CODE = -100;
    /**
     * isLoadProcessOK needs this non-null; setting it leaves WUS_VERSION_ERROR_CODE unchanged.
     */
    private WusVersionState mWusVersionState;

    public int getCatalogErrorCode() {
        return CATALOG_ERROR_CODE;
    }

    public SupportTypeEnum getCurrentType() {
        return currentType;
    }

    public CatalogProduct getCustomProduct() {
        return customProduct;
    }

    public Long getIssuer() {
        return issuer;
    }

    public Date getLifeLimit() {
        return lifeLimit;
    }

    public Long getMediumTM() {
        return mediumTM;
    }

    public byte[] getNtiuIdTag() {
        return ntiuIdTag;
    }

    public UserDalbeVan getNtiuSupportOwner() {
        return ntiuSupportOwner;
    }

    public String getOwnerFullName() {
        return ownerFullName;
    }

    public CatalogProduct getProduct() {
        return product;
    }

    public String getProductAllowedCode() {
        return productAllowedCode;
    }

    public Long getSusId() {
        return susId;
    }

    public List<SusProfile> getSusProfiles() {
        return susProfiles;
    }

    /**
     * Example: setSusStatus(1) and setSusStatus(7) both give ACTIVE, since only 0, 2 and 3 have
     * their own case.
     */
    public SupportStatus getSusStatus() {

        // 0 inactive, 2 canceled, 3 blocked, anything else active
        switch (mSusStatus){
            case 2: {
                return SupportStatus.CANCELED;
            }

            case 3: {
                return SupportStatus.BLOCKED;
            }

            case 0: {
                return SupportStatus.INACTIVE;
            }

            default: {
                return SupportStatus.ACTIVE;
            }
        }
    }

    public Long getTemplateId() {
        return templateId;
    }

    public UserDalbeVan getDalbevanUser() {
        return dalbeVanUser;
    }

    public int getDalbevanUserErrorCode() {
        return DALBEVAN_USER_ERROR_CODE;
    }

    public DalbevanUserPairing getDalbevanUserPairing() {
        return dalbevanUserPairing;
    }

    public List<UserProfile> getUserProfiles() {
        return userProfiles;
    }

    public Wus getWus() {
        return mWus;
    }

    public int getWusInstalationErrorCode() {
        return WUS_INSTALATION_ERROR_CODE;
    }

    public int getWusSyncErrorCode() {
        return WUS_SYNC_ERROR_CODE;
    }

    public DalbeVanWusUser getWusUser() {
        return wusUser;
    }

    public int getWusUserSubscriptionErrorCode() {
        return WUS_USER_SUBSCRIPTION_ERROR_CODE;
    }

    public int getWusVersionErrorCode() {
        return WUS_VERSION_ERROR_CODE;
    }

    public WusVersionState getWusVersionState() {
        return mWusVersionState;
    }

    /**
     * True once every step has reported a code, success or not: a catalog code of 5 counts as
     * reported here even though isLoadProcessOK then fails. A step that reports -100 or lower
     * keeps this false.
     */
    public boolean hasLoadFinished() {
        return DALBEVAN_USER_ERROR_CODE > -100 &&
                WUS_USER_SUBSCRIPTION_ERROR_CODE > -100 &&
                WUS_INSTALATION_ERROR_CODE > -100 &&
                WUS_VERSION_ERROR_CODE > -100 &&
                CATALOG_ERROR_CODE > -100 &&
                WUS_SYNC_ERROR_CODE > -100;
    }

    public boolean isBuyWusSubscription() {
        return buyWusSuscription;
    }

    /**
     * Independent of hasLoadFinished. The user, subscription and installation steps count as
     * successful when their objects are non-null, while catalog and sync must be exactly 0, so an
     * unreported catalog (-100) fails. Only the presence of the version state is checked, not its
     * error code.
     */
    public boolean isLoadProcessOK() {
        return dalbeVanUser != null &&
                wusUser != null &&
                mWus != null &&
                mWusVersionState != null &&
                CATALOG_ERROR_CODE == 0 &&
                WUS_SYNC_ERROR_CODE == 0;
    }

    /**
     * Returns the boxed value as stored; after setRecharge(null), unboxing the result to boolean
     * throws a NullPointerException.
     */
    public Boolean isRecharge() {
        return recharge;
    }

    /**
     * Only the six codes go back to -100; the stored user, WUS user, WUS and version state remain,
     * so right after this isLoadProcessOK can still be true while hasLoadFinished is false.
     */
    public void resetInitialLoad() {
        DALBEVAN_USER_ERROR_CODE = -100;
        WUS_USER_SUBSCRIPTION_ERROR_CODE = -100;
        WUS_INSTALATION_ERROR_CODE = -100;
        WUS_VERSION_ERROR_CODE = -100;
        CATALOG_ERROR_CODE = -100;
        WUS_SYNC_ERROR_CODE = -100;
    }

    public void setBuyWusSuscription(boolean buyWusSuscription) {
        this.buyWusSuscription = buyWusSuscription;
    }

    public void setCatalogErrorCode(int catalogErrorCode) {
        CATALOG_ERROR_CODE = catalogErrorCode;
    }

    public void setCurrentType(SupportTypeEnum currentType) {
        this.currentType = currentType;
    }

    public void setCustomProduct(CatalogProduct customProduct) {
        this.customProduct = customProduct;
    }

    public void setIssuer(Long issuer) {
        this.issuer = issuer;
    }

    /**
     * Keeps the latest non-null lifeLimit among the non-null items: of two items, the later date wins. An
     * empty list leaves the previous value unchanged.
     */
    public void setLifeLimit(List<SusItem> susList) {
        // susList itself must not be null, since isEmpty is called on it directly. Example: items
        // with lifeLimit A, null and B, where B is after A, leave B.
        final List<Date> lifeLimits = new ArrayList<>();
        if (!susList.isEmpty()) {
            susList.forEach(susItem -> {
                if (susItem != null && susItem.getLifeLimit() != null) {
                    lifeLimits.add(susItem.getLifeLimit());
                }
            });
            if (!lifeLimits.isEmpty()) {
                // Collections.max uses Date ordering and throws on an empty collection, hence the
                // emptiness check first.
                lifeLimit = Collections.max(lifeLimits);
            }
        }
    }

    public void setMediumTM(Long mediumTM) {
        this.mediumTM = mediumTM;
    }

    public void setNtiuIdTag(byte[] ntiuIdTag) {
        this.ntiuIdTag = ntiuIdTag;
    }

    public void setNtiuSupportOwner(UserDalbeVan ntiuSupportOwner) {
        this.ntiuSupportOwner = ntiuSupportOwner;
    }

    public void setOwnerFullName(String ownerFullName) {
        this.ownerFullName = ownerFullName;
    }

    public void setProduct(CatalogProduct product) {
        this.product = product;
    }

    public void setProductAllowedCode(String productAllowedCode) {
        this.productAllowedCode = productAllowedCode;
    }

    public void setRecharge(Boolean autoload) {
        this.recharge = autoload;
    }


    public void setSusId(Long susId) {
        this.susId = susId;
    }

    public void setSusProfiles(List<SusProfile> susProfiles) {
        this.susProfiles = susProfiles;
    }

    public void setSusStatus(int susStatus) {
        this.mSusStatus = susStatus;
    }



    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public void setDalbevanUserErrorCode(int dalbevanUserErrorCode) {
        DALBEVAN_USER_ERROR_CODE = dalbevanUserErrorCode;
    }

    public void setDalbevanUserPairing(DalbevanUserPairing dalbevanUserPairing) {
        this.dalbevanUserPairing = dalbevanUserPairing;
    }

    public void setUserProfiles(List<UserProfile> userProfiles) {
        this.userProfiles = userProfiles;
    }

    /**
     * Storing the WUS marks installation as reported with 0 even for a null argument; a null WUS
     * then still fails isLoadProcessOK.
     */
    public void setWus(Wus mWus) {
        this.mWus = mWus;
        WUS_INSTALATION_ERROR_CODE = 0;
    }

    public void setWusInstalationErrorCode(int wusInstalationErrorCode) {
        WUS_INSTALATION_ERROR_CODE = wusInstalationErrorCode;
    }

    public void setWusSyncErrorCode(int wusSyncErrorCode) {
        WUS_SYNC_ERROR_CODE = wusSyncErrorCode;
    }


    /**
     * Marks the subscription step as reported with 0; as with setWus, a null argument still sets
     * the code.
     */
    public void setWusUser(DalbeVanWusUser wusUser) {
        this.wusUser = wusUser;
        WUS_USER_SUBSCRIPTION_ERROR_CODE = 0;
    }

    public void setWusUserSubscriptionErrorCode(int wusUserSubscriptionErrorCode) {
        WUS_USER_SUBSCRIPTION_ERROR_CODE = wusUserSubscriptionErrorCode;
    }

    public void setWusVersionErrorCode(int wusVersionErrorCode) {
        WUS_VERSION_ERROR_CODE = wusVersionErrorCode;
    }

    /**
     * That step reports only through setWusVersionErrorCode.
     */
    public void setmWusVersionState(WusVersionState wusVersionState) {
        mWusVersionState = wusVersionState;
    }

    /**
     * Stores the user returned by getDalbevanUser and marks the user step as reported with 0.
     */
    public void settMobilitatUser(UserDalbeVan dalbeVanUser) {
        this.dalbeVanUser = dalbeVanUser;
        DALBEVAN_USER_ERROR_CODE = 0;
    }
}
