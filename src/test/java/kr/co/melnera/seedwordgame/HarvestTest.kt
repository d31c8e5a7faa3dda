/*
 * Drives the harvest screen with StubGameServer's tester account. judge() waits for a question and
 * looks up whether the shown word and meaning belong together, using the words of every stage. It
 * then taps whichever button gives the verdict asked for. toastAfter and the dialog helpers wait
 * for the next toast, or for SeedCommonDialog by its tag, and then read or click that dialog's
 * views. The tests check the coins and views that the server keeps after right and wrong
 * judgements, after a paid refill, for an account with neither views nor coins, and after a refill
 * the server refuses.
 */
package kr.co.melnera.seedwordgame

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import kr.co.melnera.seedwordgame.stub.StubGameServer
import kr.co.melnera.seedwordgame.ui.common.SeedCommonDialog
import kr.co.melnera.seedwordgame.ui.harvest.HarvestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The harvest shows a word and a meaning, reports each judgement and refills views for coins. */
class HarvestTest : AppTest() {

    private val tester get() = server.user(StubGameServer.PLAYER_ID)
    /**
     * Maps each English word of every stage to its meaning; if a word appears in more than one
     * stage, associate keeps the last meaning.
     */
    private val meanings get() = server.stages.flatMap { it.words }.associate { it.english to it.meaning }

    /** Waits for a question, then judges its pair rightly or wrongly; returns the verdict's toast. */
    private fun HarvestActivity.judge(right: Boolean): String {
        await { text(R.id.tvWord).ifEmpty { null } }
        val pairIsRight = meanings.getValue(text(R.id.tvWord)) == text(R.id.tvMeaning)
        // Clearing the word makes the next judge() wait for a fresh question instead of reading
        // the one already answered.
        findViewById<TextView>(R.id.tvWord).text = "" // the next question fills it again
        // For example, if the shown pair is wrong and right is true, the comparison is false, so
        // btnIncorrect is tapped, which is the correct verdict.
        return toastAfter { findViewById<Button>(if (pairIsRight == right) R.id.btnCorrect else R.id.btnIncorrect).performClick() }
    }

    private fun toastAfter(action: () -> Unit): String {
        // Counts the toasts before the action, so a toast already shown is not mistaken for the
        // one the action causes.
        val shown = ShadowToast.shownToastCount()
        action()
        return await { toast().takeIf { ShadowToast.shownToastCount() > shown } }
    }

    private fun FragmentActivity.dialog(): SeedCommonDialog =
        await { supportFragmentManager.findFragmentByTag("SeedCommonDialog") as? SeedCommonDialog }

    private fun SeedCommonDialog.text(id: Int) = requireDialog().findViewById<TextView>(id).text.toString()

    private fun SeedCommonDialog.click(id: Int) = requireDialog().findViewById<Button>(id).performClick()

    @Test
    fun showsAWordAndMeaningAndReportsEachJudgement() {
        signIn()
        val harvest = open<HarvestActivity>()
        await { harvest.text(R.id.tvWord).ifEmpty { null } }
        assertTrue(harvest.text(R.id.tvWord) in meanings)
        assertTrue(harvest.text(R.id.tvMeaning) in meanings.values)

        // A right verdict spends one view and adds 5 coins to the tester's 500, giving 505.
        assertEquals(app.getString(R.string.harvest_toast_correct, 5), harvest.judge(right = true))
        assertEquals(4, tester.gatherCount)
        assertEquals(505, tester.coin)
        assertEquals(app.getString(R.string.harvest_coin_reward, "5"), harvest.text(R.id.tvCoinReward))

        // A wrong verdict also spends a view, but the coins and the reward label stay as they
        // were.
        assertEquals(app.getString(R.string.harvest_toast_incorrect), harvest.judge(right = false))
        assertEquals(3, tester.gatherCount)
        assertEquals(505, tester.coin)
        assertEquals(app.getString(R.string.harvest_coin_reward, "5"), harvest.text(R.id.tvCoinReward))
    }

    @Test
    fun lastViewUsedOffersARefillOfFiveViewsForTenCoinsThenGoesOn() {
        // Set before sign-in, so the app loads 5 coins with the progress.
        tester.coin = 5
        signIn()
        // Set after sign-in, so only the server knows that a single view is left.
        tester.gatherCount = 1
        val harvest = open<HarvestActivity>()
        harvest.judge(right = true) // its 5 coins make exactly the price, which still allows the refill

        val dialog = harvest.dialog()
        // After the right verdict the coins are 5 + 5 = 10, exactly the refill price of 10 for 5
        // views.
        assertEquals(app.getString(R.string.harvest_dialog_refill_message, 5, 10, 10), dialog.text(R.id.tvMessage))
        assertEquals(app.getString(R.string.harvest_toast_refill_success, 5), toastAfter { dialog.click(R.id.btnConfirm) })
        // Paying 10 of the 10 coins leaves 0 coins and 5 views.
        assertEquals(0, tester.coin)
        assertEquals(5, tester.gatherCount)
        await { harvest.text(R.id.tvWord).ifEmpty { null } }
    }

    @Test
    fun startingWithoutViewsOrCoinsOffersOnlyToFinish() {
        // game/gather answers 400 when no views are left: the exhausted state, not an error.
        signIn(StubGameServer.POOR_ID, StubGameServer.POOR_PASSWORD)
        val harvest = open<HarvestActivity>()
        val dialog = harvest.dialog()
        assertEquals(app.getString(R.string.harvest_dialog_no_coin_message, 5, 10), dialog.text(R.id.tvMessage))
        dialog.click(R.id.btnConfirm)
        assertTrue(harvest.isFinishing)
        // The coins are unchanged, so finishing bought nothing.
        assertEquals(5, server.user(StubGameServer.POOR_ID).coin)
    }

    @Test
    fun refillRefusedByTheServerReportsInsufficientCoin() {
        signIn() // the app keeps 500 coins, so it offers the refill
        tester.coin = 5
        // The server now has neither the coins nor any views, while the app still shows the old
        // progress.
        tester.gatherCount = 0
        val harvest = open<HarvestActivity>()
        assertEquals(app.getString(R.string.harvest_error_insufficient_coin), toastAfter { harvest.dialog().click(R.id.btnConfirm) })
        // The refused refill adds no views.
        assertEquals(0, tester.gatherCount)
    }
}
