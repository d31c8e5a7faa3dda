package kr.co.melnera.core.network

/**
 * Result of a network call. Left open rather than sealed: callers' `when` statements cover only
 * the cases they handle.
 */
abstract class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error(val code: Int, val message: String?) : NetworkResult<Nothing>()
    data class Exception(val e: Throwable) : NetworkResult<Nothing>()
    object Loading : NetworkResult<Nothing>()
}
