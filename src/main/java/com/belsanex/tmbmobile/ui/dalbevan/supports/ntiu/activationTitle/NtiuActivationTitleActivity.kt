/*
 * Runs an NFC card activation screen for an InstanceBO passed in the launching intent, switching
 * animations and text as the controller reports each card state. onCreate inflates the layout,
 * subscribes to the controller's card-state LiveData and then hands the instance to the
 * controller. onResume and onPause attach and detach the activity around each foreground period.
 * When the completion animation ends, a success dialog returns the controller's sus data to the
 * caller with RESULT_OK.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.activationTitle

import android.animation.Animator
import android.content.Intent
import android.app.Activity
import android.os.Bundle
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import d4.getSerializable
import eb.ActivationTitleController
import eb.ActivationTitleViewModel
import eb.CardState
import org.koin.androidx.viewmodel.ext.android.viewModel
import r4.InstanceUtils
import t3.ScreenPage
import com.belsanex.tmbmobile.base.views.BaseActivity
import w4.hide
import w4.setBackAction
import w4.showDialog
import w4.showError
import y3.ActivityNtiuActivationTitleBinding

class NtiuActivationTitleActivity : BaseActivity() {
    companion object {
        /**
         * The key "extra.instance" is the same one readInstanceExtra reads back, so both must
         * change together.
         */
        fun createIntent(activity: Activity, instanceBO: InstanceBO): Intent =
                Intent(activity, NtiuActivationTitleActivity::class.java)
                        .putExtra("extra.instance", instanceBO)
    }

    private lateinit var binding: ActivityNtiuActivationTitleBinding
    /**
     * Exposed through the ActivationTitleController type but built by Koin as an
     * ActivationTitleViewModel, so it keeps its state across configuration changes.
     */
    private val controller: ActivationTitleController by viewModel<ActivationTitleViewModel>()
    private var needsRefresh: Boolean = false
    /**
     * Filled from the instance in readInstanceExtra and formatted into the success dialog text;
     * stays empty if the extra is missing.
     */
    private var titleDescription: String = ""

    /**
     * Hands the controller to BaseActivity as the screen's observed model.
     */
    override fun getObservedModels(): List<ScreenPage> = listOf(controller)

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNtiuActivationTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBackAction {
            finish()
        }
        // The observer is registered before readInstanceExtra gives the controller its instance,
        // and LiveData replays its latest value to a new observer, so no state set during setup is
        // lost.
        observeState()
        initState()
        setupToolbar()
        readInstanceExtra()
    }

    override fun onPause() {
        super.onPause()
        // The controller is released before it is detached from this activity.
        controller.release()
        controller.detach(this)
    }

    override fun onResume() {
        // The activity is attached before super.onResume, and refreshCard runs only when
        // needsRefresh is true.
        controller.attach(this)
        if (needsRefresh) {
            controller.refreshCard()
        }
        super.onResume()
    }
    override fun initState() {
    }

    override fun observeState() {
        controller.cardStateLiveData().observe(this) {
            handleCardState(it)
        }
    }

    /**
     * A null state is ignored; CARD_MOVED and ACTIVATION_ERROR change only the text and leave
     * whatever animation is already playing.
     */
    private fun handleCardState(cardState : CardState?) {
        cardState?.let { state ->
            when (state) {
                CardState.WAITING_FOR_CARD -> {
                    binding.animationView.setAnimation(R.raw.nfc_1_waiting_card_animation)
                    binding.animationView.playAnimation()
                    // While waiting for a card, both the read button and the title are hidden so
                    // only the animation and hint show.
                    hide(binding.btnNtiuReadCard)
                    hide(binding.tvNtiuRcTitle)
                    binding.tvNtiuRcDescription.text =
                        this.getString(R.string.dalbevan_ntiu_waiting_for_card_subtitle)

                }
                CardState.ACTIVATING_CARD -> {
                    hide(binding.tvNtiuRcTitle)
                    binding.tvNtiuRcDescription.text =
                        getString(R.string.ntiu_read_card_activating_card)
                    binding.animationView.setAnimation(R.raw.nfc_2_reading_card_animation)
                    binding.animationView.playAnimation()
                }
                CardState.CARD_MOVED -> {
                    hide(binding.tvNtiuRcTitle)
                    binding.tvNtiuRcDescription.text =
                        getString(R.string.ntiu_read_card_removed_text)
                }
                CardState.ACTIVATION_COMPLETE -> {
                    hide(binding.tvNtiuRcTitle)
                    binding.tvNtiuRcDescription.text =
                        getString(R.string.dalbevan_ntiu_read_card_complete_subtitle)
                    binding.animationView.setAnimation(R.raw.nfc_3_read_complete_animation)
                    // The success dialog waits for the completion animation to finish rather than
                    // opening as soon as the state arrives.
                    binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            this@NtiuActivationTitleActivity.showSuccessDialog()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    binding.animationView.playAnimation()
                }
                CardState.ACTIVATION_ERROR -> {
                    binding.tvNtiuRcDescription.text =
                        getString(R.string.ntiu_support_message_error_physical_card)
                }
                else -> {
                }
            }
        }
    }

    private fun setupToolbar() {
        // The toolbar title is a fixed literal string, not a string resource.
        initToolbar(
                binding.includeToolbar.tbWhite,
                "Lokalise activar título",
                whiteStyle = true
        )
    }

    private fun showSuccessDialog() {
        // When the controller has no sus data, susData?.let yields null, shown is false, and
        // showError runs instead of the dialog.
        val susData = controller.getSusData()

        val shown = susData?.let {
            // The OK button puts the sus data under "activated_sus_data" in the result intent
            // before finishing, so the caller reads it with that key.
            showDialog(
                    title = getString(R.string.support_activating_title_success_message),
                    description = getString(R.string.support_activating_title_success_description_android, titleDescription),
                    okButtonLabel = getString(R.string.actions_accept),
                    icon = R.drawable.ic_support_activated_check,
                    okCallback = {
                        setResult(RESULT_OK, Intent().putExtra("activated_sus_data", susData))
                        finish()
                    }
            )
        } != null

        if (!shown) {
            showError()
        }
    }

    private fun readInstanceExtra() {
        // A missing extra gives null here, showError runs, and the controller never receives an
        // instance.
        val instance = intent.getSerializable("extra.instance") as InstanceBO?
        if (instance != null) {
            controller.setInstance(instance)
            titleDescription = InstanceUtils.describe(instance)
        } else {
            showError()
        }
    }

}
