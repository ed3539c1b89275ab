package app.composables

import androidx.compose.ui.graphics.Color

/**
 * Theme tokens of the home menu icon's stories ring (ui.home.composables.HomeMenuIcon): the arc's
 * colour while it sweeps round (stories loading) and once the circle is full.
 */
val loadingArcColor = Color(0xFFCC0018)

val loadedArcColor = Color(0xFFBDBDBD)
