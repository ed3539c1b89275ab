/*
 * Declares suspending calls that fetch and toggle notification settings.
 */
package app.remote;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO;
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO;
import kotlin.coroutines.Continuation;

public interface NotificationsApi {
    Object fetchNotifications(Continuation<? super ResultHandler<StatusSaleChannelDTO>> continuation);

    /**
     * Takes one enabled flag and yields a ProductParentVariantsResponseDTO payload, a different
     * type from the StatusSaleChannelDTO that fetchNotifications yields.
     */
    Object updateNotifications(boolean enabled, Continuation<? super ResultHandler<ProductParentVariantsResponseDTO>> continuation);
}
