@file:JvmName("AlertColors")

package app.composables

import androidx.compose.ui.graphics.Color
import animation.ColorsKt

/** The colour of a line's alert text: the theme's error colour, as the other alert rows draw it. */
val alertTextColor: Color get() = Color(ColorsKt.getError().toULong())
