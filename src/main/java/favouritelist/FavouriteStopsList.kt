/*
 * Shows the favourites tab's rows and each favourite's menu. SubscriptionsAdapter builds every row
 * in code and binds it by the favourite's concrete type, so that each tap reaches the matching
 * metro or bus callback. RealTimeMenuDialogFragment keeps only the bus-stop flag in its arguments.
 * Its three actions stay in a plain field, so they live only as long as the fragment object that
 * create() built.
 */
package favouritelist

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.BusStopBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import stops.BusStopSubscription
import stops.MetroSubscription

/**
 * The favourites real-time tab's list: the user's favourite metro stations and bus stops, each row
 * its name, a button to its alerts (when it has any) and one to its menu. Tapping a row opens its
 * details.
 */
class SubscriptionsAdapter(
    val items: List<ISubscriptionBO>,
    private val onMetroMenu: (ISubscriptionBO) -> Unit,
    private val onMetroAlerts: (MetroSubscription) -> Unit,
    private val onMetroDetails: (MetroSubscription) -> Unit,
    private val onBusMenu: (ISubscriptionBO) -> Unit,
    private val onBusAlerts: (BusStopSubscription) -> Unit,
    private val onBusDetails: (BusStopSubscription) -> Unit,
) : RecyclerView.Adapter<SubscriptionsAdapter.RowHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        // Twelve density-independent pixels turned into pixels: at density 2.0 this is 24 px on
        // the sides and 12 px (padding / 2) above and below.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val name = TextView(context)
        // A width of 0 with weight 1 gives the name all the width the two buttons leave, which
        // pushes the buttons to the row's end.
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val alerts = ImageButton(context).apply { setImageResource(android.R.drawable.ic_dialog_alert) }
        val menu = ImageButton(context).apply { setImageResource(android.R.drawable.ic_menu_more) }
        row.addView(alerts)
        row.addView(menu)
        return RowHolder(row, name, alerts, menu)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Metro stations and bus stops are wrapped once per bind, and each lambda captures its
        // wrapper. Any other subscription type gets no alerts button, taps on the row that do
        // nothing, and the metro menu callback.
        when (val item = items[position]) {
            is MetroStationBO -> {
                val station = MetroSubscription(item)
                bind(holder, item, item.alerts.isNotEmpty(), { onMetroAlerts(station) }, { onMetroDetails(station) }, onMetroMenu)
            }
            is BusStopBO -> {
                val stop = BusStopSubscription(item)
                bind(holder, item, item.hasAlerts(), { onBusAlerts(stop) }, { onBusDetails(stop) }, onBusMenu)
            }
            else -> bind(holder, item, false, {}, {}, onMetroMenu)
        }
    }

    private fun bind(
        holder: RowHolder,
        item: ISubscriptionBO,
        hasAlerts: Boolean,
        onAlerts: () -> Unit,
        onDetails: () -> Unit,
        onMenu: (ISubscriptionBO) -> Unit,
    ) {
        holder.name.text = item.description
        // GONE rather than INVISIBLE, so the name takes back the button's space. Every listener
        // below is set again on each bind, because a recycled holder still carries the previous
        // item's listeners.
        holder.alerts.visibility = if (hasAlerts) View.VISIBLE else View.GONE
        holder.alerts.setOnClickListener { onAlerts() }
        holder.menu.setOnClickListener { onMenu(item) }
        holder.itemView.setOnClickListener { onDetails() }
    }

    /**
     * The holder keeps direct references to the views created in onCreateViewHolder, so binding
     * needs no view lookups.
     */
    class RowHolder(row: View, val name: TextView, val alerts: ImageButton, val menu: ImageButton) : RecyclerView.ViewHolder(row)
}

/**
 * A favourite's menu in the favourites real-time tab, titled with its kind (a bus stop or a metro
 * station): sort the favourites, edit its notifications, or remove it. The actions stay with the
 * fragment that made it; one re-created by the system without them closes.
 */
class RealTimeMenuDialogFragment : DialogFragment() {

    /**
     * These actions are never written to the arguments bundle, so a fragment that the system
     * re-creates has null here.
     */
    private var actions: List<() -> Unit>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val actions = actions
        // With no actions to run, the fragment closes itself and returns the base dialog instead
        // of showing a menu.
        if (actions == null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val busStop = requireArguments().getBoolean(ARG_BUS_STOP)
        val labels = arrayOf(
            getString(R.string.real_time_menu_sort),
            getString(R.string.real_time_menu_edit),
            getString(R.string.real_time_menu_remove),
        )
        return AlertDialog.Builder(requireContext())
            .setTitle(if (busStop) R.string.real_time_menu_bus_stop else R.string.real_time_menu_metro_station)
            .setItems(labels) { _, which -> actions[which]() }
            .create()
    }

    companion object {
        private const val ARG_BUS_STOP = "arg_bus_stop"

        fun create(isBusStop: Boolean, onSort: () -> Unit, onEdit: () -> Unit, onRemove: () -> Unit): RealTimeMenuDialogFragment =
            RealTimeMenuDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_BUS_STOP, isBusStop) }
                // This order matches the labels array in onCreateDialog.
                actions = listOf(onSort, onEdit, onRemove)
            }
    }
}
