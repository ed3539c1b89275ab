// Stands in for the shrunk name of rememberSaveable(vararg inputs, stateSaver, key, init) as Java
// cannot pick it: the value form and the MutableState form have the same parameter types, so javac
// finds the call ambiguous. This is the value form; an omitted key is the real default's (null).
@file:JvmName("RememberSaveableKt")

package shrunk.androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** rememberSaveable(vararg inputs, saver, key, init): the saved value itself */
@Composable
@JvmName("k")
fun <T : Any> k(inputs: Array<out Any?>, saver: Saver<T, out Any>, key: String? = null, init: () -> T): T =
    rememberSaveable(*inputs, saver = saver, key = key, init = init)
