// Stands in for the shrunk names of androidx.compose.ui.semantics.SemanticsPropertiesKt members that
// Java cannot call (value-class mangled setRole-kuIjeqM, which takes the unboxed int).
@file:JvmName("SemanticsPropertiesKt")

package shrunk.androidx.compose.ui.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** setRole-kuIjeqM */
fun m0(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = Role.all.first { it.hashCode() == role }
}

/** setRole-kuIjeqM, written under its own name */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) = m0(receiver, role)
