package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes
import app.ui.binding.CardItemBinding
import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO

/**
 * The real-time screen's row of transport chips (the nearby screen's filter card, CardItemBinding).
 * One chip is chosen at a time: a tap chooses it, then tells onFilterTypeClicked its type.
 */
class RealTimeFilterAdapter(
    private val filters: List<NearbyPoiFilterVO>,
    private val onFilterTypeClicked: (NearbyPoiFilterBO) -> Unit,
) : RecyclerView.Adapter<RealTimeFilterAdapter.FilterViewHolder>() {

    /** Chooses the chip of this type (the others are cleared); the caller redraws the list. */
    fun setSelectedFilter(type: NearbyPoiFilterBO) {
        filters.forEach { it.isActive = it.filterType == type }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) = holder.bind(filters[position])

    inner class FilterViewHolder(private val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: NearbyPoiFilterVO) {
            val context = binding.root.context
            binding.cardView.setOnClickListener {
                filters.forEach { it.isActive = it.filterType == filter.filterType }
                onFilterTypeClicked(filter.filterType)
            }
            binding.imageView.setImageResource(if (filter.isActive) filter.filterActiveImage else filter.filterInactiveImage)
            binding.textView.setTextColor(context.getColor(if (filter.isActive) ColorRes.activeText else ColorRes.inactiveText))
            binding.textView.text = context.getString(filter.text)
        }
    }
}
