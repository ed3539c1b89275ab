package com.belsanex.tmbmobile.ui.dalbevan.config

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.PersonalInfoActivity
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The T-Mobilitat account screens' steps the tests share: opening, typing, waiting, reading. */
object DalbevanScreens {
    /** Opens the edit screen the personal data's [button] starts, with the customer it hands on. */
    fun fromPersonalInfo(button: Int): Activity {
        settle(MenuScreens.open(PersonalInfoActivity::class.java)).findViewById<View>(button)!!.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return settle(Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get())
    }

    /** Lets the screens' calls to the server come back until [done] (or about ten seconds). */
    fun until(done: () -> Boolean) {
        repeat(50) { if (!done()) { MenuScreens.idle(); Thread.sleep(200) } }
    }

    /** Replaces the text of the field that shows [old] with [new]. */
    fun type(activity: Activity, old: String, new: String) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val nodes = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        val field = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == old }
            ?: error(nodes.map { it.config.getOrNull(SemanticsProperties.EditableText)?.text to MenuScreens.texts(it) }.toString())
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(new))
        settle(activity)
    }

    /** Lets the screen's calls to the server come back and the screen recompose. */
    fun <T : Activity> settle(activity: T): T = activity.also {
        repeat(6) { MenuScreens.idle(); Thread.sleep(100) }
    }

    /** Every text the screen's Compose content shows. */
    fun shown(activity: Activity): List<String> {
        fun texts(n: SemanticsNode): List<String> = MenuScreens.texts(n) + n.children.flatMap { texts(it) }
        return roots(activity.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun roots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
}
