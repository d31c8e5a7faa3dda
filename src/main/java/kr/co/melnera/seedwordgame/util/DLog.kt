/*
 * Sends debug, warning and error messages to android.util.Log, all under the SeedWordGame tag.
 */
package kr.co.melnera.seedwordgame.util

import android.util.Log

/**
 * Debug log under one tag.
 */
object DLog {
    private const val TAG = "SeedWordGame"

    fun d(message: String) = Log.d(TAG, message)

    fun w(message: String) = Log.w(TAG, message)

    fun e(message: String) = Log.e(TAG, message)
}
