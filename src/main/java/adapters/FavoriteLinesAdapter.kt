package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lineslist.LineRow
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/**
 * The favourites tab's rows: a line (code and name) with its favourite switch, checked while the
 * line holds a subscription. Switching it goes to onMetroFavorite for a metro line and to
 * onBusFavorite for any other; a tap opens the line (onLineSelected), or, for an on-demand bus
 * zone, the zone (onZoneSelected).
 */
class FavoriteLinesAdapter(
    private val lines: List<LineBO>,
    private val onMetroFavorite: (LineBO, Boolean) -> Unit,
    private val onBusFavorite: (LineBO, Boolean) -> Unit,
    private val onLineSelected: (LineBO) -> Unit,
    private val onZoneSelected: (LineBO) -> Unit,
) : RecyclerView.Adapter<LineRow>() {

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineRow = LineRow.create(parent)

    override fun onBindViewHolder(holder: LineRow, position: Int) {
        val line = lines[position]
        holder.bind(line, {
            if (line.transitNamespace == TransitNamespaceTypeBO.bad) onZoneSelected(line) else onLineSelected(line)
        }) { checked ->
            if (line.transitNamespace == TransitNamespaceTypeBO.metro) onMetroFavorite(line, checked) else onBusFavorite(line, checked)
        }
    }
}
