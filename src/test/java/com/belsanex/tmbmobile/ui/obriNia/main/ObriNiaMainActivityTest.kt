/*
 * Drives the ObriNia information screen under Robolectric through its Compose semantics tree
 * instead of through views. `root` finds the Compose root inside the activity's view hierarchy,
 * and `nodes` flattens its semantics nodes. The test searches that list by property and invokes
 * click actions on the matches directly. After each action it idles the main looper, so
 * recomposition and activity starts finish before the next lookup or assertion.
 */
package com.belsanex.tmbmobile.ui.obriNia.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.session.AppSessionState
import com.belsanex.tmbmobile.ui.obriNia.scan.ObriNiaScanActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ObriNia information screen the home screen opens while it has not been dismissed: with
 * "don't show again" ticked, the scan button opens the scanner and the home screen goes straight
 * to the scanner from then on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ObriNiaMainActivityTest {
    /**
     * Pre-order traversal: the node first, then each child's whole subtree in order, so a node
     * with no children yields a one-element list.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth-first over the view tree: returns the view if it is a RootForTest, otherwise the first
     * child subtree that yields one, and null for a non-group view or when no subtree has one.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun scanWithDontShowAgainOpensTheScannerAndSkipsTheInformationNextTime() {
        AndroidKeyStoreStandIn.install()
        // Taken from the global Koin container before the flow runs; the final assertion reads
        // isSyncRequired from this same instance.
        val session = GlobalContext.get().get<AppSessionState>()
        // A plain activity that serves only as the context for the screen's intent.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(ObriNiaMainActivity::class.java, Intent(caller, ObriNiaMainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Collected once from the unmerged tree and reused for both clicks, so text nodes stay
        // separate from their clickable parents.
        val all = nodes(root(screen.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // The first node with a ToggleableState is the one ticked; `!!` throws if that node's
        // click action is null.
        all.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // `all` is in pre-order, so the first match is the outermost clickable node whose subtree
        // holds the scan button's text, not necessarily the text node itself.
        all.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodes(n).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Obri nia scan button" } == true }
        }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns the most recent started intent recorded on the application's
        // shadow; `component!!` fails if that intent is implicit.
        assertEquals(ObriNiaScanActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertFalse(session.isSyncRequired)
    }
}
