/*
 * Plays word-game stages through MainGameActivity against StubGameServer. play() stores the
 * stage's English-to-meaning map, opens the activity with the stage_id extra and waits for the
 * first word. answer() taps the choice that matches the current word's meaning, or one that does
 * not, as asked. The tests follow question order, HP loss, the result overlay, and the coins, exp
 * and unlocked stage the server records for a cleared stage and a failed one. They also cover
 * exact answer matching, a missing stage id, and server errors on start and on completion.
 */
package kr.co.melnera.seedwordgame

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import kr.co.melnera.seedwordgame.ui.game.MainGameActivity
import kr.co.melnera.seedwordgame.stub.StubGameServer
import kr.co.melnera.seedwordgame.ui.game.MainGameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Playing a stage, its HP, its result overlay and its report to the server. */
class MainGameTest : AppTest() {

    private lateinit var game: MainGameActivity
    private lateinit var meanings: Map<String, String>

    /** Opens stage [id] and waits for its first question. */
    private fun play(id: Int) {
        meanings = server.stages.first { it.id == id }.words.associate { it.english to it.meaning }
        // The activity type is inferred from the declared type of game.
        game = open("stage_id" to id)
        await { game.text(R.id.tvWord).takeIf { it.isNotEmpty() } }
    }

    private val choices get() = listOf(R.id.btnChoice1, R.id.btnChoice2, R.id.btnChoice3, R.id.btnChoice4).map { game.findViewById<Button>(it) }
    private val hp get() = game.findViewById<ProgressBar>(R.id.pbHealth).progress
    private val overlay get() = game.findViewById<View>(R.id.clResultOverlay)

    private fun answer(right: Boolean) {
        val meaning = meanings.getValue(game.text(R.id.tvWord))
        // With right true this taps the button showing the meaning; with right false it taps the
        // first button whose text differs from it.
        choices.first { (it.text.toString() == meaning) == right }.performClick()
    }

    /** The first toast shown after [action] starts. */
    private fun toastOf(action: () -> Unit): String? {
        val shown = ShadowToast.shownToastCount()
        action()
        // Waits until the toast count has risen, so an older toast is not returned.
        return await { toast().takeIf { ShadowToast.shownToastCount() > shown } }
    }

    private fun awaitOverlay() = await { overlay.takeIf { it.visibility == View.VISIBLE } }

