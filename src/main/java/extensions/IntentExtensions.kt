// The Serializable extra of an intent, read with the typed call where the platform has it (API 33+).
package extensions

import android.content.Intent
import android.os.Build
import java.io.Serializable

fun Intent.getSerializableCompat(key: String): Serializable? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, Serializable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key)
    }
