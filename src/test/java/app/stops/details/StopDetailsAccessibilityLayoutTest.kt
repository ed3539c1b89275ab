/*
 * Renders each section composable into a bare ComponentActivity and idles the main looper so
 * composition runs. It then reaches the Compose root behind android.R.id.content and walks the
 * unmerged semantics tree. The walk reads only Text semantics; assertions use either the collected
 * strings or the bounds of the nodes it finds.
 */
package app.stops.details

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.transportInfo.MetroEquipmentsStationEquipmentsBO
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stop details' sections (Java, on the app's card): the bus accessibility and station equipment sections. */
@RunWith(RobolectricTestRunner::class)
class StopDetailsAccessibilityLayoutTest {
    /**
     * Depth-first, pre-order: a node's own texts come before its children's, and a node without
     * Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the first node in pre-order whose Text list holds an exact match, or null when no
     * node does.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun busAccessibilityLayoutShowsTheHeader() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Called through the generated Java entry point, passing the current composer and 0 for
        // both trailing int arguments.
        activity.setContent { Column { StopDetailsAccessibilityLayoutKt.BusAccessibilityLayout(Modifier, currentComposer, 0, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // The content view's first child is the ComposeView that setContent added, and its first
        // child is the owner implementing RootForTest.
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("Accessibility header"))
    }

    /** The equipment rows sit in the section's column, under its title. */
    @Test
    fun stationEquipmentRowsFollowTheTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box { StationEquipmentLayout(Modifier, listOf(MetroEquipmentsStationEquipmentsBO("MIC_BANC", "Benches", 2))) } }
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val root = ((content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val title = find(root, activity.getString(R.string.stationEquipmentTitle))!!
        val row = find(root, "Benches")!!
        // Bounds grow downward from the root's top, so the row lies under the title when its top
        // is at or below the title's bottom. On failure, the message prints both rectangles.
        assertTrue("${title.boundsInRoot} ${row.boundsInRoot}", row.boundsInRoot.top >= title.boundsInRoot.bottom)
    }
}
