/*
 * Flattens transfer responses into lists of business objects, one entry per icon, except that the
 * stop mapper skips icons with no line code. The line mapper walks routes, then stops, then lines,
 * then icons, and the stop mapper starts at stops, so each output keeps that nesting order. Both
 * mappers build a default icon URL from the base URL and the upper-cased namespace. They resolve
 * the icon type through iconTypeFromValue with LINE as the fallback, and set a flag when any
 * listed distance is zero.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.CoreLineTransfersResponseDTO;
import com.melnenex.domain.repositories.models.transit.CoreStopTransfersResponseDTO;
import com.melnenex.domain.repositories.models.transit.CoreTransferIconDTO;
import com.melnenex.domain.repositories.models.transit.TransferRouteDTO;
import com.melnenex.domain.repositories.models.transit.TransferStopElementDTO;
import com.melnenex.domain.repositories.models.transit.TransferStopLineTransferDTO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoreTransferMapperKt {
    /**
     * Resolves a raw type string by comparing it with each constant's getValue(). The default must
     * not be null, but value may be null, and then only a constant whose own value is null could
     * match. For example, "foo" matches nothing, so the default comes back unchanged.
     */
    public static final CoreLineTransferIconTypeBO iconTypeFromValue(String value, CoreLineTransferIconTypeBO coreLineTransferIconTypeBO) {
        Intrinsics.checkNotNullParameter(coreLineTransferIconTypeBO, "default");
        CoreLineTransferIconTypeBO coreLineTransferIconTypeBO2 = null;
        // Constants are scanned in declaration order and the first match wins, so if two constants
        // shared a value the earlier one would be returned.
        for (CoreLineTransferIconTypeBO candidate : CoreLineTransferIconTypeBO.values()) {
            if (Intrinsics.areEqual(candidate.getValue(), value)) {
                coreLineTransferIconTypeBO2 = candidate;
                break;
            }
        }
        return coreLineTransferIconTypeBO2 == null ? coreLineTransferIconTypeBO : coreLineTransferIconTypeBO2;
    }

    /**
     * Every icon yields exactly one entry, so the result size equals the total icon count, and an
     * empty routes list gives an empty list. The route's line code, direction and code are
     * repeated into each entry built under that route.
     */
    public static final List<CoreLineTransferBO> toCoreLineTransferBOList(CoreLineTransfersResponseDTO coreLineTransfersResponseDTO, String iconBaseUrl) {
        Intrinsics.checkNotNullParameter(coreLineTransfersResponseDTO, "<this>");
        Intrinsics.checkNotNullParameter(iconBaseUrl, "iconBaseUrl");
        ArrayList arrayList = new ArrayList();
        for (TransferRouteDTO route : coreLineTransfersResponseDTO.getRoutes()) {
            for (TransferStopElementDTO stop : route.getStops()) {
                for (TransferStopLineTransferDTO line : stop.getLines()) {
                    for (CoreTransferIconDTO coreTransferIconDTO : line.getIcons()) {
                        // Locale.ROOT keeps the upper-casing independent of the device locale.
                        // With base "icons/" and namespace "metro", the default URL is
                        // "icons/METRO.svg". The URL is rebuilt per icon because the check below
                        // may replace it.
                        String upperCase = line.getTransitNamespace().toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        String iconUrl = iconBaseUrl + upperCase + ".svg";
                        String code = stop.getCode();
                        String description = coreTransferIconDTO.getDetail().getDescription();
                        String lineCode = route.getLineCode();
                        int idOperator = line.getIdOperator();
                        NearbyTransitNamespaceBO transitNamespace = NearbyPoiMapper.findTransitNamespace(line.getTransitNamespace(), NearbyTransitNamespaceBO.NONE);
                        // Operator-type icons keep the namespace SVG; every other type uses the operator icon
                        if (!Intrinsics.areEqual(iconTypeFromValue(coreTransferIconDTO.getType(), CoreLineTransferIconTypeBO.LINE).getValue(), CoreLineTransferIconTypeBO.OPERATOR.getValue())) {
                            iconUrl = line.getOperatorIcon();
                        }
                        // The type is resolved again for the entry itself, so a missing or unknown
                        // type string becomes LINE, the same fallback the URL check uses.
                        CoreLineTransferIconTypeBO iconType = iconTypeFromValue(coreTransferIconDTO.getType(), CoreLineTransferIconTypeBO.LINE);
                        String text = coreTransferIconDTO.getText();
                        String background = coreTransferIconDTO.getBackground();
                        String colorText = coreTransferIconDTO.getColorText();
                        String color = coreTransferIconDTO.getColor();
                        String lineCode2 = coreTransferIconDTO.getLineCode();
                        // A null icon line code becomes the empty string here, while the stop
                        // mapper drops such icons instead.
                        if (lineCode2 == null) {
                            lineCode2 = "";
                        }
                        String direction = route.getDirection();
                        String code2 = route.getCode();
                        List<Integer> distance = coreTransferIconDTO.getDetail().getDistance();
                        // True when any of the listed distances is zero
                        boolean hasZeroDistance = false;
                        // A null or empty distance list leaves the flag false. For example, [120,
                        // 0, 45] stops at the second element and sets it true, while [120, 45]
                        // runs to the end and leaves it false.
                        if (distance != null && !distance.isEmpty()) {
                            List<Integer> distance2 = coreTransferIconDTO.getDetail().getDistance();
                            if (distance2 != null) {
                                Iterator<Integer> it = distance2.iterator();
                                while (it.hasNext()) {
                                    if (it.next().intValue() == 0) {
                                        hasZeroDistance = true;
                                        break;
                                    }
                                }
                            }
                        }
                        arrayList.add(new CoreLineTransferBO(code, description, lineCode, idOperator, transitNamespace, iconUrl, iconType, text, background, colorText, color, lineCode2, direction, code2, hasZeroDistance));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Works like the line mapper but starts from stops, so it carries no route fields. The first
     * field is the icon's line code and the third is the stop's debug line transfer text.
     */
    public static final List<CoreStopTransferBO> toCoreStopTransferBOList(CoreStopTransfersResponseDTO coreStopTransfersResponseDTO, String iconBaseUrl) {
        Intrinsics.checkNotNullParameter(coreStopTransfersResponseDTO, "<this>");
        Intrinsics.checkNotNullParameter(iconBaseUrl, "iconBaseUrl");
        ArrayList arrayList = new ArrayList();
        for (TransferStopElementDTO stop : coreStopTransfersResponseDTO.getStops()) {
            for (TransferStopLineTransferDTO line : stop.getLines()) {
                for (CoreTransferIconDTO coreTransferIconDTO : line.getIcons()) {
                    String lineCode = coreTransferIconDTO.getLineCode();
                    // Icons without a line code produce no entry, so the output can be shorter
                    // than the icon count, and it is empty if no icon has a code.
                    if (lineCode != null) {
                        String upperCase = line.getTransitNamespace().toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        String iconUrl = iconBaseUrl + upperCase + ".svg";
                        String description = coreTransferIconDTO.getDetail().getDescription();
                        String debugLineTransfer = stop.getDebugLineTransfer();
                        int idOperator = line.getIdOperator();
                        NearbyTransitNamespaceBO transitNamespace = NearbyPoiMapper.findTransitNamespace(line.getTransitNamespace(), NearbyTransitNamespaceBO.NONE);
                        // Operator-type icons keep the namespace SVG; every other type uses the operator icon
                        if (!Intrinsics.areEqual(iconTypeFromValue(coreTransferIconDTO.getType(), CoreLineTransferIconTypeBO.LINE).getValue(), CoreLineTransferIconTypeBO.OPERATOR.getValue())) {
                            iconUrl = line.getOperatorIcon();
                        }
                        CoreLineTransferIconTypeBO iconType = iconTypeFromValue(coreTransferIconDTO.getType(), CoreLineTransferIconTypeBO.LINE);
                        String text = coreTransferIconDTO.getText();
                        String background = coreTransferIconDTO.getBackground();
                        String colorText = coreTransferIconDTO.getColorText();
                        String color = coreTransferIconDTO.getColor();
                        // Read from the same getter as lineCode, so it is equal to it and non-null
                        // inside this branch, and the entry carries the code twice.
                        String lineCode2 = coreTransferIconDTO.getLineCode();
                        List<Integer> distance = coreTransferIconDTO.getDetail().getDistance();
                        // True when any of the listed distances is zero
                        boolean hasZeroDistance = false;
                        if (distance != null && !distance.isEmpty()) {
                            List<Integer> distance2 = coreTransferIconDTO.getDetail().getDistance();
                            if (distance2 != null) {
                                Iterator<Integer> it = distance2.iterator();
                                while (it.hasNext()) {
                                    if (it.next().intValue() == 0) {
                                        hasZeroDistance = true;
                                        break;
                                    }
                                }
                            }
                        }
                        arrayList.add(new CoreStopTransferBO(lineCode, description, debugLineTransfer, idOperator, transitNamespace, iconUrl, iconType, text, background, colorText, color, lineCode2, hasZeroDistance));
                    }
                }
            }
        }
        return arrayList;
    }
}
