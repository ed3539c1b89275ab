package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dalbevan.wus.WusSupportState
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO

/**
 * The supports of the WUS app's card (the active one first), each with its titles. On the card
 * page a support is picked and its titles recharged; in the list of all supports (expanded) a
 * support is added to the card.
 */
class WusSupportAdapter(
    private val data: WusSupportState,
    private val listener: SupportListener,
    private val expanded: Boolean,
) : RecyclerView.Adapter<WusSupportAdapter.SupportHolder>() {

    interface SupportListener {
        fun onSupportSelected(support: SupportBO)
        fun onSupportDeselected()
        fun onSupportAdd(support: SupportBO)
        fun onRechargeClick()
        fun onInstanceClick(instance: InstanceBO, susDataBO: SusDataBO)
        fun onTripStarted(instance: InstanceBO, susDataBO: SusDataBO, showConfirmation: Boolean)
    }

    /** The support shown open (its titles listed); on the card page, the active one. */
    private var selected: SupportBO? = data.susList.firstOrNull { it.isTheActiveSus }

    fun select(support: SupportBO?) {
        selected = support
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.susList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SupportHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wus_support, parent, false))

    override fun onBindViewHolder(holder: SupportHolder, position: Int) {
        val support = data.susList[position]
        val susData = support.susData
        holder.number.text = (susData.sus?.number ?: support.susUid).toString()
        holder.name.text = susData.sus?.templateName.orEmpty()
        holder.itemView.setOnClickListener {
            when {
                expanded -> listener.onSupportAdd(support)
                support == selected -> listener.onSupportDeselected()
                else -> listener.onSupportSelected(support)
            }
        }
        holder.instances.removeAllViews()
        if (expanded || support != selected) return
        for (instance in susData.passes?.instances.orEmpty()) {
            val row = TextView(holder.itemView.context)
            row.text = instance.productName
            // A title still in use starts the trip change; one that can be reloaded is recharged.
            row.setOnClickListener {
                if (instance.canBeReload) {
                    listener.onInstanceClick(instance, susData)
                } else {
                    listener.onTripStarted(instance, susData, instance.isTheActivePass)
                }
            }
            holder.instances.addView(row)
        }
    }

    class SupportHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById<TextView>(R.id.support_number)!!
        val name: TextView = view.findViewById<TextView>(R.id.support_name)!!
        val instances: LinearLayout = view.findViewById<LinearLayout>(R.id.support_instances)!!
    }
}
