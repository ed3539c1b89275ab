/*
 * Converts product-language and parent-variant DTOs into catalog BOs. toProductParentVariantBO
 * sits at the top: it hands a copy of the product list to CatalogMappersKt.toProductBOArrayList
 * and maps every variant language through toLanguageProductBO. toLanguageProductBO in turn maps
 * its field descriptions and translated values element by element. Each converter throws on a null
 * argument.
 */
package app.catalog.mapper;

import com.melnenex.domain.repositories.models.ecommerce.FieldBasedDescriptionDTO;
import com.melnenex.domain.repositories.models.ecommerce.LanguageProductDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantDTO;
import com.melnenex.domain.repositories.models.ecommerce.ValueTranslateProductLanguageDTO;
import com.melnenex.domain.usecase.models.catalog.FieldBasedDescriptionBO;
import com.melnenex.domain.usecase.models.catalog.LanguageProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductParentVariantBO;
import com.melnenex.domain.usecase.models.catalog.ValueTranslateProductLanguageBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CatalogProductMapper {
    public static final FieldBasedDescriptionBO toFieldBasedDescriptionBO(FieldBasedDescriptionDTO fieldBasedDescriptionDTO) {
        Intrinsics.checkNotNullParameter(fieldBasedDescriptionDTO, "<this>");
        // Copies the code and the value pair as is.
        return new FieldBasedDescriptionBO(fieldBasedDescriptionDTO.getCode(), fieldBasedDescriptionDTO.getValue());
    }

    /**
     * The four text fields and orderOfAppearance are copied unchanged, including nulls. The two
     * nested lists are rebuilt element by element.
     */
    public static final LanguageProductBO toLanguageProductBO(LanguageProductDTO languageProductDTO) {
        List<FieldBasedDescriptionBO> arrayList;
        Intrinsics.checkNotNullParameter(languageProductDTO, "<this>");
        String languageCode = languageProductDTO.getLanguageCode();
        String name = languageProductDTO.getName();
        String shortName = languageProductDTO.getShortName();
        String description = languageProductDTO.getDescription();
        // Starts as null so that a missing translation list passes through as null, since only the
        // non-null branch below assigns it.
        ArrayList arrayList2 = null;
        List<FieldBasedDescriptionDTO> fieldBasedDescriptions = languageProductDTO.getFieldBasedDescriptions();
        // A null description list stays null. An empty one becomes an empty ArrayList.
        if (fieldBasedDescriptions == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldBasedDescriptions, 10));
            for (FieldBasedDescriptionDTO fieldBasedDescriptionDTO : fieldBasedDescriptions) {
                arrayList.add(toFieldBasedDescriptionBO(fieldBasedDescriptionDTO));
            }
        }
        Integer orderOfAppearance = languageProductDTO.getOrderOfAppearance();
        List<ValueTranslateProductLanguageDTO> valuesTranslateProductLanguage = languageProductDTO.getValuesTranslateProductLanguage();
        // Each translated value goes through toValueTranslateProductLanguageBO, which keeps the
        // list order.
        if (valuesTranslateProductLanguage != null) {
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(valuesTranslateProductLanguage, 10));
            for (ValueTranslateProductLanguageDTO valueTranslateProductLanguageDTO : valuesTranslateProductLanguage) {
                arrayList2.add(toValueTranslateProductLanguageBO(valueTranslateProductLanguageDTO));
            }
        }
        return new LanguageProductBO(languageCode, name, shortName, description, arrayList, orderOfAppearance, arrayList2);
    }

    public static final ProductParentVariantBO toProductParentVariantBO(ProductParentVariantDTO productParentVariantDTO) {
        Intrinsics.checkNotNullParameter(productParentVariantDTO, "<this>");
        String variantFieldGroupingValue = productParentVariantDTO.getVariantFieldGroupingValue();
        List products = productParentVariantDTO.getProducts();
        // The products are copied into a new ArrayList before conversion. A null product list
        // makes that ArrayList constructor throw NullPointerException.
        ArrayList productBOArrayList = CatalogMappersKt.toProductBOArrayList(new ArrayList<>(products));
        // Unlike the lists inside toLanguageProductBO, this list is required: a null value fails
        // at the iterator call below.
        List<LanguageProductDTO> parentProductVariantLanguages = productParentVariantDTO.getParentProductVariantLanguages();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parentProductVariantLanguages, 10));
        Iterator<LanguageProductDTO> it = parentProductVariantLanguages.iterator();
        while (it.hasNext()) {
            arrayList.add(toLanguageProductBO((LanguageProductDTO) it.next()));
        }
        return new ProductParentVariantBO(variantFieldGroupingValue, productBOArrayList, arrayList);
    }

    public static final ValueTranslateProductLanguageBO toValueTranslateProductLanguageBO(ValueTranslateProductLanguageDTO valueTranslateProductLanguageDTO) {
        Intrinsics.checkNotNullParameter(valueTranslateProductLanguageDTO, "<this>");
        // Copies all five fields, including the activation start and end times, without checking
        // them.
        return new ValueTranslateProductLanguageBO(valueTranslateProductLanguageDTO.getTypeTranslationProductCode(), valueTranslateProductLanguageDTO.getTypeTranslationProductCodeDescription(), valueTranslateProductLanguageDTO.getValue(), valueTranslateProductLanguageDTO.getActivationDatetime(), valueTranslateProductLanguageDTO.getEndActivationDatetime());
    }
}
