/*
 * Converts a vehicle-info DTO into a business object, copying the battery, bike type, state
 * description and vehicle code unchanged.
 */
package mapping;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroVehicleInfoDTO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO;

public abstract class VehicleInfoMappers {
	public static final CaldaTroVehicleInfoBO toVehicleInfoBO(CaldaTroVehicleInfoDTO dto) {
		return new CaldaTroVehicleInfoBO(dto.getBattery(), dto.getBikeType(), dto.getStateDescription(), dto.getVehicleCode());
	}
}
