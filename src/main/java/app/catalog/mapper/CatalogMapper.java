/*
 * Converts catalog business objects (the BO types) into repository DTOs, with one static method
 * per type. The object mappers copy getter values into the DTO constructor and call the enum and
 * list mappers for nested fields. As a result, toProductDto fans out through the list converters
 * down to toTaxDto, toTypeDto and the enum switches. Each enum mapper translates constant by
 * constant and throws NoWhenBranchMatchedException for any constant it does not list. No state is
 * shared: every method is static and the class is abstract, so it is used without an instance.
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
import com.melnenex.domain.repositories.models.ecommerce.ProductTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.RequiredProductParameterDTO;
import com.melnenex.domain.repositories.models.ecommerce.SubproductTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.TaxDTO;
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
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO;
import com.melnenex.domain.usecase.models.catalog.RequiredProductParameterBO;
import com.melnenex.domain.usecase.models.catalog.SubproductTypeBO;
import com.melnenex.domain.usecase.models.catalog.TaxBO;
import com.melnenex.domain.usecase.models.catalog.TypeBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class CatalogMapper {

    /**
     * Copies the value and both activation timestamps field for field, so whatever the getters
     * return goes into the DTO as is.
     */
    public static DiscountPriceDTO toDiscountPriceDto(DiscountPriceBO discountPriceBO) {
        return new DiscountPriceDTO(
                discountPriceBO.getValue(),
                discountPriceBO.getActivationDateTime(),
                discountPriceBO.getEndActivationDatetime()
        );
    }

    /**
     * BESCANVI_AMPLIACIO_SERVEI is the only case, so any other EquivalenceTypeBO constant reaches
     * default and throws. A null argument throws NullPointerException at the switch itself, which
     * is why toProductEquivalenceDto checks for null first.
     */
    public static EquivalenceTypeDTO toEquivalenceTypeDto(EquivalenceTypeBO equivalenceTypeBO) {

        switch (equivalenceTypeBO) {
            case BESCANVI_AMPLIACIO_SERVEI:
                return EquivalenceTypeDTO.BESCANVI_AMPLIACIO_SERVEI;
            default:
                // Reached only by a constant with no case above. A constant added to the BO enum
                // needs a matching case in each switch of this class, or conversion fails at
                // runtime instead of at compile time.
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * IVA is the only mapped constant. toTaxDto calls this without a null check, so a tax with a
     * null family fails here.
     */
    public static FamilyDTO toFamilyDto(FamilyBO familyBO) {

        switch (familyBO) {
            case IVA:
                return FamilyDTO.IVA;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Copies the value and the parameter subtype unchanged; neither passes through an enum mapper.
     */
    public static ProductParameterValueDTO toProductParameterValueDto(ProductParameterValueBO productParameterValueBO) {
        return new ProductParameterValueDTO(
                productParameterValueBO.getValue(),
                productParameterValueBO.getProductParameterSubtype()
        );
    }

    /**
     * The type goes through toTypeDto, so a null type throws NullPointerException and an unlisted
     * TypeBO throws NoWhenBranchMatchedException. Either one aborts the whole list in
     * toRequiredProductParameterDtoList.
     */
    public static RequiredProductParameterDTO toRequiredProductParameterDto(RequiredProductParameterBO requiredProductParameterBO) {
        return new RequiredProductParameterDTO(
                requiredProductParameterBO.getCode(),
                requiredProductParameterBO.getDescription(),
                toTypeDto(requiredProductParameterBO.getType()),
                requiredProductParameterBO.getActivationDateTime()
        );
    }

    /**
     * Maps five constants by identical name. toProductDto only calls this when the subproduct type
     * is non-null, because a null here would throw at the switch.
     */
    public static SubproductTypeDTO toSubproductTypeDto(SubproductTypeBO subproductTypeBO) {

        switch (subproductTypeBO) {
            case ILLIMITAT_PER_DIES:
                return SubproductTypeDTO.ILLIMITAT_PER_DIES;
            case NUMERO_VALIDACIONS_DIFERENT_LLOC:
                return SubproductTypeDTO.NUMERO_VALIDACIONS_DIFERENT_LLOC;
            case SIMPLE:
                return SubproductTypeDTO.SIMPLE;
            case BONIFICAT_ATURAT:
                return SubproductTypeDTO.BONIFICAT_ATURAT;
            case BONIFICAT_FAMILIA_NOMBROSA:
                return SubproductTypeDTO.BONIFICAT_FAMILIA_NOMBROSA;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Two constants, VALOR_FIX and PERCENTUAL, are mapped. This is used by toTaxDto for each tax's
     * application type.
     */
    public static ApplicationTypeDTO toApplicationTypeDto(ApplicationTypeBO applicationTypeBO) {

        switch (applicationTypeBO) {
            case VALOR_FIX:
                return ApplicationTypeDTO.VALOR_FIX;
            case PERCENTUAL:
                return ApplicationTypeDTO.PERCENTUAL;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Nine constants are mapped, including UNKNOWN, which converts to ProductTypeDTO.UNKNOWN
     * rather than throwing. Only constants outside these nine reach default.
     */
    public static ProductTypeDTO toProductTypeDto(ProductTypeBO productTypeBO) {

        switch (productTypeBO) {
            case SUBSCRIPCIO:
                return ProductTypeDTO.SUBSCRIPCIO;
            case UNKNOWN:
                return ProductTypeDTO.UNKNOWN;
            case SNACKS_BEBIDAS:
                return ProductTypeDTO.SNACKS_BEBIDAS;
            case TITOL_TRANSPORT:
                return ProductTypeDTO.TITOL_TRANSPORT;
            case SUPORT_FISIC:
                return ProductTypeDTO.SUPORT_FISIC;
            case LLOGUER_EQUIPS:
                return ProductTypeDTO.LLOGUER_EQUIPS;
            case LLOGUER_SERVEIS:
                return ProductTypeDTO.LLOGUER_SERVEIS;
            case MERCHANDAISING:
                return ProductTypeDTO.MERCHANDAISING;
            case BOBINA:
                return ProductTypeDTO.BOBINA;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Eight constants are mapped, NONE among them. This is called once per required parameter by
     * toRequiredProductParameterDto.
     */
    public static TypeDTO toTypeDto(TypeBO typeBO) {

        switch (typeBO) {
            case STRING:
                return TypeDTO.STRING;
            case PASSWORD:
                return TypeDTO.PASSWORD;
            case INTEGER:
                return TypeDTO.INTEGER;
            case BOOLEAN:
                return TypeDTO.BOOLEAN;
            case DECIMAL:
                return TypeDTO.DECIMAL;
            case URL:
                return TypeDTO.URL;
            case DATE:
                return TypeDTO.DATE;
            case NONE:
                return TypeDTO.NONE;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    /**
     * Copies the price and its activation window; each ProductPriceBO in a product's price list
     * becomes one of these.
     */
    public static ProductPriceDTO toProductPriceDto(ProductPriceBO productPriceBO) {
        return new ProductPriceDTO(
                productPriceBO.getPrice(),
                productPriceBO.getActivationDatetime(),
                productPriceBO.getEndActivationDatetime()
        );
    }

    /**
     * The family and application type pass through enum mappers with no null guard, so a null in
     * either throws NullPointerException. The other five fields are copied unchanged.
     */
    public static TaxDTO toTaxDto(TaxBO taxBO) {
        return new TaxDTO(
                taxBO.getCode(),
                taxBO.getDescription(),
                toFamilyDto(taxBO.getFamily()),
                taxBO.getValue(),
                toApplicationTypeDto(taxBO.getApplicationType()),
                taxBO.getActivationDateTime(),
                taxBO.getEndActivationDatetime()
        );
    }

    /**
     * A null values list stays null instead of becoming an empty list, while a non-null list is
     * converted element by element. For example, null gives null and an empty list gives a new
     * empty list.
     */
    public static ProductDiscountDTO toProductDiscountDto(ProductDiscountBO productDiscountBO) {
        return new ProductDiscountDTO(
                productDiscountBO.getDiscountCode(),
                productDiscountBO.getValues() != null ? toDiscountPriceDtoList(productDiscountBO.getValues()) : null
        );
    }

    /**
     * The equivalence type is optional: null is passed through as null, and only a non-null value
     * reaches toEquivalenceTypeDto, which would throw on null.
     */
    public static ProductEquivalenceDTO toProductEquivalenceDto(ProductEquivalenceBO productEquivalenceBO) {
        return new ProductEquivalenceDTO(
                productEquivalenceBO.getProductEquivalenceCode(),
                productEquivalenceBO.getDiscountCode(),
                productEquivalenceBO.getEquivalenceType() != null ? toEquivalenceTypeDto(productEquivalenceBO.getEquivalenceType()) : null
        );
    }

    /**
     * Builds the DTO from positional constructor arguments, so their order must match the
     * constructor exactly. Two adjacent arguments of the same type could be swapped, still
     * compile, and put data in the wrong fields. The product type is converted without a null
     * check; the subproduct type is converted with one.
     */
    public static ProductDTO toProductDto(ProductBO productBO) {
        // Every nested list getter is passed straight to its list converter with no guard, so a
        // null prices, taxes, discounts, parameter values, equivalences or required parameters
        // list throws NullPointerException. The positions given a literal null, and the one given
        // a new empty ArrayList, are not filled from productBO. requiredAdultCompanion is passed
        // through Boolean.valueOf to give a Boolean object.
        return new ProductDTO(
                productBO.getCode(),
                productBO.getOriginalName(),
                productBO.getSellActivationDatetime(),
                productBO.getSellEndActivationDatetime(),
                toProductTypeDto(productBO.getProductTypeBO()),
                productBO.getSubproductType() != null ? toSubproductTypeDto(productBO.getSubproductType()) : null,
                productBO.getNumberOfZones(),
                productBO.getNumberOfDays(),
                productBO.getCompanyCode(),
                productBO.getNameImage(),
                productBO.getOrderOfAppearance(),
                productBO.getWithPermissionToSell(),
                productBO.getWithPermissionToExchange(),
                productBO.getTicketCode(),
                productBO.getPrintName(),
                null,
                productBO.isBookingServiceRequired(),
                productBO.isVariant(),
                productBO.getProductVariantParentCode(),
                productBO.getMaxQuantityPerOrder(),
                null,
                null,
                new ArrayList<>(),
                toProductPriceDtoList(productBO.getPrices()),
                toTaxDtoList(productBO.getTaxes()),
                toProductDiscountDtoList(productBO.getProductDiscounts()),
                toProductParameterValueDtoList(productBO.getProductParameterValues()),
                null,
                toProductEquivalenceDtoList(productBO.getProductEquivalences()),
                toRequiredProductParameterDtoList(productBO.getRequiredItemParameters()),
                null,
                null,
                null,
                Boolean.valueOf(productBO.getRequiredAdultCompanion()),
                null
        );
    }

    /**
     * Returns a new ArrayList with one DTO per element, in input order. An empty input gives an
     * empty list, and a null input throws NullPointerException from the for-each.
     * toProductDiscountDto only calls it after its own null check.
     */
    public static List<DiscountPriceDTO> toDiscountPriceDtoList(List<DiscountPriceBO> discountPricesBO) {
        List<DiscountPriceDTO> converted = new ArrayList<>();
        for (DiscountPriceBO discountPriceBO : discountPricesBO) {
            converted.add(toDiscountPriceDto(discountPriceBO));
        }
        return converted;
    }

    /**
     * Same element-by-element copy in input order; toProductDto calls it without guarding against
     * a null list.
     */
    public static List<ProductParameterValueDTO> toProductParameterValueDtoList(List<ProductParameterValueBO> productParameterValuesBO) {
        List<ProductParameterValueDTO> converted = new ArrayList<>();
        for (ProductParameterValueBO productParameterValueBO : productParameterValuesBO) {
            converted.add(toProductParameterValueDto(productParameterValueBO));
        }
        return converted;
    }

    /**
     * Each element also converts its type through toTypeDto. A single element with a null or
     * unmapped type throws, and the partly built list is discarded.
     */
    public static List<RequiredProductParameterDTO> toRequiredProductParameterDtoList(List<RequiredProductParameterBO> requiredProductParameterBOS) {
        List<RequiredProductParameterDTO> converted = new ArrayList<>();
        for (RequiredProductParameterBO requiredProductParameterBO : requiredProductParameterBOS) {
            converted.add(toRequiredProductParameterDto(requiredProductParameterBO));
        }
        return converted;
    }

    /**
     * Preserves the order of the prices; a null list from toProductDto throws here.
     */
    public static List<ProductPriceDTO> toProductPriceDtoList(List<ProductPriceBO> productPricesBO) {
        List<ProductPriceDTO> converted = new ArrayList<>();
        for (ProductPriceBO productPriceBO : productPricesBO) {
            converted.add(toProductPriceDto(productPriceBO));
        }
        return converted;
    }

    /**
     * Each tax maps two enums, so any unmapped family or application type in any element aborts
     * the whole conversion.
     */
    public static List<TaxDTO> toTaxDtoList(List<TaxBO> taxBOS) {
        List<TaxDTO> converted = new ArrayList<>();

        for (TaxBO taxBO : taxBOS) {
            converted.add(toTaxDto(taxBO));
        }

        return converted;
    }

    /**
     * Elements whose values list is null keep a null values field in their DTO; they are not
     * skipped.
     */
    public static List<ProductDiscountDTO> toProductDiscountDtoList(List<ProductDiscountBO> productDiscountBOS) {
        List<ProductDiscountDTO> converted = new ArrayList<>();
        for (ProductDiscountBO productDiscountBO : productDiscountBOS) {
            converted.add(toProductDiscountDto(productDiscountBO));
        }
        return converted;
    }

    /**
     * Elements with a null equivalence type keep null in their DTO, while the codes are copied as
     * they are.
     */
    public static List<ProductEquivalenceDTO> toProductEquivalenceDtoList(List<ProductEquivalenceBO> productEquivalenceBOS) {
        List<ProductEquivalenceDTO> converted = new ArrayList<>();
        for (ProductEquivalenceBO productEquivalenceBO : productEquivalenceBOS) {
            converted.add(toProductEquivalenceDto(productEquivalenceBO));
        }
        return converted;
    }

}
