/*
 * Checks where SplashActivity sends the user. Without stored tokens it opens login. With a session
 * from session() it opens home and carries the push extras along. If the profile or progress call
 * fails, it opens login.
 */
package kr.co.melnera.seedwordgame

import kr.co.melnera.seedwordgame.stub.AppHost
import kr.co.melnera.seedwordgame.ui.home.HomeActivity
import kr.co.melnera.seedwordgame.ui.login.LoginActivity
import kr.co.melnera.seedwordgame.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The splash screen sends the user to login or home. */
class LaunchTest : AppTest() {

    @Test
    fun withoutTokenOpensLogin() {
        AppHost.launch()
        assertEquals(LoginActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun withTokenLoadsProfileAndProgressThenOpensHomeKeepingPushExtras() {
        session()
        // count is an Int, so open() puts it as an int extra rather than as a string.
        open<SplashActivity>("type" to "NOTICE", "noticeId" to "3", "count" to 5)
        val home = nextIntent()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("NOTICE", home.getStringExtra("type"))
        assertEquals("3", home.getStringExtra("noticeId"))
        // Only string extras are passed on.
        assertNull(home.extras!!.get("count"))
    }

    @Test
    fun failedProfileOrProgressOpensLogin() {
        session()
        // failNext makes only the next profile call fail, so the second launch checks the progress
        // call on its own.
        server.failNext("auth/profile", 500)
        AppHost.launch()
        assertEquals(LoginActivity::class.java.name, nextIntent().component!!.className)

        server.failNext("game/progress", 500)
        AppHost.launch()
        assertEquals(LoginActivity::class.java.name, nextIntent().component!!.className)
    }
}
