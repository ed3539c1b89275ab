package documents

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.registration.DocumentPickerCallback

/** Hands the picked documents to the document picker, which encodes them into the registration request. */
class DocumentsViewModel(private val documentPicker: DocumentPickerCallback) : ViewModel(), DocumentsActions {

    override fun setDocuments(documents: List<Uri>, activity: Activity) =
        documentPicker.addDocumentsFromUris(documents, activity)
}
