/*
 * Lets the documents step work on its image list without depending on the view model behind it.
 * MandatoryInfoViewModel turns each action into an intent and reads the images from the state.
 */
package mandatoryinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO

/** The documents step's images (EditMandatoryDocumentsFragment): picked, added, removed, read. */
interface MandatoryInfoActions {
    fun getImages(): List<DocPreviewVO>
    fun hasMaxImages(): Boolean
    fun openImagePicker(activity: Activity, launcher: ActivityResultLauncher<Intent>, title: String)
    fun addCameraImage(activity: Activity)
    fun addImage(uri: Uri, context: Context)
    fun removeImage(position: Int)
}
