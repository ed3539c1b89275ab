@file:JvmName("MenuScreenCompose")

package caldatro.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.analytics.AnalyticsTracker
import app.login.ViewModelContract
import app.presentation.StateProvider
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel

/**
 * The side menu's screen (MenuScreenKt.MenuScreen) under the composable name its Kotlin caller
 * (MenuActivity) uses.
 */
@Composable
fun MenuScreen(
    storiesPresenter: StateProvider,
    viewModel: MainViewModel,
    analyticsPresenter: AnalyticsTracker,
    authPresenter: ViewModelContract,
    onJotmbeClick: () -> Unit,
    onAttachUserDalbevanClick: () -> Unit,
    onCaldatroClick: () -> Unit,
    onShoppingClick: () -> Unit,
    onLoginAction: () -> Unit,
    onLogoutClick: () -> Unit
) = MenuScreenKt.MenuScreen(
    storiesPresenter, viewModel, analyticsPresenter, authPresenter, onJotmbeClick, onAttachUserDalbevanClick,
    onCaldatroClick, onShoppingClick, onLoginAction, onLogoutClick, currentComposer, 0
)
