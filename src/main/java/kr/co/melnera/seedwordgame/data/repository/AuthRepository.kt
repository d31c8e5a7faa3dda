/*
 * Wraps the auth API calls in BaseRepository's safeApiCall and keeps TokenManager in step with the
 * session. A successful login stores both the access and refresh tokens. Logout clears the stored
 * tokens whatever the server answers. Profile lookups and access-token reads pass straight
 * through.
 */
package kr.co.melnera.seedwordgame.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.data.model.LoginRequest
import kr.co.melnera.core.data.model.LoginResponse
import kr.co.melnera.core.data.model.User
import kr.co.melnera.core.data.remote.AuthService
import kr.co.melnera.core.local.TokenManager
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.constant.AppConfig

@Singleton
class AuthRepository @Inject constructor(
    private val authService: AuthService,
    private val tokenManager: TokenManager
) : BaseRepository() {

    suspend fun login(id: String, pw: String): NetworkResult<LoginResponse> {
        // Every login request from this repository sends AppConfig.SERVICE_KEY as its fixed third
        // field.
        val result = safeApiCall { authService.login(LoginRequest(id, pw, AppConfig.SERVICE_KEY)) }
        // Tokens are saved only on Success. Error or Exception results leave the stored tokens as
        // they were and are returned unchanged.
        if (result is NetworkResult.Success) {
            tokenManager.saveAccessToken(result.data.accessToken)
            tokenManager.saveRefreshToken(result.data.refreshToken)
        }
        return result
    }

    suspend fun getProfile(): NetworkResult<User> {
        return safeApiCall { authService.getProfile() }
    }

    suspend fun logout(): NetworkResult<Unit> {
        val result = safeApiCall { authService.logout() }
        // This runs after the server call regardless of its outcome, so a failed or unreachable
        // logout still signs the device out locally.
        tokenManager.clearTokens()
        return result
    }

    /**
     * Reads the token synchronously from TokenManager without a network call.
     */
    fun getAccessToken(): String? = tokenManager.getAccessToken()
}
