/*
 * Converts line, route and stop DTOs into business objects and maps namespace and filter enums
 * between the layers. toLineBOList picks a mapper by namespace: metro lines go to MetroLineMapper,
 * bus, amb and bad lines go to BusLineMapperKt, and the rest go to toLineBO. Raw namespace strings
 * on routes and stops go through transitNamespaceFromValue, while the enum namespace on lines goes
 * through toTransitNamespaceTypeBO. Colour strings get a leading '#' and are parsed by
 * Color.parseColor into ARGB ints.
 */
package app.transit.mapping2;

import android.graphics.Color;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.transit.LineDTO;
import com.melnenex.domain.repositories.models.transit.LineFilterDTO;
import com.melnenex.domain.repositories.models.transit.LineRouteDTO;
import com.melnenex.domain.repositories.models.transit.LineStopDTO;
import com.melnenex.domain.repositories.models.transit.TransitNamespaceTypeDTO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineFilterBO;
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import location.ShapeMapper;

public abstract class TransitLineMapperKt {
    /**
     * Both colour fields are hex digits without '#'; for example, "FF0000" becomes "#FF0000" and
     * parses to 0xFFFF0000. A value Color.parseColor cannot read makes it throw
     * IllegalArgumentException, which aborts this line and any list being built. A null shape
     * stays null.
     */
    public static final LineBO toLineBO(LineDTO lineDTO) {
        Intrinsics.checkNotNullParameter(lineDTO, "<this>");
        return new LineBO(lineDTO.getCode(), lineDTO.getNumber(), lineDTO.getName(), lineDTO.getFamilyName(), lineDTO.getFamilyCode(), lineDTO.getCompanyCode(), lineDTO.getCompanyName(), lineDTO.getCompanyType(), toTransitNamespaceTypeBO(lineDTO.getTransitNamespace()), Color.parseColor("#" + lineDTO.getColor()), Color.parseColor("#" + lineDTO.getColorText()), lineDTO.getOrder(), lineDTO.getOrderFamily(), lineDTO.getOrigenLine(), lineDTO.getDestinationLine(), lineDTO.getShape() != null ? ShapeMapper.toLocationBOList(lineDTO.getShape()) : null);
    }

