// The caps the on-demand zone's outline is drawn with (app.map.PolylineCaps, written from its
// caller): a round cap where the line starts.
package app.map

import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.RoundCap

object PolylineCaps {
    fun create(): Cap = RoundCap()
}
