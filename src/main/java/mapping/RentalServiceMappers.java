/*
 * Converts a rental-service response DTO into a business object and maps its start coordinates
 * through toStartPlaceCoordBO. Null city, start-place name and vehicle code become empty strings.
 */
package mapping;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroRentalServiceResponseDTO;
import com.melnenex.domain.repositories.models.caldatro.StartPlaceCoordDTO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalServiceResponseBO;
import com.melnenex.domain.usecase.models.caldatro.StartPlaceCoordBO;

public abstract class RentalServiceMappers {
	public static final CaldaTroRentalServiceResponseBO toRentalServiceBO(CaldaTroRentalServiceResponseDTO dto) {
		String city = dto.getCity();
		String startPlaceName = dto.getStartPlaceName();
		String vehicleCode = dto.getVehicleCode();
		// The rental id and start time are passed through unchanged; a null start coordinate fails
		// inside toStartPlaceCoordBO when it reads the coordinates.
		return new CaldaTroRentalServiceResponseBO(city == null ? "" : city, dto.getRentalId(), toStartPlaceCoordBO(dto.getStartPlaceCoord()), startPlaceName == null ? "" : startPlaceName, dto.getStartTime(), vehicleCode == null ? "" : vehicleCode);
	}

	public static final StartPlaceCoordBO toStartPlaceCoordBO(StartPlaceCoordDTO dto) {
		// Copies x and y directly, so the argument must not be null.
		return new StartPlaceCoordBO(dto.getX(), dto.getY());
	}
}
