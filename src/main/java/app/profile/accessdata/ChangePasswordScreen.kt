/*
 * Compose screen where the user sets a new password, with a strength meter and a repeat field.
 * Each edit of the new-password field is scored by testPsw into btnState, which colors the
 * PasswordValidation bars and, with both fields equal, enables the save button that dispatches a
 * ChangePassword intent to the view model. The view model's state then opens a confirmation dialog
 * or an error dialog through two LaunchedEffects. Closing the confirmation dialog asks
 * authPresenter to refresh the session, and that LiveData result closes the activity, with
 * RESULT_OK on true or by opening login on false.
 */
package app.profile.accessdata

import android.app.Activity
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.profile.accessData.ProfileAccessDataIntent
import com.belsanex.tmbmobile.ui.menu.profile.accessData.ProfileAccessDataViewModel
import app.base.BaseScreen
import app.composables.ToolBar
import animation.cardBackground as cardBackgroundColor
import theme.dividerColor
import animation.textSecondary as secondaryTextColor
import app.composables.strengthBarEmptyColor
import app.composables.textFieldContainerColor
import app.composables.textFieldGrayWithHint
import dialogs.ConfirmTextDialog
import dialogs.ErrorDialog
import focus.focusChain as focusLoop
import app.navigation.openLogin
import app.analytics.AnalyticsTracker
import app.login.ViewModelContract
import caldatro.levels.ThresholdLevel
import animation.appRedButtonWhiteText
import app.theme.bottomPadding
import app.theme.bottomSpacerHeight
import app.theme.captionTextStyle
import app.theme.defaultPadding
import theme.dividerThickness
import animation.accent as fieldAccentColor
import app.theme.headerTextStyle
import app.theme.iconEndPadding
import animation.background as screenBackgroundColor
import app.theme.smallSpacing
import theme.titleTextColor
import theme.verticalPadding
import ui.card.MaterialCard as AppCard

