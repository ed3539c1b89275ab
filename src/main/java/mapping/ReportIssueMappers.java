/*
 * Converts a report-issue DTO into a business object by mapping each problem detail in order
 * through toReportIssueDetailBO. The five detail fields are copied across unchanged, nulls
 * included.
 */
package mapping;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalReportIssueDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalReportIssueDetailDTO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ReportIssueMappers {
	public static final CaldaTroRentalReportIssueBO toReportIssueBO(CaldaTroRentalReportIssueDTO dto) {
		// getProblems must not return null. Each element must be an
		// CaldaTroRentalReportIssueDetailDTO, or the cast throws.
		Iterable source = (Iterable) dto.getProblems();
		// Pre-sizes the list to the problem count, or to 10 when the source is not a Collection.
		List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
		Iterator iterator = source.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			CaldaTroRentalReportIssueDetailDTO it = (CaldaTroRentalReportIssueDetailDTO) item;
			destination.add(toReportIssueDetailBO(it));
		}

		// An empty problem list produces a report with an empty detail list.
		return new CaldaTroRentalReportIssueBO(destination);
	}

	public static final CaldaTroRentalReportIssueDetailBO toReportIssueDetailBO(CaldaTroRentalReportIssueDetailDTO dto) {
		return new CaldaTroRentalReportIssueDetailBO(dto.getCategoryCode(), dto.getCategoryMain(), dto.getCategorySub(), dto.getDescription(), dto.getPreselected());
	}
}
