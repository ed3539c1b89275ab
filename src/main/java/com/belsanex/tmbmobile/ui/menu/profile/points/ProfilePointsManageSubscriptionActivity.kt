/*
 * Lets the user read the program's terms and privacy policy, or unsubscribe from the points
 * program. Clicks on the two link views open URLs taken from string resources. A click on the
 * unsubscribe view opens a confirmation dialog. Accepting it asks the view model to unsubscribe
 * and records an analytics event. The outcome comes back through the view model's
 * unsubscribeConfirmed stream: true shows a success dialog whose accept button reports back to the
 * view model, and false shows a generic dialog. The screen closes only when the separate
 * unsubscribeFinished stream emits true.
 */
package com.belsanex.tmbmobile.ui.menu.profile.points

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import d8.ProfilePointsViewModel
import d8.ProfilePointsViewModelContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import t3.AnalyticsTracker
import com.belsanex.tmbmobile.base.views.BaseActivity
import app.ui.util.DialogUtils
import app.ui.util.IntentUtils
import y3.ActivityProfilePointsManageSubscriptionBinding

class ProfilePointsManageSubscriptionActivity : BaseActivity() {

    private lateinit var binding: ActivityProfilePointsManageSubscriptionBinding
    private val viewModel: ProfilePointsViewModel by viewModel()
    /**
     * Both observed streams and both actions go through this contract-typed accessor. It is also
     * the model returned for analytics tracking.
     */
    private fun getViewModel(): ProfilePointsViewModelContract = viewModel

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, ProfilePointsManageSubscriptionActivity::class.java)
        }
    }

    private fun setupToolbar() {
        binding.includeToolbar.tbWhite.apply {
            setupToolbarWithTitle(
                this,
                getString(R.string.profile_programapunts_programapunts_title_managesubscription),
                true
            )
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_black_back_arrow)
        }
    }

    override fun getObservedModels(): List<AnalyticsTracker> {
        return listOf(getViewModel())
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(
            getString(R.string.analytics_sv_sv_perfil_usuari_programa_punts_jotmbe_gestiona_subscripcio),
            getString(R.string.analytics_sv_cg_perfil_usuari_programa_punts_jotmbe_gestiona_subscripcio)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilePointsManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back navigation simply finishes the activity, with no confirmation.
        setOnBackPressedAction { finish() }

        setupToolbar()
        setupListeners()
        // Observers are attached after the listeners. Results of an unsubscribe started from a
        // click are still delivered, because observation begins before any click can happen.
        observeViewModel()
    }

    fun setupListeners() {
        binding.apply {
            termsAndConditions.setOnClickListener { openTermsAndConditions(this@ProfilePointsManageSubscriptionActivity, it) }
            privacyPolicy.setOnClickListener { openPrivacyPolicy(this@ProfilePointsManageSubscriptionActivity, it) }
            unsubscribe.setOnClickListener { showUnsubscribeConfirmation(this@ProfilePointsManageSubscriptionActivity, it) }
        }
    }

    fun observeViewModel() {
        getViewModel().unsubscribeConfirmed().observe(this) { confirmed ->
            showUnsubscribeConfirmed(this, confirmed)
        }
        getViewModel().unsubscribeFinished().observe(this) { finished ->
            handleUnsubscribeFinished(this, finished)
        }
    }

    /**
     * Called for every value of unsubscribeConfirmed, so both true and false results show a
     * dialog.
     */
    private fun showUnsubscribeConfirmed(activity: ProfilePointsManageSubscriptionActivity, confirmed: Boolean) {
        if (confirmed) {
            DialogUtils.showConfirmedDialog(
                activity,
                activity.getString(R.string.profile_programapunts_unsubscribe_confirmed_title),
                activity.getString(R.string.profile_programapunts_unsubscribe_confirmed_subtitle),
                activity.getString(R.string.actions_accept),
                {
                    // Accepting the success dialog is the step that hands control back to the view
                    // model after a confirmed unsubscribe.
                    activity.getViewModel().onUnsubscribeConfirmed()
                },
                R.drawable.ic_check_confirm_unsubscribe_program_points
            )
        } else {
            // A false result shows only the generic dialog and leaves the screen open, so the user
            // can try again.
            DialogUtils.showGenericDialog(activity)
        }
    }

    private fun handleUnsubscribeFinished(activity: ProfilePointsManageSubscriptionActivity, finished: Boolean) {
        // A false value is ignored, and the screen stays open.
        if (finished) {
            activity.finish()
        }
    }

    private fun showUnsubscribeConfirmation(activity: ProfilePointsManageSubscriptionActivity, view: View) {
        // Nothing changes until the user accepts. Cancelling passes no callback, so it does
        // nothing beyond the dialog's own behaviour.
        DialogUtils.showConfirmDialog(
            activity,
            activity.getString(R.string.profile_programapunts_programapunts_text_confirmunsuscribe),
            activity.getString(R.string.profile_programapunts_programapunts_text_losepoints),
            0,
            activity.getString(R.string.profile_programapunts_programapunts_text_confirmeunsuscribe),
            {
                activity.getViewModel().unsubscribe()
                // The event is tracked as soon as the request is made, before the result arrives,
                // so it is recorded whether or not the unsubscribe succeeds.
                activity.getTracker().trackEvent("register_prog_punts", "Eliminar", null, null)
            },
            activity.getString(R.string.actions_cancel),
            null
        )
    }

    private fun openTermsAndConditions(activity: ProfilePointsManageSubscriptionActivity, view: View) {
        // The clicked view is not used; the link always comes from the terms-and-conditions string
        // resource.
        IntentUtils.openUrl(
            activity,
            activity.getString(R.string.profile_programapunts_programapunts_url_termsandconditions)
        )
    }

    private fun openPrivacyPolicy(activity: ProfilePointsManageSubscriptionActivity, view: View) {
        // The link comes from the shared profile privacy-policy string, not a points-program
        // specific one.
        IntentUtils.openUrl(
            activity,
            activity.getString(R.string.profile_footer_privacy_policy_link)
        )
    }
}
