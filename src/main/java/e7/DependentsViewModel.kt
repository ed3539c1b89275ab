package e7

import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO

/**
 * The dependents list's view model as DependentsFragment reads it: the customer's authorized
 * users, null until they are loaded.
 */
interface DependentsViewModel {
    val dependents: LiveData<List<UserAuthorizedBO>?>
}
