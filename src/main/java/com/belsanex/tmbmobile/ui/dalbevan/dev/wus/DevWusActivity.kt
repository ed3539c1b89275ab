/*
 * Debug screen for driving a WusPairingPresenter by hand and watching what it reports. Each button
 * forwards one call to the presenter. Every string the presenter emits is prepended to labelText,
 * which two more buttons copy to the clipboard or share as plain text. The presenter is supplied
 * by Koin and returned from getObservedModels.
 */
package com.belsanex.tmbmobile.ui.dalbevan.dev.wus

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.resources.ResourceIds2
import app.ui.binding.MultiButtonBinding
import app.ui.util.ViewUtils
import app.wus.WusPairingPresenter
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.viewModel

class DevWusActivity : BaseActivity() {
    private lateinit var binding: MultiButtonBinding

    /**
     * Koin's viewModel delegate resolves this lazily, on first access.
     */
    private val viewModel: WusPairingPresenter by viewModel<WusPairingPresenter>()
    /**
     * Keeps a reference to this activity for the presenter calls that need a Context and for the
     * toast.
     */
    private val context = this

    override fun getObservedModels(): List<Any> {
        return listOf(viewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupClickListeners()

        // Called after binding is set, since every response is written into binding.labelText.
        observeResponse()

        setupToolbar()
    }

    private fun setupToolbar() {
        setupToolbar(
            toolbar = binding.includedItem.toolbar,
            title = getString(ResourceIds2.dev_wus_title),
            isBackButtonVisible = true,
        )
    }

    fun observeResponse() {
        // Each emitted value is passed to showResponse, with this activity as the lifecycle owner.
        viewModel.lifecycle.observe(this) { response ->
            showResponse(response)
        }
    }

    /**
     * Button ids do not follow the handler names: button8 runs onFirstButtonClick and button5 runs
     * onThirdButtonClick, so check this table before rewiring the layout. button14 copies the
     * label text and button6 shares it.
     */
    fun setupClickListeners() {
        binding.button8.setOnClickListener(this::onFirstButtonClick)
        binding.button2.setOnClickListener(this::onSecondButtonClick)
        binding.button10.setOnClickListener(this::onFifthButtonClick)
        binding.button9.setOnClickListener(this::onSixthButtonClick)
        binding.button3.setOnClickListener(this::onSeventhButtonClick)
        binding.button7.setOnClickListener(this::onEighthButtonClick)
        binding.button12.setOnClickListener(this::onNinthButtonClick)
        binding.button1.setOnClickListener(this::onTenthButtonClick)
        binding.button11.setOnClickListener(this::onEleventhButtonClick)
        binding.button13.setOnClickListener(this::onTwelfthButtonClick)
        binding.button5.setOnClickListener(this::onThirdButtonClick)
        binding.button4.setOnClickListener(this::onFourthButtonClick)
        binding.button14.setOnClickListener(this::copyResponseToClipboard)
        binding.button6.setOnClickListener(this::shareResponse)
    }

    /**
     * Like every handler below, it ignores the clicked View and makes exactly one presenter call.
     */
    private fun onFirstButtonClick(v: View) {
        viewModel.onRetry()
    }

    private fun onSecondButtonClick(v: View) {
        viewModel.onDismiss()
    }

    private fun onThirdButtonClick(v: View) {
        viewModel.onBackClick()
    }

    /**
     * The chat, call, FAQ, web and email actions pass the activity as Context; the other presenter
     * calls take no arguments.
     */
    private fun onFourthButtonClick(v: View) {
        viewModel.onChatClick(context)
    }

    private fun onFifthButtonClick(v: View) {
        viewModel.onCallClick(context)
    }

    private fun onSixthButtonClick(v: View) {
        viewModel.onCloseClick()
    }

    private fun onSeventhButtonClick(v: View) {
        viewModel.onFaqClick(context)
    }

    private fun onEighthButtonClick(v: View) {
        viewModel.onWebClick(context)
    }

    private fun onNinthButtonClick(v: View) {
        viewModel.onPhoneClick()
    }

    private fun onTenthButtonClick(v: View) {
        viewModel.onEmailClick(context)
    }

    private fun onEleventhButtonClick(v: View) {
        viewModel.onResume()
    }

    private fun onTwelfthButtonClick(v: View) {
        viewModel.onHelpClick()
    }

    /**
     * Copies the whole label, meaning every response received so far, as one plain-text clip.
     */
    private fun copyResponseToClipboard(v: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Logs copiados", binding.labelText.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Logs copiados", Toast.LENGTH_LONG).show()
    }

    /**
     * Wrapping the intent in createChooser shows the app picker instead of going to a default
     * handler; the chooser title is left null.
     */
    private fun shareResponse(v: View) {
        val sendIntent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binding.labelText.text)
                type = "text/plain"
            }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun showResponse(response: String) {
        // The label is made visible first. The newest response is then placed above earlier ones
        // with a blank line between, so A followed by B reads B, blank line, A.
        ViewUtils.show(binding.labelText)
        binding.labelText.text = "$response\n\n${binding.labelText.text}"
    }

    companion object {
        fun createIntent(activity: Activity): Intent {
            val intent = Intent(activity, DevWusActivity::class.java)
            return intent
        }
    }
}
