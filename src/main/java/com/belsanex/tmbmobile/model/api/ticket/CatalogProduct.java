package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.dalbevan.ProductProfile;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import w8.SerializedName;

/**
 * A sellable product from the ticket catalog. Prices, taxes and required parameters each carry
 * activation windows that are checked against the current time on every call.
 */
public class CatalogProduct extends Product {

    @SerializedName("code")
    private String                                              code;
    @SerializedName("nameImage")
    private String                                              nameImage;
    @SerializedName("numberOfZones")
    private Integer                                             numberOfZones;
    @SerializedName("productVariantParentCode")
    private String                                              productVariantParentCode;
    @SerializedName("productLanguages")
    private List<ParentProductVariantLanguages>                 productLanguages;
    @SerializedName("ticketCode")
    private String                                              ticketCode;
    @SerializedName("dalbeVanProductCode")
    private String                                              dalbeVanProductCode;
    @SerializedName("companyCode")  // We have never used this value
    private String                                              companyCode;
    @SerializedName("profiles")
    private List<ProductProfile>                                profiles;
    @SerializedName("bonificationType")
    private String                                              bonificationType;
    @SerializedName("physicalSupportsAllowed")
    private List<CatalogProductPhysicalSupportFilter>           productPhysicalSupportFilterList;
    @SerializedName("productParameterValues")
    private List<CatalogProductParameterValue>                  productParameterValues;
    @SerializedName("orderOfAppearance")
    private Integer                                             orderOfAppearance;
    @SerializedName("prices")
    private List<CatalogProductPrices>                          prices;
    @SerializedName("taxes")
    private List<CatalogProductTaxes>                           taxes;
    @SerializedName("requiredItemParameters")
    private List<CatalogProductRequiredItemParameter>           requiredItemParameters;
    @SerializedName("withPermissionToSell")
    private boolean                                             withPermissionToSell = true;   // Default value must be true if this field does not appear on API response
    @SerializedName("allowedByDalbeVan")
    private boolean                                             allowedForDalbeVan = false;   // Default value is false because this field may not appear on the response from API
    @SerializedName("printName")
    private String                                              printName;
    @SerializedName("subproductType")
    private String                                              subproductType;
    @SerializedName("productType")
    private String                                              productType;
    @SerializedName("originalName")
    private String                                              originalName;
    @SerializedName("businessServiceCodeToImpute")
    private String                                              businessServiceCodeToImpute;

    private String NOT_PHYSICAL_TICKET = "CODIFICAT";
    private String VOUCHER_TICKET = "VOUCHER";
    private Boolean                                             readOnly = false;
    private AuthorizedActiveProduct                             authorizedActiveProduct = null;
    private List<TransportTicketProductAllowed>                 transportTicketProductsAllowed;
    private int                                                 dalbeVanAgencyCode;

    public final static int DEFAULT_TICKET_IMAGE = R.drawable.bitllet_integrat;

    /**
     * Equality and hashCode rest on code alone, so code must be non-null before the product is
     * compared or stored in a set or map.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CatalogProduct product = (CatalogProduct) o;
        return code.equals(product.code);
    }

    @Override
    public AuthorizedActiveProduct getAuthorizedActiveProduct() {
        return authorizedActiveProduct;
    }

    @Override
    public String getBonificationType() {
        return bonificationType;
    }

    @Override
    public String getCode() {
        return code;
    }

    public Integer getNumberOfZones() {
        return numberOfZones;
    }

    public String getPrintName() {
        return printName;
    }

    @Override
    public List<CatalogProductParameterValue> getProductParameterValues() {
        return productParameterValues;
    }

    public String getProductTicketCode() {
        return ticketCode;
    }

    @Override
    public String getProductType() {
        return productType;
    }

    @Override
    public List<ProductProfile> getProfiles() {
        return profiles;
    }

    public List<CatalogProductRequiredItemParameter> getRequiredItemParameters() {
        return requiredItemParameters;
    }

    /**
     * Uses the name in the device language and falls back to originalName when there are no
     * language entries at all.
     */
    @Override
    public String getSupportDalbevanName(Context context) {
        ParentProductVariantLanguages parentProductVariantLanguages = productLanguage(context);
        if (parentProductVariantLanguages == null)
            return originalName;
        else
            return parentProductVariantLanguages.getName();
    }

    @Override
    public int getDalbeVanAgencyCode() {
        return dalbeVanAgencyCode;
    }