/**
 * Pantalla de cambio de contraseña.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileAccessDataChangePasswordScreenCO(
    viewModel: ProfileAccessDataViewModel,
    authPresenter: ViewModelContract,
    analyticsPresenter: AnalyticsTracker
) {
    // The context is read once per composition and cast below; the cast feeds only the
    // session-result handling at the end of this function.
    val context = LocalContext.current
    // A safe cast, so activity is null when the composition's context is not an Activity, and
    // every activity?. call at the end then does nothing.
    val activity = context as? Activity
    // Each emission of stateFlow recomposes this function, and its passwordChanged and
    // passwordRepeated fields key the two effects below.
    val uiState by viewModel.stateFlow.collectAsState()

    // True means masked; each field keeps its own toggle, and the flag picks both the trailing
    // icon and the visual transformation.
    var isTextHidden by rememberSaveable { mutableStateOf(true) }
    var isRepeatedTextHidden by rememberSaveable { mutableStateOf(true) }
    // Both texts are kept with rememberSaveable, so they come back after a configuration change
    // along with btnState computed from them.
    var newPassword by rememberSaveable { mutableStateOf("") }
    var repeatedPassword by rememberSaveable { mutableStateOf("") }
    // An empty string means no message; the supporting-text block rewrites it on every composition
    // of the repeat field.
    var strRepeatedPasswordError by rememberSaveable { mutableStateOf("") }
    // Starts at GRAY and is rescored only from the new-password field's onValueChange; edits to
    // the repeat field never change it.
    var btnState by rememberSaveable { mutableStateOf(ThresholdLevel.GRAY) }
    // The button tap sets this to true, and the supporting text clears it again whenever the
    // strength is below HIGH, so the match check waits for a new tap.
    var showErrorMsg by rememberSaveable { mutableStateOf(false) }
    var passwordMatch by rememberSaveable { mutableStateOf(false) }
    // Opened from uiState.passwordChanged and closed by either callback of the confirmation
    // dialog.
    var showPasswordChangedDialog by rememberSaveable { mutableStateOf(false) }
    // Written only by the effect keyed on uiState.passwordRepeated.
    var showRepeatedPasswordError by rememberSaveable { mutableStateOf(false) }

    // Observar passwordChanged y passwordRepeated
    LaunchedEffect(uiState.passwordChanged) {
        // The effect reruns only when the key value changes, so re-emitting the same non-null
        // value does nothing, and a null value leaves the flag as it is. Example: passwordChanged
        // stays true after the dialog closes, so the dialog does not reopen until the value
        // changes and returns to true.
        uiState.passwordChanged?.let { changed ->
            showPasswordChangedDialog = changed
        }
    }
    // Same pattern as above: a change to a non-null passwordRepeated copies it into the flag, and
    // null leaves the flag untouched.
    LaunchedEffect(uiState.passwordRepeated) {
        uiState.passwordRepeated?.let { repeated ->
            showRepeatedPasswordError = repeated
        }
    }

    // The dialog and its tracking effect exist only while the flag is true; clearing the flag in a
    // callback removes both on the next composition.
    if (showPasswordChangedDialog) {
        // This call sits in an effect, so it runs once each time the dialog is shown.
        LaunchedEffect(Unit) {
            analyticsPresenter.trackCustomEvent("profile_jotmbe", "Editar", null,
                listOf("profile_element" to "Contrassenya"))
        }
        // Accept and cancel take the same path: start a session refresh and hide the dialog. The
        // refresh outcome comes back through sessionRefreshResult, which is handled after the
        // screen content.
        ConfirmTextDialog(
            title = stringResource(R.string.password_changed_title),
            subTitle = stringResource(R.string.password_changed_message),
            acceptText = stringResource(R.string.accept),
            cancelText = "",
            onAccept = {
                authPresenter.refreshSession()
                showPasswordChangedDialog = false
            },
            onCancel = {
                authPresenter.refreshSession()
                showPasswordChangedDialog = false
            }
        )
    }

    // The error dialog is composed whenever the flag is true; the only writer of that flag in this
    // function is the effect on uiState.passwordRepeated.
    if (showRepeatedPasswordError) {
        ErrorDialog(
            message = stringResource(R.string.password_repeated_error),
            buttonText = stringResource(R.string.accept)
        )
    }

    // Orden de foco: barra superior -> contraseña nueva -> repetir contraseña -> botón
    val (titleFocus, newPasswordFocus, repeatPasswordFocus, buttonFocus) =
        remember { FocusRequester.createRefs() }

    // Only isLoading is read from the state BaseScreen passes in; the fields and flags come from
    // the local state above. The save button is enabled only when btnState is HIGH and both texts
    // are equal; two empty fields are equal but score GRAY, so the button stays disabled.
    BaseScreen(viewModel = viewModel) { state ->
        Scaffold(
            topBar = {
                ToolBar(
                    title = stringResource(R.string.change_password_title),
                    isLoading = state.isLoading,
                    modifier = Modifier.focusLoop(titleFocus, buttonFocus, newPasswordFocus)
                )
            },
            bottomBar = {
                // Submit button
                appRedButtonWhiteText(
                    onClick = {
                        showErrorMsg = true
                        if (newPassword == repeatedPassword) {
                            // The password is sent only when both fields are equal at the time
                            // of the tap. Otherwise the tap just turns on showErrorMsg so the
                            // check and its message appear.
                            viewModel.dispatchIntent(ProfileAccessDataIntent.ChangePassword(newPassword))
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(defaultPadding)
                        .navigationBarsPadding()
                        .focusLoop(buttonFocus, repeatPasswordFocus, titleFocus),
                    text = stringResource(R.string.save),
                    enabled = btnState == ThresholdLevel.HIGH && newPassword == repeatedPassword
                )
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBackgroundColor)
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                // The body Column scrolls as a whole, so the header, fields, strength bars and
                // rule list move together.
                Text(
                    text = stringResource(R.string.change_password_header),
                    modifier = Modifier.padding(
                        start = defaultPadding,
                        top = verticalPadding,
                        end = defaultPadding,
                        bottom = defaultPadding
                    ),
                    color = titleTextColor,
                    style = headerTextStyle()
                )
                HorizontalDivider(thickness = dividerThickness, color = dividerColor)

                // Inside this padded column the new-password field sets its text first and then
                // calls testPsw on the same string, so btnState always matches the text just
                // typed. The focusLoop arguments across the four elements follow the pattern own,
                // before, after, which closes the order described above into a ring.
                Column(
                    modifier = Modifier.padding(
                        start = defaultPadding,
                        top = verticalPadding,
                        end = defaultPadding,
                        bottom = defaultPadding
                    )
                ) {
                    // New Password
                    textFieldGrayWithHint(
                        value = newPassword,
                        onValueChange = { newPassword = it; btnState = testPsw(it) },
                        hint = stringResource(R.string.new_password),
                        keyboardType = KeyboardType.Password,
                        modifier = Modifier
                            .padding(bottom = bottomPadding)
                            .focusLoop(newPasswordFocus, titleFocus, repeatPasswordFocus),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = textFieldContainerColor,
                            focusedTrailingIconColor = fieldAccentColor,
                            unfocusedTrailingIconColor = fieldAccentColor,
                            focusedLabelColor = fieldAccentColor,
                            unfocusedLabelColor = fieldAccentColor
                        ),
                        trailingIcon = {
                            Image(
                                painter = painterResource(
                                    if (isTextHidden) R.drawable.ic_password_hidden
                                    else R.drawable.ic_password_visible
                                ),
                                contentDescription = "",
                                modifier = Modifier.clickable { isTextHidden = !isTextHidden }
                            )
                        },
                        visualTransformation = if (isTextHidden) PasswordVisualTransformation()
                        else VisualTransformation.None
                    )

                    // Repeat Password
                    textFieldGrayWithHint(
                        value = repeatedPassword,
                        onValueChange = { repeatedPassword = it },
                        hint = stringResource(R.string.repeat_password),
                        keyboardType = KeyboardType.Password,
                        modifier = Modifier.focusLoop(repeatPasswordFocus, newPasswordFocus, buttonFocus),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = textFieldContainerColor,
                            focusedTrailingIconColor = fieldAccentColor,
                            unfocusedTrailingIconColor = fieldAccentColor,
                            focusedLabelColor = fieldAccentColor,
                            unfocusedLabelColor = fieldAccentColor
                        ),
                        trailingIcon = {
                            Image(
                                painter = painterResource(
                                    if (isRepeatedTextHidden) R.drawable.ic_password_hidden
                                    else R.drawable.ic_password_visible
                                ),
                                contentDescription = "",
                                modifier = Modifier.clickable { isRepeatedTextHidden = !isRepeatedTextHidden }
                            )
                        },
                        visualTransformation = if (isRepeatedTextHidden) PasswordVisualTransformation()
                        else VisualTransformation.None,
                        supportingText = {
                            // La comprobación de coincidencia solo se hace tras pulsar el botón
                            if (btnState == ThresholdLevel.HIGH) {
                                // passwordMatch is written here, during composition of the repeat
                                // field's supporting text.
                                // It therefore reflects the fields as of the last recomposition.
                                // It only becomes true after showErrorMsg has been true for one
                                // composition while both fields are equal and the strength is
                                // HIGH.
                                if (repeatedPassword.isEmpty() && showErrorMsg) {
                                    // Reached after a tap when the repeat field is emptied.
                                    // Example: the user taps with both fields "Abcdefg1!" and then
                                    // deletes the repeat text; the mismatch message appears
                                    // without another tap.
                                    passwordMatch = false
                                    strRepeatedPasswordError = stringResource(R.string.passwords_do_not_match)
                                } else if (newPassword != repeatedPassword && showErrorMsg) {
                                    // Reached after a tap when the texts differ. Example: the
                                    // repeat field is changed from "Abcdefg1!" to "Abcdefg1?"
                                    // after saving, so the mismatch message shows while
                                    // showErrorMsg stays true.
                                    passwordMatch = false
                                    strRepeatedPasswordError = stringResource(R.string.passwords_do_not_match)
                                } else if (newPassword == repeatedPassword && showErrorMsg) {
                                    // Equal texts after a tap clear the message; showErrorMsg
                                    // stays true, so later edits are checked again at once.
                                    strRepeatedPasswordError = ""
                                    passwordMatch = true
                                } else {
                                    // When showErrorMsg is true, one of the three branches above
                                    // always matches, because the texts are either equal or not.
                                    // This branch is therefore reached only when the flag is
                                    // already false.
                                    strRepeatedPasswordError = ""
                                    showErrorMsg = false
                                }
                            } else {
                                // Any strength below HIGH turns off the check and hides the
                                // message. Example: deleting "!" from "Abcdefg1!" scores MEDIUM,
                                // so the message clears and a new tap is needed before mismatches
                                // show again.
                                showErrorMsg = false
                                strRepeatedPasswordError = ""
                            }
                            // Error message
                            if (strRepeatedPasswordError.isNotEmpty()) {
                                // This reads the string assigned a few lines earlier in the same
                                // lambda, so the message shown always matches the current branch.
                                Text(strRepeatedPasswordError, color = MaterialTheme.colorScheme.error)
                            }
                        }
                    )

                    // Password Strength
                    val barColor = Color(btnState.color.toULong())
                    // The level decides how many of the four bars take its color, from none for
                    // GRAY up to all four for HIGH. barColor is built from the level's color read
                    // as the packed ULong that Compose's Color constructor takes.
                    when (btnState) {
                        // Four nulls give the same result as the defaults: every bar falls back to
                        // strengthBarEmptyColor.
                        ThresholdLevel.GRAY -> PasswordValidation(null, null, null, null)
                        ThresholdLevel.VERY_LOW -> PasswordValidation(barColor)
                        ThresholdLevel.LOW -> PasswordValidation(barColor, barColor)
                        ThresholdLevel.MEDIUM -> PasswordValidation(barColor, barColor, barColor)
                        ThresholdLevel.HIGH -> PasswordValidation(
                            barColor, barColor, barColor, barColor
                        )
                    }

                    // The caption sits between the strength bars and the rule list.
                    Text(
                        text = stringResource(R.string.password_requirements),
                        modifier = Modifier.padding(bottom = defaultPadding),
                        color = secondaryTextColor,
                        style = captionTextStyle()
                    )

                    // The rules form two columns, two on the left and three on the right, and each
                    // rule is a bullet image followed by a caption in the secondary text style.
                    Row {
                        // The end padding of 10.dp keeps the left column's captions apart from the
                        // right column.
                        Column(modifier = Modifier.padding(start = smallSpacing, end = 10.dp)) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Empty content descriptions are used for the bullets, as they are
                                // for the visibility icons above.
                                Image(
                                    painter = painterResource(R.drawable.ic_bullet),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = iconEndPadding)
                                )
                                Text(
                                    stringResource(R.string.password_rule_left_top),
                                    color = secondaryTextColor,
                                    style = captionTextStyle()
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_bullet),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = iconEndPadding)
                                )
                                Text(
                                    stringResource(R.string.password_rule_left_bottom),
                                    color = secondaryTextColor,
                                    style = captionTextStyle()
                                )
                            }
                        }
                        Column {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_bullet),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = iconEndPadding)
                                )
                                Text(
                                    stringResource(R.string.password_rule_right_top),
                                    color = secondaryTextColor,
                                    style = captionTextStyle()
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_bullet),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = iconEndPadding)
                                )
                                Text(
                                    stringResource(R.string.password_rule_right_middle),
                                    color = secondaryTextColor,
                                    style = captionTextStyle()
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_bullet),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = iconEndPadding)
                                )
                                Text(
                                    stringResource(R.string.password_rule_right_bottom),
                                    color = secondaryTextColor,
                                    style = captionTextStyle()
                                )
                            }
                        }
                    }
                }

                // A divider separates the form from the card below it.
                HorizontalDivider(thickness = dividerThickness, color = dividerColor)
                AppCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(defaultPadding),
                    backgroundColor = cardBackgroundColor,
                    elevation = 0.dp
                ) {
                }
                // Adds bottomSpacerHeight of empty scrollable space after the card at the end of
                // the body.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(bottomSpacerHeight)
                )
            }
        }
    }

    // Resultado de la renovación de sesión
    val sessionResult by authPresenter.sessionRefreshResult.observeAsState(null)
    // observeAsState starts at null, so neither branch runs until the LiveData emits. Both
    // branches run during composition and then write null back, so the next composition does not
    // finish the activity a second time.
    if (sessionResult == true) {
        // On success the result is set before finish, so the calling screen receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        authPresenter.sessionRefreshResult.value = null
    } else if (sessionResult == false) {
        activity?.finish()
        // finish only schedules the close, so the same activity reference can still make the
        // openLogin call that follows.
        activity?.openLogin()
        // The result is reset here too, so a later refresh starts again from null.
        authPresenter.sessionRefreshResult.value = null
    }
}

/**
 * Barras de fortaleza de la contraseña; una barra sin color usa el color por defecto.
 */
