package kr.co.melnera.core.network

import javax.inject.Inject
import javax.inject.Named
import kr.co.melnera.core.local.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the service key to every call, and the saved access token when there is one.
 */
class AuthInterceptor @Inject constructor(
    private val tokenManager: TokenManager,
    @Named("serviceKey") private val serviceKey: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Service-Key", serviceKey)
        tokenManager.getAccessToken()?.let { builder.header("Authorization", "Bearer $it") }
        return chain.proceed(builder.build())
    }
}
