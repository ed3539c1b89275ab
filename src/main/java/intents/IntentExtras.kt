@file:JvmName("IntentExtras")

package intents

import android.content.Intent
import app.extras.SerializableExtrasKt

/** A serializable extra of a result intent, as the nearby detail fragments read it (app.extras). */
fun getSerializableIntentExtra(intent: Intent, key: String) = SerializableExtrasKt.getSerializableIntentExtra(intent, key)
