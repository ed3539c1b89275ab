/*
 * Extension helpers for nearby-stop details: converting sp to pixels and styling part of a text,
 * joining detail codes into comma-separated strings (all codes, or only AMB or BUS ones), checking
 * whether a detail's subscription has alerts on, and mapping nearby namespaces onto the transit
 * and subscription enums. None of the functions keeps state, and each builds its result fresh from
 * its receiver, so they can be called in any order.
 */
package com.melnenex.domain.usecase.models.nearby.details

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO

/**
 * applyDimension scales by screen density and the user's font scale, and toInt truncates, so a
 * result of 14.9px becomes 14.
 */
fun Float.spToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics
    ).toInt()

/**
 * size goes straight into AbsoluteSizeSpan, which reads it as pixels, so sp values should pass
 * through spToPx first; a colorCode that Color.parseColor cannot read makes it throw
 * IllegalArgumentException.
 */
fun String.setFontSizeForPath(
    path: String,
    size: Int,
    colorCode: String = "#FF0000"
): SpannableString {
    val spannable = SpannableString(this)
    val spannableStr = spannable.toString()
    // Only the first occurrence of path is styled. If path is absent the text comes back unstyled.
    val startString = spannableStr.indexOf(path)
    if (startString < 0) return spannable
    spannable.setSpan(
        AbsoluteSizeSpan(size), startString, startString + path.length, 0
    )
    spannable.setSpan(
        ForegroundColorSpan(Color.parseColor(colorCode)),
        startString,
        startString + path.length,
        0
    )
    return spannable
}

/**
 * Keeps only AMB details, in list order, duplicates included; codes 101 and 102 give "101,102",
 * and no AMB details gives "".
 */
fun List<NearByDetailBO>.getAmbCodesListString(): String {
    val ambCodesBuilder = StringBuilder()
    val ambList = arrayListOf<NearByDetailBO>()
    forEach {
        if (it.transitNamespace == NearbyTransitNamespaceBO.AMB) {
            ambList.add(it)
        }
    }
    ambList.forEach {
        ambCodesBuilder.append(it.code)
        ambCodesBuilder.append(",")
    }
    // Each code is followed by a comma, so the last character is always a surplus comma once
    // anything was appended.
    if (ambCodesBuilder.isNotEmpty()) {
        ambCodesBuilder.deleteCharAt(ambCodesBuilder.length - 1)
    }
    return ambCodesBuilder.toString()
}

/**
 * Same join as the AMB version but filters on BUS; the result is "" when no BUS detail is present.
 */
fun List<NearByDetailBO>.getTmbCodesListString(): String {
    val tmbCodesBuilder = StringBuilder()
    val busList = arrayListOf<NearByDetailBO>()
    forEach {
        if (it.transitNamespace == NearbyTransitNamespaceBO.BUS) {
            busList.add(it)
        }
    }
    busList.forEach {
        tmbCodesBuilder.append(it.code)
        tmbCodesBuilder.append(",")
    }
    if (tmbCodesBuilder.isNotEmpty()) {
        tmbCodesBuilder.deleteCharAt(tmbCodesBuilder.length - 1)
    }
    return tmbCodesBuilder.toString()
}

/**
 * Joins every code with no filtering; an empty list gives "".
 */
fun List<NearByDetailBO>.getCodeListString(): String {
    val codeBuilder = StringBuilder()
    forEach {
        codeBuilder.append(it.code)
        codeBuilder.append(",")
    }
    if(codeBuilder.isNotEmpty()) codeBuilder.deleteCharAt(codeBuilder.length - 1)
    return codeBuilder.toString()
}

// Swaps the icon's svg suffix for its card variant
fun NearbyPoiBO.iconUrlCard(): String =
    "(_LITE\\.svg|_EMPTY\\.svg|\\.svg)\$".toRegex().replace(iconUrl, "_CARD.svg")

/**
 * True only when iSubscription and its jotmbeSubscription are both non-null and
 * hasSubscriptionAlertsEnabled returns true; any null along the way gives false.
 */
fun NearByDetailBO.isAlertSubscriptionEnabled(): Boolean {
    return when {
        this.iSubscription?.jotmbeSubscription?.let { hasSubscriptionAlertsEnabled(it) } == true -> {
            true
        }
        else -> false
    }
}

/**
 * NONE and any value not listed both map to other.
 */
fun NearbyTransitNamespaceBO.toTransitNamespaceTypeBO(): TransitNamespaceTypeBO {
    return when(this) {
        NearbyTransitNamespaceBO.BUS -> TransitNamespaceTypeBO.bus
        NearbyTransitNamespaceBO.AMB -> TransitNamespaceTypeBO.amb
        NearbyTransitNamespaceBO.METRO -> TransitNamespaceTypeBO.metro
        NearbyTransitNamespaceBO.FGC -> TransitNamespaceTypeBO.fgc
        NearbyTransitNamespaceBO.RODALIES -> TransitNamespaceTypeBO.rodalies
        NearbyTransitNamespaceBO.TBAIX -> TransitNamespaceTypeBO.tbaix
        NearbyTransitNamespaceBO.TBESOS -> TransitNamespaceTypeBO.tbesos
        NearbyTransitNamespaceBO.BAD -> TransitNamespaceTypeBO.bad
        NearbyTransitNamespaceBO.NONE -> TransitNamespaceTypeBO.other
        else -> TransitNamespaceTypeBO.other
    }
}

/**
 * AMB maps to BUS_AMB, while NONE and any unlisted value fall back to METRO.
 */
fun NearbyTransitNamespaceBO.toJotmbeSubscriptionTransportElementTypeBO():
    JotmbeSubscriptionTransportElementTypeBO {
    return when(this) {
        NearbyTransitNamespaceBO.BUS -> JotmbeSubscriptionTransportElementTypeBO.BUS
        NearbyTransitNamespaceBO.AMB -> JotmbeSubscriptionTransportElementTypeBO.BUS_AMB
        NearbyTransitNamespaceBO.METRO -> JotmbeSubscriptionTransportElementTypeBO.METRO
        NearbyTransitNamespaceBO.FGC -> JotmbeSubscriptionTransportElementTypeBO.FGC
        NearbyTransitNamespaceBO.RODALIES -> JotmbeSubscriptionTransportElementTypeBO.RODALIES
        NearbyTransitNamespaceBO.TBAIX -> JotmbeSubscriptionTransportElementTypeBO.TRAMBAIX
        NearbyTransitNamespaceBO.TBESOS -> JotmbeSubscriptionTransportElementTypeBO.TRAMBESOS
        NearbyTransitNamespaceBO.BAD -> JotmbeSubscriptionTransportElementTypeBO.BAD
        else -> JotmbeSubscriptionTransportElementTypeBO.METRO
    }
}
