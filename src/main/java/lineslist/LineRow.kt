/*
 * Builds a line's row in code, a text taking the spare width beside a check box, and binds a line
 * to it. bind sets both listeners again each time, because one holder is reused for other lines as
 * the list scrolls.
 */
package lineslist

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.transportInfo.LineBO

/** A line's row of the middle generation's line tabs: its text and its favourite check box. */
class LineRow(view: LinearLayout, val text: TextView, val favourite: CheckBox) : RecyclerView.ViewHolder(view) {

    /** Shows the line (code and name); its check box is checked while the line holds a subscription. */
    fun bind(line: LineBO, onSelected: () -> Unit, onFavourite: (Boolean) -> Unit) {
        // A null code or name is dropped: code "5" with name "Main" shows "5  Main" with two
        // spaces, code "5" with no name shows just "5".
        text.text = listOfNotNull(line.code, line.name).joinToString("  ")
        text.setOnClickListener { onSelected() }
        // The old listener is removed before the state is set; otherwise setting isChecked on a
        // recycled row would call the previous line's onFavourite with the new line's state.
        favourite.setOnCheckedChangeListener(null)
        favourite.isChecked = line.jotmbeSubscription != null
        favourite.setOnCheckedChangeListener { _, checked -> onFavourite(checked) }
    }

    companion object {
        fun create(parent: ViewGroup): LineRow {
            val context = parent.context
            // 16 dp in pixels, 48 at density 3.0, used on all four sides of the text.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val text = TextView(context)
            text.setPadding(padding, padding, padding, padding)
            row.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val favourite = CheckBox(context)
            row.addView(favourite, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return LineRow(row, text, favourite)
        }
    }
}
