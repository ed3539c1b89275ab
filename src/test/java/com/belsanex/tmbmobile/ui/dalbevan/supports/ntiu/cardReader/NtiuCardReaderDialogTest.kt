/*
 * Covers two paths of the NTIU card reader. The first opens the reader activity from a plain
 * caller, advances the main looper, and collects the text of every window's Compose semantics tree
 * to find the sheet's title. The second shows the card actions dialog with a callback, delivers an
 * OK result carrying a SusDataBO to the activity the dialog started, and expects the callback to
 * receive that same object. texts walks views down to Compose roots and then recurses through
 * unmerged semantics nodes.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The NTIU card reader, opened as the supports screen opens it (no card chosen, no PIN): its
 * bottom sheet asks for the card, read through the Koin-bound product and reader view models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NtiuCardReaderDialogTest {
    @Test
    fun sheetAsksForTheCard() {
        AndroidKeyStoreStandIn.install()
        // The caller is only created, not set up, because it is needed only as the context for
        // building the reader's intent.
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        Robolectric.buildActivity(NtiuCardReaderDialogActivity::class.java, NtiuCardReaderDialogActivity.createIntent(caller)).setup()
        // Six 500 ms steps move the looper clock 3 s forward, so delayed posts such as the sheet
        // opening get to run.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        // The sheet is a window of its own: the texts of every window's Compose root.
        val global = Class.forName("android.view.WindowManagerGlobal")
        // mViews is a hidden platform field listing the root view of every window. The sheet's
        // window is not under the activity's decor view, so searching that alone would miss it.
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val shown = roots.flatMap { texts(it as View) }
        // The message is the full list of texts found, so a failure shows what was on screen
        // instead.
        assertTrue(shown.toString(), shown.contains("Ntiu card reader title"))
    }

    @Test
    fun theCardsActionsDialogHandsTheReadersCardDataToItsCaller() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var received: Any? = null
        // The callback stores whatever the dialog hands back; the lambda ends in Unit because the
        // callback's type needs that return.
        cardactions.ActionsDialog.companion.newInstance(null, 1234, false) { received = it; Unit }
            .show(caller.supportFragmentManager, "NtiuActionsDialog")
        // Idling lets the dialog show and start the reader activity whose intent is read below.
        shadowOf(Looper.getMainLooper()).idle()
        // The reader, once it has written the card, finishes with the card read again.
        val card = SusDataBO(SusBO(10012345L, 1L, "TMB", "T-mobilitat", null, null, true, 1L),
            null, null, "", 1L, emptyList(), null, null, null)
        // nextStartedActivity is the reader's intent. Answering it with RESULT_OK and a
        // "result_sus_data" extra feeds the caller's result path, which the dialog listens on.
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("result_sus_data", card))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(card, received)
    }

    /**
     * This is a depth-first walk: a Compose root switches to its semantics tree, a ViewGroup
     * recurses into its children, and any other view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree gives each Text node separately. A node's own strings come first, then its
     * children's in order; a node without text contributes an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
