/*
 * Shows a read-only card with a user's name, phone, document number and address, with a toolbar
 * that carries a title and a loading flag. The user comes from the view model's state flow and is
 * copied into a local saveable holder, which the card reads. BaseScreen is given an onStart lambda
 * that sends the Empty intent. Tapping the card or its edit row opens
 * ProfilePersonalInfoEditActivity through TransitionUtils. The toolbar and the edit row share two
 * focus requesters, which are passed to focusOrder in mirrored order.
 */
package profile.personalinfo.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import animation.error
import animation.getBodyLarge
import animation.getBodySmall
import animation.outline
import animation.scrim
import animation.spacing16
import animation.spacing20
import animation.spacing24
import animation.spacing4
import animation.spacing8

import app.base.BaseScreen
import theme.textPrimary
import app.composables.whiteToolBar
import app.focus.focusOrder
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.util.TransitionUtils

import com.belsanex.tmbmobile.ui.menu.profile.personalInfo.edit.ProfilePersonalInfoEditActivity
import com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main.ProfilePersonalInfoIntent
import com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main.ProfilePersonalInfoState
import com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main.ProfilePersonalInfoViewModel
import com.melnenex.domain.usecase.models.customer.UserBO
import com.melnenex.domain.usecase.models.customer.UserKt

import ui.card.MaterialCard

/**
 * Collects the view model's state, keeps the last non-null user in saveable state, and builds the
 * scrolling column with the header image and the info card inside BaseScreen's content.
 */
