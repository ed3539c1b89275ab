package documents

import android.app.Activity
import android.net.Uri

/** The documents step's send: the picked documents handed on for the edit request. */
interface DocumentsActions {
    fun setDocuments(documents: List<Uri>, activity: Activity)
}
