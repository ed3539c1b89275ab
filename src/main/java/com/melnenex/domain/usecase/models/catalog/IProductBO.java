/*
 * An abstract, serializable contract for a catalog product, with no fields or implemented methods.
 * Subclasses supply lookups that resolve other products by code, checks on whether the product may
 * be sold, and getters for price, discount, texts, profiles and trip data. Three setters change a
 * product after it is built: one for its support card product, one for its catalog text and one
 * for the base URL of its image.
 */
package com.melnenex.domain.usecase.models.catalog;

import androidx.annotation.Keep;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Keep
public abstract class IProductBO implements Serializable {
    /**
     * Returns the abstract type; the three lookups below return the concrete ProductBO, each by a
     * different key.
     */
    public abstract IProductBO getParentProduct(String productCode);
    public abstract ProductBO getCatalogProduct(Integer superProductCode);
    public abstract ProductBO getCatalogProductByCode(String productCode);
    /**
     * Takes the ticket code as an int, while getDalbevanTicketCode returns it as a String.
     */
    public abstract ProductBO getDalbevanCatalogProduct(String agencyCode, int dalbevanTicketCode);
    public abstract boolean withPermissionToSell();
    public abstract boolean isAllowedForDalbeVan();

    /**
     * The support card product has both a getter and a setter, so an implementation must hold it
     * as replaceable state.
     */
    public abstract IProductBO getSupportCardProduct();
    public abstract void setSupportCardProduct(IProductBO supportCardProduct);
    public abstract String getDescription();
    /**
     * Discount and percentage are boxed Doubles and may be null, unlike getFinalPrice's primitive
     * double.
     */
    public abstract Double getDiscount();
    public abstract Double getDiscountPercentage();
    public abstract Date getEndActivationDatetime();
    public abstract double getFinalPrice();
    public abstract String getImageUrl();
    public abstract String getProductCode();
    public abstract String getProductCodeForReservations();
    public abstract String getOriginalProductName();
    public abstract String getProductName();
    public abstract String getProductShortDescription();
    public abstract ProductTypeBO getProductType();
    public abstract List<ProductBO> getProductsList();
    public abstract String getRestrictions();
    public abstract TaxBO getTax();
    public abstract String getValidityDate();
    public abstract String getTrips();
    public abstract List<ProductProfileBO> getProfiles();
    public abstract int getDalbeVanAgencyCode();
    public abstract String getDalbevanTicketCode();
    public abstract int getTotalTravels();
    public abstract CatalogTextBO getCatalogText();
    public abstract void setCatalogText(CatalogTextBO catalogText);
    public abstract SuperproductAnalyticBO getProductAnalytics();
    public abstract String getMode();
    public abstract int orderOfAppearance();
    public abstract boolean hasDiscount();
    /**
     * Declared as two separate methods, so nothing here makes one the negation of the other.
     */
    public abstract boolean isProductWithoutProfiles();
    public abstract boolean isProductWithProfiles();
    public abstract boolean isProductWithVariants();
    public abstract boolean isReadOnly();
    public abstract boolean isTransportTicketProductsAllowed(String code);

    /**
     * Returns void, so its only effect is on the implementation's state.
     */
    public abstract void setBaseUrlForProductImage(String newBaseUrl);
}
