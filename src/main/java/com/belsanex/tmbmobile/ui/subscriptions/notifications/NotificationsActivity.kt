/*
 * Shows and edits the alert settings of one transit line or stop subscription: weekdays, an
 * all-day switch and a list of time intervals. The caller passes the subscription, a mode (add or
 * edit), the previous screen and an optional subscription to create, all as intent extras.
 * onCreate reads these into fields before anything else, and every later step works on that shared
 * notification object, changing it in place through the view model. Save either publishes the
 * pending subscription or syncs the edited one. View model LiveData results then either show a
 * confirmation dialog or return the subscription to the caller with RESULT_OK.
 */
package com.belsanex.tmbmobile.ui.subscriptions.notifications

import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.custom.LineIconView
import com.belsanex.tmbmobile.ui.custom.SwitchView
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode.ADD_NOTIFICATIONS
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode.EDIT_NOTIFICATIONS
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertIntervalBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.appPushAlert
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.isDayEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.isScheduleAllTime
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.setAlertSubscriptionEnabledAndSetDefaultNotifications
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import app.subscription.alert.SubscriptionAlertController
import app.subscription.alert.SubscriptionsViewModel
import app.ui.binding.NotificationSettingsBinding
import app.extras.SerializableExtrasKt.getSerializableIntentExtra
import app.intervals.AlertDialogs
import app.intervals.IntervalAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.text.DateHelper
import app.text.clickableLink
import app.timepicker.TimeOnlyDialogFragment
import app.transit.model.TransitInfoType
import app.ui.util.IntentUtils
import app.ui.util.NotificationUtils
import app.ui.util.PermissionUtils
import app.ui.util.ViewSizeUtils
import app.ui.util.DialogUtils
import java.util.Calendar
import java.util.Locale

/**
 * Screen for configuring when alerts fire for a subscription; it also listens for times picked in
 * TimeOnlyDialogFragment.
 */
class NotificationsActivity: BaseActivity(), TimeOnlyDialogFragment.OnTimeSelectedListener {

    /**
     * Builds the intents that open this screen; the extra keys here must match the ones read in
     * readIntentExtras and getScreenAnalytics.
     */
    companion object ActivityIntentFactory {

        /** createIntent with the previous screen left as OTHER and nothing to create. */
        fun newIntent(activity: Activity, iSubscription: IJotmbeSubscriptionBO, mode: NotificationsActionMode): Intent =
            createIntent(activity, iSubscription, mode)

        /** The service status favourites tab's form: a subscribed line's notifications, opened from previousScreen. */
        fun newIntent(activity: Activity, subscription: ISubscriptionBO, mode: NotificationsActionMode, previousScreen: TransitInfoType): Intent =
            createIntent(activity, LineBOKt.getIJotmbeSubscription(subscription as LineBO), mode, previousScreen)

        /**
         * Without notificationsToCreate the pending subscription stays null, so the save button
         * syncs the existing subscription instead of publishing a new one.
         */
        fun createIntent(
            activity: Activity,
            iSubscription: IJotmbeSubscriptionBO,
            mode: NotificationsActionMode,
            previousScreen: TransitInfoType = TransitInfoType.OTHER,
            notificationsToCreate: IJotmbeSubscriptionBO? = null
        ): Intent {
            return Intent(activity, NotificationsActivity::class.java).apply {
                putExtra("arg_notifications", iSubscription)
                putExtra("arg_screen_mode", mode)
                putExtra("arg_previous_screen", previousScreen)
                putExtra("arg_notifications_to_create",notificationsToCreate)
            }
        }
    }

    /**
     * The subscription being edited; view model calls mutate it in place, and
     * onSubscriptionUpdated swaps in a new instance that keeps the current alerts.
     */
    private var notification: IJotmbeSubscriptionBO? = null
    /**
     * When non-null, save publishes this subscription, and a successful loading result returns it
     * to the caller.
     */
    private var pendingSubscription: IJotmbeSubscriptionBO? = null
    private lateinit var binding: NotificationSettingsBinding
    private var adapter: IntervalAdapter? = null
    private val viewModel: SubscriptionsViewModel by viewModel()
    /**
     * Stays ADD_NOTIFICATIONS when the intent carries no mode extra.
     */
    private var screenMode: NotificationsActionMode = ADD_NOTIFICATIONS
    private var previousScreen: TransitInfoType = TransitInfoType.OTHER


