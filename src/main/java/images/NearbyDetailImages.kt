@file:JvmName("NearbyDetailImages")

package images

import android.content.Context
import android.widget.ImageView
import app.drawable.loadImage as loadUrl
import app.drawable.loadImageWithPlaceholder as loadUrlWithPlaceholder

/** The image loading the nearby detail fragments call in this form (app.drawable's loader). */
fun loadImage(image: ImageView, url: String?, centerCrop: Boolean) = image.loadUrl(url, centerCrop)

/** An image with its placeholder, as the nearby station detail calls it (app.drawable's loader). */
fun loadImageWithPlaceholder(image: ImageView, context: Context, url: String?, listener: Any? = null) =
    image.loadUrlWithPlaceholder(context, url, false)
