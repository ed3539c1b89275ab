/*
 * Builds a registration request's document list by Base64-encoding each picked file off the main
 * thread. addDocumentsFromUris keeps its coroutine in encoding, and awaitDocuments lets callers
 * suspend until that coroutine finishes before reading getRegistrationRequest. A SupervisorJob
 * passed to each launch is the parent of this work, so cancelling it in onCleared stops any
 * encoding in progress.
 */
package app.registration

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentBO
import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO
import com.melnenex.domain.usecase.models.dalbevan.customer.UserRegistrationRequestBO
import app.media.DocumentUris
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

class RegistrationViewModel internal constructor() : BaseViewModel(), DocumentPickerCallback {
    private var job: Job = SupervisorJob()
    private var registrationRequest = UserRegistrationRequestBO()
    private var encoding: Job? = null

    /**
     * Recreates the supervisor after it has been cancelled, so later launches do not start out
     * already cancelled.
     */
    private val coroutineWithJob: Job
        get() {
            if (job.isCancelled)
                job = SupervisorJob()
            return job
        }

    override fun resetRequest() {
        registrationRequest = UserRegistrationRequestBO()
    }

    override fun onCleared() {
        super.onCleared()
        registrationRequest = UserRegistrationRequestBO()
        coroutineWithJob.cancel()
    }

    override fun addDocumentsFromUris(uris: List<Uri>, activity: Activity) {
        // Each call replaces encoding, so awaitDocuments waits only for the most recent batch.
        encoding = viewModelScope.launch((coroutineWithJob + Dispatchers.Main)) {
            // Starting from an empty list means a new pick replaces the documents of a previous
            // pick rather than adding to them.
            registrationRequest.documents = arrayListOf()
            setProcessing()
            uris.forEach { uri ->
                val documentStringBase64 = withContext(Dispatchers.IO) {
                    if (DocumentUris.isPdf(uri, activity)) {
                        DocumentUris.encodeFileToBase64(uri, activity)
                    } else {
                        DocumentUris.encodeImageToBase64(uri, activity)
                    }
                }

                val documentBO = DocumentBO(DocumentTypeDalbevanBO.IDENTIFICATION_DOCUMENT,
                    fileType = DocumentUris.getFileType(uri, activity),
                    document = documentStringBase64
                )
                registrationRequest.documents?.add(documentBO)
            }
            clearProcessing()
        }
    }

    override fun getRegistrationRequest(): UserRegistrationRequestBO = registrationRequest

    override suspend fun awaitDocuments() {
        encoding?.join()
    }
}
