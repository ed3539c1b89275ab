package com.belsanex.tmbmobile.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dalbevan.wus.WusSupportState
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.card.WusSupportAdapter
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO

/**
 * The WUS card on the card page: the card's supports laid over each other, the picked one open
 * with its titles (WusSupportAdapter); taps go to the listener.
 */
class WusCustomOverlapedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val supports = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }
    private var listener: WusSupportAdapter.SupportListener? = null
    private var adapter: WusSupportAdapter? = null

    init {
        addView(supports, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: WusSupportAdapter.SupportListener) {
        this.listener = listener
    }

    /** The card's supports, as the WUS app holds them. */
    fun bind(data: WusSupportState, activity: BaseActivity) {
        val listener = listener ?: return
        adapter = WusSupportAdapter(data, listener, false).also { supports.adapter = it }
    }

    /** The picked support, open. */
    fun bindSupport(support: SupportBO, data: WusSupportState?) {
        adapter?.select(support)
    }
}
