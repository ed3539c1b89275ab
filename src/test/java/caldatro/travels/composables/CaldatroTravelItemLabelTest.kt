/*
 * Takes the travel card's invalid label from its singleton holder, composes it inside a Column in
 * a Robolectric activity, and collects every text in the resulting semantics tree.
 */
package caldatro.travels.composables

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The travel card's "invalid" label, written in Java against the shrunk Compose names, draws its text. */
@RunWith(RobolectricTestRunner::class)
class CaldatroTravelItemLabelTest {
    /**
     * Gathers the node's own texts first, then recurses into each child, so the list follows the
     * tree's order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun invalidLabelShowsItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val label = `ComposableSingletons$CaldatroTravelItemKt`.INSTANCE.invalidLabel
        // The Column supplies the receiver the label needs as `this`; the current composer and 0
        // fill its remaining parameters.
        activity.setContent { Column { label.invoke(this, currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        // The whole tree must hold exactly this one text.
        assertEquals(listOf("No v\u00e0lid"), texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