    @Test
    fun rightAnswersMoveOnWrongCostHpAndAllAnsweredClearsAndReports() {
        signIn()
        play(2)
        // Stage 2 has five questions, asked in a fixed order starting with dog, cat and rabbit.
        assertEquals("dog", game.text(R.id.tvWord))
        assertEquals(4, choices.count { it.visibility == View.VISIBLE })
        assertTrue(choices.any { it.text == "개" })
        assertEquals(game.getString(R.string.game_progress_format, 1, 5), game.text(R.id.tvQuestionProgress))
        assertEquals(100, hp)
        // The served character and monster art reaches its views.
        await { game.findViewById<ImageView>(R.id.ivGameCharacter).drawable }
        await { game.findViewById<ImageView>(R.id.ivMonster).drawable }

        answer(right = true)
        assertEquals("cat", game.text(R.id.tvWord))
        assertEquals(game.getString(R.string.game_progress_format, 2, 5), game.text(R.id.tvQuestionProgress))
        assertEquals(100, hp)

        answer(right = false)
        assertEquals("rabbit", game.text(R.id.tvWord))
        assertEquals(game.getString(R.string.game_progress_format, 3, 5), game.text(R.id.tvQuestionProgress))
        // A wrong answer takes HP from 100 to 66, and the question still moves on.
        assertEquals(66, hp)

        repeat(2) { answer(right = true) }
        // The stand-in holds its answer to the report while the test holds it, so the
        // second tap on the last answer comes while the report is on its way: it neither
        // counts nor reports again.
        synchronized(server) {
            answer(right = true)
            answer(right = true)
        }
        awaitOverlay()
        // The overlay is raised above the word card so that it covers the card.
        assertTrue(overlay.z > game.findViewById<View>(R.id.cvWordCard).z)
        assertEquals(game.getString(R.string.game_result_success), game.text(R.id.tvResultTitle))
        // 4 right x 10 exp + 20 clear exp; 30 clear coins.
        assertEquals(game.getString(R.string.game_result_reward, 60, 30), game.text(R.id.tvResultReward))
        assertEquals(game.getString(R.string.game_btn_next), game.text(R.id.btnResultAction))
        val player = server.user("tester")
        // The tester starts with 500 coins and, as the failed run's 40 = 30 + 10 shows, 30 exp;
        // the clear adds 30 coins and 60 exp and unlocks stage 3.
        assertEquals(530, player.coin)
        assertEquals(90, player.exp)
        assertEquals(3, player.currentStageId)

        game.findViewById<View>(R.id.btnResultHome).performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun hpZeroFailsTheStageAndReportsItWithRetry() {
        signIn()
        play(1)
        answer(right = true)
        // After one right answer, three wrong answers take HP from 100 to 66, then 33, then 0,
        // which ends the stage.
        repeat(3) { answer(right = false) }
        awaitOverlay()
        assertEquals(0, hp)
        assertEquals(game.getString(R.string.game_result_fail), game.text(R.id.tvResultTitle))
        // The single right answer earns 10 exp; a failure earns no coins.
        assertEquals(game.getString(R.string.game_result_reward, 10, 0), game.text(R.id.tvResultReward))
        assertEquals(game.getString(R.string.game_btn_retry), game.text(R.id.btnResultAction))
        // Reported as failed: the right answer's exp only, no coins, nothing unlocked.
        val player = server.user("tester")
        assertEquals(40, player.exp)
        assertEquals(500, player.coin)
        assertEquals(2, player.currentStageId)

        // Retry starts the same stage again, as its start call shows.
        server.failNext("game/stages/1/start", 500, "다시 시작")
        assertEquals("다시 시작", toastOf { game.findViewById<View>(R.id.btnResultAction).performClick() })
    }

    @Test
    fun withoutStageIdShowsMessageAndCloses() {
        val game = open<MainGameActivity>()
        assertEquals(game.getString(R.string.game_error_no_stage), toast())
        assertTrue(game.isFinishing)
    }

    @Test
    fun answerMustMatchTheMeaningExactly() {
        // Stage 1's first word is given a meaning that differs from the English only in case, to
        // test exact matching.
        val fruits = server.stages[0]
        server.stages[0] = StubGameServer.StageDef(1, 1, fruits.titleKo, fruits.titleEn,
            listOf(StubGameServer.Word(1, "apple", "Apple")) + fruits.words.drop(1), fruits.clearCoin)
        signIn()
        play(1)
        val viewModel = ViewModelProvider(game)[MainGameViewModel::class.java]
        // Fails because of the letter case, so HP falls from 100 to 66.
        viewModel.submitAnswer("apple")
        assertEquals(66, hp)
        // The trailing space makes this answer fail too, taking HP to 33.
        viewModel.submitAnswer("바나나 ")
        assertEquals(33, hp)
        // This answer matches, so HP stays at 33 and the next word is shown.
        viewModel.submitAnswer("포도")
        assertEquals(33, hp)
        assertEquals("peach", game.text(R.id.tvWord))
    }

    @Test
    fun serverErrorsOnStartAndCompletionShowTheirMessage() {
        signIn()
        server.failNext("game/stages/1/start", 500, "스테이지를 열 수 없습니다")
        assertEquals("스테이지를 열 수 없습니다", toastOf { open<MainGameActivity>("stage_id" to 1) })

        server.failNext("game/stages/complete", 500, "결과를 저장할 수 없습니다")
        play(1)
        // On stage 1, three wrong answers empty the HP and trigger the completion report, which
        // fails.
        assertEquals("결과를 저장할 수 없습니다", toastOf { repeat(3) { answer(right = false) } })
        // Because the report failed, no result overlay is shown.
        assertEquals(View.GONE, overlay.visibility)
    }
}
