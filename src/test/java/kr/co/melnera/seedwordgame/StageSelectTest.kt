/*
 * Tests StageSelectActivity's RecyclerView of stages, backed by the stub server's four stages and
 * the tester's current stage, which is 2. Rows are produced by forcing layout passes and polling
 * until children exist, then letting the main looper run past the add animations. The tests check
 * row text, lock state through alpha and the lock icon, and which activity a tap starts. They also
 * cover the empty and error views, with the retry path going back through the same row lookup.
 */
package kr.co.melnera.seedwordgame

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kr.co.melnera.seedwordgame.ui.game.MainGameActivity
import kr.co.melnera.seedwordgame.ui.game.StageSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The stage list, its locked rows, its empty and error states, and opening a stage. */
class StageSelectTest : AppTest() {

    private fun layOut(rv: RecyclerView) {
        // A fixed 1080×1920 pass makes the RecyclerView create and attach its rows; childCount
        // counts only attached rows.
        rv.measure(exactly(1080), exactly(1920))
        rv.layout(0, 0, 1080, 1920)
    }

    /** The list's rows once the stages have arrived and their add animations have run to the end. */
    private fun rows(screen: StageSelectActivity): List<View> {
        val rv = screen.findViewById<RecyclerView>(R.id.rvStages)
        // The layout is redone on each try because the stages arrive asynchronously after the
        // screen opens.
        val rows = await { layOut(rv); (0 until rv.childCount).map { rv.getChildAt(it) }.takeIf { it.isNotEmpty() } }
        // Advancing the looper clock past the animations means the alpha checked later is the
        // row's own value, not one taken mid-fade.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return rows
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listShowsStagesAndOnlyUnlockedRowsOpenTheGame() {
        signIn()
        // The server answers only once the empty list has been laid out, as on a device.
        val screen = synchronized(server) { open<StageSelectActivity>().also { layOut(it.findViewById(R.id.rvStages)) } }
        val rows = rows(screen)
        assertEquals(4, rows.size)

        // Stage 2 is open because its id does not exceed the tester's current stage, 2; stage 3
        // exceeds it and is locked.
        val open = rows[1]
        assertEquals("2. 동물 마을", open.text(R.id.tvStageTitle))
        assertEquals("레벨 1 · 단어 5개", open.text(R.id.tvStageInfo))
        assertEquals(1f, open.alpha)
        assertEquals(View.GONE, open.findViewById<View>(R.id.ivLockStatus).visibility)

        val locked = rows[2]
        assertEquals("3. 즐거운 학교", locked.text(R.id.tvStageTitle))
        assertEquals("레벨 2 · 단어 5개", locked.text(R.id.tvStageInfo))
        assertEquals(0.6f, locked.alpha)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.ivLockStatus).visibility)

        locked.performClick()
        // Tapping a locked row starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        open.performClick()
        val game = nextIntent()
        assertEquals(MainGameActivity::class.java.name, game.component!!.className)
        assertEquals(2, game.getIntExtra("stage_id", -1))
    }

    @Test
    fun emptyListShowsEmptyViewWithoutRetry() {
        signIn()
        // Clearing the server's list makes it answer with an empty array rather than an error.
        server.stages.clear()
        val screen = open<StageSelectActivity>()
        val empty = screen.findViewById<View>(R.id.emptyView)
        await { empty.takeIf { it.visibility == View.VISIBLE } }

        assertEquals(screen.getString(R.string.stage_select_error, "스테이지가 없습니다."), screen.text(R.id.tvEmptyTitle))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvEmptyDesc).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnRetry).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingView).visibility)
    }

    @Test
    fun errorShowsServersMessageAndRetryLoadsTheList() {
        signIn()
        // The failure is one-shot, so the retry tapped below gets the full list.
        server.failNext("game/stages", 500, "스테이지 점검 중")
        val screen = open<StageSelectActivity>()
        val empty = screen.findViewById<View>(R.id.emptyView)
        await { empty.takeIf { it.visibility == View.VISIBLE } }

        assertEquals("스테이지 점검 중", screen.text(R.id.tvEmptyDesc))
        val retry = screen.findViewById<View>(R.id.btnRetry)
        assertEquals(View.VISIBLE, retry.visibility)

        retry.performClick()
        assertEquals(4, rows(screen).size)
        assertEquals(View.GONE, empty.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingView).visibility)
    }
}
