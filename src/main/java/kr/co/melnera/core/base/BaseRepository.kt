package kr.co.melnera.core.base

import com.google.gson.JsonParser
import kr.co.melnera.core.network.NetworkResult
import retrofit2.Response

abstract class BaseRepository {

    /**
     * A 2xx reply with a body gives Success; any other status gives Error with the error body's
     * "message" (or the HTTP reason when it has none); a thrown failure gives Exception.
     */
    protected suspend fun <T> safeApiCall(call: suspend () -> Response<T>): NetworkResult<T> {
        return try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                NetworkResult.Success(body)
            } else {
                NetworkResult.Error(response.code(), errorMessage(response))
            }
        } catch (e: Exception) {
            NetworkResult.Exception(e)
        }
    }

    private fun errorMessage(response: Response<*>): String {
        val message = runCatching {
            JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message")?.asString
        }.getOrNull()
        return message ?: response.message()
    }
}