    /**
     * nameImage must be non-null, because a switch on a null String throws. Unknown image names
     * give DEFAULT_TICKET_IMAGE.
     */
    public int getTicketImage() {
        switch (nameImage) {
            case "senzill.png":
                return R.drawable.bitllet_senzill;
            case "turistic.png":
                return R.drawable.bitllet_turistic;
            case "bus.png":
                return R.drawable.ticket_digital_bus;
            case "hola.png":
                return R.drawable.bitllet_hola_bcn;
            default:
                return DEFAULT_TICKET_IMAGE;
        }

    }

    @Override
    public CatalogProduct getDalbevanCatalogProduct(String productCode) {
        // productCode must be non-null. The result is this product only when the code equals
        // dalbeVanProductCode, otherwise null.
        return productCode.equals(dalbeVanProductCode) ? this : null;
    }

    @Override
    public String getDalbevanTicketCode() {
        return dalbeVanProductCode == null ? "" : dalbeVanProductCode;
    }

    /**
     * Reads the first "validations allowed" parameter. AtomicInteger is a holder the lambda can
     * write to. A value of "10" gives 10; a missing parameter or unparsable text leaves 0.
     */
    @Override
    public int getTotalTravels() {
        AtomicInteger totalTravels = new AtomicInteger();
        totalTravels.set(0);
        if (productParameterValues != null) {
            productParameterValues.stream()
                    .filter(productParameterValue -> productParameterValue.getCatalogProductParameterSubtype() ==
                            CatalogProductParameterValue.CatalogProductParameterSubtype.CatalogProductParameterSubtypeValidationsAllowed)
                    .findFirst()
                    .ifPresent(productParameterValue -> {
                        try {
                            totalTravels.set(Integer.parseInt(productParameterValue.getValue()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    });

        }
        return totalTravels.get();
    }

    public boolean hasRequiredItemParameters() {
        return requiredItemParameters != null && requiredItemParameters.size() > 0;
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public boolean isAllowedForDalbeVan() {
        return allowedForDalbeVan;
    }

    @Override
    public Boolean isBonusProduct() {
        // True only after setAuthorizedActiveBonus has attached a non-null authorization.
        return authorizedActiveProduct != null;
    }

    /**
     * Physical unless some filter has emission type CODIFICAT, ignoring case. A null or empty
     * filter list counts as physical. Each filter's emission type must be non-null.
     */
    @Override
    public boolean isPhysicalTicket() {
        if (this.productPhysicalSupportFilterList != null && !this.productPhysicalSupportFilterList.isEmpty()) {
            for (CatalogProductPhysicalSupportFilter catalogProductPhysicalSupportFilter : this.productPhysicalSupportFilterList) {
                if (catalogProductPhysicalSupportFilter.getProductEmissionType().equalsIgnoreCase(NOT_PHYSICAL_TICKET))
                    return false;
            }
        }
        return true;
    }

    /**
     * True only when some filter is CODIFICAT or VOUCHER, ignoring case. A null or empty list
     * gives false.
     */
    @Override
    public boolean isProductAllowedWithoutDalbeVan() {
        if (this.productPhysicalSupportFilterList != null && !this.productPhysicalSupportFilterList.isEmpty()) {
            for (CatalogProductPhysicalSupportFilter catalogProductPhysicalSupportFilter : this.productPhysicalSupportFilterList) {
                if (catalogProductPhysicalSupportFilter.getProductEmissionType().equalsIgnoreCase(NOT_PHYSICAL_TICKET)
                || catalogProductPhysicalSupportFilter.getProductEmissionType().equalsIgnoreCase(VOUCHER_TICKET))
                    return true;
            }
        }
        return false;
    }

    @Override
    public Boolean isReadOnly() {
        return readOnly;
    }

    /**
     * An entry matches only on an equal product code inside its window: activation strictly before
     * now, and an end that is null or strictly after now.
     */
    @Override
    public Boolean isTransportTicketProductsAllowed(String productCode) {
        if (transportTicketProductsAllowed == null || transportTicketProductsAllowed.isEmpty())
            return false;
        else {
            Date currentDate = new Date();
            return transportTicketProductsAllowed.stream().anyMatch(transportTicketsAllowed ->
                    transportTicketsAllowed.getProductCode().equals(productCode) && transportTicketsAllowed.getActivationDatetime().before(currentDate) &&
                            (transportTicketsAllowed.getEndActivationDatetime() == null || transportTicketsAllowed.getEndActivationDatetime().after(currentDate)));
        }
    }

    /**
     * Resolves the language through the application context. Without an order, Integer.MAX_VALUE
     * sorts the product after all ordered ones.
     */
    @Override
    public int orderOfAppearance() {
        ParentProductVariantLanguages parentProductVariantLanguage = productLanguage(TMBApp.getInstance());
        if (parentProductVariantLanguage != null && parentProductVariantLanguage.getOrderOfAppearance() != null)
            return parentProductVariantLanguage.getOrderOfAppearance();
        else
            return Integer.MAX_VALUE;
    }

    /**
     * Returns the first price, in list order, whose window covers now: activation strictly before
     * now, end null or strictly after. For example, with an ended entry followed by an open-ended
     * one that started last week, the second price is returned. prices must be non-null. No match
     * gives 0.
     */
    public double price() {
        Date currentDate = new Date();
        for (CatalogProductPrices price: prices) {
            if (price.getActivationDatetime().before(currentDate)) {
                if (price.getEndActivationDatetime() == null) {
                    return price.getPrice();
                } else {
                    if (price.getEndActivationDatetime().after(currentDate))
                        return price.getPrice();
                }
            }
        }
        return 0;
    }

    @Override
    public List<ParentProductFieldDescription> productFieldDescription(Context context) {
        ParentProductVariantLanguages parentProductVariantLanguages = productLanguage(context);
        if (parentProductVariantLanguages != null && parentProductVariantLanguages.getFieldBasedDescriptions() != null && parentProductVariantLanguages.getFieldBasedDescriptions().size() > 0) {
            return parentProductVariantLanguages.getFieldBasedDescriptions();
        } else
            return null;
    }

    /**
     * Maps the locale to a three-letter code by substring, checked in this order, and the first
     * hit wins. Anything unmatched maps to ENG. If no entry has that code, the first entry is
     * used; an empty list gives null. productLanguages must be non-null.
     */
    @Override
    public ParentProductVariantLanguages productLanguage(Context context) {
        String language = LocaleManager.getLanguage(context);
        String languageCode;

        if (language.contains("ca")) {
            languageCode = "CAT";
        } else if (language.contains("es")) {
            languageCode = "ESP";
        } else if (language.contains("en")) {
            languageCode = "ENG";
        } else if (language.contains("fr")) {
            languageCode = "FRA";
        } else if (language.contains("it")) {
            languageCode = "ITA";
        } else if (language.contains("de")) {
            languageCode = "DEU";
        } else {
            languageCode = "ENG";
        }

        for (ParentProductVariantLanguages parentProductVariantLanguage : productLanguages)
            if (parentProductVariantLanguage.getLanguageCode().equals(languageCode))
                return parentProductVariantLanguage;

        // Fall back to the first available language
        if (productLanguages.size() > 0) {
            return productLanguages.get(0);
        } else
            return null;
    }

    /**
     * Skips entries with a null code. Matches on code and activation strictly before now; the end
     * date is not checked.
     */
    public CatalogProductRequiredItemParameter requiredItemParameter(String requiredItemParameterCode) {
        Date currentDate = new Date();
        if (requiredItemParameters != null) {
            for (CatalogProductRequiredItemParameter requiredItemParameter : requiredItemParameters) {
                if (requiredItemParameter.getCode() != null) {
                    if (requiredItemParameter.getCode().equals(requiredItemParameterCode) &&
                            requiredItemParameter.getActivationDatetime().before(currentDate))
                        return requiredItemParameter;
                }
            }
        }
        return null;
    }

    @Override
    public void setAuthorizedActiveBonus(AuthorizedActiveProduct authorizedActiveProduct) {
        this.authorizedActiveProduct = authorizedActiveProduct;
    }

    /**
     * Stored boxed; zoneFormat unboxes it again.
     */
    @Override
    public void setNumberOfZones(int numberOfZones) {
        this.numberOfZones = numberOfZones;
    }

    /**
     * Same window rule as price(), first match in list order, but returns null when none is
     * active. taxes must be non-null.
     */
    public CatalogProductTaxes tax() {
        Date currentDate = new Date();
        for (CatalogProductTaxes tax : taxes) {
            if (tax.getActivationDatetime().before(currentDate)) {
                if (tax.getEndActivationDatetime() == null) {
                    return tax;
                } else {
                    if (tax.getEndActivationDatetime().after(currentDate))
                        return tax;
                }
            }
        }
        return null;
    }

    @Override
    public Boolean withPermissionToSell() {
        return withPermissionToSell;
    }

    /**
     * numberOfZones is unboxed here, so it must be set. Zero gives "". A value of 2 selects the
     * plural form for 2 and formats the number 2 into it.
     */
    public String zoneFormat(Context context) {
        if (numberOfZones == 0)
            return "";
        else
            return context.getResources().getQuantityString(R.plurals.number_of_zones, numberOfZones, numberOfZones);
    }

}
