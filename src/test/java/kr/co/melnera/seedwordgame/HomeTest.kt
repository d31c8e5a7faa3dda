/*
 * Covers the home screen, the character sheet and push handling against StubGameServer. loadedHome
 * counts home data as shown once the character name no longer matches its default text. The tests
 * check the shown labels and the screen each button starts. They check that the sheet lists the
 * owned characters, marks and disables the current one, and saves a different pick to the server.
 * They also check that the sheet does not survive recreation, that a push extra is acted on once,
 * and that the messaging service registers its token and logs what it receives.
 */
package kr.co.melnera.seedwordgame

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import kr.co.melnera.seedwordgame.service.MyFirebaseMessagingService
import kr.co.melnera.seedwordgame.stub.StubGameServer
import kr.co.melnera.seedwordgame.ui.collection.CollectionActivity
import kr.co.melnera.seedwordgame.ui.game.StageSelectActivity
import kr.co.melnera.seedwordgame.ui.harvest.HarvestActivity
import kr.co.melnera.seedwordgame.ui.home.CharacterSelectBottomSheet
import kr.co.melnera.seedwordgame.ui.home.HomeActivity
import kr.co.melnera.seedwordgame.ui.shop.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Jobs 3 (home), 4 (character change) and 5 (push). */
class HomeTest : AppTest() {

    /** Signs in and waits until home data (notices, characters) has been shown. */
    private fun loadedHome(): HomeActivity {
        val home = signIn()
        // The default name is shown until home data arrives, so any other text means the data has
        // loaded.
        await { home.text(R.id.tvCharacterName).takeIf { it != app.getString(R.string.home_character_name_default) } }
        return home
    }

    @Test
    fun homeShowsProgressNoticeAndCharacterAndItsButtonsOpenTheirScreens() {
        val home = loadedHome()
        assertEquals("Lv. 2", home.text(R.id.tvUserLevel))
        assertEquals("500 G", home.text(R.id.tvUserGold))
        assertEquals("씨앗 단어 게임에 오신 것을 환영합니다", home.text(R.id.tvNoticeTitle))
        assertEquals("꽃봉이", home.text(R.id.tvCharacterName))
        // Each button's intent is taken by nextIntent without launching the screen, so home stays
        // in place for the next button.
        mapOf(
            R.id.btnStartAdventure to StageSelectActivity::class.java, R.id.btnHarvestGame to HarvestActivity::class.java,
            R.id.btnShop to ShopActivity::class.java, R.id.btnCollection to CollectionActivity::class.java
        ).forEach { (button, screen) ->
            home.findViewById<View>(button).performClick()
            assertEquals(screen.name, nextIntent().component!!.className)
        }
    }

    @Test
    fun characterSheetListsOwnedMarksCurrentAndSavesThePick() {
        val home = loadedHome()
        home.findViewById<View>(R.id.ivMainCharacter).performClick()
        // Idling the main looper lets the sheet's fragment transaction commit and its list lay
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<CharacterSelectBottomSheet>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvCharacters)
        // associateBy keeps insertion order, so the keys follow the on-screen order of the rows.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(listOf("새싹이", "꽃봉이"), rows.keys.toList())

        val current = rows.getValue("꽃봉이")
        assertEquals(View.VISIBLE, current.findViewById<View>(R.id.tvEquipped).visibility)
        // The current character's row is disabled, which is why tapping it leaves the sheet open.
        assertFalse(current.isEnabled)
        current.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("tapping the current character closed the sheet", sheet.isAdded)

        val other = rows.getValue("새싹이")
        assertEquals(View.GONE, other.findViewById<View>(R.id.tvEquipped).visibility)
        other.performClick()
        // Picking the other character updates home's name, sets the server's characterId to 1 and
        // dismisses the sheet.
        await { home.text(R.id.tvCharacterName).takeIf { it == "새싹이" } }
        assertEquals(1, server.user(StubGameServer.PLAYER_ID).characterId)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun characterSheetOpenWhileHomeIsRecreatedCloses() {
        signIn()
        // buildActivity returns a controller, and the test needs that controller to call recreate.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        await { home.get().text(R.id.tvCharacterName).takeIf { it == "꽃봉이" } }
        home.get().findViewById<View>(R.id.ivMainCharacter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating with the sheet open must not bring the sheet back on the new activity.
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.get().supportFragmentManager.fragments.none { it is CharacterSelectBottomSheet })
    }

    @Test
    fun pushTypeShopOpensShopAndNoticeShowsItsId() {
        // session() stores tokens without going through the login screen, so home can start
        // directly.
        session()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("type", "SHOP")).setup()
        assertEquals(ShopActivity::class.java.name, nextIntent().component!!.className)
        // A recreated home keeps its intent but does not act on the push again.
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means the recreated home started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // A NOTICE push opens no screen; it only shows the notice id in a toast.
        open<HomeActivity>("type" to "NOTICE", "noticeId" to "7")
        assertEquals(app.getString(R.string.home_toast_notice_move, "7"), toast())
    }

    @Test
    fun messagingServiceSendsNewTokenAndLogsReceivedMessage() {
        session()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // The token is sent in the background, so the test waits for the server to record it with
        // its platform.
        assertEquals("android", await { server.user(StubGameServer.PLAYER_ID).pushTokens["fcm-token-1"] })

        // With gcm.n.e set to 1, RemoteMessage exposes a notification whose body comes from
        // gcm.n.body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/notice")
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "새 공지")
        }))
        // Reads the entries logged under DLog's tag.
        val logged = ShadowLog.getLogsForTag("SeedWordGame").map { it.msg }
        assertTrue(logged.toString(), "From: /topics/notice" in logged && "Message Notification Body: 새 공지" in logged)
    }
}
