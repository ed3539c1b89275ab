/*
 * Models one pass instance that Gson deserializes, with its list of loads (treated as slots),
 * regularizations, restrictions and status; a catalog product can also be attached later through
 * setProduct. getCurrentLoads chooses between trip-based and expiry-based slot checks. The
 * getActualTrips methods read the first load flagged active, and hasAllSlotsExhausted and
 * hasAnyFreeSlot scan every load. The stream-based methods dereference loads directly, so they
 * need a non-null list. Many flags are boxed Booleans that stay null when their keys are absent
 * from the JSON.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.annotations.SerializedName;

/**
 * Passe's instance information.
 */
public class Instance implements Serializable, utils.DialogUtils.InstanceTrips {

    @SerializedName("allow_companion")
    private Boolean allowCompanion;

    @SerializedName("block_company")
    private String blockCompany;

    @SerializedName("can_activate_companion")
    private Boolean canActivateCompanion;

    /**
     * Primitive, so a missing can_be_load key reads as false. The canBeReload and canBeRemoved
     * flags are boxed and stay null instead.
     */
    @SerializedName("can_be_load")
    private boolean canbeload;

    @SerializedName("can_be_reload")
    private Boolean canBeReload;

    @SerializedName("can_be_removed")
    private Boolean canBeRemoved;

    @SerializedName("code")
    private String code;

    @SerializedName("container_free")
    private Boolean containerFree;

    @SerializedName("exp_date")
    private Date expDate;

    @SerializedName("index")
    private Integer index;

    @SerializedName("is_valid")
    private boolean isValid;

    @SerializedName("loads")
    private List<Load> loads;

    @SerializedName("owner")
    private Integer owner;

    @SerializedName("owner_name")
    private String ownerName;

    private CatalogProduct product;

    @SerializedName("name")
    private String productName;

    @SerializedName("purse_balance")
    private Integer purseBalance;

    @SerializedName("regularizations")
    private Regularization regularizations;

    @SerializedName("restrictions")
    private Restriction restrictions;

    @SerializedName("status")
    private Integer status;

    @SerializedName("status_desc")
    private String statusDescription;

    @SerializedName("zones")
    private Integer zones;

    @SerializedName("is_exit")
    private Boolean isExit;

    @SerializedName("is_transfer")
    private Boolean isTransfer;

    @SerializedName("trip_balance")
    private Integer tripBalance;

    /**
     * Read only through isTripBased, which turns null into false.
     */
    @SerializedName("is_trip_based")
    private Boolean istripbased;

    @SerializedName("is_exhausted")
    private boolean isexhausted;

    @SerializedName("is_the_active_pass")
    private Boolean isTheActivePass;

    private Integer getTripBalance() {
        return tripBalance != null ? tripBalance : 0;
    }

    /**
     * True only when every load is occupied, not exhausted and not cancelled; an empty list gives
     * true. The ! operator unboxes each Boolean, so a null flag on any load throws
     * NullPointerException.
     */
    private Boolean hasAllSlotsNotExhausted() {
        return loads.stream().allMatch(
                load -> !load.isContainerFree()
                        && !load.isExhausted()
                        && !load.isCancelled()
        );
    }

    /**
     * Same rule as the exhausted check but tests expiry instead. getCurrentLoads uses it for
     * passes that are not trip based.
     */
    private Boolean hasAllSlotsNotExpired() {
        return loads.stream().allMatch(
                load -> !load.isContainerFree()
                        && !load.isExpired()
                        && !load.isCancelled()
        );
    }

    public boolean canBeLoad() { return canbeload; }

    public Boolean canBeReload() {
        return canBeReload;
    }

    public Boolean canBeRemoved() { return canBeRemoved; }

    /**
     * Obtiene la suma de regularizaciones y el trip_balance de la carga activa
     */
    public Integer getActualTripsWithRegularizations(){
        // The AtomicInteger is a mutable holder that the lambda can write. It starts at 0, so with
        // no active load the result is 0 and regularizations are not added. Only the first load
        // whose active flag is true counts. Example: a regularizations balance of 2 and an
        // active-load trip_balance of 5 give 7.
        AtomicInteger balance = new AtomicInteger();
        getLoads().stream().filter(it -> it.isTheActiveLoad()).findFirst().ifPresent(load -> {
            balance.set(getRegularizationsBalance() + load.getTripBalance());
        });
        return balance.get();
    }

    /**
     * Obtiene el trip_balance de la carga activa
     */
    public Integer getActualTripsWithoutRegularizations(){
        // Same lookup without regularizations: an active-load trip_balance of 5 returns 5 whatever
        // the regularizations hold, and no active load returns 0.
        AtomicInteger balance = new AtomicInteger();
        getLoads().stream().filter(it -> it.isTheActiveLoad()).findFirst().ifPresent(load -> {
            balance.set(load.getTripBalance());
        });
        return balance.get();
    }

    public Boolean getAllowCompanion() { return allowCompanion; }

    public String getBlockCompany() { return blockCompany; }

    public Boolean getCanActivateCompanion() { return canActivateCompanion; }

    public String getCode() {
        return code;
    }

    public String getCurrentLoads(){
        // Returns the string "1" or "0". Trip-based passes require that no slot is exhausted, and
        // others that no slot is expired; both also require every slot to be occupied and not
        // cancelled. Example: a trip-based pass whose only load is exhausted gives "0".
        return Boolean.TRUE.equals(isTripBased()) ? (hasAllSlotsNotExhausted() ? "1" : "0") : (hasAllSlotsNotExpired() ? "1" : "0");
    }

    public Date getExpDate() {
        return expDate;
    }

    public Integer getIndex() {
        return index;
    }

    public List<Load> getLoads() {
        return loads;
    }

    public Integer getOwner() { return owner; }

    public String getOwnerName() {
        return ownerName;
    }

    public CatalogProduct getProduct() {
        return product;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getPurseBalance() {
        return purseBalance;
    }

    public Regularization getRegularizations() {
        return regularizations;
    }

    public Integer getRegularizationsBalance() {
        // A missing regularizations object counts as a balance of 0.
        return regularizations != null ? regularizations.getBalance() : 0;
    }

    public Restriction getRestrictions() {
        return restrictions;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public Integer getTotalTravels() {
        // Returns 0 until a product has been set.
        return product != null ? product.getTotalTravels() : 0;
    }

    public Integer getZones() {
        return zones;
    }

    public boolean hasAllSlotsExhausted() {
        // An empty loads list gives true, since allMatch over no elements is true.
        return loads.stream().allMatch(load -> load.isExhausted());
    }

    public boolean hasAnyFreeSlot() {
        // An empty loads list gives false.
        return loads.stream().anyMatch(load -> load.isContainerFree());
    }

    /**
     * Only status code 2 counts as blocked; a null status is not blocked.
     */
    public boolean isBlocked() { return status != null && status == 2; }

    public Boolean isContainerFree() {
        return containerFree;
    }

    public boolean isExhausted() {
        return isexhausted;
    }

    public Boolean isExit() {
        return isExit;
    }

    public Boolean isTheActivePass() {
        return isTheActivePass;
    }

    public Boolean isTransfer() {
        return isTransfer;
    }

    /**
     * A null is_trip_based value reads as false, so the result is never null despite the boxed
     * return type.
     */
    public Boolean isTripBased() { return Boolean.TRUE.equals(istripbased); }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Overrides the parsed is_exhausted value.
     */
    public void setExhausted(boolean isexhausted) { this.isexhausted = isexhausted; }

    public void setProduct(CatalogProduct product) {
        this.product = product;
    }
}
