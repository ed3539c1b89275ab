package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu

import android.app.Activity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The card reader, a stand-in card held to the phone: the operations library reads it through the
 * card operator's stand-in server, and the reader hands the card's data back to its caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [RealIsoDepShadow::class, RealTagTechnologyShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NtiuCardReadTest {
    private val cards = NtiuCards()

    @Before
    fun start() = cards.start()

    @After
    fun stop() = cards.stop()

    @Test
    fun aCardHeldToTheReaderGivesBackItsDataAsTheCardOperatorReadsIt() {
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        val reader = Robolectric.buildActivity(NtiuCardReaderDialogActivity::class.java, NtiuCardReaderDialogActivity.createIntent(caller)).setup().get()
        cards.waitFor { true }
        cards.hold("card-active")
        cards.waitFor { reader.isFinishing }
        val sus = shadowOf(reader).resultIntent?.getSerializableExtra("result_sus_data") as SusDataBO
        assertEquals(10012345L, sus.sus?.number)
        assertTrue(sus.atiu!!.isValid)
        val casual = sus.passes!!.instances.single { it.code == "1010" }
        // The operator's count: the trips of its loads still in force (7; the expired 10 don't count).
        assertEquals(7, casual.tripBalance)
        assertTrue(casual.isTheActivePass)
    }
}
