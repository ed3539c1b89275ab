@file:JvmName("ImageUrls")

package images

import android.widget.ImageView
import app.drawable.loadImage

/** Loads the image at the URL into the view, as the nearby detail screens call it (a call-through to ImageLoader). */
fun ImageView.setImageUrl(url: String?, centerCrop: Boolean) = loadImage(url, centerCrop)
