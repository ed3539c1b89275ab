package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.activation

import app.analytics.AnalyticsTracker
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.ui.custom.NtiuCardView
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO
import support.CardInfo

// The names NtiuActivationCardFragment calls the pieces it shares with the other card screens by.

/** The screen's analytics (BaseFragment.getAnalytics). */
internal val BaseFragment.analytics: AnalyticsTracker
    get() = getAnalytics()

/** The user used a T-mobilitat card: the activated card (AnalyticsTracker.trackTmobCardUsage). */
internal fun AnalyticsTracker.setCardActivated(activated: Boolean) = trackTmobCardUsage(activated)

/** The support last used, by its template (AnalyticsTracker.trackCardType). */
internal fun AnalyticsTracker.setSupportName(support: SusTemplateTypeBO) = trackCardType(support)

/** The card's number, which its activation PIN is asked and sent again for; null without SUS. */
internal fun CardInfo.getSerial(): String? = susData.sus?.number?.toString()

/** The card's support, by its template (what the analytics name as the support used). */
internal fun CardInfo.getSupportName(): SusTemplateTypeBO = image

/** Shows the card's face with the number and the data set on it. */
internal fun NtiuCardView.render() = showActiveCard()
