/*
 * Converts a send-report business object into its DTO, copying the category, rental, bike and
 * station codes and the message unchanged, in that order.
 */
package mapping;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalSendReportDTO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalSendReportBO;

public abstract class SendReportMappers {
	public static final CaldaTroRentalSendReportDTO toSendReportDTO(CaldaTroRentalSendReportBO bo) {
		return new CaldaTroRentalSendReportDTO(bo.getCategoryCode(), bo.getRentalCode(), bo.getBikeCode(), bo.getStationCode(), bo.getMessage());
	}
}
