/*
 * Logs errors tagged with the subclass's simple name; a null message becomes a placeholder.
 */
package kr.co.melnera.core.base

import android.util.Log
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    protected fun handleError(message: String?) {
        Log.e(javaClass.simpleName, message ?: "Unknown error")
    }
}
