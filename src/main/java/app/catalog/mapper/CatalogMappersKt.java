/*
 * Converts catalog records from the repository layer into the use-case layer's business objects,
 * with one mapping method per record type. toProductBO builds a full product: it copies plain
 * fields, passes each nested list to a list mapper that calls the single-item mapper for every
 * element, and turns enum fields into their counterparts through switch mappers. Those switch
 * mappers throw NoWhenBranchMatchedException for any constant they do not list. No method keeps
 * state, so calls can come in any order, but one failing nested mapping aborts the whole product,
 * and through toProductBOArrayList the whole batch.
 */
package app.catalog.mapper;

import com.melnenex.domain.repositories.models.ecommerce.ApplicationTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.DiscountPriceDTO;
import com.melnenex.domain.repositories.models.ecommerce.EquivalenceTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.FamilyDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductDiscountDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductEquivalenceDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductParameterValueDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductPriceDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductProfileDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.RequiredProductParameterDTO;
import com.melnenex.domain.repositories.models.ecommerce.SubproductTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.TaxDTO;
import com.melnenex.domain.repositories.models.ecommerce.TransportTicketProductAllowedDTO;
import com.melnenex.domain.repositories.models.ecommerce.TypeDTO;
import com.melnenex.domain.usecase.models.catalog.ApplicationTypeBO;
import com.melnenex.domain.usecase.models.catalog.DiscountPriceBO;
import com.melnenex.domain.usecase.models.catalog.EquivalenceTypeBO;
import com.melnenex.domain.usecase.models.catalog.FamilyBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductDiscountBO;
import com.melnenex.domain.usecase.models.catalog.ProductEquivalenceBO;
import com.melnenex.domain.usecase.models.catalog.ProductParameterValueBO;
import com.melnenex.domain.usecase.models.catalog.ProductPriceBO;
import com.melnenex.domain.usecase.models.catalog.ProductProfileBO;
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO;
import com.melnenex.domain.usecase.models.catalog.RequiredProductParameterBO;
import com.melnenex.domain.usecase.models.catalog.SubproductTypeBO;
import com.melnenex.domain.usecase.models.catalog.TaxBO;
import com.melnenex.domain.usecase.models.catalog.TransportTicketProductAllowedBO;
import com.melnenex.domain.usecase.models.catalog.TypeBO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Converteix els models del catàleg (DTO) als models del domini (BO)
 */
public abstract class CatalogMappersKt {

