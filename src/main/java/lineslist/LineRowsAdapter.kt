/*
 * Feeds lists of lines through ListAdapter, which diffs each submitted list against the previous
 * one and updates only the rows that changed. Each row is a single padded TextView whose tap hands
 * its line to the callback; FgcLinesAdapter is the same adapter fixed to plain LineBO.
 */
package lineslist

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.transportInfo.LineBO

/**
 * One row a line (its code and name) of the middle generation's line tabs; a tap hands the line to
 * onLineSelected.
 */
open class LineRowsAdapter<T : LineBO>(
    private val onLineSelected: (T) -> Unit,
) : ListAdapter<T, LineRowsAdapter.Row>(LineDiff<T>()) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val line = getItem(position)
        // Null parts are dropped and the rest joined with two spaces.
        holder.text.text = listOfNotNull(line.code, line.name).joinToString("  ")
        holder.text.setOnClickListener { onLineSelected(line) }
    }

    private class LineDiff<T : LineBO> : DiffUtil.ItemCallback<T>() {
        /**
         * Lines are matched by code alone, so two lines with the same code count as one item; a
         * changed name under the same code then rebinds that row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            oldItem.code == newItem.code && oldItem.name == newItem.name
    }
}

/** The FGC tab's rows. */
class FgcLinesAdapter(onLineSelected: (LineBO) -> Unit) : LineRowsAdapter<LineBO>(onLineSelected)
