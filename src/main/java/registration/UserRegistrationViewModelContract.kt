package registration

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO

/**
 * What the registration form asks of UserRegistrationViewModel: register the user (with or without
 * PICA) and follow the outcome (sent with PICA, sent without, an error's message, a server message).
 */
interface UserRegistrationViewModelContract {
    val loadingState: MutableLiveData<String>
    val picaState: MutableLiveData<Boolean>
    val nonPicaState: MutableLiveData<Boolean>
    val errorState: MutableLiveData<Int>

    fun registerUser(userRequest: UserRegistrationRequestBO, context: Context)
}
