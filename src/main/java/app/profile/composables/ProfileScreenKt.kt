/*
 * Builds the profile menu screen: a header with an avatar, the user's name, email and a
 * client-since line, then five tappable cards that each start a separate profile activity, and a
 * link that opens the data protection page in a custom tab. The view model's state flow is
 * collected, and its user is copied into a saveable local holder, so the header keeps showing the
 * last non-null user it received. BaseScreen wraps all content and receives the view model. Six
 * focus requesters, created once, join the toolbar and the five cards into a closed focus ring
 * through focusOrder.
 */
package app.profile.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.base.BaseScreen
import app.focus.focusOrder
import app.composables.linkColor
import app.composables.subtitleColor
import app.composables.whiteToolBar
import app.resources.DrawableIds
import app.resources.StringIds
import app.text.DateHelper
import app.ui.util.IntentUtils
import app.ui.util.TransitionUtils
import animation.error
import animation.scrim
import animation.spacing4
import animation.spacing8
import animation.spacing16
import animation.spacing20
import animation.spacing24
import animation.bodyLarge
import animation.bodyMedium
import animation.bodyMediumBold
import animation.bodySmall
import ui.card.MaterialCard
import com.belsanex.tmbmobile.ui.menu.profile.accessData.ProfileAccessDataActivity
import com.belsanex.tmbmobile.ui.menu.profile.billingData.main.ProfileBillingDataActivity
import com.belsanex.tmbmobile.ui.menu.profile.communications.ProfileCommunicationsActivity
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileIntent
import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileViewModel
import com.belsanex.tmbmobile.ui.menu.profile.payments.CardsPaymentMethodActivity
import com.belsanex.tmbmobile.ui.menu.profile.personalInfo.main.ProfilePersonalInfoActivity
import com.melnenex.domain.usecase.models.customer.UserBO
import com.melnenex.domain.usecase.models.customer.UserKt
import app.profile.composables.ProfileMenuComposables

