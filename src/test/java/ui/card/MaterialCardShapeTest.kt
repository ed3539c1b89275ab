/*
 * Draws MaterialCard with ROUNDED_RIGHT in a 100 dp square inside a Compose activity and samples
 * the four corner pixels of the drawn view. Native graphics mode makes the draw produce real
 * pixels, which the corner checks depend on.
 */
package ui.card

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A right-rounded card in a left-to-right layout rounds its right corners and keeps the left ones square. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialCardShapeTest {
    @Test
    fun roundedRightRoundsTheRightCorners() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Empty content, so only the card's own shape and colour reach the bitmap.
        val content: (Composer, Int) -> Unit = { _, _ -> }
        activity.setContent {
            Box(Modifier.size(100.dp)) {
                // Called through its JVM signature, with the composer and the two trailing int
                // arguments given explicitly; the argument order has to match that signature
                // exactly.
                CardsKt.MaterialCard(Modifier.fillMaxSize(), Color.Red, null, 40.dp, 0.dp, null, null, CardShape.ROUNDED_RIGHT, content, currentComposer, 0, 0)
            }
        }
        // Idling the main looper runs composition and layout, so the view has its size before
        // createBitmap, which would throw on a zero width or height.
        shadowOf(Looper.getMainLooper()).idle()
        val view: View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // 100 dp in pixels minus 2 lies one pixel inside the far edge, e.g. x = 98 at density 1;
        // with a 40 dp radius that point lies outside the rounded arc, while (1, 1) stays inside a
        // square corner.
        val far = (100 * view.resources.displayMetrics.density).toInt() - 2
        val red = android.graphics.Color.RED
        // The left corners must be exactly red, but the right ones only need to differ from red,
        // because what shows behind the card there is not fixed.
        assertEquals(listOf(red, false, red, false),
            listOf(bitmap.getPixel(1, 1), bitmap.getPixel(far, 1) == red, bitmap.getPixel(1, far), bitmap.getPixel(far, far) == red))
    }
}
