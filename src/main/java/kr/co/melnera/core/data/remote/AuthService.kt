/*
 * Auth endpoints for Retrofit, whose relative paths resolve against the client's base URL. The
 * suspend calls return the full Response, so a non-2xx status arrives as a value with its code and
 * error body instead of as an exception.
 */
package kr.co.melnera.core.data.remote

import kr.co.melnera.core.data.model.LoginRequest
import kr.co.melnera.core.data.model.LoginResponse
import kr.co.melnera.core.data.model.User
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService {
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @GET("auth/profile")
    suspend fun getProfile(): Response<User>

    @POST("auth/logout")
    suspend fun logout(): Response<Unit>

    /**
     * Blocking, since OkHttp's authenticator calls it on its own thread. Body: {"refreshToken": ...}.
     */
    @POST("auth/refresh")
    fun refresh(@Body request: Map<String, String>): Call<LoginResponse>
}
