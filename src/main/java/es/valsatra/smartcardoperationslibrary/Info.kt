/*
 * Describes the current device for server requests: Android ID, a per-install instance ID, OS
 * version, manufacturer, model, an optional numeric ID and mutable session state. Instances come
 * only from create, which fills missing IDs from system settings and shared preferences. On first
 * use it generates a random 8-byte instance ID and stores it. equals and hashCode compare the byte
 * arrays by content and leave out numericId, so two Infos that differ only in numericId are equal.
 */
package es.valsatra.smartcardoperationslibrary

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import java.security.SecureRandom

data class Info private constructor(
    val androidId: ByteArray,
    val instanceId: ByteArray,
    val osVersion: String,
    val manufacturer: String,
    val model: String,
    val numericId: Int? = null,
    var state: SessionInfo? = null,
) {
    companion object {
        fun create(
            context: Context,
            numericId: Int? = null,
            androidId: ByteArray? = null,
            instanceId: ByteArray? = null,
        ): Info {
            // An explicit androidId wins; otherwise the ANDROID_ID setting string is converted to
            // its bytes.
            val androidIdValue =
                androidId ?: Settings.Secure
                    .getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    .toByteArray()

            val prefs =
                context.getSharedPreferences(
                    "smartcardoperations.prefs",
                    Context.MODE_PRIVATE,
                )

            // Lookup order is the argument, then the stored Base64 string, then a newly generated
            // value, so the ID stays stable across launches once stored.
            val instanceIdValue =
                instanceId
                    ?: prefs
                        .getString(
                            "INFO_INSTANCE_ID",
                            null,
                        )?.let { Base64.decode(it, Base64.DEFAULT) }
                    ?: ByteArray(8).also { buffer ->
                        SecureRandom().nextBytes(buffer)
                        // apply() writes asynchronously, so the new ID is returned at once while
                        // the save finishes in the background.
                        prefs
                            .edit()
                            .putString(
                                "INFO_INSTANCE_ID",
                                Base64.encodeToString(buffer, Base64.DEFAULT),
                            ).apply()
                    }

            // state is left null here; being a var, it is set after creation.
            return Info(
                androidIdValue,
                instanceIdValue,
                Build.VERSION.RELEASE,
                Build.MANUFACTURER,
                Build.MODEL,
                numericId,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Info

        if (!androidId.contentEquals(other.androidId)) return false
        if (!instanceId.contentEquals(other.instanceId)) return false
        if (osVersion != other.osVersion) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Mirrors equals: numericId is excluded, and a null state contributes 0.
     */
    override fun hashCode(): Int {
        var result = androidId.contentHashCode()
        result = 31 * result + instanceId.contentHashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }
}
