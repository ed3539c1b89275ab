// The card history toolbar's parts (its title, back icon, date field icon and the date picker's
// buttons' labels) as the toolbar (NtiuHistoricToolbar.kt) calls them: the shared lambdas of
// NtiuHistoricToolbarSingletons (Java), handed on.
@file:Suppress("UNCHECKED_CAST")

package ntiu.historic.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

private val parts get() = NtiuHistoricToolbarSingletons.INSTANCE

@Composable
internal fun toolbarTitle() {
    (parts.titleLambda as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}

@Composable
internal fun toolbarNavigationIcon() {
    (parts.navigationIconLambda as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}

@Composable
internal fun datePickerFieldIcon() {
    (parts.iconLambda as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}

@Composable
internal fun RowScope.datePickerAcceptLabel() {
    (parts.acceptButtonLambda as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
}

@Composable
internal fun RowScope.datePickerCancelLabel() {
    (parts.cancelButtonLambda as Function3<RowScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
}
