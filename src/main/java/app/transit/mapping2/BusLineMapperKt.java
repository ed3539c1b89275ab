/*
 * Converts bus line data into BusBO. Hex colour strings become Android colour ints, the transit
 * namespace becomes its business type via TransitLineMapperKt, and the optional shape becomes a
 * location list via ShapeMapper. toBusBOList applies this to each line in order.
 */
package app.transit.mapping2;

import android.graphics.Color;

import com.melnenex.domain.repositories.models.transit.LineDTO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import location.ShapeMapper;

public abstract class BusLineMapperKt {

    public static final BusBO toBusBO(LineDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The code is turned into its text form to serve as the id.
        String id = String.valueOf(dto.getCode());
        String number = dto.getNumber();
        String name = dto.getName();
        Integer order = dto.getOrder();
        Integer orderFamily = dto.getOrderFamily();
        String familyName = dto.getFamilyName();
        Integer familyCode = dto.getFamilyCode();
        String companyCode = dto.getCompanyCode();
        String companyName = dto.getCompanyName();
        String companyType = dto.getCompanyType();
        // A "#" is prefixed before Color.parseColor, so a stored value such as FF0000 parses to
        // opaque red. A missing value (which yields "#null") or a malformed one makes parseColor
        // throw IllegalArgumentException, so the line fails to map; the same holds for the text
        // colour.
        Integer color = Integer.valueOf(Color.parseColor("#" + dto.getColor()));
        Integer colorText = Integer.valueOf(Color.parseColor("#" + dto.getColorText()));
        String origenLine = dto.getOrigenLine();
        String destinationLine = dto.getDestinationLine();
        List shape = dto.getShape();
        // A null shape stays null rather than becoming an empty list.
        return new BusBO(id, number, name, order, orderFamily, familyName, familyCode, companyCode, companyName, companyType, TransitLineMapperKt.toTransitNamespaceTypeBO(dto.getTransitNamespace()), color, colorText, origenLine, destinationLine, shape != null ? ShapeMapper.toLocationList(shape) : null);
    }

    public static final List<BusBO> toBusBOList(List<LineDTO> dtoList) {
        Intrinsics.checkNotNullParameter(dtoList, "<this>");
        Iterable iterable = dtoList;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            LineDTO it = (LineDTO) item;
            result.add(toBusBO(it));
        }
        return (List) result;
    }
}
