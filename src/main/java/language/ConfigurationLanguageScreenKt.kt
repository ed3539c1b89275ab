/*
 * Shows a language picker with three radio rows and applies the chosen locale through the
 * presenter. The chosen locale string lives in saveable state, and an effect turns it into a row
 * index that marks which row is selected. A click stores the row's locale, calls
 * presenter.applyLocale, then reports the index through onLanguageClick. A separate LiveData from
 * the presenter calls onLanguageChanged when it emits true. Focus requesters link the toolbar and
 * the rows into one loop, and RadioButtonText draws each row.
 */
@file:JvmName("ConfigurationLanguageScreenKt")

package language

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.belsanex.tmbmobile.R
import components.AppTopBar
import components.radioRowBackground
import components.radioSelectedColor
import app.locale.LocaleManager
import focus.focusChain
import theme.bodyTextStyle
import theme.dividerColor
import theme.dividerPadding
import theme.dividerThickness
import theme.horizontalPadding
import animation.background as screenBackground
import theme.verticalPadding

@Composable
fun ConfigurationLanguageScreenCO(
    presenter: LocaleManager,
    onLanguageChanged: () -> Unit,
    onLanguageClick: (Int) -> Unit
) {
    val context = LocalContext.current
    // The click handlers force-unwrap this, so tapping a row requires the composition's context to
    // be an Activity.
    val activity = context as? Activity

    // rememberSaveable keeps the choice across configuration changes, so presenter.getLanguage()
    // seeds the value only on first composition.
    var selectedLanguage by rememberSaveable { mutableStateOf(presenter.getLanguage()) }
    // The state stays null until the LiveData emits, and the effect below ignores that null.
    val localeSelected by presenter.getLocaleChanged().observeAsState(null)
    // This starts at 0 for one frame and is then replaced by the effect keyed on selectedLanguage.
    // If the language is not in the array, indexOf gives -1 and no row shows as selected.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }

    // Row i pairs titles[i] with supportedLocales[i], so both lists must be in the same order, and
    // the array needs at least three entries for the clicks to work.
    val titles = arrayOf(
        R.string.language_option_first,
        R.string.language_option_second,
        R.string.language_option_third,
    ).map { stringResource(id = it) }.toTypedArray()

    val supportedLocales = stringArrayResource(id = R.array.supported_languages)

    // This effect restarts only when the observed value changes. Two true values in a row
    // therefore call onLanguageChanged once, and false does nothing.
    LaunchedEffect(localeSelected) {
        if (localeSelected != null) {
            if (localeSelected == true) {
                onLanguageChanged()
            }
        }
    }

    // With supported_languages holding x, y, z and selectedLanguage set to y, selectedIndex
    // becomes 1 and the second row is selected. Each click changes selectedLanguage, so this keeps
    // the highlight in sync.
    LaunchedEffect(selectedLanguage) {
        selectedIndex = supportedLocales.indexOf(selectedLanguage)
    }

    // Focus cycles: toolbar -> first -> second -> third -> toolbar
    val (toolbarFocus, firstOptionFocus, secondOptionFocus, thirdOptionFocus) = remember { FocusRequester.createRefs() }

    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.configuration_language_title),
                modifier = Modifier.focusChain(toolbarFocus, thirdOptionFocus, firstOptionFocus)
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackground)
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
        ) {
            Spacer(modifier = Modifier.padding(top = verticalPadding))

            // The handler sets selectedLanguage first so applyLocale reads the new value.
            // onLanguageClick runs only after applyLocale returns.
            RadioButtonText(
                text = titles[0],
                selected = selectedIndex == 0,
                modifier = Modifier.focusChain(firstOptionFocus, toolbarFocus, secondOptionFocus),
                onRadioClick = {
                    selectedLanguage = supportedLocales[0]
                    presenter.applyLocale(
                        selectedLanguage,
                        context,
                        activity!!
                    )
                    onLanguageClick(0)
                }
            )
            // Dividers sit only between rows, so there is none above the first row or below the
            // last.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = dividerPadding),
                thickness = dividerThickness,
                color = dividerColor
            )

            RadioButtonText(
                text = titles[1],
                selected = selectedIndex == 1,
                modifier = Modifier.focusChain(secondOptionFocus, firstOptionFocus, thirdOptionFocus),
                onRadioClick = {
                    selectedLanguage = supportedLocales[1]
                    presenter.applyLocale(
                        selectedLanguage,
                        context,
                        activity!!
                    )
                    onLanguageClick(1)
                }
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = dividerPadding),
                thickness = dividerThickness,
                color = dividerColor
            )

            // The third row's focus chain leads back to the toolbar, which closes the loop
            // described above.
            RadioButtonText(
                text = titles[2],
                selected = selectedIndex == 2,
                modifier = Modifier.focusChain(thirdOptionFocus, secondOptionFocus, toolbarFocus),
                onRadioClick = {
                    selectedLanguage = supportedLocales[2]
                    presenter.applyLocale(
                        selectedLanguage,
                        context,
                        activity!!
                    )
                    onLanguageClick(2)
                }
            )
            Spacer(modifier = Modifier.padding(bottom = dividerPadding))
        }
    }
}

/**
 * The whole row and its RadioButton both call onRadioClick, so a tap on either has the same
 * effect. The selected state comes only from the caller.
 */
@Composable
fun RadioButtonText(
    text: String,
    selected: Boolean,
    modifier: Modifier,
    onRadioClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(radioRowBackground)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .clickable { onRadioClick() }
            .semantics {
                // Setting the label and the radio role on the row lets accessibility services read
                // the whole row as one radio option.
                contentDescription = text
                role = Role.RadioButton
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = bodyTextStyle()
        )
        RadioButton(
            selected = selected,
            onClick = { onRadioClick() },
            colors = RadioButtonDefaults.colors(selectedColor = radioSelectedColor)
        )
    }
}
