/*
 * Converts sale-channel status DTOs from the repository layer into business objects, the reverse
 * direction of the catalog mapper. toStatusSaleChannelBo maps the status enum through toStatusBo,
 * and the optional message list through toLanguageSaleChannelBoList, which builds one BO per
 * message in order.
 */
package app.catalog.mapper;

import com.melnenex.domain.repositories.models.ecommerce.LanguageSaleChannelDTO;
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO;
import com.melnenex.domain.usecase.models.catalog.LanguageSaleChannelBO;
import com.melnenex.domain.usecase.models.catalog.StatusBO;
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class SaleChannelMapper {

    public static LanguageSaleChannelBO toLanguageSaleChannelBo(LanguageSaleChannelDTO languageSaleChannelDTO) {
        return new LanguageSaleChannelBO(
                languageSaleChannelDTO.getLanguageCode(),
                languageSaleChannelDTO.getMessage()
        );
    }

    /**
     * A null messages list stays null, while an empty one becomes an empty list. A null status
     * throws NullPointerException at the switch in toStatusBo.
     */
    public static StatusSaleChannelBO toStatusSaleChannelBo(StatusSaleChannelDTO statusSaleChannelDTO) {
        return new StatusSaleChannelBO(
                toStatusBo(statusSaleChannelDTO.getStatus()),
                statusSaleChannelDTO.getSaleChannelCode(),
                statusSaleChannelDTO.getMessages() != null ? toLanguageSaleChannelBoList(statusSaleChannelDTO.getMessages()) : null
        );
    }

    public static List<LanguageSaleChannelBO> toLanguageSaleChannelBoList(List<LanguageSaleChannelDTO> languageSaleChannelDTOS) {
        List<LanguageSaleChannelBO> converted = new ArrayList<>();
        for (LanguageSaleChannelDTO languageSaleChannelDTO : languageSaleChannelDTOS) {
            converted.add(toLanguageSaleChannelBo(languageSaleChannelDTO));
        }
        return converted;
    }

    /**
     * Only OPEN and CLOSED are mapped; any other Status constant throws
     * NoWhenBranchMatchedException.
     */
    public static StatusBO toStatusBo(StatusSaleChannelDTO.Status status) {

        switch (status) {
            case OPEN:
                return StatusBO.OPEN;
            case CLOSED:
                return StatusBO.CLOSED;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

}
