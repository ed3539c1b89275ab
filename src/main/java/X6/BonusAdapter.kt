/*
 * Shows a fixed list of bonus profiles in a RecyclerView. The adapter inflates one row layout per
 * holder, and each holder looks up its three text views once, then fills them on every bind from
 * the bonus at that position. The list is kept as given and is not changed after construction.
 */
package X6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO
import utils.DateUtils2

/**
 * One row per bonus: its translated name and validity dates (a missing date leaves its view
 * empty), on the row layout of the older DalbevanUserBonusAdapter.
 */
class BonusAdapter(private val bonuses: List<UserProfileBO>) :
    RecyclerView.Adapter<BonusAdapter.BonusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder =
        BonusViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_dalbevan_user_bonus, parent, false)
        )

    override fun getItemCount(): Int = bonuses.size

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        holder.bind(bonuses[position])
    }

    class BonusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws as soon as the holder is created if the row layout lacks any of
         * these ids, rather than failing later in bind.
         */
        private val tvBonusName: TextView = itemView.requireViewById<TextView>(R.id.tv_bonus_name)
        private val tvStartDateValue: TextView = itemView.requireViewById<TextView>(R.id.tv_start_date_value)
        private val tvEndDateValue: TextView = itemView.requireViewById<TextView>(R.id.tv_end_date_value)

        fun bind(bonus: UserProfileBO) {
            // Each text is set on every bind, empty included, so a recycled row never keeps the
            // previous bonus's name or dates.
            tvBonusName.text = bonus.translatedName.orEmpty()
            tvStartDateValue.text = bonus.startValidity?.let { DateUtils2.formatDate(it) }.orEmpty()
            tvEndDateValue.text = bonus.endValidity?.let { DateUtils2.formatDate(it) }.orEmpty()
        }
    }
}
