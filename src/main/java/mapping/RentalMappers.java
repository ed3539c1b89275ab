/*
 * Converts rental DTOs into business objects. toRentalBO maps one rental, replacing null text
 * fields with empty strings, a null price with 0.0 and a missing status with VALID.
 * toRentalHistoryBO maps a page of rentals in input order and passes its hasNext flag through.
 * Both use toTripStatusBO for the status enum.
 */
package mapping;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalDTO;
import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalTripStatusDTO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalHistoryBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO;

import app.timing.DateUtilsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class RentalMappers {
	public static final CaldaTroRentalBO toRentalBO(CaldaTroRentalDTO dto) {
		Date startDate = null;
		Date endDate = null;
		Date rawStartDate = dto.getStartDate();
		if (rawStartDate != null) {
			// Each date goes through a format-then-parse round trip, so the result keeps only what
			// the full-date format keeps; if formatting yields null, the date stays null.
			String formattedStartDate = DateUtilsKt.formatFullDate(rawStartDate);
			if (formattedStartDate != null) {
				startDate = DateUtilsKt.parseDate(formattedStartDate);
			}
		}

		Date rawEndDate = dto.getEndDate();
		if (rawEndDate != null) {
			String formattedEndDate = DateUtilsKt.formatFullDate(rawEndDate);
			if (formattedEndDate != null) {
				endDate = DateUtilsKt.parseDate(formattedEndDate);
			}
		}

		String value = dto.getStartPlace();
		if (value == null) {
			value = "";
		}

		String startPlace = value;
		value = dto.getStartPlaceStation();
		if (value == null) {
			value = "";
		}

		String startPlaceStation = value;
		value = dto.getEndPlace();
		if (value == null) {
			value = "";
		}

		String endPlace = value;
		value = dto.getEndPlaceStation();
		if (value == null) {
			value = "";
		}

		String endPlaceStation = value;
		Double rawPricing = dto.getPricing();
		// A missing price becomes 0.0.
		double pricing = rawPricing != null ? (double) rawPricing : (double) 0.0F;
		value = dto.getVehicleCode();
		if (value == null) {
			value = "";
		}

		String vehicleCode = value;
		// The rental code, external rental code and breakPause are passed on as given, null
		// included.
		String rentalCode = dto.getRentalCode();
		CaldaTroRentalTripStatusDTO rawStatus = dto.getStatus();
		// toTripStatusBO never returns null, so the fallback below applies only when the DTO has
		// no status, which then becomes VALID.
		CaldaTroRentalTripStatusBO status = rawStatus != null ? toTripStatusBO(rawStatus) : null;
		if (status == null) {
			status = CaldaTroRentalTripStatusBO.VALID;
		}

		String externalRentalCode = dto.getExternalRentalCode();
		Boolean breakPause = dto.getBreakPause();
		return new CaldaTroRentalBO(startDate, endDate, startPlace, startPlaceStation, endPlace, endPlaceStation, pricing, vehicleCode, rentalCode, status, externalRentalCode, breakPause);
	}

	public static final CaldaTroRentalHistoryBO toRentalHistoryBO(List list, boolean hasNext) {
		Iterable source = (Iterable) list;
		// Pre-sizes the list to the input's size, or to 10 when the input is not a Collection.
		List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
		Iterator iterator = source.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			CaldaTroRentalDTO it = (CaldaTroRentalDTO) item;
			destination.add(toRentalBO(it));
		}

		return new CaldaTroRentalHistoryBO(hasNext, destination);
	}

	/**
	 * A null argument throws NullPointerException at the switch, and any constant other than VALID
	 * and ANULLAT throws NoWhenBranchMatchedException.
	 */
	public static final CaldaTroRentalTripStatusBO toTripStatusBO(CaldaTroRentalTripStatusDTO dto) {
		switch ((CaldaTroRentalTripStatusDTO) dto) {
			case VALID:
				return CaldaTroRentalTripStatusBO.VALID;
			case ANULLAT:
				return CaldaTroRentalTripStatusBO.ANULLAT;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
