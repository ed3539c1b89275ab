// The Kotlin (extension) form of SerializableExtrasKt's lookup (a Java file), as the inactive card's
// screen calls it from this package.
@file:JvmName("SerializableExtras")
package app.extras

import android.content.Intent
import java.io.Serializable

fun Intent.getSerializableIntentExtra(key: String): Serializable? = SerializableExtrasKt.getSerializableIntentExtra(this, key)
