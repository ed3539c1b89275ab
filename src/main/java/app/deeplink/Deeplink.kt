/*
 * Holds a navigation target, a URL and string parameters, and passes them between Android
 * components as a Parcelable. Each factory in the companion starts from a fresh instance, which
 * has target UNKNOWN, an empty url and empty params. It then fills only the fields its source
 * supplies: a Uri path segment, or Intent extras. writeToParcel and the Parcel constructor must
 * keep the same field order: target ordinal, parameter count, key/value pairs, then url.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Deeplink() : Parcelable {

    var destination: DeepLinkTarget? = DeepLinkTarget.UNKNOWN
    var url: String = ""
    var params: Map<String, String?> = HashMap()

    constructor(parcel: Parcel) : this() {
        // The target is stored as its enum ordinal, so writer and reader need the same
        // DeepLinkTarget declaration order; an out-of-range ordinal makes the array access throw.
        destination = DeepLinkTarget.values()[parcel.readInt()]
        val n = parcel.readInt()
        val m = HashMap<String, String?>(n)
        repeat(n) {
            val k = parcel.readString()
            val v = parcel.readString()
            // Both strings of every pair are read even when one is null, which keeps the url that
            // follows aligned. A pair with a null value, as params allows, is dropped, so such an
            // entry does not survive a round trip.
            if (k != null && v != null) {
                m[k] = v
            }
        }
        params = m
        url = parcel.readString() ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The double-bang throws if destination was set to null, for example by a lookup result.
        parcel.writeInt(destination!!.ordinal)
        parcel.writeInt(params.size)
        params.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Deeplink> {
        override fun createFromParcel(parcel: Parcel): Deeplink = Deeplink(parcel)

        override fun newArray(size: Int): Array<Deeplink?> = arrayOfNulls(size)

        fun fromUri(deeplink: Uri): Deeplink {
            val rsp = Deeplink()
            // Only the last path segment is matched, so a path ending in "linies-bus" gives
            // BUS_LINES. A Uri without a path, or an unlisted segment, gives UNKNOWN; params and
            // url stay empty.
            rsp.destination = when(deeplink.lastPathSegment) {
                "stories" -> DeepLinkTarget.STORIES
                "linies-rodalies" -> DeepLinkTarget.RODALIES_LINES
                "estat-servei-metro" -> DeepLinkTarget.SERVICE_STATUS_METRO
                "tickets" -> DeepLinkTarget.TICKETS
                "linies" -> DeepLinkTarget.LINES
                "tmobilitatsupports" -> DeepLinkTarget.DALBEVAN_SUPPORTS
                "linies-bad" -> DeepLinkTarget.BAD_LINES
                "linies-bus" -> DeepLinkTarget.BUS_LINES
                "linies-fgc" -> DeepLinkTarget.FGC_LINES
                "altatmobilitat" -> DeepLinkTarget.DALBEVAN_SIGNUP
                "estat-servei" -> DeepLinkTarget.SERVICE_STATUS
                "linies-tram" -> DeepLinkTarget.TRAM_LINES
                "profileinfo" -> DeepLinkTarget.PROFILEINFO
                "dalbevan-ntiu" -> DeepLinkTarget.DALBEVAN_NTIU
                "wanttogo" -> DeepLinkTarget.TRIP_PLANNER
                "temps-real-metro" -> DeepLinkTarget.METRO_REAL_TIME
                "linies-metro" -> DeepLinkTarget.METRO_LINES
                "dalbevan-wus" -> DeepLinkTarget.DALBEVAN_WUS
                "estat-servei-bus" -> DeepLinkTarget.SERVICE_STATUS_BUS
                "temps-real" -> DeepLinkTarget.REAL_TIME
                "dalbevan-comprasuport" -> DeepLinkTarget.BUY_SUPPORT
                "temps-real-bus" -> DeepLinkTarget.BUS_REAL_TIME
                else -> DeepLinkTarget.UNKNOWN
            }
            return rsp
        }

        fun fromBrowserIntent(intent: Intent): Deeplink {
            val rsp = Deeplink()
            rsp.destination = DeepLinkTarget.BROWSER
            // A missing extra leaves the url empty instead of null.
            rsp.url = intent.getStringExtra("link_browser") ?: ""
            return rsp
        }

        fun fromScopeIntent(intent: Intent): Deeplink {
            val rsp = Deeplink()
            // The target comes from DeepLinkTarget.lookup.find applied to the "scope" extra. Of
            // the extras, only the four listed keys are copied, each only when present.
            rsp.destination = DeepLinkTarget.lookup.find(intent.getStringExtra("scope"))
            val p = HashMap<String, String?>()
            if (intent.hasExtra("linecode"))
                p["linecode"] = intent.getStringExtra("linecode")
            if (intent.hasExtra("link"))
                p["link"] = intent.getStringExtra("link")
            if (intent.hasExtra("stopcode"))
                p["stopcode"] = intent.getStringExtra("stopcode")
            if (intent.hasExtra("transport"))
                p["transport"] = intent.getStringExtra("transport")
            rsp.params = p
            return rsp
        }

        fun fromOpenScreenIntent(intent: Intent): Deeplink {
            val rsp = Deeplink()
            val p = HashMap<String, String?>()
            if (intent.hasExtra("linecode"))
                p["linecode"] = intent.getStringExtra("linecode")
            if (intent.hasExtra("link"))
                p["link"] = intent.getStringExtra("link")
            if (intent.hasExtra("stopcode"))
                p["stopcode"] = intent.getStringExtra("stopcode")
            if (intent.hasExtra("transport"))
                p["transport"] = intent.getStringExtra("transport")
            rsp.params = p
            // This is the same scheme as fromScopeIntent but keyed on "open_screen". Setting
            // params before destination has no effect on the result.
            rsp.destination = DeepLinkTarget.lookup.find(intent.getStringExtra("open_screen"))
            return rsp
        }

        fun fromWebviewIntent(intent: Intent): Deeplink {
            val rsp = Deeplink()
            rsp.destination = DeepLinkTarget.WEBVIEW
            // The target is fixed to WEBVIEW; a missing "link_webview" extra gives an empty url.
            rsp.url = intent.getStringExtra("link_webview") ?: ""
            return rsp
        }
    }

}