@Composable
private fun PasswordValidation(
    first: Color? = null,
    second: Color? = null,
    third: Color? = null,
    fourth: Color? = null
) {
    // Four bars share the width through equal weights. The first three add end padding before
    // their background, so each gap is left uncolored, while the last bar has none and ends flush
    // with the row.
    Row(modifier = Modifier.padding(top = verticalPadding, bottom = bottomPadding)) {
        Box(
            modifier = Modifier
                .height(smallSpacing)
                .weight(1f)
                .padding(end = smallSpacing)
                .background(first ?: strengthBarEmptyColor)
        )
        // Each bar uses its own argument, or strengthBarEmptyColor when that argument is null.
        Box(
            modifier = Modifier
                .height(smallSpacing)
                .weight(1f)
                .padding(end = smallSpacing)
                .background(second ?: strengthBarEmptyColor)
        )
        Box(
            modifier = Modifier
                .height(smallSpacing)
                .weight(1f)
                .padding(end = smallSpacing)
                .background(third ?: strengthBarEmptyColor)
        )
        Box(
            modifier = Modifier
                .height(smallSpacing)
                .weight(1f)
                .background(fourth ?: strengthBarEmptyColor)
        )
    }
}

/**
 * Calcula la fortaleza según cuántos tipos de carácter contiene (dígito, minúscula,
 * mayúscula, símbolo); con menos de 8 caracteres devuelve GRAY.
 */
