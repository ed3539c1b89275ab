package extensions

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/** Bundle reads in the form each Android version takes. */
object BundleUtils {

    /** The serializable value under the key, or null. */
    @Suppress("DEPRECATION")
    fun getSerializableCompat(bundle: Bundle, key: String): Serializable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(key, Serializable::class.java)
        else bundle.getSerializable(key)
}
