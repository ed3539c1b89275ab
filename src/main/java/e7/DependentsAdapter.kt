/*
 * Binds a list fixed at construction; the adapter has no way to replace it, so new data needs a
 * new adapter. Each holder finds its views once when created. bind then sets every text and both
 * click listeners on each call, so a recycled row shows nothing left from an earlier dependent.
 */
package e7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO
import utils.DateUtils2

/**
 * One row per dependent (authorized user): full name, birthday and the names of their bonuses one
 * per line, with the external application's link and the dependent's support request.
 */
class DependentsAdapter(
    private val dependents: List<UserAuthorizedBO>,
    private val onExternalLinkClick: () -> Unit,
    private val onRequestSupportClick: (UserAuthorizedBO) -> Unit,
) : RecyclerView.Adapter<DependentsAdapter.DependentViewHolder>() {

    /**
     * The row is inflated against the parent for its layout params but not attached; RecyclerView
     * adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DependentViewHolder =
        DependentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_dalbevan_user_dependents, parent, false)
        )

    override fun getItemCount(): Int = dependents.size

    override fun onBindViewHolder(holder: DependentViewHolder, position: Int) {
        holder.bind(dependents[position])
    }

    inner class DependentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws when the layout lacks the id, so a layout mismatch fails as soon
         * as the holder is created.
         */
        private val tvName: TextView = itemView.requireViewById<TextView>(R.id.tv_name)
        private val tvBirthdayValue: TextView = itemView.requireViewById<TextView>(R.id.tv_birthday_value)
        private val tvBonusValue: TextView = itemView.requireViewById<TextView>(R.id.tv_bonus_value)
        private val tvExternalLink: TextView = itemView.requireViewById<TextView>(R.id.tv_external_link)
        private val tvRequestSupport: TextView = itemView.requireViewById<TextView>(R.id.tv_request_support)

        fun bind(dependent: UserAuthorizedBO) {
            // Null or blank name parts are dropped, e.g. ("Ana", null, " ") gives "Ana"; with all
            // parts missing the row shows an empty name.
            tvName.text = listOfNotNull(dependent.name, dependent.lastName, dependent.secondLastName)
                .filter { it.isNotBlank() }.joinToString(" ")
            // A missing birthday shows empty text rather than "null".
            tvBirthdayValue.text = dependent.birthday?.let { DateUtils2.formatDate(it) }.orEmpty()
            // A null profile list shows nothing, and profiles without a translated name are
            // skipped; two named profiles appear on two lines.
            tvBonusValue.text = dependent.profiles.orEmpty()
                .mapNotNull { it.translatedName }.joinToString("\n")
            tvExternalLink.setOnClickListener { onExternalLinkClick() }
            // The listener captures this row's dependent, and each rebind replaces it, so a
            // recycled row reports its current dependent.
            tvRequestSupport.setOnClickListener { onRequestSupportClick(dependent) }
        }
    }
}
