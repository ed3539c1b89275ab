// Stands in for the shrunk names of the synthetic NestedScrollModifierKt.nestedScroll$default bridge
// (Java cannot call it). An omitted dispatcher is null, as in the real one.
@file:JvmName("NestedScrollModifierKt")

package shrunk.androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** nestedScroll$default */
fun b(m: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?, mask: Int, marker: Any?): Modifier =
    m.nestedScroll(connection, if (mask and 2 != 0) null else dispatcher)

/** nestedScroll$default, written under its own name */
@JvmName("nestedScroll\$default")
fun nestedScrollDefault(m: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?, mask: Int, marker: Any?): Modifier =
    b(m, connection, dispatcher, mask, marker)
