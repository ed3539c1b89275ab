package documentutils

import android.content.Context
import android.net.Uri
import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO
import utils.DocumentUtils

/** The documents step's checks over the picked previews. */
object DocumentsUtils {

    /** Every preview has a file that is a photo or a PDF (the types the picker offers). */
    @JvmStatic
    fun checkDocuments(images: List<DocPreviewVO>, context: Context): Boolean =
        images.isNotEmpty() && images.all { preview ->
            val uri = preview.uri
            uri != null && (DocumentUtils.isImage(context, uri) || DocumentUtils.isPdf(context, uri))
        }

    /** The files of the previews, as the request takes them. */
    @JvmStatic
    fun getDocumentsRequest(images: List<DocPreviewVO>): List<Uri> = images.mapNotNull { it.uri }
}
