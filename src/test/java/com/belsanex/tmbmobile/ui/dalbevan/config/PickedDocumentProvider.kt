/*
 * Serves one fixed document to any content resolver that reaches its authority. query answers one
 * row holding the URI's last segment as the name and the file's length as the size, and openFile
 * hands out a read-only descriptor of the same file. The file is written into the cache directory
 * the first time either is called, so a context must be attached by then. insert, delete and
 * update change nothing.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/**
 * A document the system's file picker (another program) hands back: a small PDF behind a content
 * URI, with its name and size as the picker's provider gives them.
 */
class PickedDocumentProvider : ContentProvider() {
    companion object {
        /**
         * Must equal the authority the provider is registered under, or URI does not resolve.
         */
        const val AUTHORITY = "com.android.providers.test.documents"
        /**
         * Its last segment is the name query reports, so the file's display name follows this
         * path.
         */
        val URI: Uri = Uri.parse("content://$AUTHORITY/document/dni.pdf")
    }

    /**
     * Written once per provider instance on first use; a new instance writes the file again.
     */
    private val file: File by lazy {
        File(context!!.cacheDir, "dni.pdf").apply { writeBytes("%PDF-1.4\n1 0 obj << >> endobj\n%%EOF\n".toByteArray()) }
    }

    override fun onCreate() = true

    override fun getType(uri: Uri) = "application/pdf"

    /**
     * Projection, selection and sort are ignored: every query returns one row with these two
     * columns.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, file.length())) }

    /**
     * The mode is ignored; the descriptor is always read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
