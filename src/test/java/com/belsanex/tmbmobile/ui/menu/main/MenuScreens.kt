package com.belsanex.tmbmobile.ui.menu.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import keystore.AndroidKeyStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens the side menu's screens under Robolectric and presses their Compose items by text. */
object MenuScreens {
    fun <T : Activity> open(cls: Class<T>): T {
        AndroidKeyStoreStandIn.install()
        return Robolectric.buildActivity(cls).setup().get().also { idle() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Every text the screen's Compose content shows. */
    fun texts(activity: Activity): List<String> =
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode).flatMap { texts(it) }

    /** Presses the clickable item that shows [text]. */
    fun click(activity: Activity, text: String) {
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.OnClick in it.config && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Presses the clickable item described as [description] (a card that clears its texts' semantics). */
    fun clickDescribed(activity: Activity, description: String) {
        nodes(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .first { SemanticsActions.OnClick in it.config && description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The screen the app started last, by class name. */
    fun started(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
}