    /**
     * Order matters: the extras must be read first, because every later step reads notification.
     * Alerts are enabled before the switch and day checks are bound, so the screen opens showing
     * the defaults. bindDayChecks runs after setupViews has created the adapter it refreshes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        enableAlertsIfNeeded()
        observeViewModel()
        setupListeners()
        bindScheduleAllTime()
        setupViews()
        // Back navigation does not close the screen directly; it goes through the leaving
        // confirmation dialog.
        registerBackCallback(object : BaseActivity.MenuResultListener { override fun onResult() = scheduleClose() })
        bindDayChecks()
    }

    /**
     * The check runs on every resume, so a user who returns from system settings without granting
     * the permission is asked again.
     */
    override fun onResume() {
        super.onResume()
        checkNotificationPermission()
    }

    /**
     * Reads the previous screen and mode extras itself instead of relying on the fields, and
     * stores what it reads back into them.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        previousScreen = (getSerializableIntentExtra(intent, "arg_previous_screen") ?: previousScreen) as TransitInfoType
        when(previousScreen){
            // Coming from the service status screen always gives the set-subscription screen
            // names, whatever the mode.
            TransitInfoType.SERVICE_STATUS -> {
                return ScreenAnalyticsVO(
                   getString(R.string.analytics_subs_screen),
                   getString(R.string.analytics_set_subs_screen)
                )
            } else -> {
                screenMode = (getSerializableIntentExtra(intent, "arg_screen_mode") ?: screenMode) as NotificationsActionMode
                return when(screenMode) {
                    ADD_NOTIFICATIONS -> {
                        ScreenAnalyticsVO(
                            getString(R.string.analytics_subs_screen),
                            getString(R.string.analytics_set_subs_screen)
                        )
                    }
                    EDIT_NOTIFICATIONS -> {
                        ScreenAnalyticsVO(
                            getString(R.string.analytics_bus_sub_screen),
                            getString(R.string.analytics_edit_bus_sub_screen)
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the same Koin view model, seen through its SubscriptionAlertController type.
     */
    override fun getObservedModels(): List<Any> {
        return listOf(subscriptionViewModel)
    }

    /**
     * requestCode is used as the interval's index, both in the view model and in the adapter.
     * Worked case: old interval 07:00–09:00 at index 2 and 08:30 picked as start gives
     * 08:30–09:00; picked as end it gives 07:00–08:30.
     */
    override fun onTimeSelected(
        date: Calendar?,
        mode: TimeOnlyDialogFragment.PointType,
        modeString: String,
        setPositiveText: Boolean,
        requestCode: Int,
        onPositiveButton: Boolean
    ) {
        if (date != null){
            // Formats the picked time as hour and minute, and this becomes the interval start by
            // default.
            var mStart : String = String.format(Locale.getDefault(), "%s", DateHelper.formatHourMinute(date.time))
            var mEnd : String = ""
            var oldInterval = notification?.let { subscriptionViewModel.getAlertInterval(it, requestCode) }
            // The last flag tells whether the picked time is the start (true) or the end (false) of the interval
            if(onPositiveButton) {
                // A new start keeps the old end.
                if (oldInterval != null) {
                    mEnd = oldInterval.endInterval
                } else {
                    // With no interval at this index the start is blanked, and nothing is stored
                    // below.
                    mStart = ""
                }
            } else {
                if (oldInterval != null) {
                    // A new end keeps the old start, so the picked time moves into mEnd.
                    mEnd = mStart
                    mStart = oldInterval.startInterval
                } else {
                    mStart = ""
                }
            }
            val newInterval = JotmbeSubscriptionAlertIntervalBO(
                startInterval = mStart, endInterval = mEnd)
            // An interval the view model rejects leaves the stored interval, the list and the save
            // button untouched.
            if(subscriptionViewModel.isIntervalSupported(newInterval)){
                // Stored only when an interval already exists at requestCode, so a picked time
                // never adds a row.
                notification?.let {n -> if(oldInterval != null){subscriptionViewModel.setAlertIntervalAt(n, newInterval, requestCode)} }
                adapter?.notifyItemChanged(requestCode)
                enableSaveButton()
            }
        }
    }


