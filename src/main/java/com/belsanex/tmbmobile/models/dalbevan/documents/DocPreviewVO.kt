/*
 * Holds a document's file name and optional Uri, and turns the document's content into Base64
 * text, using the PDF encoder or the image encoder depending on the type getDocFileType reports
 * for this object.
 */
package com.belsanex.tmbmobile.models.dalbevan.documents

import android.app.Activity
import android.net.Uri
import androidx.annotation.Keep
import docs.preview.DocFileType
import docs.preview.DocumentUtilsKt.getDocFileType
import app.media.DocumentUris

@Keep
data class DocPreviewVO(
    var fileName: String,
    val uri: Uri?,
) {
    fun getBase64String(activity: Activity): String {
        // A null uri yields an empty string, and neither encoder is called.
        return if (uri != null) {
            val docType = getDocFileType(this)
            when (docType) {
                DocFileType.PDF -> DocumentUris.encodeFileToBase64(uri, activity)
                else -> DocumentUris.encodeImageToBase64(uri, activity)
            }
        } else {
            ""
        }
    }
}
