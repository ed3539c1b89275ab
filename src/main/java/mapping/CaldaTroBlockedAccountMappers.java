package mapping;

import com.melnenex.domain.repositories.models.caldatro.CaldaTroBlockedAccountDTO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroBlockedAccountBO;

/**
 * The DTO reports whether the account is active; the BO whether it is blocked.
 */
public abstract class CaldaTroBlockedAccountMappers {
	public static final CaldaTroBlockedAccountBO toBlockedAccountBO(CaldaTroBlockedAccountDTO dto) {
		// Inverted flag: an active account maps to not blocked.
		return new CaldaTroBlockedAccountBO(!dto.getActive());
	}
}
