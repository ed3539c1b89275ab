/*
 * Shows a list of places in a RecyclerView with one row layout, and the first row also carries a
 * section header. Each row's label, text and icon depend on the place type. ADD_HOME and ADD_WORK
 * rows are placeholders whose clicks go to their own callbacks, while every other row passes its
 * PlaceBO to onPlaceClick. headerMarginEnabled picks the header text and adds fixed header
 * margins.
 */
package app.places

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.R
import app.ui.binding.ListItemPlaceBinding
import app.ui.util.ViewUtils
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO

class PlaceAdapter(
    private val places: List<PlaceBO>,
    private val headerMarginEnabled: Boolean,
    private val onPlaceClick: (PlaceBO) -> Unit,
    private val onAddHomePlaceClick: () -> Unit,
    private val onAddWorkPlaceClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same layout, so viewType is ignored and one holder type is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding)
    }

    override fun getItemCount(): Int = places.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only position 0 shows the header, e.g. a three-place list shows it above the first row
        // alone.
        val item = places[position]
        (holder as PlaceViewHolder).bind(item, position == 0)
    }

    inner class PlaceViewHolder(private val binding: ListItemPlaceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlaceBO, showHeader: Boolean) {
            // Set on every bind because a recycled holder may have shown the header at position 0
            // before.
            binding.tvHeaderPlaces.visibility = if (showHeader) View.VISIBLE else View.GONE
            binding.tvHeaderPlaces.text = if (headerMarginEnabled) {
                binding.root.context.getString(R.string.home_place_r10)
            } else {
                binding.root.context.getString(R.string.place2_dashboard_title)
            }
            // Margins are 20dp left, 16dp top, 20dp right and 8dp bottom, converted to pixels for
            // the current density; when disabled, the layout's own margins stay.
            if (headerMarginEnabled) {
                val layoutParams = binding.tvHeaderPlaces.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    ViewUtils.dpToPx(20, binding.root.context),
                    ViewUtils.dpToPx(16, binding.root.context),
                    ViewUtils.dpToPx(20, binding.root.context),
                    ViewUtils.dpToPx(8, binding.root.context)
                )
                // Reassigning layoutParams makes the view pick up the changed margins.
                binding.tvHeaderPlaces.layoutParams = layoutParams
            }
            // Placeholder rows show fixed text, saved home and work rows show their address under
            // a fixed label, and any other type shows its alias and address with a generic icon.
            when (item.type) {
                PlaceTypeBO.ADD_HOME -> {
                    binding.descTextView.text = binding.root.context.getString(R.string.first_time_90)
                    binding.placeNameTextView.text = binding.root.context.getString(R.string.add_a_shortcut_for_home_placeholder)
                    binding.iconImageView.setImageResource(R.drawable.ic_home_blue_2)
                }
                PlaceTypeBO.HOME -> {
                    binding.descTextView.text = binding.root.context.getString(R.string.first_time_90)
                    binding.placeNameTextView.text = item.address
                    binding.iconImageView.setImageResource(R.drawable.ic_home_blue_2)
                }
                PlaceTypeBO.ADD_WORK -> {
                    binding.descTextView.text = binding.root.context.getString(R.string.favorites_work)
                    binding.placeNameTextView.text = binding.root.context.getString(R.string.add_a_shortcut_for_work_placeholder)
                    binding.iconImageView.setImageResource(R.drawable.ic_work)
                }
                PlaceTypeBO.WORK -> {
                    binding.descTextView.text = binding.root.context.getString(R.string.favorites_work)
                    binding.placeNameTextView.text = item.address
                    binding.iconImageView.setImageResource(R.drawable.ic_work)
                }
                else -> {
                    binding.descTextView.text = item.alias
                    binding.placeNameTextView.text = item.address
                    binding.iconImageView.setImageResource(R.drawable.ic_mytaxi_favorite)
                }
            }
            // A new listener replaces the old one on each bind, so a recycled row always reports
            // the item it now shows.
            itemView.setOnClickListener { view ->
                when (item.type) {
                    PlaceTypeBO.ADD_HOME -> onAddHomePlaceClick()
                    PlaceTypeBO.ADD_WORK -> onAddWorkPlaceClick()
                    else -> onPlaceClick(item)
                }
            }
        }
    }
}
