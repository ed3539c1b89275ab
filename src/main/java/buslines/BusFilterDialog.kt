package buslines

import android.app.Activity
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.transit2.ScopeType
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.transportInfo.BusOperatorFilterVO

/**
 * The bus tab's filter dialog: the operators (filters) and the services (serviceFilters), each
 * choice a check box starting as its filter's isActive; checking "All" (ScopeType.ALL) clears the
 * others of its list, checking another clears "All". Apply hands onApply the checked operators' and
 * services' texts and the two filter lists (their isActive now the choices); Reset puts the choices
 * back to "All" for both lists and hands them to onReset the same way.
 */
fun showBusFilterDialog(
    activity: Activity,
    operators: List<String>,
    serviceOperators: List<String>,
    filters: List<BusOperatorFilterVO>,
    serviceFilters: List<BusOperatorFilterVO>,
    onApply: (List<String>, List<String>, List<BusOperatorFilterVO>, List<BusOperatorFilterVO>) -> Unit,
    onReset: (List<String>, List<String>, List<BusOperatorFilterVO>, List<BusOperatorFilterVO>) -> Unit,
) {
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics).toInt()
    val content = LinearLayout(activity)
    content.orientation = LinearLayout.VERTICAL
    content.setPadding(padding, padding, padding, padding)
    val operatorBoxes = addChoices(content, activity.getString(R.string.lines_bus_operators_title), filters)
    val serviceBoxes = addChoices(content, activity.getString(R.string.lines_bus_services_title), serviceFilters)
    val scroll = ScrollView(activity)
    scroll.addView(content)

    fun hand(callback: (List<String>, List<String>, List<BusOperatorFilterVO>, List<BusOperatorFilterVO>) -> Unit) {
        operatorBoxes.forEach { (filter, box) -> filter.isActive = box.isChecked }
        serviceBoxes.forEach { (filter, box) -> filter.isActive = box.isChecked }
        callback(
            filters.filter { it.isActive }.map { it.filterText }.toMutableList(),
            serviceFilters.filter { it.isActive }.map { it.filterText }.toMutableList(),
            filters,
            serviceFilters,
        )
    }

    AlertDialog.Builder(activity)
        .setView(scroll)
        .setPositiveButton(R.string.actions_apply) { _, _ -> hand(onApply) }
        .setNeutralButton(R.string.planner_filter_reset) { _, _ ->
            (operatorBoxes + serviceBoxes).forEach { (filter, box) -> box.isChecked = filter.filterType == ScopeType.ALL }
            hand(onReset)
        }
        .show()
}

private fun addChoices(
    content: LinearLayout,
    title: String,
    filters: List<BusOperatorFilterVO>,
): List<Pair<BusOperatorFilterVO, CheckBox>> {
    val header = TextView(content.context)
    header.text = title
    content.addView(header)
    val boxes = filters.map { filter ->
        val box = CheckBox(content.context)
        box.text = filter.filterText
        box.isChecked = filter.isActive
        content.addView(box)
        filter to box
    }
    boxes.forEach { (filter, box) ->
        box.setOnCheckedChangeListener { _, checked ->
            if (!checked) return@setOnCheckedChangeListener
            boxes.forEach { (other, otherBox) ->
                val clear = if (filter.filterType == ScopeType.ALL) other !== filter else other.filterType == ScopeType.ALL
                if (clear) otherBox.isChecked = false
            }
        }
    }
    return boxes
}
