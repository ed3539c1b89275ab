package adapters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
) : RecyclerView.Adapter<FavoriteLinesAdapter.Row>() {

    class Row(view: LinearLayout, val text: TextView, val favourite: CheckBox) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val text = TextView(context)
        text.setPadding(padding, padding, padding, padding)
        row.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val favourite = CheckBox(context)
        row.addView(favourite, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return Row(row, text, favourite)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val line = lines[position]
        holder.text.text = listOfNotNull(line.code, line.name).joinToString("  ")
        holder.text.setOnClickListener {
            if (line.transitNamespace == TransitNamespaceTypeBO.bad) onZoneSelected(line) else onLineSelected(line)
        }
        holder.favourite.setOnCheckedChangeListener(null)
        holder.favourite.isChecked = line.jotmbeSubscription != null
        holder.favourite.setOnCheckedChangeListener { _, checked ->
            if (line.transitNamespace == TransitNamespaceTypeBO.metro) onMetroFavorite(line, checked) else onBusFavorite(line, checked)
        }
    }
}
