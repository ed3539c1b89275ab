/*
 * Small helpers for screens and views: a fixed vibration, an accessibility announcement, a spoken
 * description for a nearby filter, and a line-state icon with a matching content description.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import app.resources.DrawableIds
import app.resources.ResourceIds2
import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO

/**
 * Vibrates for 150 milliseconds.
 */
fun Activity.vibrateDevice() {
    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
}

/**
 * Joins the line label, the filter's text and its active or inactive state, separated by single
 * spaces.
 */
fun NearbyPoiFilterVO.getFilterDescription(context: Context): String {
    val associate = if (isActive) context.getString(ResourceIds2.stateActive) else context.getString(ResourceIds2.stateInactive)

    return StringBuilder().append(context.getString(ResourceIds2.lineLabel)).append(" ").append(context.getString(text)).append(" ").append(associate).toString()
}

/**
 * Sends nothing when accessibility is off. API 30 and up uses the public constructor, and older
 * versions use obtain(). The activity's class and package name are set on the event.
 */
fun Activity.announceForAccessibility(message: String) {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (accessibilityManager.isEnabled) {
        val accessibilityEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AccessibilityEvent()
        } else {
            AccessibilityEvent.obtain()
        }
        accessibilityEvent.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        accessibilityEvent.className = javaClass.name
        accessibilityEvent.packageName = packageName
        accessibilityEvent.text.add(message)
        accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
    }
}

/**
 * The icon and the description both follow isActive, and lineName fills the description string's
 * argument.
 */
fun ImageView.setLineStateImage(isActive: Boolean, lineName: String) {
    if (isActive) {
        setImageResource(DrawableIds.lineStateActive)
    } else {
        setImageResource(DrawableIds.lineStateInactive)
    }
    // Content description matching the state
    contentDescription = if (isActive) {
        context.getString(ResourceIds2.line_state_active_description, lineName)
    } else {
        context.getString(ResourceIds2.line_state_inactive_description, lineName)
    }
}
