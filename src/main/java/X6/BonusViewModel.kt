package X6

import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO

/**
 * The bonus list's view model as BonusFragment reads it: the customer's bonuses (discount
 * profiles), null until they are loaded.
 */
interface BonusViewModel {
    val bonuses: LiveData<List<UserProfileBO>?>
}
