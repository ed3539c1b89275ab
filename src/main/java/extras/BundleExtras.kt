@file:JvmName("BundleExtras")

package extras

import android.os.Bundle
import app.extras.SerializableExtrasKt
import java.io.Serializable

/** A serializable extra of the bundle, as the nearby detail screens read it (a call-through to SerializableExtrasKt). */
fun Bundle.getSerializableBundleExtra(key: String): Serializable? = SerializableExtrasKt.getSerializableBundleExtra(this, key)
