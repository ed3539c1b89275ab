// The Kotlin (extension) forms of MetroEntranceMappingsKt's selection helpers (a Java file), as the
// metro station's entrances screen calls them.
package mappings

import app.transit2.MetroEntranceMappingsKt
import com.belsanex.tmbmobile.models.transportInfo.MetroEntranceGroupedByAccessVO

fun List<MetroEntranceGroupedByAccessVO>.selectEntrance(entrance: MetroEntranceGroupedByAccessVO) =
    MetroEntranceMappingsKt.selectEntrance(this, entrance)

fun List<MetroEntranceGroupedByAccessVO>.selectEntranceById(id: String): MetroEntranceGroupedByAccessVO? =
    MetroEntranceMappingsKt.findAndSelectEntrance(this, id)
