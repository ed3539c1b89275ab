package app.registration

import android.app.Activity
import android.net.Uri
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO

/**
 * Takes the documents the user picked in the documents step (DocumentsLayout) and keeps them,
 * encoded, in a registration request that whoever sends it reads back and then resets.
 * RegistrationViewModel implements it.
 */
interface DocumentPickerCallback {
    fun addDocumentsFromUris(uris: List<Uri>, activity: Activity)

    fun getRegistrationRequest(): UserRegistrationRequestBO

    fun resetRequest()

    /** Suspends until the documents handed to [addDocumentsFromUris] are all encoded. */
    suspend fun awaitDocuments()
}
