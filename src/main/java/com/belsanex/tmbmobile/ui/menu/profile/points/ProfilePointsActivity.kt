/*
 * Shows the points-program screen and fills it with one of two fragments, depending on whether the
 * user has program points. onCreate inflates the layout, asks the view model to load the points,
 * then observes its boolean result. Each value it emits shows one container and hides the other.
 * It then removes every fragment held by the support fragment manager and adds a new empty-state
 * or main fragment. The same view model is handed to the base activity as the analytics-tracked
 * model, alongside this screen's analytics names.
 */
package com.belsanex.tmbmobile.ui.menu.profile.points

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import d8.EmptyProgramPointsFragment
import d8.MainProgramPointsFragment
import d8.ProfilePointsViewModel
import d8.ProfilePointsViewModelContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import t3.AnalyticsTracker
import com.belsanex.tmbmobile.base.views.BaseActivity
import w4.hide
import w4.show
import y3.ActivityProfilePointsBinding

class ProfilePointsActivity : BaseActivity() {

    private lateinit var binding: ActivityProfilePointsBinding
    private val viewModel: ProfilePointsViewModel by viewModel()
    /**
     * The screen talks to the view model only through its contract type, so the observed streams
     * and load calls come from that interface.
     */
    private fun getViewModel(): ProfilePointsViewModelContract = viewModel

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, ProfilePointsActivity::class.java)
        }
    }

    private fun setupToolbar() {
        binding.includeToolbar.tbWhite.apply {
            setupToolbarWithTitle(
                this,
                getString(R.string.profile_programapunts_programapunts_title_jotmbeprogram),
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
            getString(R.string.analytics_sv_sv_perfil_usuari_programa_punts_jotmbe),
            getString(R.string.analytics_sv_cg_perfil_usuari_programa_punts_jotmbe)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilePointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back navigation just closes this screen; there is no back stack of fragments to pop
        // first.
        setOnBackPressedAction { finish() }
        // Loading is requested before observing, but the observer still receives the latest value
        // when it attaches, so nothing is missed.
        getViewModel().loadProgramPoints()
        observeViewModel()
        setupToolbar()
    }

    fun observeViewModel() {
        // Observed with the activity as lifecycle owner, so updates arrive only while the screen
        // is active. Each emission rebuilds the content rather than toggling an existing fragment.
        getViewModel().hasProgramPoints().observe(this) { hasProgramPoints ->
            updateProgramPointsView(this, hasProgramPoints)
        }
    }

    private fun showEmptyState() {
        binding.emptyProgramPoints.show()
        binding.mainProgramPoints.hide()
        // Clearing first keeps repeated emissions from stacking fragments. For example, false then
        // true leaves only the main fragment, not both.
        clearFragments()
        supportFragmentManager.beginTransaction()
            .add(R.id.empty_program_points, EmptyProgramPointsFragment.newInstance())
            .commit()
    }

    private fun showMainState() {
        binding.emptyProgramPoints.hide()
        binding.mainProgramPoints.show()
        clearFragments()
        supportFragmentManager.beginTransaction()
            .add(R.id.main_program_points, MainProgramPointsFragment.newInstance())
            .commit()
    }

    /**
     * The activity parameter is always this instance when called from observeViewModel.
     */
    private fun updateProgramPointsView(activity: ProfilePointsActivity, hasProgramPoints: Boolean) {
        if (hasProgramPoints) {
            activity.showMainState()
        } else {
            activity.showEmptyState()
        }
    }

    private fun clearFragments() {
        // Each fragment gets its own transaction. These commits are queued ahead of the add
        // committed right after, so the removals run first.
        supportFragmentManager.fragments.forEach { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}
