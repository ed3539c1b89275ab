package extensions

import android.content.Intent
import app.extras.SerializableExtrasKt
import java.io.Serializable

/** The Kotlin (extension) form of SerializableExtrasKt's lookup (a Java file), as the Kotlin screens call it. */
fun Intent.getSerializableIntentExtra(key: String): Serializable? = SerializableExtrasKt.getSerializableIntentExtra(this, key)
