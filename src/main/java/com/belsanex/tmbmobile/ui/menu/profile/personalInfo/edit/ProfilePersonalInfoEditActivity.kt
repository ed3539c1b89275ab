/*
 * Drives ProfilePersonalInfoEditViewModel entirely through intents. When the screen starts it
 * sends Load, each field's edit sends the matching field intent, and the button sends Save. The
 * view model's state supplies the user that seeds the fields, a loading flag for the toolbar and
 * button, and hasChanges, which enables the button. Its two effects either close the activity
 * through onSaved or raise an error dialog. EditField keeps each field's text locally, so typing
 * shows at once, and resets it whenever the stored value it was seeded from changes.
 */
package com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import animation.spacing16
import app.base.BaseScreen
import app.composables.FormTextField
import app.composables.TmbAppTheme
import app.composables.whiteToolBar
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import dialogs.ShowErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Editing the profile's personal information, opened from the personal information screen through
 * launcher.intentFor. Written in its plainest form (the first commit holds no screen for its view
 * model): a field for each value ProfilePersonalInfoEditViewModel edits, seeded from the user it
 * loads, and a save button while something has changed; saved, the screen closes, else the error
 * dialog shows. (Nothing in the first commit offers a map to pick the address from.)
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfilePersonalInfoEditActivity : BaseActivity() {

    /**
     * Because the companion is named launcher, Kotlin callers may write
     * ProfilePersonalInfoEditActivity.intentFor(activity) or
     * ProfilePersonalInfoEditActivity.launcher.intentFor(activity), and Java callers reach it
     * through the static launcher field.
     */
    companion object launcher {
        fun intentFor(activity: Activity): Intent = Intent(activity, ProfilePersonalInfoEditActivity::class.java)
    }

    /**
     * Koin resolves the view model lazily and scopes it to this activity, so the edited values in
     * it outlive a configuration change.
     */
    private val viewModel: ProfilePersonalInfoEditViewModel by viewModel()

    override fun getObservedModels(): List<Any> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TmbAppTheme {
                // A successful save ends here: NavigateBack calls this lambda, which finishes the
                // activity and returns to the screen that launched it.
                ProfilePersonalInfoEditScreen(viewModel, onSaved = { finish() })
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProfilePersonalInfoEditScreen(viewModel: ProfilePersonalInfoEditViewModel, onSaved: () -> Unit) {
    // rememberSaveable keeps an open error dialog open across recreation, and dismissing it resets
    // the flag, so the next ShowError shows the dialog again.
    var showError by rememberSaveable { mutableStateOf(false) }
    if (showError) {
        ShowErrorDialog(onDismiss = { showError = false })
    }
    BaseScreen(
        viewModel = viewModel,
        onStart = { viewModel.handleIntent(ProfilePersonalInfoEditIntent.Load) },
        onEffectReceived = { effect ->
            when (effect) {
                ProfilePersonalInfoEditEffect.NavigateBack -> onSaved()
                // The flag is only ever set to true here, and only the dialog's dismiss sets it
                // back to false.
                ProfilePersonalInfoEditEffect.ShowError -> showError = true
            }
        },
    ) { state ->
        val user = state.user
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The toolbar shows the same loading flag that disables the Save button below.
            whiteToolBar(title = stringResource(R.string.personalInfoTitle), isLoading = state.isLoading)
            Column(Modifier.padding(spacing16), verticalArrangement = Arrangement.spacedBy(spacing16)) {
                // Until the user is loaded, user is null and each field starts empty. When the
                // loaded user arrives, the stored value changes and EditField re-seeds itself from
                // it.
                EditField(user?.name, R.string.profile_label_name) { viewModel.handleIntent(ProfilePersonalInfoEditIntent.Name(it)) }
                EditField(user?.surname, R.string.profile_label_surname) { viewModel.handleIntent(ProfilePersonalInfoEditIntent.Surname(it)) }
                EditField(user?.secondSurname, R.string.profile_label_second_surname) {
                    viewModel.handleIntent(ProfilePersonalInfoEditIntent.SecondSurname(it))
                }
                EditField(user?.phoneNumber, R.string.profile_label_phone, KeyboardType.Phone) {
                    viewModel.handleIntent(ProfilePersonalInfoEditIntent.PhoneNumber(it))
                }
                EditField(user?.documentType, R.string.mandatory_info_document_type) {
                    viewModel.handleIntent(ProfilePersonalInfoEditIntent.DocumentType(it))
                }
                EditField(user?.documentNumber, R.string.profile_label_nif) {
                    viewModel.handleIntent(ProfilePersonalInfoEditIntent.DocumentNumber(it))
                }
                // Save needs both conditions: the view model reports a change, and nothing is
                // loading. Comparing hasChanges with true means a value other than true keeps the
                // button disabled.
                Button(
                    onClick = { viewModel.handleIntent(ProfilePersonalInfoEditIntent.Save) },
                    enabled = state.hasChanges == true && !state.isLoading,
                ) { Text(stringResource(R.string.save)) }
            }
        }
    }
}

/** A field seeded with the loaded user's [stored] value (again for another user); each edit goes to [onChange]. */
@Composable
private fun EditField(stored: String?, label: Int, keyboardType: KeyboardType = KeyboardType.Text, onChange: (String) -> Unit) {
    // Keying rememberSaveable on stored resets the text only when the stored value changes. For
    // example, stored null shows an empty field, then "Pérez" after loading; if the user types
    // "Péreza" and stored stays "Pérez", the typed text is kept across recompositions and
    // recreation.
    var value by rememberSaveable(stored) { mutableStateOf(stored.orEmpty()) }
    FormTextField(value, {
        // The local text is updated before the view model is told. The field shows what this state
        // holds, so without this line a keystroke would not appear unless stored itself changed.
        value = it
        onChange(it)
    }, stringResource(label), keyboardType = keyboardType)
}