    /**
     * Maps the two application kinds one to one. Any other constant reaches the default and throws
     * NoWhenBranchMatchedException, and a null argument makes the switch itself throw
     * NullPointerException. toTaxBO calls this for every tax, so one unlisted value fails the tax,
     * its product and the batch.
     */
    public static final ApplicationTypeBO toApplicationTypeBO(final ApplicationTypeDTO applicationTypeDTO) {
        switch (applicationTypeDTO) {
            case PERCENTUAL:
                return ApplicationTypeBO.PERCENTUAL;
            case VALOR_FIX:
                return ApplicationTypeBO.VALOR_FIX;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Copies the value and both activation bounds unchanged, with no check that the start comes
     * before the end.
     */
    public static final DiscountPriceBO toDiscountPriceBO(final DiscountPriceDTO discountPriceDTO) {
        return new DiscountPriceBO(discountPriceDTO.getValue(), discountPriceDTO.getActivationDateTime(), discountPriceDTO.getEndActivationDatetime());
    }

    /**
     * Keeps input order and size: three DTOs give three BOs in the same positions. A null list
     * makes the for-each throw NullPointerException, and an empty list gives an empty result.
     * toProductDiscountBO only calls it after its own null check.
     */
    public static final List<DiscountPriceBO> toDiscountPriceBOList(final List<DiscountPriceDTO> listDiscountPrice) {
        List<DiscountPriceBO> result = new ArrayList<>();
        for (DiscountPriceDTO item : listDiscountPrice) {
            DiscountPriceBO discountPriceBO = toDiscountPriceBO(item);
            result.add(discountPriceBO);
        }
        return result;
    }

    /**
     * Only one equivalence kind is listed, so every other constant throws
     * NoWhenBranchMatchedException. toProductEquivalenceBO never passes null here because it
     * checks first.
     */
    public static final EquivalenceTypeBO toEquivalenceTypeBO(final EquivalenceTypeDTO equivalenceTypeDTO) {
        switch (equivalenceTypeDTO) {
            case BESCANVI_AMPLIACIO_SERVEI:
                return EquivalenceTypeBO.BESCANVI_AMPLIACIO_SERVEI;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Only IVA is mapped. Any tax whose family is another constant fails in toTaxBO, and a null
     * family throws NullPointerException at the switch.
     */
    public static final FamilyBO toFamilyBO(final FamilyDTO familyDTO) {
        switch (familyDTO) {
            case IVA:
                return FamilyBO.IVA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Plain fields are read first, then every nested list is converted, and only then is the
     * ProductBO built. Any exception from a nested mapper leaves no partly built product behind.
     * Nullable fields are handled in three ways: some get a default, some stay null, and the six
     * lists passed straight to list mappers throw NullPointerException if the DTO returns null for
     * them.
     */
    public static final ProductBO toProductBO(final ProductDTO productDTO) {
        String code = productDTO.getCode();
        String originalName = productDTO.getOriginalName();
        Date sellActivationDatetime = productDTO.getSellActivationDatetime();
        Date sellEndActivationDatetime = productDTO.getSellEndActivationDatetime();
        ProductTypeDTO productType = productDTO.getProductType();
        // toProductTypeBO returns a constant or throws, and never returns null, so the fallback
        // below runs only when the DTO has no product type. A missing type becomes UNKNOWN, while
        // BOBINA stays BOBINA.
        ProductTypeBO productTypeBO = productType != null ? toProductTypeBO(productType) : null;
        if (productTypeBO == null) {
            productTypeBO = ProductTypeBO.UNKNOWN;
        }

        SubproductTypeDTO subproductType = productDTO.getSubproductType();
        // Unlike the product type, a missing subproduct type gets no default and reaches the BO as
        // null.
        SubproductTypeBO subproductTypeBO = subproductType != null ? toSubproductTypeBO(subproductType) : null;
        Integer numberOfZones = productDTO.getNumberOfZones();
        Integer numberOfDays = productDTO.getNumberOfDays();
        String companyCode = productDTO.getCompanyCode();
        String nameImage = productDTO.getNameImage();
        Integer orderOfAppearance = productDTO.getOrderOfAppearance();
        boolean withPermissionToSell = productDTO.getWithPermissionToSell();
        boolean withPermissionToExchange = productDTO.getWithPermissionToExchange();
        String ticketCode = productDTO.getTicketCode();
        String printName = productDTO.getPrintName();
        boolean bookingServiceRequired = productDTO.isBookingServiceRequired();
        boolean variant = productDTO.isVariant();
        String productVariantParentCode = productDTO.getProductVariantParentCode();
        int maxQuantityPerOrder = productDTO.getMaxQuantityPerOrder();
        // These six lists have no null check: each mapper iterates its argument directly. They
        // also throw on any element whose nested enum is not listed, as toTaxBO does for an
        // unknown family.
        List<ProductPriceBO> prices = toProductPriceBOList(productDTO.getPrices());
        List<TaxBO> taxes = toTaxBOList(productDTO.getTaxes());
        List<ProductDiscountBO> discounts = toProductDiscountBOList(productDTO.getProductDiscounts());
        List<ProductParameterValueBO> parameterValues = toProductParameterValueBOList(productDTO.getProductParameterValues());
        List<ProductEquivalenceBO> equivalences = toProductEquivalenceBOList(productDTO.getProductEquivalences());
        List<RequiredProductParameterBO> requiredParameters = toRequiredProductParameterBOList(productDTO.getRequiredItemParameters());
        Boolean requiredAdultCompanion = productDTO.getRequiredAdultCompanion();
        // A missing flag counts as false, so the BO always gets a plain boolean. The same applies
        // to allowedByDalbeVan below.
        boolean requiredAdultCompanionValue = requiredAdultCompanion != null ? requiredAdultCompanion.booleanValue() : false;
        Boolean allowedByDalbeVan = productDTO.getAllowedByDalbeVan();
        boolean allowedByDalbeVanValue = allowedByDalbeVan != null ? allowedByDalbeVan.booleanValue() : false;
        List<TransportTicketProductAllowedDTO> transportTicketProductsAllowed = productDTO.getTransportTicketProductsAllowed();
        List<TransportTicketProductAllowedBO> transportTicketProducts;
        if (transportTicketProductsAllowed != null) {
            // The new list is sized to the source list's element count, so no growth is needed
            // while filling it. Element order is kept.
            transportTicketProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transportTicketProductsAllowed, 10));
            for (TransportTicketProductAllowedDTO item : transportTicketProductsAllowed) {
                TransportTicketProductAllowedBO transportTicketProductAllowedBO = toTransportTicketProductAllowedBO(item);
                transportTicketProducts.add(transportTicketProductAllowedBO);
            }
        } else {
            // A missing list becomes an empty list rather than null, so the BO always has a list
            // here. This differs from the six lists above, which fail on null.
            transportTicketProducts = CollectionsKt.emptyList();
        }

        // Profiles follow the same rule as the transport ticket list: each element goes through
        // toProductProfileBO in order, and a missing list becomes empty.
        List<ProductProfileDTO> profiles = productDTO.getProfiles();
        List<ProductProfileBO> productProfiles;
        if (profiles != null) {
            productProfiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            for (ProductProfileDTO item : profiles) {
                ProductProfileBO productProfileBO = toProductProfileBO(item);
                productProfiles.add(productProfileBO);
            }
        } else {
            productProfiles = CollectionsKt.emptyList();
        }

        // The last two arguments are the same for every product and come from nowhere in the DTO.
        // Keep them in this position when the ProductBO constructor changes.
        ProductBO product = new ProductBO(
                code,
                originalName,
                sellActivationDatetime,
                sellEndActivationDatetime,
                productTypeBO,
                subproductTypeBO,
                numberOfZones,
                numberOfDays,
                companyCode,
                nameImage,
                orderOfAppearance,
                withPermissionToSell,
                withPermissionToExchange,
                ticketCode,
                printName,
                bookingServiceRequired,
                variant,
                productVariantParentCode,
                maxQuantityPerOrder,
                prices,
                taxes,
                discounts,
                parameterValues,
                equivalences,
                requiredParameters,
                requiredAdultCompanionValue,
                allowedByDalbeVanValue,
                transportTicketProducts,
                productProfiles,
                false,
                null);

        // A missing DalbeVan code is stored as an empty string, so this BO value is never null.
        // The agency code below is copied without that default.
        String dalbevanProductCode = productDTO.getDalbeVanProductCode();
        product.setDalbeVanProductCode(dalbevanProductCode == null ? "" : dalbevanProductCode);
        // Set after construction, so whatever the constructor put in this field is overwritten
        // with the DTO value, null included.
        product.setTMAgencyCode(productDTO.getDalbeVanAgencyCode());
        // Also applied after construction. Its value comes straight from the DTO and replaces
        // whatever the constructor set.
        product.setReadOnly(productDTO.getReadOnly());
        return product;
    }

    /**
     * One ProductBO per DTO, in the same order, in a new ArrayList; the input list is left
     * unchanged. If any single product fails to map, the exception escapes and no partial result
     * is returned. A null input list throws NullPointerException.
     */
    public static final ArrayList<ProductBO> toProductBOArrayList(ArrayList<ProductDTO> products) {
        ArrayList<ProductBO> result = new ArrayList<>();
        for (ProductDTO dto : products) {
            ProductBO domain = toProductBO(dto);
            result.add(domain);
        }
        return result;
    }

    /**
     * A missing value list stays null in the BO rather than becoming empty, unlike the transport
     * ticket and profile lists in toProductBO. Callers of the BO must handle both null and empty.
     */
    public static final ProductDiscountBO toProductDiscountBO(final ProductDiscountDTO productDiscountDTO) {
        String discountCode = productDiscountDTO.getDiscountCode();
        List<DiscountPriceDTO> values = productDiscountDTO.getValues();
        return new ProductDiscountBO(discountCode, values != null ? toDiscountPriceBOList(values) : null);
    }

    /**
     * Keeps the element order. A null argument throws NullPointerException, which is what
     * toProductBO hits when the DTO has no discount list.
     */
    public static final List<ProductDiscountBO> toProductDiscountBOList(final List<ProductDiscountDTO> productDiscountList) {
        List<ProductDiscountBO> result = new ArrayList<>();
        for (ProductDiscountDTO item : productDiscountList) {
            ProductDiscountBO productDiscountBO = toProductDiscountBO(item);
            result.add(productDiscountBO);
        }
        return result;
    }

    /**
     * The two codes are copied as they are; only the equivalence type is converted.
     */
    public static final ProductEquivalenceBO toProductEquivalenceBO(final ProductEquivalenceDTO productEquivalenceDTO) {
        String productEquivalenceCode = productEquivalenceDTO.getProductEquivalenceCode();
        String discountCode = productEquivalenceDTO.getDiscountCode();
        EquivalenceTypeDTO equivalenceType = productEquivalenceDTO.getEquivalenceType();
        // A missing equivalence type becomes null, while any unlisted type still throws from
        // toEquivalenceTypeBO.
        return new ProductEquivalenceBO(productEquivalenceCode, discountCode, equivalenceType != null ? toEquivalenceTypeBO(equivalenceType) : null);
    }

    public static final List<ProductEquivalenceBO> toProductEquivalenceBOList(final List<ProductEquivalenceDTO> productEquivalences) {
        List<ProductEquivalenceBO> result = new ArrayList<>();
        for (ProductEquivalenceDTO item : productEquivalences) {
            ProductEquivalenceBO productEquivalenceBO = toProductEquivalenceBO(item);
            result.add(productEquivalenceBO);
        }
        return result;
    }

    /**
     * Both values are copied without conversion; the subtype is handed to the constructor as the
     * DTO gives it.
     */
    public static final ProductParameterValueBO toProductParameterValueBO(final ProductParameterValueDTO productParameterValueDTO) {
        return new ProductParameterValueBO(productParameterValueDTO.getValue(), productParameterValueDTO.getProductParameterSubtype());
    }

    /**
     * Same pattern as the other list mappers: same order and size, empty gives empty, null throws
     * NullPointerException.
     */
    public static final List<ProductParameterValueBO> toProductParameterValueBOList(final List<ProductParameterValueDTO> parameterValues) {
        List<ProductParameterValueBO> result = new ArrayList<>();
        for (ProductParameterValueDTO item : parameterValues) {
            ProductParameterValueBO productParameterValueBO = toProductParameterValueBO(item);
            result.add(productParameterValueBO);
        }
        return result;
    }

    /**
     * The price and its activation window are copied unchanged, with no check of the range or of
     * overlap with other prices.
     */
    public static final ProductPriceBO toProductPriceBO(final ProductPriceDTO productPriceDTO) {
        return new ProductPriceBO(productPriceDTO.getPrice(), productPriceDTO.getActivationDatetime(), productPriceDTO.getEndActivationDatetime());
    }

    /**
     * Prices keep their DTO order; nothing is sorted by activation date here.
     */
    public static final List<ProductPriceBO> toProductPriceBOList(final List<ProductPriceDTO> prices) {
        List<ProductPriceBO> result = new ArrayList<>();
        for (ProductPriceDTO item : prices) {
            ProductPriceBO productPriceBO = toProductPriceBO(item);
            result.add(productPriceBO);
        }
        return result;
    }

    /**
     * The profile code and agency id are copied directly into the BO.
     */
    public static final ProductProfileBO toProductProfileBO(final ProductProfileDTO productProfileDTO) {
        return new ProductProfileBO(productProfileDTO.getProfileCode(), productProfileDTO.getAgencyId());
    }

    /**
     * A constant-for-constant map covering nine product types, UNKNOWN among them. Any constant
     * not listed throws NoWhenBranchMatchedException instead of falling back to UNKNOWN, so that
     * fallback in toProductBO covers only a null type.
     */
    public static final ProductTypeBO toProductTypeBO(final ProductTypeDTO productTypeDTO) {
        switch (productTypeDTO) {
            case BOBINA:
                return ProductTypeBO.BOBINA;
            case LLOGUER_EQUIPS:
                return ProductTypeBO.LLOGUER_EQUIPS;
            case LLOGUER_SERVEIS:
                return ProductTypeBO.LLOGUER_SERVEIS;
            case MERCHANDAISING:
                return ProductTypeBO.MERCHANDAISING;
            case SNACKS_BEBIDAS:
                return ProductTypeBO.SNACKS_BEBIDAS;
            case TITOL_TRANSPORT:
                return ProductTypeBO.TITOL_TRANSPORT;
            case SUPORT_FISIC:
                return ProductTypeBO.SUPORT_FISIC;
            case SUBSCRIPCIO:
                return ProductTypeBO.SUBSCRIPCIO;
            case UNKNOWN:
                return ProductTypeBO.UNKNOWN;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final RequiredProductParameterBO toRequiredProductParameterBO(final RequiredProductParameterDTO requiredProductParameterDTO) {
        // The type has no null check, so a parameter without a type throws NullPointerException
        // inside toTypeBO's switch, and the required parameter list of the product then fails.
        return new RequiredProductParameterBO(requiredProductParameterDTO.getCode(), requiredProductParameterDTO.getDescription(), toTypeBO(requiredProductParameterDTO.getType()), requiredProductParameterDTO.getActivationDatetime());
    }

    /**
     * Keeps element order. A null list from the DTO throws NullPointerException here rather than
     * giving an empty list.
     */
    public static final List<RequiredProductParameterBO> toRequiredProductParameterBOList(final List<RequiredProductParameterDTO> requiredProductParameters) {
        List<RequiredProductParameterBO> result = new ArrayList<>();
        for (RequiredProductParameterDTO item : requiredProductParameters) {
            RequiredProductParameterBO requiredProductParameterBO = toRequiredProductParameterBO(item);
            result.add(requiredProductParameterBO);
        }
        return result;
    }

    /**
     * Five subproduct types are mapped one to one, and any other constant throws. toProductBO only
     * calls this when a type is present.
     */
    public static final SubproductTypeBO toSubproductTypeBO(final SubproductTypeDTO subproductTypeDTO) {
        switch (subproductTypeDTO) {
            case ILLIMITAT_PER_DIES:
                return SubproductTypeBO.ILLIMITAT_PER_DIES;
            case NUMERO_VALIDACIONS_DIFERENT_LLOC:
                return SubproductTypeBO.NUMERO_VALIDACIONS_DIFERENT_LLOC;
            case SIMPLE:
                return SubproductTypeBO.SIMPLE;
            case BONIFICAT_ATURAT:
                return SubproductTypeBO.BONIFICAT_ATURAT;
            case BONIFICAT_FAMILIA_NOMBROSA:
                return SubproductTypeBO.BONIFICAT_FAMILIA_NOMBROSA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The family and application type are converted before the constructor runs, so either one
     * being unlisted or null stops the tax from being built. The value and both dates are copied
     * unchanged.
     */
    public static final TaxBO toTaxBO(final TaxDTO taxDTO) {
        String code = taxDTO.getCode();
        String description = taxDTO.getDescription();
        FamilyBO familyBO = toFamilyBO(taxDTO.getFamily());
        ApplicationTypeBO applicationTypeBO = toApplicationTypeBO(taxDTO.getApplicationType());
        Date activationDateTime = taxDTO.getActivationDateTime();
        Date endActivationDatetime = taxDTO.getEndActivationDatetime();
        return new TaxBO(code, description, familyBO, taxDTO.getValue(), applicationTypeBO, activationDateTime, endActivationDatetime);
    }

    /**
     * Called by toProductBO with the DTO's tax list unchecked, so a null list or one bad tax fails
     * the whole product.
     */
    public static final List<TaxBO> toTaxBOList(final List<TaxDTO> taxes) {
        List<TaxBO> result = new ArrayList<>();
        for (TaxDTO item : taxes) {
            TaxBO taxBO = toTaxBO(item);
            result.add(taxBO);
        }
        return result;
    }

    /**
     * Code and dates are copied as they are. Only the default flag needs handling, because the DTO
     * may leave it unset.
     */
    public static final TransportTicketProductAllowedBO toTransportTicketProductAllowedBO(final TransportTicketProductAllowedDTO transportTicketProductAllowedDTO) {
        String productCode = transportTicketProductAllowedDTO.getProductCode();
        Date activationDatetime = transportTicketProductAllowedDTO.getActivationDatetime();
        Date endActivationDateTime = transportTicketProductAllowedDTO.getEndActivationDatetime();
        Boolean isDefault = transportTicketProductAllowedDTO.getDefault();
        // A missing default flag counts as false, so the BO always gets a plain boolean. A null
        // flag and a false flag look the same after mapping.
        return new TransportTicketProductAllowedBO(productCode, activationDatetime, endActivationDateTime, isDefault != null ? isDefault.booleanValue() : false);
    }

    /**
     * Maps eight parameter value types one to one, NONE included. An unlisted constant throws
     * NoWhenBranchMatchedException, and a null argument throws NullPointerException at the switch.
     */
    public static final TypeBO toTypeBO(final TypeDTO typeDTO) {
        switch (typeDTO) {
            case STRING:
                return TypeBO.STRING;
            case PASSWORD:
                return TypeBO.PASSWORD;
            case INTEGER:
                return TypeBO.INTEGER;
            case BOOLEAN:
                return TypeBO.BOOLEAN;
            case DECIMAL:
                return TypeBO.DECIMAL;
            case URL:
                return TypeBO.URL;
            case DATE:
                return TypeBO.DATE;
            case NONE:
                return TypeBO.NONE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
