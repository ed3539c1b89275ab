package mandatoryinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoIntent
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoViewModel

/**
 * The documents step's images over EditMandatoryInfoActivity's view model (its picker, camera and
 * gallery previews): each action is the intent that view model takes, and the images are its
 * document previews. At most MAX_IMAGES, the registration's documents screen's cap.
 */
class MandatoryInfoViewModel(private val editor: EditMandatoryInfoViewModel) : ViewModel(), MandatoryInfoActions {

    override fun getImages(): List<DocPreviewVO> = editor.stateFlow.value.docPreviews

    override fun hasMaxImages(): Boolean = getImages().size >= MAX_IMAGES

    override fun openImagePicker(activity: Activity, launcher: ActivityResultLauncher<Intent>, title: String) =
        editor.handleIntent(EditMandatoryInfoIntent.PickDocumentImage(activity, launcher, title))

    override fun addCameraImage(activity: Activity) =
        editor.handleIntent(EditMandatoryInfoIntent.AddLastDocumentPreviewFromCamera(activity))

    override fun addImage(uri: Uri, context: Context) =
        editor.handleIntent(EditMandatoryInfoIntent.AddDocPreviewFromDocuments(uri, context))

    override fun removeImage(position: Int) =
        editor.handleIntent(EditMandatoryInfoIntent.RemoveDocumentFromRequest(position))

    companion object {
        const val MAX_IMAGES = 4
    }
}
