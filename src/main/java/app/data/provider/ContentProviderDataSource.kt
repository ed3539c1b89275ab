/*
 * Implements the remote gateway on top of Android's ContentResolver, parsing each URL string as a
 * content URI. The read methods query the URI, take the JSON text from the first column of the
 * first row, and parse it with Gson into the requested type. The write methods put key/value pairs
 * into ContentValues and call `update`. Every method wraps its outcome in a ResultHandler and
 * returns it as `Any`.
 */
package app.data.provider

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.base.ResultHandler
import kotlin.reflect.KClass

class ContentProviderDataSource(private val context: Context,
                                private val gson: Gson
) : RemoteGateway {

    private val contentResolver: ContentResolver = context.contentResolver


    /**
     * Returns GenericError when the cursor is null or empty, or when Gson yields null, as it does
     * for empty input. A Gson parse exception is not caught here and reaches the caller.
     */
    override suspend fun postWithHeaders(
        url: String,
        responseType: KClass<*>,
        selection: String?,
        projection: Array<String?>?,
        selectionArgs: Array<String?>?
    ): Any {
        val uri = Uri.parse(url)
        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, null)

        if (cursor != null && cursor.moveToFirst()) {
            // The try/finally closes the cursor even if reading the column throws. Only column 0
            // of the first row is read.
            val jsonString = try { cursor.getString(0) } finally { cursor.close() }
            val finalResult = gson.fromJson(jsonString, responseType.java)
            return if (finalResult != null) {
                ResultHandler.Success(finalResult)
            } else {
                ResultHandler.GenericError()
            }
        }

        // This closes the cursor on the empty-result path and does nothing when the query returned
        // null.
        cursor?.close()
        return ResultHandler.GenericError()
    }

    /**
     * Pairs are stored as Long values. A repeated key overwrites the earlier one because
     * ContentValues acts as a map. Success wraps the row count returned by `update`, and any
     * exception becomes GenericError.
     */
    override suspend fun postList(url: String, serviceParameterProduct: List<Pair<String, Long>>): Any {
        try {
            val uri = Uri.parse(url)

            val values = ContentValues()

            serviceParameterProduct.forEach {
                values.put(it.first, it.second)
            }

            val uriKey = contentResolver.update(
                uri,
                values,
                null,
                null
            )

            return ResultHandler.Success(uriKey)
        } catch (e: Exception) {
            return ResultHandler.GenericError()
        }
    }

    override suspend fun postBody(
        url: String,
        responseType: KClass<*>
    ): Any {
        val uri = Uri.parse(url)

        // The projection is a single empty column name, with no selection, arguments or sort
        // order.
        val cursor = contentResolver.query(uri,
            arrayOf(""),
            null,
            null,
            null
        )

        if (cursor != null && cursor.moveToFirst()) {
            val jsonString = try { cursor.getString(0) } finally { cursor.close() }
            println("ContentProviderDataSource")
            println(jsonString)
            val finalResult = gson.fromJson(jsonString, responseType.java)
            return if (finalResult != null) {
                ResultHandler.Success(finalResult)
            } else {
                ResultHandler.GenericError()
            }
        }

        cursor?.close()
        return ResultHandler.GenericError()
    }

    /**
     * Works like `postList` but stores String values, so any duplicate key keeps only its last
     * value.
     */
    override suspend fun postBatch(
        url: String,
        params: List<Pair<String, String>>
    ): Any {
        try {
            val uri = Uri.parse(url)

            val values = ContentValues()

            params.forEach {
                values.put(it.first, it.second)
            }

            val uriKey = contentResolver.update(
                uri,
                values,
                null,
                null
            )

            return ResultHandler.Success(uriKey)
        } catch (e: Exception) {
            return ResultHandler.GenericError()
        }
    }

}
