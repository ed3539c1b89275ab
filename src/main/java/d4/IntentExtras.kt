package d4

import android.content.Intent
import extensions.getSerializableCompat
import java.io.Serializable

/** The intent's serializable extra [key] (extensions.getSerializableCompat). */
fun Intent.getSerializable(key: String): Serializable? = getSerializableCompat(key)
