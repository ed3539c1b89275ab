package viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import models.DocumentType

/**
 * The view form of the customer's mandatory data (EditMandatoryInfoFragment): the request it edits,
 * the field handlers, the document types it offers, and the save with its outcome.
 */
interface EditMandatoryInfoViewModel {
    val userRegistrationRequest: UserRegistrationRequestBO
    val documentTypes: LiveData<List<DocumentType>>
    val saveSuccess: LiveData<Boolean?>
    val errorMessage: LiveData<Int?>
    val saveEnabled: LiveData<Boolean>

    fun onNameChanged(value: String)
    fun onSurnameChanged(value: String)
    fun onSecondSurnameChanged(value: String)
    fun onBirthdayChanged(value: String)
    fun onDocumentNumberChanged(value: String)
    fun onDocumentTypeSelected(position: Int)
    fun onPicaChanged()
    fun saveUserData(activity: Activity)
}