private fun testPsw(password: String): ThresholdLevel {
    // Input shorter than 8 characters skips scoring and returns GRAY at the end. Example: "Ab1!"
    // has all four kinds but is 4 long, so it gets GRAY.
    if (!TextUtils.isEmpty(password) && password.length >= 8) {
        // Regex.matches must cover the whole string, so each pattern is wrapped in .* on both
        // sides. In Java-style regex, \d matches only ASCII digits by default.
        var score = if (Regex(".*\\d+.*").matches(password)) 1 else 0
        // The class covers ASCII lowercase only, so an accented letter such as "é" adds nothing to
        // the score.
        if (Regex(".*[a-z].*").matches(password)) {
            score++
        }
        // Same ASCII-only rule for uppercase: "Ñ" does not count.
        if (Regex(".*[A-Z].*").matches(password)) {
            score++
        }
        // Only the punctuation listed in the class counts, some of it written as Unicode escapes.
        // Characters outside it, such as a space or "~", add nothing, and "." and "-" are taken
        // literally inside the brackets.
        if (Regex(".*[!\u00a1\u00bf?'@#/_\\-+.,:;()\$\u20ac&%{}*\"=^].*").matches(password)) {
            score++
        }
        // The score counts character kinds, not occurrences. For example, "Abcdefg1" scores 3
        // (digit, lowercase, uppercase) and gives MEDIUM, while "Abcdefg1!" scores 4 and gives
        // HIGH. A score of 0 gives GRAY, and the else branch takes a score of 4.
        return when (score) {
            // Example: eight spaces pass the length check but match no pattern, so the score stays
            // 0.
            0 -> ThresholdLevel.GRAY
            1 -> ThresholdLevel.VERY_LOW
            2 -> ThresholdLevel.LOW
            3 -> ThresholdLevel.MEDIUM
            else -> ThresholdLevel.HIGH
        }
    }
    // Reached for an empty string or anything under 8 characters.
    return ThresholdLevel.GRAY
}