@Composable
fun ProfilePersonalInfoScreenCO(viewModel: ProfilePersonalInfoViewModel) {
    val context = LocalContext.current
    // Null when the composition's context is not an Activity; both click handlers below run only
    // inside activity?.let, so they then do nothing.
    val activity = context as? Activity
    // collectAsState subscribes to stateFlow while this composable is in composition, and readers
    // of state.value recompose on each new emission.
    val state = viewModel.stateFlow.collectAsState()
    // Holds the user shown in the card. rememberSaveable keeps it across recreation such as
    // configuration changes. It starts as null, so each value line is blank until data arrives.
    val user = rememberSaveable { mutableStateOf<UserBO?>(null) }

    // Keyed on userData, so the block reruns whenever a different userData value is emitted; an
    // unchanged value does not restart it.
    LaunchedEffect(state.value.userData) {
        // Null emissions are skipped, so the card keeps the last user it received. For example, if
        // userData goes from a user to null, that user's name and phone still show.
        state.value.userData?.let { user.value = it }
    }
    // Focus requesters linking the toolbar and the edit row
    val (placeholderBase, placeholderHighlight) = remember {
        // remember keeps the same pair across recompositions, so the focusOrder calls on the
        // toolbar and on the edit row refer to the same two requesters.
        FocusRequester.createRefs()
    }

    // The content lambda receives uiState from BaseScreen. Only the top bar reads it; the card
    // reads the locally held user instead.
    BaseScreen(
        viewModel = viewModel,
        onStart = { viewModel.handleIntent(ProfilePersonalInfoIntent.Empty) }
    ) { uiState ->
            Scaffold(
                topBar = {
                    ProfileProgressBar(
                        uiState = uiState,
                        placeholderBase = placeholderBase,
                        placeholderHighlight = placeholderHighlight
                    )
                }
            ) { paddingValues ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(scrim)
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The column applies background before padding(paddingValues), so the scrim
                    // also fills behind the top-bar inset while the scrolled content starts below
                    // it. This header image is the first child.
                    Image(
                        painterResource(id = DrawableIds.personalInfoHeader),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing20)
                            .padding(top = spacing24)
                    )
                    // Modifier order matters here: both paddings come before clickable, so the
                    // outer spacing around the card is not part of the tap target.
                    MaterialCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(spacing20)
                            .padding(top = spacing4)
                            .clickable {
                                // Builds the edit screen's intent with the launcher's intentFor
                                // for this activity and starts it through
                                // TransitionUtils.startActivityWithAnimation.
                                activity?.let {
                                    TransitionUtils.startActivityWithAnimation(
                                        it,
                                        ProfilePersonalInfoEditActivity.launcher.intentFor(it)
                                    )
                                }
                            },
                        cornerRadius = spacing8,
                        borderWidth = spacing4
                    ) {
                        // Label and value pairs follow. Each small outline-colored label is
                        // followed by a large value line with tighter top padding.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = spacing16),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(id = StringIds.nameLabel),
                                modifier = Modifier.padding(top = spacing16),
                                color = outline,
                                style = getBodySmall(),
                            )
                            // The full name comes from UserKt.getFullUserName on the held user; a
                            // null user falls back to an empty line.
                            Text(
                                text = user.value?.let { UserKt.getFullUserName(it) } ?: "",
                                modifier = Modifier
                                    .padding(top = spacing4),
                                color = error,
                                style = getBodyLarge()
                            )
                            Text(
                                text = stringResource(id = StringIds.phoneLabel),
                                modifier = Modifier.padding(top = spacing16),
                                color = outline,
                                style = getBodySmall(),
                            )
                            // Phone and, below it, document number read fields directly, with the
                            // same empty fallback when no user is held.
                            Text(
                                text = user.value?.phoneNumber ?: "",
                                modifier = Modifier
                                    .padding(top = spacing4),
                                color = error,
                                style = getBodyLarge()
                            )
                            Text(
                                text = stringResource(id = StringIds.documentLabel),
                                modifier = Modifier.padding(top = spacing16),
                                color = outline,
                                style = getBodySmall(),
                            )
                            Text(
                                text = user.value?.documentNumber ?: "",
                                modifier = Modifier
                                    .padding(top = spacing4),
                                color = error,
                                style = getBodyLarge()
                            )
                            Text(
                                text = stringResource(id = StringIds.addressLabel),
                                modifier = Modifier.padding(top = spacing16),
                                color = outline,
                                style = getBodySmall(),
                            )
                            // The address is assembled by UserKt.getFullAddress, in the same way
                            // as the name.
                            Text(
                                text = user.value?.let { UserKt.getFullAddress(it) } ?: "",
                                modifier = Modifier
                                    .padding(top = spacing4),
                                color = error,
                                style = getBodyLarge()
                            )
                            // Read here because stringResource is composable and cannot be called
                            // inside the non-composable semantics lambda below.
                            val pfDescription = stringResource(id = StringIds.editDescription)
                            // The edit row has its own click handler nested inside the clickable
                            // card; both open the same edit screen.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = spacing16, end = spacing24, bottom = spacing16)
                                    .semantics(mergeDescendants = false) {
                                        // With mergeDescendants = false, the child text and icon
                                        // stay separate nodes while this row itself is exposed as
                                        // a button described by pfDescription.
                                        role = Role.Button
                                        contentDescription = pfDescription
                                    }
                                    .focusOrder(placeholderHighlight, placeholderBase, placeholderBase)
                                    .clickable {
                                        // Same launch as the card's click, again skipped when no
                                        // Activity is available.
                                        activity?.let { act ->
                                            TransitionUtils.startActivityWithAnimation(
                                                act,
                                                ProfilePersonalInfoEditActivity.launcher.intentFor(
                                                    act
                                                )
                                            )
                                        }
                                    }
                            ) {
                                // The edit label in textPrimary, followed by the edit icon.
                                Text(
                                    text = stringResource(id = StringIds.editLabel),
                                    modifier = Modifier
                                        .padding(end = spacing4),
                                    color = textPrimary,
                                    style = getBodySmall(),
                                )
                                Image(painterResource(id = DrawableIds.editIcon), contentDescription = "")
                            }
                        }
                    }
                }
            }
    }
}

/**
 * The top bar of the screen: it passes the title string and uiState.isLoading to whiteToolBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProfileProgressBar(
    uiState: ProfilePersonalInfoState,
    placeholderBase: FocusRequester,
    placeholderHighlight: FocusRequester,
) {
    // focusOrder gets the requesters here as base, highlight, highlight. The edit row passes them
    // as highlight, base, base, so the two calls mirror each other.
    whiteToolBar(
        title = stringResource(id = StringIds.personalInfoTitle),
        isLoading = uiState.isLoading,
        modifier = Modifier
            .focusOrder(placeholderBase, placeholderHighlight, placeholderHighlight)
    )
}
