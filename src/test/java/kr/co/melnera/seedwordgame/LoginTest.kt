/*
 * Exercises LoginActivity through AppHost.submitLogin against StubGameServer. A good sign-in
 * stores both tokens, welcomes the nickname from the loaded profile and reaches home. Blank fields
 * stop before any call is made. A wrong password shows the server's message and leaves the user on
 * login. A failed progress load after sign-in is logged while the screen stays open.
 */
package kr.co.melnera.seedwordgame

import androidx.lifecycle.ViewModelProvider
import kr.co.melnera.core.local.TokenManager
import kr.co.melnera.seedwordgame.stub.AppHost
import kr.co.melnera.seedwordgame.stub.StubGameServer
import kr.co.melnera.seedwordgame.ui.login.LoginActivity
import kr.co.melnera.seedwordgame.ui.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Signing in with id and password. */
class LoginTest : AppTest() {

    private fun LoginActivity.submit(id: String, password: String) = AppHost.submitLogin(this, id, password)

    @Test
    fun signInKeepsTokensLoadsProfileAndProgressAndOpensHome() {
        val home = signIn()
        assertNotNull(TokenManager(app).getAccessToken())
        assertNotNull(TokenManager(app).getRefreshToken())
        // Home shows the progress loaded during sign-in; the welcome names the loaded profile.
        assertEquals("Lv. 2", home.text(R.id.tvUserLevel))
        assertEquals(app.getString(R.string.login_welcome_message, StubGameServer.PLAYER_NICKNAME), toast())
    }

    @Test
    fun blankFieldsShowTheirMessageAndCallNothing() {
        val login = open<LoginActivity>()
        // A password of spaces counts as blank, just like the empty id below.
        login.submit(StubGameServer.PLAYER_ID, "   ")
        assertEquals(app.getString(R.string.login_error_empty_fields), toast())
        login.submit("", StubGameServer.PLAYER_PASSWORD)
        assertEquals(app.getString(R.string.login_error_empty_fields), toast())
        // A started login posts Loading at once; nothing was posted.
        assertNull(ViewModelProvider(login)[LoginViewModel::class.java].loginResult.value)
        assertNull(TokenManager(app).getAccessToken())
    }

    @Test
    fun refusedSignInShowsServerReasonAndStaysOnLogin() {
        val login = open<LoginActivity>()
        login.submit(StubGameServer.PLAYER_ID, "wrong")
        // The toast wraps the server's refusal message in the login_failed format.
        assertEquals(app.getString(R.string.login_failed, "아이디 또는 비밀번호가 올바르지 않습니다"), await { toast() })
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertNull(TokenManager(app).getAccessToken())
    }

    @Test
    fun failedProgressAfterSignInStaysOnLogin() {
        // Set before opening, so the sign-in itself succeeds and only the progress call that
        // follows it fails.
        server.failNext("game/progress", 500)
        val login = open<LoginActivity>()
        login.submit(StubGameServer.PLAYER_ID, StubGameServer.PLAYER_PASSWORD)
        // The view model hands the failure only to handleError, which logs it under its class name.
        assertEquals("서버 점검 중입니다", await { ShadowLog.getLogsForTag("LoginViewModel").lastOrNull()?.msg })
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
