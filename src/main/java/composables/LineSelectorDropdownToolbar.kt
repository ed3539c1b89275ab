/*
 * Draws the alerts screen's top bar as one white column: the tabbed bar with its title, loading
 * state, lines and stops tabs and a search action, and under it a full-width row that toggles the
 * favourites' alerts switch. State is hoisted: the caller owns the checked flag and the tab index
 * and learns of each change through the callbacks, so nothing here remembers a tap. The JvmName
 * annotation makes Java callers reach these functions through a class named
 * LineSelectorDropdownToolbar.
 */
@file:JvmName("LineSelectorDropdownToolbar")

package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import animation.white
import app.composables.WhiteToolBarWithTabsCO
import com.belsanex.tmbmobile.R
import theme.horizontalPadding

/**
 * The alerts screen's top bar: the white bar with its [title] (its back button disabled while
 * [isLoading]) and a search button ([onSearchClick]), the favourites' alerts switch
 * ([isFavoritesChecked], [onFavoritesCheckedChange]) and the lines and stops tabs
 * ([selectedTabIndex], [onTabSelected]).
 */
@Composable
fun lineSelectorDropdownToolbar(
    title: String,
    isLoading: Boolean,
    isFavoritesChecked: Boolean,
    onFavoritesCheckedChange: (Boolean) -> Unit,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    onSearchClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(white)) {
        // Tabs are listed lines then stops, so selectedTabIndex 0 selects lines and 1 selects
        // stops, and onTabSelected reports the same indexes.
        WhiteToolBarWithTabsCO(
            title = title,
            isLoading = isLoading,
            selectedTab = selectedTabIndex,
            onTabSelected = onTabSelected,
            tabs = listOf(stringResource(R.string.linesTab), stringResource(R.string.stopsTab)),
            actions = {
                IconButton(onClick = onSearchClick) {
                    Icon(painterResource(R.drawable.search_icon), contentDescription = stringResource(R.string.search))
                }
            },
        )
        // The whole row toggles, so its label names the switch.
        Row(
            Modifier.fillMaxWidth()
                .toggleable(value = isFavoritesChecked, enabled = !isLoading, role = Role.Switch, onValueChange = onFavoritesCheckedChange)
                .padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight takes the row's free width, which pushes the switch to the end.
            Text(stringResource(R.string.miterel_favorites_alerts), Modifier.weight(1f))
            // A null onCheckedChange leaves taps to the row's toggleable, so one tap fires
            // onFavoritesCheckedChange once; enabled mirrors the row's so both are off while
            // loading.
            Switch(checked = isFavoritesChecked, onCheckedChange = null, enabled = !isLoading)
        }
    }
}
