/*
 * Converts an info-line DTO into its business object, replacing each null tooltip, line name, HTML
 * or title with the empty string, so the result holds only non-null strings.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.portlet.InfoLineDTO;
import com.melnenex.domain.usecase.models.transportInfo.InfoLineBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class InfoLineMapperKt {
    public static final InfoLineBO toInfoLineBO(InfoLineDTO infoLineDTO) {
        Intrinsics.checkNotNullParameter(infoLineDTO, "<this>");
        String tooltip = infoLineDTO.getTooltip();
        if (tooltip == null) {
            tooltip = "";
        }
        String lineName = infoLineDTO.getLineName();
        if (lineName == null) {
            lineName = "";
        }
        String html = infoLineDTO.getHtml();
        if (html == null) {
            html = "";
        }
        String title = infoLineDTO.getTitle();
        return new InfoLineBO(tooltip, lineName, html, title == null ? "" : title);
    }
}
