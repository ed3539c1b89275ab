package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        val reader = cards.openReader()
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

    @Test
    fun aCardTakenAwayMidReadLeavesTheReaderAskingForItAgain() {
        val reader = cards.openReader()
        cards.hold("card-active").takeAway()
        cards.waitFor { cards.shownTexts().contains("Ntiu card reader idle") }
        assertTrue(cards.shownTexts().toString(), cards.shownTexts().contains("Ntiu card reader idle"))
        assertFalse(reader.isFinishing)
        assertNull(shadowOf(reader).resultIntent)
    }

    @Test
    fun aTitleActivationTakenAwayMidWriteShowsTheReadersErrorAtTheRemoteConfigsThirdFailure() {
        val card = nfccard.StandInCard.load("card-active")
        val usual = read(card).passes!!.instances.single { it.code == "1204" }
        val companion = NtiuCardReaderDialogActivity::class.java.getField("Companion").get(null) as NtiuCardReaderDialogActivity.Companion
        cards.openReader { companion.createIntent(it, usual, null, false) }
        // Each time the card leaves before the operation ends: the operation fails (the reader
        // asks for the card again), and the remote config's third failure opens the error prompt.
        repeat(3) { time ->
            assertFalse(cards.shownTexts().contains("Confirm button text"))
            cards.hold(card).takeAway()
            cards.waitFor { time == 2 && cards.shownTexts().contains("Confirm button text") || time < 2 && cards.shownTexts().contains("Ntiu card reader reading") }
        }
        assertTrue(cards.shownTexts().toString(), cards.shownTexts().contains("Confirm button text"))
    }

    @Test
    fun activatingTheCardWithItsPinWritesItActive() {
        val card = activate("card-inactive", 123456)
        assertTrue(read(card).atiu!!.isValid)
    }

    @Test
    fun aWrongPinLeavesTheCardInactive() {
        val card = activate("card-inactive", 654321)
        assertFalse(read(card).atiu!!.isValid)
    }

    /** The reader as the inactive card's screen opens it, with the PIN the user typed. */
    private fun activate(name: String, pin: Int): nfccard.StandInCard {
        val companion = NtiuCardReaderDialogActivity::class.java.getField("Companion").get(null) as NtiuCardReaderDialogActivity.Companion
        val reader = cards.openReader { companion.createIntent(it, null, pin, false) }
        val card = cards.hold(name)
        // The operation ends with the card's data (the done animation) or, refused, back to reading.
        cards.waitFor { cards.shownTexts().any { it == "Ntiu card reader error" || it == "Ntiu card reader reading" } }
        card.takeAway()
        cards.waitFor { true }
        cards.close(reader)
        return card
    }

    private fun read(card: nfccard.StandInCard): SusDataBO {
        val reader = cards.openReader()
        cards.hold(card)
        cards.waitFor { reader.isFinishing }
        cards.close(reader)
        return shadowOf(reader).resultIntent?.getSerializableExtra("result_sus_data") as SusDataBO
    }

    @Test
    fun activatingATitleMakesItTheCardsActiveOne() {
        val card = nfccard.StandInCard.load("card-active")
        val usual = read(card).passes!!.instances.single { it.code == "1204" }
        assertFalse(usual.isTheActivePass)
        // The reader as a title's row opens it, with the title to activate.
        val companion = NtiuCardReaderDialogActivity::class.java.getField("Companion").get(null) as NtiuCardReaderDialogActivity.Companion
        val reader = cards.openReader { companion.createIntent(it, usual, null, false) }
        cards.hold(card)
        cards.waitFor { cards.shownTexts().contains("Ntiu card reader error") }
        card.takeAway()
        cards.waitFor { true }
        cards.close(reader)
        val titles = read(card).passes!!.instances
        assertTrue(titles.single { it.code == "1204" }.isTheActivePass)
        assertFalse(titles.single { it.code == "1010" }.isTheActivePass)
    }
}
