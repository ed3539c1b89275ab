/*
 * Debug screen that opens the card-reader dialog as soon as it is created and prints each
 * successful read as pretty JSON. The result callback takes a SusDataBO from the returned intent,
 * serializes it with gson and prepends it to labelText. labelText therefore keeps a running log,
 * which the two buttons copy to the clipboard or share as plain text. The callback and the
 * listeners both use binding, so it must be inflated before either of them runs.
 */
package com.belsanex.tmbmobile.ui.dalbevan.dev.ntiu

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import app.extras.SerializableExtrasKt
import app.resources.ResourceIds2
import app.ui.binding.ButtonRowBinding
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO

class DevNtiuActivity : BaseActivity() {
    private lateinit var binding: ButtonRowBinding
    /**
     * Gson turns camelCase field names into lower snake case and indents the output, so a field
     * named cardNumber is written as card_number.
     */
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setPrettyPrinting().create()

    /**
     * Registered while the activity is being constructed, because AndroidX only accepts
     * registrations before the activity reaches STARTED; this is what allows launching from
     * onCreate.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // A result other than RESULT_OK, a missing intent or an extra that is not a
                // SusDataBO leaves the label unchanged.
                activityResult.data?.let { intent ->
                    val susDataBO = SerializableExtrasKt.getSerializableIntentExtra(intent, "result_sus_data") as? SusDataBO
                    susDataBO?.let {
                        val formattedResult = gson.toJson(it)
                        // The newest result goes on top: if the label holds A and B arrives, it
                        // becomes B, a blank line, then A.
                        binding.labelText.text = "$formattedResult\n\n${binding.labelText.text}"
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ButtonRowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupListeners()
        setupContent()
        setupToolbar()

        // Runs last, so binding already exists before any result can be written into it.
        openCardReader()
    }

    private fun setupToolbar() {
        setupToolbar(
            toolbar = binding.includedItem.toolbar,
            title = getString(ResourceIds2.dev_ntiu_title),
            isBackButtonVisible = true,
        )
    }

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    /**
     * The View parameter is unused; it is there so the method fits View.OnClickListener.
     */
    private fun copyLogsToClipboard(v: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Logs copiados", binding.labelText.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Logs copiados", Toast.LENGTH_LONG).show()
    }

    private fun shareLogs(v: View) {
        val sendIntent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binding.labelText.text)
                type = "text/plain"
            }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    fun setupListeners() {
        binding.primaryButton.setOnClickListener(this::copyLogsToClipboard)
        binding.secondaryButton.setOnClickListener(this::shareLogs)
    }

    fun setupContent() {
    }

    private fun openCardReader() {
        val ntiuCardReaderDialogIntent = NtiuCardReaderDialogActivity.createIntent(this)
        resultLauncher.launch(ntiuCardReaderDialogIntent)
    }

    companion object {
        fun createIntent(activity: Activity): Intent {
            val intent = Intent(activity, DevNtiuActivity::class.java)
            return intent
        }
    }
}
