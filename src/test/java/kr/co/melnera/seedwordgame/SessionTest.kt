/*
 * Checks token handling against the stub server by logging in through an AuthRepository that
 * shares its token store with the test. The test then expires, corrupts or drops tokens on either
 * side and checks both the call's result and what the store holds afterwards. Each test starts
 * from a fresh login, because the server keeps its tokens across calls within a test.
 */
package kr.co.melnera.seedwordgame

import kotlinx.coroutines.runBlocking
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.repository.AuthRepository
import kr.co.melnera.seedwordgame.stub.StubGameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The session's tokens are refreshed on 401, and logout ends the session. */
class SessionTest : AppTest() {

    /**
     * Lazy, and JUnit makes a new instance per test, so each test gets its own Network and token
     * store.
     */
    private val network by lazy { Network() }
    private val auth by lazy { AuthRepository(network.auth, network.tokens) }

    /**
     * The explicit Unit type discards login's result, so this helper works as a plain setup step.
     */
    private fun login() = runBlocking<Unit> { auth.login(StubGameServer.PLAYER_ID, StubGameServer.PLAYER_PASSWORD) }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking<Unit> {
        login()
        val expired = network.tokens.getAccessToken()
        server.expireAccessTokens()
        assertEquals(StubGameServer.PLAYER_NICKNAME, (auth.getProfile() as NetworkResult.Success).data.nickname)
        assertNotNull(network.tokens.getAccessToken())
        // The token has changed, which shows the 401 led to a refresh before the profile call was
        // repeated.
        assertNotEquals(expired, network.tokens.getAccessToken())
    }

    @Test
    fun failedRefreshOrRefusedRepeatGivesUpWithThe401() = runBlocking<Unit> {
        val expired = NetworkResult.Error(401, "액세스 토큰이 만료되었습니다")
        login()
        server.expireAccessTokens()
        // An unknown refresh token makes the refresh call itself fail with 401, so the repository
        // has no new access token to repeat the call with.
        network.tokens.saveRefreshToken("not-a-refresh-token")
        // The expected error is the profile call's expiry 401, not the refresh call's own 401
        // message.
        assertEquals(expired, auth.getProfile())

        // The refreshed token is refused as well: one repeat, then the 401 (a loop would end in
        // OkHttp's "too many follow-up requests" Exception).
        login()
        // Set after login, this lifetime only applies to the tokens the refresh issues. With zero
        // lifetime their expiresAt equals their issue time, which the server's check (expiresAt <=
        // now) already rejects.
        server.accessTokenTtlMillis = 0
        server.expireAccessTokens()
        assertEquals(expired, auth.getProfile())
    }

    @Test
    fun logoutTellsServerAndClearsTokensWhateverItAnswers() = runBlocking<Unit> {
        login()
        val old = network.tokens.getAccessToken()!!
        assertEquals(NetworkResult.Success(Unit), auth.logout())
        assertNull(network.tokens.getAccessToken())
        assertNull(network.tokens.getRefreshToken())
        // The stub's logout removes every access token of the player, and the local refresh token
        // is gone too. So putting the old access token back locally still gets 401, which proves
        // the server was told.
        network.tokens.saveAccessToken(old)
        assertEquals(401, (auth.getProfile() as NetworkResult.Error).code)

        login()
        // Only the next logout call fails; its 500 is passed through unchanged, yet the local
        // tokens are still cleared.
        server.failNext("auth/logout", 500)
        assertEquals(NetworkResult.Error(500, "서버 점검 중입니다"), auth.logout())
        assertNull(network.tokens.getAccessToken())
        assertNull(network.tokens.getRefreshToken())
    }
}
