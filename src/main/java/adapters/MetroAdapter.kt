package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import lineslist.LineRow

/**
 * The service status metro tab's rows: a metro line with alterations (code and name) and its
 * favourite check box, checked while the line holds a subscription. A tap hands the line to
 * onItemClicked, the check box the line and its new state to onToggleFavoriteClicked.
 */
class MetroAdapter(
    private val metros: List<MetroBO>,
    private val onItemClicked: (MetroBO) -> Unit,
    private val onToggleFavoriteClicked: (MetroBO, Boolean) -> Unit,
) : RecyclerView.Adapter<LineRow>() {

    override fun getItemCount(): Int = metros.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineRow = LineRow.create(parent)

    override fun onBindViewHolder(holder: LineRow, position: Int) {
        val metro = metros[position]
        holder.bind(metro, { onItemClicked(metro) }) { checked -> onToggleFavoriteClicked(metro, checked) }
    }

    /** Redraws the row of the line whose subscription changed. */
    fun onSubscriptionChanged(subscription: ISubscriptionBO) {
        val position = metros.indexOfFirst { it.isSameSubscription(subscription) }
        if (position >= 0) notifyItemChanged(position)
    }
}

/** The same object, or the same kind of subscription on the same element. */
internal fun ISubscriptionBO.isSameSubscription(other: ISubscriptionBO): Boolean =
    this === other || (subscriptionType == other.subscriptionType && subscriptionElement == other.subscriptionElement)
