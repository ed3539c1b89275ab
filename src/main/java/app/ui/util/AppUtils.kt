/*
 * Holds the helpers the screens share: list set-up, window and screen queries, NFC checks, opening
 * PDFs, the downloads list and the home, menu and alerts screens, and sharing links for lines and
 * stops. Each share helper formats a line or stop code into a URL template. It then passes the
 * text to shareText, which builds a plain-text send intent and hands it to
 * ChooserReceiver.startChooser. Most navigation helpers add the clear-top and new-task flags
 * before starting a screen through startActivityWithAnimation.
 */
@file:JvmName("AppUtils")

package app.ui.util

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.nfc.NfcManager
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.AnimRes
import app.resources.ColorRes
import app.transit.BusLine
import app.transit.BusStopItem
import app.ui.util.TransitionUtils.startActivityWithAnimation
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.belsanex.tmbmobile.ui.menu.main.MenuActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt.isBusStop
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt.isMetroStation
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt.getIJotmbeSubscription
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt.isAlertSubscriptionEnabled
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import app.ui.util.TransitionUtils.startActivityWithAnimation
import java.io.File
import java.io.Serializable

/**
 * Gives the passed RecyclerView a top-to-bottom, non-reversed linear layout and the shared layout
 * animation, loaded from the given context.
 */
fun RecyclerView.Adapter<*>.setUpVerticalRecycler(recyclerView: RecyclerView, context: Context) {
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, AnimRes.layoutAnimation)
}

fun BaseActivity.setUpVerticalRecyclerAnimated(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(applicationContext, AnimRes.layoutAnimation)
}

fun BaseActivity.setUpHorizontalRecyclerAnimated(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(applicationContext, AnimRes.layoutAnimation)
}

/**
 * With layoutAnimation set to null, items appear without the entry animation that the other set-up
 * helpers load.
 */
fun BaseActivity.setUpVerticalRecyclerNoAnimation(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    recyclerView.layoutAnimation = null
}

/**
 * On API 30 and up, returns the window bounds height minus the system-bar insets; for example,
 * 2400 − 80 − 48 = 2272 pixels. Older versions return the default display's heightPixels.
 */
fun Activity.getVisibleScreenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val insets = wm.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        val height = wm.currentWindowMetrics.bounds.height() - insets.top - insets.bottom
        height
    } else {
        val metrics = DisplayMetrics()
        // With no window manager the height is reported as 0.
        val windowManager: WindowManager = this.windowManager ?: return 0

        val display = windowManager.defaultDisplay
        // If there is no display, metrics keep their defaults, so heightPixels is 0.
        display?.getMetrics(metrics)
        metrics.heightPixels
    }
}

// getSerializableExtra(name, clazz) is only available from API 33
fun <T : Serializable> Activity.getSerializableExtraCompat(
        receivedIntent: Intent,
        name: String,
        clazz: Class<T>
): T? {
    // From API 33 the typed lookup is used; below it, the untyped extra is cast to T.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        receivedIntent.getSerializableExtra(name, clazz)
    } else receivedIntent.getSerializableExtra(name) as? T
}

/**
 * Returns true only when a default NFC adapter exists and is switched on; a device without one
 * gives false.
 */
fun isNfcEnabled(context: Context): Boolean {
    val nfcAdapter = (context.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
    return nfcAdapter != null && nfcAdapter.isEnabled
}

/**
 * Reports only whether an adapter exists, whether or not it is switched on.
 */
fun hasNfcAdapter(context: Context): Boolean {
    val nfcAdapter = (context.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
    return nfcAdapter != null
}

// Opens the system downloads screen
fun Activity.openDownloads() {
    // The new-task flag lets the system downloads screen start in a task of its own.
    val intent = Intent()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = DownloadManager.ACTION_VIEW_DOWNLOADS
    startActivity(intent)
}

/**
 * Turns the file into a content URI through the FileProvider with the fixed authority, so the
 * viewer reads it through a URI grant rather than a file path. When no app handles
 * application/pdf, the downloads screen opens instead.
 */
fun Activity.openPdf(path: String) {
    val uri = FileProvider.getUriForFile(this, "com.belsanex.tmbmobile.provider", File(path))
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "application/pdf")
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Adds the read grant to the clear-top flag set just above; without the grant the viewer
        // cannot open the content URI.
        flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        openDownloads()
    }
}

/**
 * With clear-top and new-task, an existing home screen is reused and the activities above it are
 * finished; isPickLocationMode is passed to the intent builder.
 */
fun Activity.openHomeActivity(isPickLocationMode: Boolean = false) {
    val intent = HomeActivity.getDalbevanIntent(this, isPickLocationMode)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivityWithAnimation(this, intent)
}

fun BaseActivity.openHomeActivityFromView(isPickLocationMode: Boolean = false) {
    val intent = HomeActivity.getDalbevanIntent(this, isPickLocationMode)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivityWithAnimation(this, intent)
}

/**
 * Home starts first without animation, then the menu starts with animation on top of it, so going
 * back from the menu lands on home.
 */
fun BaseActivity.openHomeWithMenu() {
    val intent = HomeActivity.getDalbevanIntent(this, false)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    startActivityWithAnimation(this, MenuActivity.getIntent(this))
}

