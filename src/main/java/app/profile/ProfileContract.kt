package app.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * What the profile screen of this version asks of its view model (ProfileViewModel): the signed-in
 * customer's email, loaded on demand, and the profile menu's items.
 */
interface ProfileContract {
    fun getEmailLiveData(): MutableLiveData<String>

    fun getStringItems(context: Context): Array<String>

    fun loadUserEmail()
}
