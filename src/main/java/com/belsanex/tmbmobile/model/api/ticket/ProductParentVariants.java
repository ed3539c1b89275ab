/*
 * Represents a group of CatalogProduct variants as one Product, identified by
 * variantFieldGroupingValue. Most Product methods delegate to products.get(0), so the first
 * variant stands for the whole group, and an empty or null list makes those methods throw. Methods
 * that need the whole group scan every variant: the lookup by Dalbevan ticket code, the
 * required-parameter check, lowest price, earliest order of appearance and the bonus setter.
 * Localized text comes from the group's own language entries, while field descriptions prefer
 * those of the variants.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;

import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.dalbevan.ProductProfile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductParentVariants extends Product {

    @SerializedName("products")
    private List<CatalogProduct> products;
    @SerializedName("parentProductVariantLanguages")
    private List<ParentProductVariantLanguages> parentProductVariantLanguages;
    @SerializedName("variantFieldGroupingValue")
    private String variantFieldGroupingValue;

    @Override
    public AuthorizedActiveProduct getAuthorizedActiveProduct() {
        return products.get(0).getAuthorizedActiveProduct();
    }

    @Override
    public String getBonificationType() {
        return products.get(0).getBonificationType();
    }

    @Override
    public String getCode() {
        // The group's code is the grouping value, not the code of any single variant.
        return variantFieldGroupingValue;
    }

    @Override
    public List<CatalogProductParameterValue> getProductParameterValues() {
        return products.get(0).getProductParameterValues();
    }

    @Override
    public String getProductType() {
        return products.get(0).getProductType();
    }

    public List<CatalogProduct> getProducts() {
        return products;
    }

    @Override
    public List<ProductProfile> getProfiles() {
        return products.get(0).getProfiles();
    }

    @Override
    public String getSupportDalbevanName(Context context) {
        return products.get(0).getSupportDalbevanName(context);
    }

    @Override
    public int getDalbeVanAgencyCode() {
        // Guards only against a null first element, returning 0 in that case; an empty list still
        // throws.
        return products.get(0) != null ? products.get(0).getDalbeVanAgencyCode() : 0;
    }

    @Override
    public CatalogProduct getDalbevanCatalogProduct(String dalbevanTicketCode){
        // Returns the first variant whose ticket code equals the argument, or null if none does.
        // Variants with a null code are skipped, and a null argument never matches.
        return products.stream()
                .filter(t -> t.getDalbevanTicketCode() != null && t.getDalbevanTicketCode().equals(dalbevanTicketCode))
                .findFirst()
                .orElse(null);
    }

    @Override
    public String getDalbevanTicketCode() {
        return products.get(0).getDalbevanTicketCode();
    }

    @Override
    public int getTotalTravels() {
        return products.get(0).getTotalTravels();
    }

    @Override
    public boolean isAllowedForDalbeVan() {
        return products.get(0).isAllowedForDalbeVan();
    }

    /**
     * Returns true as soon as any variant requires item parameters, and false for an empty list.
     */
    public boolean hasRequiredItemParameters() {
        for (CatalogProduct catalogProduct : products) {
            if (catalogProduct.hasRequiredItemParameters()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isPhysicalTicket() {
        return products.get(0).isPhysicalTicket();
    }

    @Override
    public boolean isProductAllowedWithoutDalbeVan() {
        return products.get(0).isProductAllowedWithoutDalbeVan();
    }

    @Override
    public Boolean isBonusProduct() {
        return products.get(0).isBonusProduct();
    }

    @Override
    public Boolean isReadOnly() {
        return products.get(0) != null ? products.get(0).isReadOnly() : false;
    }

    @Override
    public Boolean isTransportTicketProductsAllowed(String fabricHardwareDeviceCode) {
        // Yields null, not false, when the first variant is null.
        return products.get(0) != null ? products.get(0).isTransportTicketProductsAllowed(fabricHardwareDeviceCode) : null;
    }

    public double lowestPrice() {
        // -1 means "no price yet". The first variant's price is taken, then any lower price
        // replaces it, so prices 5.0, 3.5 and 4.0 give 3.5. An empty list returns -1.
        double price = -1;
        for (CatalogProduct catalogProduct : products) {
            if (price == -1) {
                price = catalogProduct.price();
            }
            if (catalogProduct.price() < price) {
                price = catalogProduct.price();
            }
        }
        return price;
    }

    @Override
    public int orderOfAppearance() {
        // Starts at Integer.MAX_VALUE and keeps the smallest variant value, so the group sorts at
        // the position of its earliest variant. An empty list yields MAX_VALUE.
        int order = Integer.MAX_VALUE;
        for (CatalogProduct catalogProduct : products) {
            if(catalogProduct.orderOfAppearance() < order){
                order= catalogProduct.orderOfAppearance();
            }
        }
        return order;
    }

    @Override
    public List<ParentProductFieldDescription> productFieldDescription(Context context) {
        // The first variant with a non-empty description list wins; failing that, the group's own
        // entry is used, and otherwise the method returns null. Each getFieldBasedDescriptions
        // call re-sorts the list it returns.
        for (CatalogProduct catalogProduct : products) {
            ParentProductVariantLanguages parentProductVariantLanguages = catalogProduct.productLanguage(context);
            if (parentProductVariantLanguages != null && parentProductVariantLanguages.getFieldBasedDescriptions() != null &&
                    parentProductVariantLanguages.getFieldBasedDescriptions().size() > 0) {
                return parentProductVariantLanguages.getFieldBasedDescriptions();
            }
        }

        ParentProductVariantLanguages parentProductVariantLanguages = productLanguage(context);
        if (parentProductVariantLanguages != null && parentProductVariantLanguages.getFieldBasedDescriptions() != null &&
                parentProductVariantLanguages.getFieldBasedDescriptions().size() > 0) {
            return parentProductVariantLanguages.getFieldBasedDescriptions();
        }
        return null;
    }

    @Override
    public ParentProductVariantLanguages productLanguage(Context context) {
        // Ordered contains checks reduce the locale string to a three-letter code, with the first
        // hit winning and ENG as the default. For example, "es_ES" gives ESP and "pt" gives ENG.
        String language = "ENG";
        String languageContext = LocaleManager.getLanguage(context);
        if (languageContext.contains("ca")) {
            language = "CAT";
        } else if (languageContext.contains("es")) {
            language = "ESP";
        } else if (languageContext.contains("en")) {
            language = "ENG";
        } else if (languageContext.contains("fr")) {
            language = "FRA";
        } else if (languageContext.contains("it")) {
            language = "ITA";
        } else if (languageContext.contains("de")) {
            language = "DEU";
        }
        // An exact language match wins. Otherwise the first entry is used, and the result is null
        // only when the list is empty. A null list, or an entry with a null code, throws here.
        for (ParentProductVariantLanguages parentProductVariantLanguages : parentProductVariantLanguages) {
            if (parentProductVariantLanguages.getLanguageCode().equals(language)) {
                return parentProductVariantLanguages;
            }
        }

        if (parentProductVariantLanguages.size() > 0) {
            return parentProductVariantLanguages.get(0);
        }

        return null;
    }

    @Override
    public void setAuthorizedActiveBonus(AuthorizedActiveProduct authorizedActiveProduct) {
        // Every variant receives the bonus, unlike setNumberOfZones, which changes only the first
        // variant.
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setAuthorizedActiveBonus(authorizedActiveProduct);
        }
    }

    @Override
    public void setNumberOfZones(int numberOfZones) {
        products.get(0).setNumberOfZones(numberOfZones);
    }

    @Override
    public Boolean withPermissionToSell() {
        return products.get(0).withPermissionToSell();
    }
}