    public static final List<LineBO> toLineBOList(List<LineDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<LineDTO> items = list;
        // Presized to the input size, and the output keeps the input order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (LineDTO lineDTO : items) {
            LineBO lineBO;
            // Each namespace other than metro, bus, amb and bad, such as fgc, rodalies or other,
            // is built by the generic toLineBO. Switching on a null enum throws a
            // NullPointerException before any mapper runs.
            switch (lineDTO.getTransitNamespace()) {
                case metro:
                    lineBO = MetroLineMapper.mapLine(lineDTO);
                    break;
                case bus:
                    lineBO = BusLineMapperKt.toBusBO(lineDTO);
                    break;
                case amb:
                    lineBO = BusLineMapperKt.toBusBO(lineDTO);
                    break;
                case bad:
                    lineBO = BusLineMapperKt.toBusBO(lineDTO);
                    break;
                default:
                    lineBO = toLineBO(lineDTO);
                    break;
            }
            arrayList.add(lineBO);
        }
        return arrayList;
    }

    /**
     * Each BO value is matched exactly and case-sensitively. Null or unmatched strings yield
     * other.
     */
    public static final TransitNamespaceTypeBO transitNamespaceFromValue(String value) {
        if (value == null) {
            return TransitNamespaceTypeBO.other;
        }
        // The order of the checks only matters if two constants share a value, and the final
        // comparison also serves as the fallback to other.
        TransitNamespaceTypeBO bus = TransitNamespaceTypeBO.bus;
        if (Intrinsics.areEqual(value, bus.getValue())) {
            return bus;
        }
        TransitNamespaceTypeBO bad = TransitNamespaceTypeBO.bad;
        if (Intrinsics.areEqual(value, bad.getValue())) {
            return bad;
        }
        TransitNamespaceTypeBO amb = TransitNamespaceTypeBO.amb;
        if (Intrinsics.areEqual(value, amb.getValue())) {
            return amb;
        }
        TransitNamespaceTypeBO metro = TransitNamespaceTypeBO.metro;
        if (Intrinsics.areEqual(value, metro.getValue())) {
            return metro;
        }
        TransitNamespaceTypeBO fgc = TransitNamespaceTypeBO.fgc;
        if (Intrinsics.areEqual(value, fgc.getValue())) {
            return fgc;
        }
        TransitNamespaceTypeBO tbesos = TransitNamespaceTypeBO.tbesos;
        if (Intrinsics.areEqual(value, tbesos.getValue())) {
            return tbesos;
        }
        TransitNamespaceTypeBO tbaix = TransitNamespaceTypeBO.tbaix;
        if (Intrinsics.areEqual(value, tbaix.getValue())) {
            return tbaix;
        }
        TransitNamespaceTypeBO funicular = TransitNamespaceTypeBO.funicular;
        if (Intrinsics.areEqual(value, funicular.getValue())) {
            return funicular;
        }
        TransitNamespaceTypeBO rodalies = TransitNamespaceTypeBO.rodalies;
        return Intrinsics.areEqual(value, rodalies.getValue()) ? rodalies : TransitNamespaceTypeBO.other;
    }

    public static final LineRouteBO toLineRouteBO(LineRouteDTO lineRouteDTO) {
        List<LocationDTO> line;
        Intrinsics.checkNotNullParameter(lineRouteDTO, "<this>");
        // The namespace comes from a raw string, so a missing or unknown string becomes other
        // instead of failing.
        TransitNamespaceTypeBO transitNamespace = transitNamespaceFromValue(lineRouteDTO.getTransitNameSpace());
        String routeId = lineRouteDTO.getRouteId();
        String routeType = lineRouteDTO.getRouteType();
        Long directionId = lineRouteDTO.getDirectionId();
        String source = lineRouteDTO.getSource();
        String destination = lineRouteDTO.getDestination();
        String directionName = lineRouteDTO.getDirectionName();
        Integer idDayType = lineRouteDTO.getIdDayType();
        // Missing day-type ids become 0, while directionId is passed on as a nullable Long.
        int idDayTypeValue = idDayType != null ? idDayType.intValue() : 0;
        Integer idDayRepresentedType = lineRouteDTO.getIdDayRepresentedType();
        int idDayRepresentedTypeValue = idDayRepresentedType != null ? idDayRepresentedType.intValue() : 0;
        FeatureGeometryDTO geometry = lineRouteDTO.getGeometry();
        // The shape is null when either the geometry or its line is missing; otherwise ShapeMapper
        // converts every location.
        return new LineRouteBO(transitNamespace, routeId, routeType, directionId, source, destination, directionName, idDayTypeValue, idDayRepresentedTypeValue, (geometry == null || (line = geometry.getLine()) == null) ? null : ShapeMapper.toLocationBOList(line));
    }

    /**
     * Each nullable field except the location gets a default: strings become "", numbers become 0,
     * the schedule becomes an empty list and the colour becomes black.
     */
    public static final LineStopBO toLineStopBO(LineStopDTO lineStopDTO) {
        LocationDTO point;
        Intrinsics.checkNotNullParameter(lineStopDTO, "<this>");
        FeatureGeometryDTO geometry = lineStopDTO.getGeometry();
        LocationBO locationBO = (geometry == null || (point = geometry.getPoint()) == null) ? null : ShapeMapper.toLocationBO(point);
        String schedule = lineStopDTO.getSchedule();
        // Splits on commas with no limit and no trimming, so "08:00,09:30" gives ["08:00",
        // "09:30"], while an empty string gives a one-element list holding "".
        List<String> list = schedule != null ? StringsKt.split(schedule, new String[]{","}, false, 0) : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        String routeColor = lineStopDTO.getRouteColor();
        if (routeColor == null) {
            // The default parses below as "#000000", which is opaque black 0xFF000000. A non-null
            // but malformed colour still makes Color.parseColor throw.
            routeColor = "000000";
        }
        TransitNamespaceTypeBO transitNamespace = transitNamespaceFromValue(lineStopDTO.getTransitNameSpace());
        String lineName = lineStopDTO.getLineName();
        if (lineName == null) {
            lineName = "";
        }
        String destination = lineStopDTO.getDestination();
        if (destination == null) {
            destination = "";
        }
        String lineRouteId = lineStopDTO.getLineRouteId();
        if (lineRouteId == null) {
            lineRouteId = "";
        }
        String elementCode = lineStopDTO.getElementCode();
        if (elementCode == null) {
            elementCode = "";
        }
        Long directionId = lineStopDTO.getDirectionId();
        long directionIdValue = directionId != null ? directionId.longValue() : 0L;
        String elementName = lineStopDTO.getElementName();
        if (elementName == null) {
            elementName = "";
        }
        String picture = lineStopDTO.getPicture();
        if (picture == null) {
            picture = "";
        }
        Integer order = lineStopDTO.getOrder();
        int orderValue = order != null ? order.intValue() : 0;
        Integer idDayType = lineStopDTO.getIdDayType();
        int idDayTypeValue = idDayType != null ? idDayType.intValue() : 0;
        Integer idDayRepresentedType = lineStopDTO.getIdDayRepresentedType();
        int idDayRepresentedTypeValue = idDayRepresentedType != null ? idDayRepresentedType.intValue() : 0;
        Integer accesibility = lineStopDTO.getAccesibility();
        int accessibilityValue = accesibility != null ? accesibility.intValue() : 0;
        Integer color = Integer.valueOf(Color.parseColor("#" + routeColor));
        String lineCode = lineStopDTO.getLineCode();
        if (lineCode == null) {
            lineCode = "";
        }
        // The element's own namespace is resolved separately from the stop's namespace, with the
        // same fallback to other.
        TransitNamespaceTypeBO elementTransitNamespace = transitNamespaceFromValue(lineStopDTO.getTransitNameSpaceElement());
        String routeId = lineStopDTO.getRouteId();
        if (routeId == null) {
            routeId = "";
        }
        return new LineStopBO(transitNamespace, lineName, destination, lineRouteId, elementCode, directionIdValue, elementName, picture, orderValue, idDayTypeValue, idDayRepresentedTypeValue, accessibilityValue, color, locationBO, lineCode, list, elementTransitNamespace, routeId);
    }

    public static final LineFilterDTO toLineFilterDTO(LineFilterBO lineFilterBO) {
        Intrinsics.checkNotNullParameter(lineFilterBO, "<this>");
        // Any constant other than these two reaches the default branch and throws
        // NoWhenBranchMatchedException.
        switch (lineFilterBO) {
            case LINE_NAME:
                return LineFilterDTO.LINE_NUMBER;
            case LINE_CODE:
                return LineFilterDTO.LINE_CODE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final TransitNamespaceTypeBO toTransitNamespaceTypeBO(TransitNamespaceTypeDTO transitNamespaceTypeDTO) {
        Intrinsics.checkNotNullParameter(transitNamespaceTypeDTO, "<this>");
        // Maps ten namespaces one-to-one by identical constant name. Any other DTO constant
        // reaches the default branch and throws NoWhenBranchMatchedException.
        switch (transitNamespaceTypeDTO) {
            case metro:
                return TransitNamespaceTypeBO.metro;
            case bus:
                return TransitNamespaceTypeBO.bus;
            case amb:
                return TransitNamespaceTypeBO.amb;
            case bad:
                return TransitNamespaceTypeBO.bad;
            case fgc:
                return TransitNamespaceTypeBO.fgc;
            case tbesos:
                return TransitNamespaceTypeBO.tbesos;
            case tbaix:
                return TransitNamespaceTypeBO.tbaix;
            case rodalies:
                return TransitNamespaceTypeBO.rodalies;
            case funicular:
                return TransitNamespaceTypeBO.funicular;
            case other:
                return TransitNamespaceTypeBO.other;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
