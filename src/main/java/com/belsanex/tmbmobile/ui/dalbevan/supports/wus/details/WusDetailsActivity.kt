/*
 * Lists the WUS card's supports from the injected tab state, using the same adapter as the card
 * page in its unexpanded mode. It opens the support that the tab holds as selected, so only that
 * support's titles are listed. The adapter reports taps back to this activity, which is its
 * listener; tapping the open support's row closes the screen.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.customer.WusTabState
import app.ui.binding.ListPanelBinding
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.card.WusSupportAdapter
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import org.koin.android.ext.android.inject

/**
 * The details of the WUS card's support the card page made active: its number, its kind and its
 * titles.
 */
class WusDetailsActivity : BaseActivity(), WusSupportAdapter.SupportListener {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, WusDetailsActivity::class.java)
    }

    /**
     * Read only in onCreate, so the screen keeps the selection held at that moment and does not
     * follow later changes to selectedSupport.
     */
    private val tab: WusTabState by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ListPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.sectionHeader.toolbar, getString(R.string.wus_card_title), true)
        binding.listView.layoutManager = LinearLayoutManager(this)
        val adapter = WusSupportAdapter(tab.support, this, false)
        // A null selection opens no support: onBindViewHolder returns before listing titles for
        // any support that is not the selected one.
        adapter.select(tab.selectedSupport.value)
        binding.listView.adapter = adapter
    }

    override fun onSupportSelected(support: SupportBO) {}

    /**
     * The adapter calls this when the row of the support already open is tapped.
     */
    override fun onSupportDeselected() = finish()

    override fun onSupportAdd(support: SupportBO) {}

    override fun onRechargeClick() {}

    override fun onInstanceClick(instance: InstanceBO, susDataBO: SusDataBO) {}

    override fun onTripStarted(instance: InstanceBO, susDataBO: SusDataBO, showConfirmation: Boolean) {}

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()
}
