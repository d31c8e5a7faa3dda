/*
 * Stores the token pair in a private preferences file under two fixed keys; AuthInterceptor reads
 * the access token for each request, and TokenAuthenticator saves each refreshed pair. Writes use
 * apply, so readers see a new value at once while the disk write finishes later; a missing key
 * reads as null.
 */
package kr.co.melnera.core.local

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the access and refresh tokens in shared preferences, so they survive restarts.
 */
@Singleton
class TokenManager @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences("auth_tokens", Context.MODE_PRIVATE)

    fun saveAccessToken(token: String) = prefs.edit().putString(KEY_ACCESS, token).apply()

    fun saveRefreshToken(token: String) = prefs.edit().putString(KEY_REFRESH, token).apply()

    fun getAccessToken(): String? = prefs.getString(KEY_ACCESS, null)

    fun getRefreshToken(): String? = prefs.getString(KEY_REFRESH, null)

    fun clearTokens() = prefs.edit().remove(KEY_ACCESS).remove(KEY_REFRESH).apply()

    private companion object {
        const val KEY_ACCESS = "access_token"
        const val KEY_REFRESH = "refresh_token"
    }
}