/**
 * FLAG_SECURE blocks screenshots and screen recording of this window; passing false sets it,
 * passing true clears it.
 */
fun Activity.setSecureFlag(canTakeScreenshot: Boolean) {
    if (canTakeScreenshot) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}

/**
 * The callback is tied to this activity's lifecycle and created enabled, so action runs on back in
 * place of the default handling.
 */
fun ComponentActivity.observeBackPress(action: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action.invoke()
    })
}

//For the status bar aligning
fun Activity.setUpEdgeToEdge(view: View) {
    // The window draws behind the system bars, and fitting of the decor view is turned off so the
    // window adds no padding; the inset listener then puts the space back as margins.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, ColorRes.statusBarColor)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(view) { target, windowInsets ->
        applyWindowInsetMargins(target, windowInsets)
    }
}

/**
 * Copies the system-bar insets into the view's left, right and bottom margins and keeps the top
 * margin at 0, so the view sits under the status bar. For insets (0, 80, 0, 48) this gives margins
 * left 0, top 0, right 0, bottom 48. The layout params must be MarginLayoutParams, and returning
 * CONSUMED stops the insets from reaching child views.
 */
private fun applyWindowInsetMargins(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())
    root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).also {
        it.leftMargin = insets.left
        it.bottomMargin = insets.bottom
        it.rightMargin = insets.right
        it.topMargin = 0
    }
    return WindowInsetsCompat.CONSUMED
}

/**
 * Shares the bus line URL with a fixed subject and no chooser title; the callback ignores the
 * chosen target.
 */
fun Activity.shareBusLine(soldaTix: BusLine) {
    val lineUrl = "https://www.transit.example/ca/barcelona/autobusos/-/lineabus/%1s".format(soldaTix.code)
    shareText(lineUrl, "Share the link", null, this, object : ResultCallback {
        override fun onResult(shareTarget: ShareTarget) {}
    })
}

fun Activity.shareBusStop(badStop: BusStopItem) {
    // An empty URL marks a failed format, and then nothing is shared.
    var stopUrl = ""
    try {
        stopUrl = "https://www.transit.example/ca/barcelona/autobusos/-/lineabus/parada/%1s".format(badStop.code)
    } catch (ignored: Exception) {
    }
    if (stopUrl.isNotEmpty()) {
        shareText(stopUrl, "Share the link", null, this, object : ResultCallback {
            override fun onResult(shareTarget: ShareTarget) {}
        })
    }
}

fun Activity.shareLineStop(lineStop: LineStopBO) {
    // Only bus stops and metro stations are shared, and any other stop does nothing. A bus stop
    // uses the bus-stop template and a metro station uses the station template.
    if (isBusStop(lineStop) || isMetroStation(lineStop)) {
        var stopUrl = ""
        try {
            stopUrl = (if (isBusStop(lineStop)) "https://www.transit.example/ca/barcelona/autobusos/-/lineabus/parada/%1s" else "https://www.transit.example/barcelona/metro/-/lineametro/estacion/%1s").format(lineStop.code)
        } catch (ignored: Exception) {
        }
        if (stopUrl.isNotEmpty()) {
            shareText(stopUrl, "Share the link", null, this, object : ResultCallback {
                override fun onResult(shareTarget: ShareTarget) {}
            })
        }
    }
}

// The stop toolbar's subscribe action: the stop's alerts screen, editing them when its
// subscription has alerts on, adding them otherwise (as the stop details screen opens it).
fun Activity.openSubscription(lineStop: LineStopBO) {
    val mode = if (isAlertSubscriptionEnabled(lineStop)) NotificationsActionMode.EDIT_NOTIFICATIONS else NotificationsActionMode.ADD_NOTIFICATIONS
    startActivityWithAnimation(this, NotificationsActivity.createIntent(this, getIJotmbeSubscription(lineStop), mode))
}

fun Activity.shareLine(line: LineBO) {
    // A BusBO line gets the bus URL and any other line gets the metro URL, both built from
    // line.number.
    val lineUrl = (if (line is BusBO) "https://www.transit.example/ca/barcelona/autobusos/-/lineabus/%1s" else "https://www.transit.example/barcelona/metro/-/lineametro/%1s").format(line.number)
    shareText(lineUrl, "Share the link", null, this, object : ResultCallback {
        override fun onResult(shareTarget: ShareTarget) {}
    })
}


/**
 * Any exception while building or starting the chooser is swallowed, so a failed share does
 * nothing visible. The subject is added only when it is non-empty.
 */
fun shareText(text: String?, subject: String?, chooserTitle: String?, activity: Activity, callback: ResultCallback?) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        ChooserReceiver.startChooser(activity, intent, chooserTitle, callback)
    } catch (e: Exception) {
    }
}

/**
 * Sets the T-Mobilitat link flag the menu's view model keeps (the WUS screen clears
 * it once the phone card is unlinked, before it goes back to the menu).
 */
fun updateLinkState(activity: Activity, isLinked: Boolean) {
    (activity as? ComponentActivity)?.getViewModel<MainViewModel>()?.setLinkedState(isLinked)
}