/**
 * Renders the profile screen for the given view model. The opt-in permits experimental Material 3
 * APIs inside this function.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreenCO(viewModel: ProfileViewModel) {
    val context = LocalContext.current
    // The as? cast yields null instead of throwing when the composition's context is not an
    // Activity; every click handler below checks for that and then does nothing.
    val activity = context as? Activity
    val state by viewModel.stateFlow.collectAsState()
    // Holds the last non-null user. It starts as null, so the name and email fall back to empty
    // text until the first user arrives. rememberSaveable keeps the holder across recompositions
    // and saved-state restoration.
    val user = rememberSaveable { mutableStateOf<UserBO?>(null) }
    // Restarts whenever state.user changes. A null user is skipped, so a later state that carries
    // no user leaves the header showing the previous one.
    LaunchedEffect(state.user) {
        state.user?.let { user.value = it }
    }
    // Resolved here during composition because stringResource is composable and cannot be called
    // from the click lambda at the bottom, which only captures this value.
    val dataProtectionUrl = stringResource(StringIds.profile_screen_personal_data_protection_url)
    // Focus order is a ring: toolbar -> personal info -> payment methods -> billing data -> communications -> access data -> toolbar
    val (
        toolbar,
        personalInfo,
        paymentMethods,
        billingData,
        communications,
        accessData,
    ) = remember {
        // createRefs returns a factory that destructures into one FocusRequester per name.
        // remember keeps the same six requesters across recompositions, so the focusOrder links
        // keep referring to the objects attached to the elements.
        FocusRequester.createRefs()
    }

    // The trailing lambda's state parameter shadows the state collected above. The toolbar's
    // isLoading reads this inner one, while the LaunchedEffect key uses the outer one. A back
    // press sends ProfileIntent.Load to the view model. Each focusOrder call passes this element's
    // requester, then the one before it and the one after it in the ring. The toolbar's previous
    // element is accessData, which closes the loop.
    BaseScreen(
        viewModel = viewModel,
        onBack = { viewModel.handleIntent(ProfileIntent.Load) },
    ) { state ->
        Scaffold(
            topBar = {
                whiteToolBar(
                    title = stringResource(StringIds.profile_screen_toolbar_title),
                    isLoading = state.isLoading,
                    modifier = Modifier
                        .focusOrder(
                            toolbar,
                            accessData,
                            personalInfo,
                        ),
                )
            },
        ) { scaffoldPadding ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .background(scrim)
                    .padding(scaffoldPadding)
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            ) {
                // The avatar is a fixed drawable and does not depend on the user.
                Image(
                    painter = painterResource(id = DrawableIds.profileAvatar),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing20)
                        .padding(top = spacing24),
                )
                // With no user yet, the name Text still takes its place in the column but shows no
                // characters.
                val fullName = user.value?.let { UserKt.getFullUserName(it) } ?: ""
                Text(
                    text = fullName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing20)
                        .padding(top = spacing16),
                    color = error,
                    textAlign = TextAlign.Center,
                    style = bodyLarge,
                )
                // Same fallback as the name: the email line stays in the layout and is blank until
                // a user is present.
                val email = user.value?.email ?: ""
                Text(
                    text = email,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing20)
                        .padding(top = spacing4),
                    color = error,
                    textAlign = TextAlign.Center,
                    style = bodyMedium,
                )
                // buildString is inline, so stringResource may be called inside it. The label is
                // always appended. The DateHelper output is appended only when creationDate is
                // set, directly after the label with no separator added here. A user without a
                // creation date therefore shows just the label.
                val date = buildString {
                    append(stringResource(StringIds.profile_screen_client_in_text))
                    if (user.value?.creationDate != null) {
                        append(user.value?.creationDate?.let { DateHelper.formatDateMonthNameUtc(it) })
                    }
                }
                Text(
                    text = date,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing20)
                        .padding(top = spacing4),
                    color = subtitleColor,
                    textAlign = TextAlign.Center,
                    style = bodySmall,
                )
                // IntrinsicSize.Max sets the row height to the tallest card's intrinsic height,
                // and each card's fillMaxHeight stretches to it. Both cards in a row therefore
                // match in height even when their contents differ. weight(0.5f) on both cards
                // splits the width left after the spacer evenly.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                ) {
                    // The padding comes before semantics and clickable in the chain, so the outer
                    // margins are not part of the touch target. Only this first row has spacing16
                    // above it, separating the cards from the header. The card body is a
                    // composable held by ProfileMenuComposables.INSTANCE, cast to a composable
                    // function type and invoked.
                    MaterialCard(
                        modifier = Modifier
                            .weight(0.5f)
                            .fillMaxHeight()
                            .padding(top = spacing16, bottom = spacing8)
                            .padding(start = spacing20)
                            .semantics {
                                // Makes accessibility services announce the whole card as a
                                // button, since the card itself is the click target.
                                role = Role.Button
                            }
                            .focusOrder(
                                personalInfo,
                                toolbar,
                                paymentMethods,
                            )
                            .clickable {
                                // When activity is present, the intent from createIntent is
                                // started through TransitionUtils.startActivityWithAnimation. When
                                // it is absent, the tap is ignored.
                                if (activity != null) {
                                    TransitionUtils.startActivityWithAnimation(
                                        activity,
                                        ProfilePersonalInfoActivity.createIntent(activity),
                                    )
                                }
                            },
                    ) {
                        (ProfileMenuComposables.INSTANCE.lambda1252057177 as @Composable () -> Unit)()
                    }

                    // An 8 spacing gap between the two cards. The left card's start padding and
                    // the right card's end padding of spacing20 give the row the same side insets
                    // as the header text.
                    Spacer(modifier = Modifier.width(spacing8))

                    MaterialCard(
                        modifier = Modifier
                            .weight(0.5f)
                            .fillMaxHeight()
                            .padding(top = spacing16, bottom = spacing8)
                            .padding(end = spacing20)
                            .semantics {
                                role = Role.Button
                            }
                            .focusOrder(
                                paymentMethods,
                                personalInfo,
                                billingData,
                            )
                            .clickable {
                                if (activity != null) {
                                    TransitionUtils.startActivityWithAnimation(
                                        activity,
                                        CardsPaymentMethodActivity.createIntent(activity),
                                    )
                                }
                            },
                    ) {
                        (ProfileMenuComposables.INSTANCE.lambda_1106603056 as @Composable () -> Unit)()
                    }
                }

                // Repeats the first row's layout without top padding. The first row's bottom
                // spacing8 is the only vertical gap between the rows.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                ) {
                    // The billing card links back to paymentMethods and forward to communications,
                    // so focus passes from the end of the first row to the start of the second.
                    MaterialCard(
                        modifier = Modifier
                            .weight(0.5f)
                            .fillMaxHeight()
                            .padding(bottom = spacing8)
                            .padding(start = spacing20)
                            .semantics {
                                role = Role.Button
                            }
                            .focusOrder(
                                billingData,
                                paymentMethods,
                                communications,
                            )
                            .clickable {
                                if (activity != null) {
                                    TransitionUtils.startActivityWithAnimation(
                                        activity,
                                        ProfileBillingDataActivity.createIntent(activity),
                                    )
                                }
                            },
                    ) {
                        (ProfileMenuComposables.INSTANCE.lambda_2087488752 as @Composable () -> Unit)()
                    }

                    Spacer(modifier = Modifier.width(spacing8))

                    MaterialCard(
                        modifier = Modifier
                            .weight(0.5f)
                            .fillMaxHeight()
                            .padding(bottom = spacing8)
                            .padding(end = spacing20)
                            .semantics {
                                role = Role.Button
                            }
                            .focusOrder(
                                communications,
                                billingData,
                                accessData,
                            )
                            .clickable {
                                if (activity != null) {
                                    TransitionUtils.startActivityWithAnimation(
                                        activity,
                                        ProfileCommunicationsActivity.createIntent(activity),
                                    )
                                }
                            },
                    ) {
                        (ProfileMenuComposables.INSTANCE.lambda_1017240377 as @Composable () -> Unit)()
                    }
                }

                // Spans the full width below the two rows and has no vertical padding of its own.
                // Its next focus target is the toolbar, which completes the ring. The 20 spacing
                // horizontal padding lines it up with the outer edges of the paired cards.
                MaterialCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing20)
                        .semantics {
                            role = Role.Button
                        }
                        .focusOrder(
                            accessData,
                            communications,
                            toolbar,
                        )
                        .clickable {
                            if (activity != null) {
                                TransitionUtils.startActivityWithAnimation(
                                    activity,
                                    ProfileAccessDataActivity.createIntent(activity),
                                )
                            }
                        },
                ) {
                    (ProfileMenuComposables.INSTANCE.lambda1000490485 as @Composable () -> Unit)()
                }

                // This text acts as a link, styled with linkColor. Unlike the cards, it has no
                // Button role and no focusOrder entry, so it sits outside the focus ring.
                val rgpd = stringResource(StringIds.profile_screen_personal_data_protection)
                Text(
                    text = rgpd,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing16)
                        .padding(horizontal = spacing16)
                        .clickable {
                            if (activity != null) {
                                // Opens the URL resolved earlier during composition through
                                // IntentUtils.openCustomTab. As with the cards, a context that is
                                // not an Activity makes the tap do nothing.
                                IntentUtils.openCustomTab(activity, dataProtectionUrl)
                            }
                        },
                    textAlign = TextAlign.Center,
                    style = bodyMediumBold.copy(color = linkColor),
                )
            }
        }
    }
}
