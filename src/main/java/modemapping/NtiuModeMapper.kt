package modemapping

import com.melnenex.domain.repositories.models.dalbevan.ntiu.NtiuModeDTO
import com.melnenex.domain.usecase.models.dalbevan.tiu.NtiuModeBO

/**
 * The card reader's mode, from the data layer's enum to the domain's (the same two modes).
 */
object NtiuModeMapper {

    fun toNtiuModeBO(mode: NtiuModeDTO): NtiuModeBO = when (mode) {
        NtiuModeDTO.READ_PHYSICAL_CARD -> NtiuModeBO.READ_PHYSICAL_CARD
        NtiuModeDTO.REMOVED_PHYSICAL_CARD -> NtiuModeBO.REMOVED_PHYSICAL_CARD
    }
}
