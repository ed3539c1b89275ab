/*
 * A search header built from a Material Surface holding a column with a loading indicator, a
 * back-arrow app bar, a label and a single-line text field. The text is hoisted: edits leave
 * through onTextChange, and the caller returns them as searchText. Each new searchText restarts
 * the keyed LaunchedEffect, which cancels any pending delay. As a result, onSearch fires only
 * after input has stayed unchanged for one second. Empty text, or the clear button, calls
 * onClearSearch, and the back arrow finishes the hosting Activity when there is one.
 */
package app.search.composables

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import animation.spacing16
import animation.spacing20
import animation.spacing4
import animation.spacing8
import animation.bodyMedium
import components.LoadingIndicator
import kotlinx.coroutines.delay
import animation.accent as accentColor
import animation.background as backgroundColor
import theme.textColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchToolbarCO(
    placeholderText: String,
    isActive: Boolean = false,
    searchText: String,
    onTextChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onClearSearch: () -> Unit
) {
    // Debounced search: clears when the text is empty, otherwise searches after one second
    LaunchedEffect(searchText) {
        // An empty value, including an empty searchText on first composition, calls onClearSearch
        // at once with no delay.
        if (searchText.isEmpty()) {
            onClearSearch()
        } else {
            // A new searchText key cancels this coroutine during the delay, so typing "a", "ab",
            // "abc" less than a second apart reaches onSearch only as "abc".
            delay(1000L)
            onSearch(searchText)
        }
    }

    val context = LocalContext.current
    // The safe cast gives null when the context is not an Activity, and the back button then does
    // nothing.
    val activity = context as? Activity

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shadowElevation = spacing8
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isActive is forwarded here unchanged along with the theme accent and background
            // colours, and it has no other use in this function.
            LoadingIndicator(isActive, accentColor, backgroundColor)

            // The empty title leaves the bar with only the navigation icon and its themed colours.
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = { activity?.finish() },
                        modifier = Modifier
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundColor,
                    scrolledContainerColor = backgroundColor,
                    titleContentColor = textColor
                )
            )

            // placeholderText is drawn as a separate label above the field rather than as the
            // TextField placeholder, so it stays visible while the user types.
            Text(
                text = placeholderText,
                modifier = Modifier
                    .padding(horizontal = spacing20)
                    .padding(vertical = spacing4),
                color = MaterialTheme.colorScheme.onSurface,
                style = bodyMedium
            )

            // The field shows only searchText, so a typed character appears only after the caller
            // stores the value from onTextChange and recomposes with it.
            TextField(
                value = searchText,
                onValueChange = { onTextChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing20)
                    .padding(bottom = spacing16),
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "search",
                        modifier = Modifier
                            .width(spacing20)
                            .height(spacing20)
                    )
                },
                trailingIcon = {
                    if (searchText.isNotEmpty()) {
                        // This button is built only while text is present, and it calls
                        // onClearSearch directly without waiting for the debounce.
                        IconButton(
                            onClick = { onClearSearch() }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "clear_search"
                            )
                        }
                    }
                },
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = textColor,
                    unfocusedLabelColor = textColor
                )
            )
        }
    }
}
