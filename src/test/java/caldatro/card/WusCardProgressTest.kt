/*
 * Renders the titled WUS card in a Robolectric activity and reads back what it draws from its
 * semantics tree. After the main looper is flushed, the Compose root is found under the activity's
 * content view, and its unmerged semantics tree is flattened depth-first. The test then checks the
 * texts in tree order and the value of the one progress bar.
 */
package caldatro.card

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The side menu's DalbeVan (WUS) card with a title, written in Java against the shrunk Compose
 * names, draws its title and status label in the app's card and fills its bar with the used share.
 */
@RunWith(RobolectricTestRunner::class)
class WusCardProgressTest {
    /**
     * Pre-order walk: the node itself comes first, then each child's whole subtree, so the texts
     * keep the order in which they appear on the card.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun titleCardShowsStatusAndUsedShare() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // With 10 and 4, the bar is expected to read (10 − 4) / 10 = 0.6, as asserted below.
        activity.setContent { WusCards.WithTitleCard(Modifier, "T-usual", "Active", 10, 4, currentComposer, 0, 0) }
        // Composition work posted to the paused main looper must run before the semantics tree
        // holds any nodes.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The ComposeView's first child is the owner that implements RootForTest, which gives
        // access to the semantics owner.
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        val all = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Only two texts may appear: the title, then the status label's string joined to the
        // status with one space.
        assertEquals(listOf("T-usual", activity.getString(R.string.wus_status_label) + " Active"), texts)
        val progress = all.mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }
        assertEquals(0.6f, progress.single().current, 0.001f)
    }
}