    /**
     * Reads the same keys that createIntent writes; a missing mode extra keeps the current
     * screenMode.
     */
    private fun readIntentExtras(): Boolean {
        notification =
            getSerializableIntentExtra(intent, "arg_notifications") as IJotmbeSubscriptionBO?
        screenMode = (getSerializableIntentExtra(intent, "arg_screen_mode") ?: screenMode) as NotificationsActionMode
        pendingSubscription = getSerializableIntentExtra(intent, "arg_notifications_to_create") as IJotmbeSubscriptionBO?
        return notification != null
    }

    private val subscriptionViewModel: SubscriptionAlertController
        get() = viewModel


    /**
     * Each handler skips null and sets its LiveData back to null once handled, so a value
     * delivered again to a new observer is not acted on twice.
     */
    fun observeViewModel() {
        subscriptionViewModel.observeAddResult().observe(this, Observer { onSubscriptionCreated(it) })
        subscriptionViewModel.observeError().observe(this, Observer { onSubscriptionError(it) })
        subscriptionViewModel.observeLoading().observe(this, Observer { onSaveResult(it) })
        subscriptionViewModel.observeIntervalUpdate().observe(this, Observer { onSubscriptionUpdated(it) })

    }

    /**
     * In add mode the subscription is returned only after the user accepts the dialog, but the
     * create event is tracked straight away. In edit mode it is returned at once.
     */
    private fun onSubscriptionCreated(it: IJotmbeSubscriptionBO?) {
        if(it != null) {
            if(screenMode == ADD_NOTIFICATIONS){
                AlertDialogs.showAcceptDialog(this) { saveSubscriptionNow(it) }
                trackCreateAnalytics(it)
            }else{
                returnResult(it)
            }
            subscriptionViewModel.observeAddResult().setValue(null)
        }
    }
    /**
     * Any non-null error value shows a generic error dialog, and the value is then cleared.
     */
    private fun onSubscriptionError(it: IJotmbeSubscriptionBO?) {
        if (it != null){
            DialogUtils.showErrorDialog(this, "", null)
            subscriptionViewModel.observeError().setValue(null)
        }
    }


    /**
     * Only a true loading result with a pending subscription finishes the flow, in the same way as
     * onSubscriptionCreated. False is only cleared.
     */
    private fun onSaveResult(it: Boolean?){
        if (it != null){
            if (it && pendingSubscription != null) {
                if (screenMode == ADD_NOTIFICATIONS) {
                    AlertDialogs.showAcceptDialog(this) { saveSubscriptionNow(it = pendingSubscription!!) }
                    trackCreateAnalytics(it = pendingSubscription!!)
                } else {
                    returnResult(it= pendingSubscription!!)
                }
            }
            subscriptionViewModel.observeLoading().setValue(null)
        }
    }

    /**
     * Copies the current alerts onto the incoming subscription before replacing notification, so
     * interval and day edits made on this screen are not lost.
     */
    private fun onSubscriptionUpdated(it: IJotmbeSubscriptionBO?) {
        if (it != null) {
            it.alerts = notification?.alerts.orEmpty()
            notification = it
            syncSubscription()
        }
    }

    /**
     * Closing goes through the leaving dialog, and finish runs only from its confirm callback.
     */
    private fun scheduleClose() {
        AlertDialogs.showLeavingDialog(this) { closeScreenDeferred() }
    }

    private fun closeScreenDeferred() {
        closeScreen()
    }

    /**
     * No result is set on this path, so the caller receives Android's default RESULT_CANCELED.
     */
    private fun closeScreen() {
        finish()
    }

    private fun saveSubscriptionNow(it: IJotmbeSubscriptionBO) {
        saveSubscription(subscription = it)
    }

    private fun saveSubscription(subscription: IJotmbeSubscriptionBO) {
        returnResult(subscription)
    }

