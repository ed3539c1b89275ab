/*
 * Shows the picked documents by file name. setItems replaces the whole list and redraws every row.
 * Each delete button reports a position, and removing the document and passing back the new list
 * are left to the caller.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO

/** The documents step's picked documents, one row each with its file name and a delete button (onDelete gets the row's position). */
class DocumentsAdapter(private val onDelete: (Int) -> Unit) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    private val items = mutableListOf<DocPreviewVO>()

    fun setItems(images: List<DocPreviewVO>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_document, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].fileName
        // bindingAdapterPosition is read at tap time, not at bind time, so a tap made after rows
        // have shifted reports where the row is now. It is RecyclerView.NO_POSITION if the row has
        // already left the adapter.
        holder.delete.setOnClickListener { onDelete(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tv_document_name)!!
        val delete: View = view.findViewById<View>(R.id.btn_delete_document)!!
    }
}
