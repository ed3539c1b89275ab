@file:JvmName("ImageLoader")

package app.drawable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Function to load the bitmap of the image from url.
 *
 * @receiver Context - Context of the application.
 * @param url String - URL of the image to load.
 * @param size Int - Desired size of the image in pixels. Default is 64.
 * @return Bitmap? - The loaded image as a Bitmap, or null if the url is not valid or the process fails.
 */
@SuppressLint("UseKtx")
suspend fun Context.loadBitmap(url: String, size: Int = 64): Bitmap? {
    // Loading and decoding run on the IO dispatcher, off the caller's thread.
    return withContext(Dispatchers.IO) {
        // An invalid URL returns null before any loader is built.
        if (!(URLUtil.isValidUrl(url))) {
            return@withContext null
        } else {
            try {
                // A new loader with GIF decoding is built on every call.
                val imageLoader = ImageLoader.Builder(this@loadBitmap)
                    .components {
                        val builderGif = GifDecoder.Factory()
                        add(builderGif)
                    }
                    .build()
                val request = ImageRequest.Builder(this@loadBitmap).data(url).build()
                val result = imageLoader.execute(request).drawable
                val drawable: Drawable = result ?: return@withContext null
                drawable.toBitmap(size)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}

/**
 * Function to load the image from url to display it in this ImageView.
 *
 * @receiver ImageView - ImageView where the image will be displayed.
 * @param url String? - URL of the image to load.
 * @param centerCrop Boolean - Whether to apply a center crop to the image.
 */
fun ImageView.loadImage(url: String?, centerCrop: Boolean) {
    url?.let {
        // A blank URL returns before the scale type is touched, and a null URL does nothing.
        if (it.isBlank()) {
            return
        }
        // When false, the existing scale type is left as is.
        if (centerCrop) {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context).data(it).target(this).apply {
            decoderFactory(GifDecoder.Factory())
            crossfade(true)
        }.build()
        imageLoader.enqueue(request)
    }
}

/**
 * Loads an image into this [ImageView] using the provided URL with a loader that supports GIFs,
 * and applies the scaling option.
 *
 * @receiver The target [ImageView] where the image is displayed.
 * @param context The context used to initialize the loading engine.
 * @param url The remote URL of the image to be loaded.
 * @param centerCrop If true, the image is scaled to fill the view, cropping as necessary.
 * @param placeholderSize optional drawable resource id applied to the request (0 when null).
 * @param placeholder optional drawable applied to the request.
 */
fun ImageView.loadImageWithPlaceholder(
    context: Context,
    url: String?,
    centerCrop: Boolean,
    placeholderSize: Int? = null,
    placeholder: Drawable? = null
) {
    // Unlike loadImage, the scale type is set on both branches.
    scaleType =
        if (centerCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
    // The loader is built from the given context, while the request uses the view's own context.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            val builder = GifDecoder.Factory()
            add(builder)
        }.build()
    val request = ImageRequest.Builder(this.context).data(url).target(this).apply {
        placeholder(placeholderSize ?: 0)
        if (placeholder != null) placeholder(placeholder)
        crossfade(true)
    }.build()
    imageLoader.enqueue(request)
}

/**
 * Draws the drawable scaled into a square bitmap of [size] pixels.
 */
fun Drawable.toBitmap(size: Int): Bitmap {
    // intrinsicWidth and intrinsicHeight are -1 for drawables with no intrinsic size; falling back
    // to 1 keeps the scale divisors positive.
    val originalWidth = if (this.intrinsicWidth > 0) this.intrinsicWidth else 1
    val originalHeight = if (this.intrinsicHeight > 0) this.intrinsicHeight else 1
    // Each axis is scaled on its own, so aspect ratio is not kept: a 128x32 drawable with size 64
    // gets scales 0.5 and 2.0, stretched to fill the square.
    val scaleWidth = size.toFloat() / originalWidth
    val scaleHeight = size.toFloat() / originalHeight
    val matrix = Matrix()
    matrix.setScale(scaleWidth, scaleHeight)
    // size must be positive or createBitmap throws; at 4 bytes per pixel the default 64 gives
    // 16,384 bytes.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.concat(matrix)
    // Bounds use the original units and the canvas matrix maps them to size; the drawable keeps
    // these bounds after return.
    this.setBounds(0, 0, originalWidth, originalHeight)
    this.draw(canvas)
    return bitmap
}
