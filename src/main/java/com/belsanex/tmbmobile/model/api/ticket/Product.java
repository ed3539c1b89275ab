/*
 * Abstract contract for a sellable ticket product. It covers codes and type, profiles, bonus and
 * sale permissions, travel count, ordering, and localized names and field descriptions, plus
 * setters for an authorized bonus and a zone count. ProductParentVariants implements it for a
 * group of CatalogProduct variants. Several flags return a boxed Boolean, so callers must allow
 * null; ProductParentVariants returns null from isTransportTicketProductsAllowed when its first
 * product is null.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;

import com.belsanex.tmbmobile.model.dalbevan.ProductProfile;

import java.io.Serializable;
import java.util.List;

public abstract class Product implements Serializable {

    public abstract AuthorizedActiveProduct getAuthorizedActiveProduct();

    public abstract String getBonificationType();

    public abstract String getCode();

    public abstract List<CatalogProductParameterValue> getProductParameterValues();

    public abstract String getProductType();

    public abstract List<ProductProfile> getProfiles();

    public abstract String getSupportDalbevanName(Context context);

    public abstract int getDalbeVanAgencyCode();

    /**
     * Looks up the product whose Dalbevan ticket code matches the argument. The variant
     * implementation returns null when nothing matches.
     */
    public abstract CatalogProduct getDalbevanCatalogProduct(String dalbevanTicketCode);

    public abstract String getDalbevanTicketCode();

    public abstract int getTotalTravels();

    public abstract boolean isAllowedForDalbeVan();

    public abstract boolean isProductAllowedWithoutDalbeVan();

    public abstract Boolean isBonusProduct();

    public abstract boolean isPhysicalTicket();

    public abstract Boolean isReadOnly();

    public abstract Boolean isTransportTicketProductsAllowed(String fabricHardwareDeviceCode);

    public abstract int orderOfAppearance();

    public abstract List<ParentProductFieldDescription> productFieldDescription(Context context);

    public abstract ParentProductVariantLanguages productLanguage(Context context);

    public abstract void setAuthorizedActiveBonus(AuthorizedActiveProduct authorizedActiveProduct);

    public abstract void setNumberOfZones(int numberOfZones);

    public abstract Boolean withPermissionToSell();

}
