// The drawable-to-bitmap lookup the metro station's entrances screen imports from utils (written
// from its caller): the drawable at its intrinsic size.
package utils

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

fun Context.getBitmapFromDrawable(@DrawableRes id: Int): Bitmap = AppCompatResources.getDrawable(this, id)!!.toBitmap()