    /**
     * Returns the subscription under the same key used for the input, so the caller reads it back
     * as arg_notifications.
     */
    private fun returnResult(it: IJotmbeSubscriptionBO) {
        val returnIntent = Intent()
        returnIntent.putExtra("arg_notifications", it)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Passes the edited subscription to the view model with false, and logs an edit event only in
     * edit mode.
     */
    private fun syncSubscription() {
        notification?.let { n ->
            subscriptionViewModel.setNotificationsEnabled(n, false)
            if (screenMode == EDIT_NOTIFICATIONS) {
                trackEditAnalytics(n)
            }
        }
    }

    /**
     * The when has no else branch, so it must list every subtype of IJotmbeSubscriptionBO. The
     * metro namespace gives the metro label, and every other namespace gets the bus label; for
     * example, a STOP in the bad namespace is logged as "Bus parada".
     */
    private fun trackCreateAnalytics(it: IJotmbeSubscriptionBO) {
        val option = when (it) {
            is IJotmbeSubscriptionBO.LINE -> {
                if (it.line.transitNamespace == TransitNamespaceTypeBO.metro) "Metro linea" else "Bus linea"
            }
            is IJotmbeSubscriptionBO.STOP -> {
                if (it.stop.transitNamespace == TransitNamespaceTypeBO.metro) "Metro estacio" else "Bus parada"
            }
        }
        analytics.trackCustomEvent(
            "config_alerts",
            "Crear",
            null,
            listOf("transport_options" to option)
        )
    }

    /**
     * Uses the same labels as trackCreateAnalytics, logged under the "Editar" action.
     */
    private fun trackEditAnalytics(it: IJotmbeSubscriptionBO) {
        val option = when (it) {
            is IJotmbeSubscriptionBO.LINE -> {
                if (it.line.transitNamespace == TransitNamespaceTypeBO.metro) "Metro linea" else "Bus linea"
            }
            is IJotmbeSubscriptionBO.STOP -> {
                if (it.stop.transitNamespace == TransitNamespaceTypeBO.metro) "Metro estacio" else "Bus parada"
            }
        }
        analytics.trackCustomEvent(
            "config_alerts",
            "Editar",
            null,
            listOf("transport_options" to option)
        )
    }

    /**
     * Does nothing when there is no pending subscription; otherwise it asks the view model to add
     * it.
     */
    private fun publishPendingSubscription() {
        val pending = pendingSubscription ?: return
        subscriptionViewModel.addSubscription(pending, true, true)
    }

    /**
     * Positions 1 to 7 run from Monday to Sunday, the same mapping the day click handlers use.
     */
    private fun bindDayChecks() {
        if (notification != null) {

                binding.weekDaysView.setDayChecked(1, isDayOn("monday"))
                binding.weekDaysView.setDayChecked(2, isDayOn("tuesday"))
                binding.weekDaysView.setDayChecked(3, isDayOn("wednesday"))
                binding.weekDaysView.setDayChecked(4, isDayOn("thursday"))
                binding.weekDaysView.setDayChecked(5, isDayOn("friday"))
                binding.weekDaysView.setDayChecked(6, isDayOn("saturday"))
                binding.weekDaysView.setDayChecked(7, isDayOn("sunday"))


            // Refreshes the interval list once the days are bound; the adapter is null if
            // setupViews has not run yet.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The day keys are the lowercase English names that the click handlers also pass to the view
     * model. A missing subscription or push alert counts as off.
     */
    private fun isDayOn(day: String): Boolean {
        return notification?.jotmbeSubscription
            ?.appPushAlert
            ?.isDayEnabled(day) ?: false
    }

    /**
     * && binds tighter than ||, so the dialog appears when the runtime permission is missing on
     * API 33 and later, or whenever notifications are disabled on any API level. Its callback
     * closes the screen.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionUtils.hasNotificationPermission(this) || !NotificationUtils.areNotificationsEnabled(this)) {
            NotificationUtils.showNotificationsDialog(this) { finish() }
        }
    }

    /**
     * Changes the subscription in place, switching alerts on and applying the default
     * notifications only when they are off. A subscription without jotmbeSubscription is left
     * unchanged.
     */
    private fun enableAlertsIfNeeded() {
        val s = notification ?: return
        val subscription = s.jotmbeSubscription ?: return
        if (!subscription.hasSubscriptionAlertsEnabled()) {
            s.jotmbeSubscription?.setAlertSubscriptionEnabledAndSetDefaultNotifications(true)
        }
    }

    private fun bindScheduleAllTime() {
        // == true turns a missing subscription or schedule into an unchecked switch.
        binding.switchText.setChecked(notification?.jotmbeSubscription?.isScheduleAllTime() == true)
    }

    /**
     * Lines draw a LineIconView. Stops show a fixed image and hide the lineIcon container, yet the
     * LineIconView is still added to it. The views list only ever holds this one view when its
     * sizes are equalized.
     */
    private fun bindLineIcon() {
        binding.lineIcon.apply {
            val mLineIconView = LineIconView(this@NotificationsActivity, null)
            val views = ArrayList<View>()
            notification?.apply {
                when (this) {
                    is IJotmbeSubscriptionBO.LINE -> {
                        when (line.transitNamespace) {
                            TransitNamespaceTypeBO.bus -> {
                                // Bus lines show the number with their colors, and a missing
                                // number becomes an empty string.
                                mLineIconView.setLineNumber(line.number ?: "", line.color, line.textColor)
                            }
                            // For the bad namespace, a line shows the bike operator icon without a
                            // number.
                            TransitNamespaceTypeBO.bad -> {
                                mLineIconView.setBikeOperator(false)
                                ViewSizeUtils.equalizeSingleViewSize(binding.iconImage)
                            }
                            else -> {
                                mLineIconView.setPlainLineNumber(
                                    line.number ?: "",
                                    line.color,
                                    line.textColor
                                )
                            }
                        }
                    }
                    is IJotmbeSubscriptionBO.STOP -> {
                        when (stop.transitNamespace) {
                            TransitNamespaceTypeBO.bus -> {
                                binding.iconImage.setImageResource(R.drawable.bus_full)
                                binding.iconImage.setVisibility(View.VISIBLE)
                                binding.lineIcon.setVisibility(View.GONE)
                            }
                            TransitNamespaceTypeBO.bad -> {
                                binding.iconImage.setImageResource(R.drawable.bus_station_no_background)
                                binding.iconImage.setVisibility(View.VISIBLE)
                                binding.lineIcon.setVisibility(View.GONE)
                            }
                            else -> {
                                binding.iconImage.setImageResource(R.drawable.metro_stop_red_pin)
                                binding.iconImage.setVisibility(View.VISIBLE)
                                binding.lineIcon.setVisibility(View.GONE)
                            }
                        }
                    }
                }

            }
            addView(mLineIconView)
            if (!views.contains(mLineIconView)) {
                views.add(mLineIconView)
            }
            ViewSizeUtils.equalizeViewSizes(views)
        }
    }

    /**
     * Add mode shows the content with the send text. Edit mode starts with the action button
     * disabled until enableSaveButton runs after a change.
     */
    private fun setupViews() {
        when (screenMode) {
            ADD_NOTIFICATIONS -> {
                setupToolbar(
                    toolbar = binding.header.toolbar,
                    title = getString(R.string.notifications_config),
                    isBackButtonVisible = true
                )
                binding.contentLayout.visibility = View.VISIBLE
                binding.actionButton.text = getString(R.string.configure_notifications_send)
            }
            EDIT_NOTIFICATIONS -> {
                setupToolbar(
                    toolbar = binding.header.toolbar,
                    title = getString(R.string.notifications_edit_title),
                    isBackButtonVisible = true
                )
                binding.actionButton.isEnabled = false
                binding.actionButton.text = getString(R.string.line_subscribe_save_button_text)

            }
        }
        binding.titleText.text = notification?.jotmbeSubscription?.description
        bindLineIcon()
        // Only the first alert's intervals are shown; with no alert, the adapter gets a new empty
        // list.
        val list = notification?.alerts?.firstOrNull()?.intervals ?: ArrayList()
        // The adapter works on the alert's own interval list, so view model changes show on refresh
        val arrayList = list as ArrayList<JotmbeSubscriptionAlertIntervalBO>

        // Each row's callbacks get the row index n, used to open the time picker or to remove that
        // interval.
        adapter = IntervalAdapter(
            arrayList,{ n, hour: String -> onEditStartClicked(this, n, hour) },
            { n, hour: String ->  onEditEndClicked(this, n, hour) },
            { onRemoveIntervalClicked(this, it) })
        binding.recyclerView.adapter = adapter
    }


    /**
     * Opens the time picker for row n's start, with true and the current hour; the result comes
     * back through onTimeSelected, because this activity is the listener.
     */
    private fun onEditStartClicked(activity: NotificationsActivity, n: Int, hour: String){
        val timePickerFragment = TimeOnlyDialogFragment(
            activity,
            n,
            true,
            hour
        )
        timePickerFragment.setListener(this)
        timePickerFragment.show(supportFragmentManager, "")

    }

    /**
     * Same as onEditStartClicked, but passes false to edit the row's end.
     */
    private fun onEditEndClicked(activity: NotificationsActivity, n: Int, hour: String){
        val timePickerFragment = TimeOnlyDialogFragment(
            activity,
            n,
            false,
            hour
        )
        timePickerFragment.setListener(this)
        timePickerFragment.show(supportFragmentManager, "")

    }


    /**
     * Hands row n to setAlertLimit, then redraws the whole list, because rows after n may have
     * changed index.
     */
    private fun onRemoveIntervalClicked(activity: NotificationsActivity, n: Int){
        notification?.let { subscriptionViewModel.setAlertLimit(it, n) }
        adapter?.notifyDataSetChanged()
        activity.enableSaveButton()
    }
    /**
     * Only edit mode changes the button here; in add mode it is never disabled.
     */
    private fun enableSaveButton() {
        if (screenMode == EDIT_NOTIFICATIONS) {
            binding.actionButton.setEnabled(true)
        }
    }

    /**
     * Returns the background color of a view whose background is a GradientDrawable, as six
     * uppercase hex digits with alpha masked off. For example, 0xFF336699 becomes "#336699". Any
     * other background, or a missing view, gives an empty string.
     */
    private fun getColorHex(id: Int): String {
        val bgStyle = findViewById<View>(id)?.background

        if (bgStyle is GradientDrawable) {
            val defaultValue = bgStyle.color?.defaultColor

            return defaultValue
                ?.let { java.lang.String.format("#%06X", 0xFFFFFF and it) }
                ?: ""
        }

        return ""

    }

    /**
     * Treats a day as active when its view's background color equals the hex string below, mirrors
     * that into weekDaysView, and returns it for the view model.
     */
    private fun setDaySelected(position: Int, imageViewId: Int): Boolean{
        val isActive = getColorHex(imageViewId) == "#E6E6EA"
        binding.weekDaysView.setDayChecked(position, isActive)
        return isActive
    }

    fun setupListeners() {
        // The handlers are helper methods that receive the activity explicitly.
        binding.switchText.setOnCheckedChangeListener { view, isChecked -> onScheduleAllTimeChanged(this, view, isChecked) }
        binding.detailText.setOnClickListener { view ->  onAddIntervalClicked(this, view) }
        binding.actionButton.setOnClickListener { view -> onSaveClicked(this, view) }
        val str = getString(R.string.privacy_info_link)
        // The clickable substring is the whole text, so the entire footer opens the privacy URL.
        binding.footerText.text = getString(R.string.config_alerts_info)
            .clickableLink(
                context = this,
                substring = getString(R.string.config_alerts_info),
                colorId = R.color.link_text
            ) { openUrl(activity = this, url = str) }
        // Without LinkMovementMethod, the clickable span in the footer would not respond to taps.
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()

        val dayNotificationsPicture = binding.weekDaysView.binding

        dayNotificationsPicture.monday.setOnClickListener {view ->
            onMondayClicked(
                this,
                view
            )
        }
        dayNotificationsPicture.tuesday.setOnClickListener {view ->
            onTuesdayClicked(
                this,
                view
            )
        }
        dayNotificationsPicture.wednesday.setOnClickListener {view ->
            onWednesdayClicked(
                this,
                view
            )
        }
        dayNotificationsPicture.thursday.setOnClickListener {view ->
            onThursdayClicked(
                this,
                view
            )
        }
        dayNotificationsPicture.friday.setOnClickListener {view ->
            onFridayClicked(
                this,
                view
            )
        }
        dayNotificationsPicture.saturday.setOnClickListener {view ->
            onSaturdayClicked(
                this,
                view
            )
        }
        dayNotificationsPicture.sunday.setOnClickListener {view ->
            onSundayClicked(
                this,
                view
            )
        }
    }



    /**
     * A checked switch marks the schedule as all-day and hides the interval list, subtitle, add
     * action and footer; unchecking shows them again.
     */
    private fun onScheduleAllTimeChanged(activity: NotificationsActivity, buttonView: SwitchView, isChecked: Boolean){
        notification?.let {subscriptionViewModel.setSubscriptionActive(it, isChecked) }
        if (isChecked) {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.subtitleText.visibility = View.GONE
            activity.binding.detailText.visibility = View.GONE
            activity.binding.footer.visibility = View.GONE
        } else {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.subtitleText.visibility = View.VISIBLE
            activity.binding.detailText.visibility = View.VISIBLE
            activity.binding.footer.visibility = View.VISIBLE
        }
        activity.enableSaveButton()
    }
    /**
     * Adds the default interval through the view model and redraws the list, because the adapter
     * shares that interval list.
     */
    private fun onAddIntervalClicked(activity: NotificationsActivity, v: View){
        val defaultInterval = JotmbeSubscriptionAlertIntervalBO.defaultInterval
        notification?.let { subscriptionViewModel.updateAlertInterval(it, defaultInterval) }
        adapter?.notifyDataSetChanged()
        activity.enableSaveButton()
    }

    /**
     * With a pending subscription, save publishes it; otherwise it syncs the edited one.
     */
    private fun onSaveClicked(activity: NotificationsActivity, v: View){
        if(pendingSubscription != null){ activity.publishPendingSubscription() } else { activity.syncSubscription() }
    }

    private fun openUrl(activity: NotificationsActivity, url: String){
        IntentUtils.openUrl(activity, url)
    }

    /**
     * Each weekday handler follows this pattern: it reads the tapped day's state from its color,
     * stores it in the view model under the day key, and enables save in edit mode.
     */
    private fun onMondayClicked(activity: NotificationsActivity, v: View){
        notification?.let { subscriptionViewModel.setSubscriptionName(
                                                it,
                                                "monday",
                                                activity.setDaySelected(position = 1, imageViewId = R.id.monday)) }
        activity.enableSaveButton()
    }

    private fun onTuesdayClicked(activity: NotificationsActivity, v: View){
        notification?.let { subscriptionViewModel.setSubscriptionName(
            it,
            "tuesday",
            activity.setDaySelected(position = 2, imageViewId = R.id.tuesday)) }
        activity.enableSaveButton()
    }

    private fun onWednesdayClicked(activity: NotificationsActivity, v: View){
        notification?.let { subscriptionViewModel.setSubscriptionName(
            it,
            "wednesday",
            activity.setDaySelected(position = 3, imageViewId = R.id.wednesday)) }
        activity.enableSaveButton()
    }

    private fun onThursdayClicked(activity: NotificationsActivity, v: View){
        notification?.let { subscriptionViewModel.setSubscriptionName(
            it,
            "thursday",
            activity.setDaySelected(position = 4, imageViewId = R.id.thursday)) }
        activity.enableSaveButton()
    }


    private fun onFridayClicked(activity: NotificationsActivity, v: View){
        notification?.let { subscriptionViewModel.setSubscriptionName(
            it,
            "friday",
            activity.setDaySelected(position = 5, imageViewId = R.id.friday)) }
        activity.enableSaveButton()
    }

    private fun onSaturdayClicked(activity: NotificationsActivity, v: View){
        notification?.let { subscriptionViewModel.setSubscriptionName(
            it,
            "saturday",
            activity.setDaySelected(position = 6, imageViewId = R.id.saturday)) }
        activity.enableSaveButton()
    }

    /**
     * Sunday is position 7, the last in the Monday-first order.
     */
    private fun onSundayClicked(activity: NotificationsActivity, v: View){
        notification?.let { subscriptionViewModel.setSubscriptionName(
            it,
            "sunday",
            activity.setDaySelected(position = 7, imageViewId = R.id.sunday)) }
        activity.enableSaveButton()
    }
}
