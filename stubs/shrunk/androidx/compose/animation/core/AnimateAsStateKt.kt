// Stands in for the shrunk name of androidx.compose.animation.core.AnimateAsStateKt.animateDpAsState-AjpBEmI
// (value-class mangled; Java cannot call it). The target Dp comes as its float; same parameters and
// defaults as the real member.
@file:JvmName("AnimateAsStateKt")

package shrunk.androidx.compose.animation.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState-AjpBEmI */
@Composable
fun d(
    targetValue: Float, animationSpec: AnimationSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold),
    label: String = "DpAnimation", finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateDpAsState(targetValue.dp, animationSpec, label, finishedListener)
