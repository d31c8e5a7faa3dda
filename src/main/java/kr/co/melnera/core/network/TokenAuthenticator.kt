package kr.co.melnera.core.network

import javax.inject.Inject
import javax.inject.Provider
import kr.co.melnera.core.data.remote.AuthService
import kr.co.melnera.core.local.TokenManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, trades the refresh token for a new pair once, saves it and repeats the call. Gives up
 * (returns null) when the call was already repeated, was the refresh itself, or the refresh fails.
 * Synchronized, so calls failing together refresh once; the later ones repeat with the saved token.
 */
class TokenAuthenticator @Inject constructor(
    private val tokenManager: TokenManager,
    private val authServiceProvider: Provider<AuthService>
) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null || response.request.url.encodedPath.endsWith("auth/refresh")) return null
        val saved = tokenManager.getAccessToken()
        if (saved != null && response.request.header("Authorization") != "Bearer $saved") {
            return response.request.newBuilder().header("Authorization", "Bearer $saved").build()
        }
        val refreshToken = tokenManager.getRefreshToken() ?: return null
        val tokens = runCatching {
            authServiceProvider.get().refresh(mapOf("refreshToken" to refreshToken)).execute().body()
        }.getOrNull() ?: return null
        tokenManager.saveAccessToken(tokens.accessToken)
        tokenManager.saveRefreshToken(tokens.refreshToken)
        return response.request.newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build()
    }
}
