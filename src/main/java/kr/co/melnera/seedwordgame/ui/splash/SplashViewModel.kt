/*
 * Decides where the app goes after launch by checking steps in a fixed order: a stored access
 * token, then the profile, then user progress. A missing token or any non-success result emits
 * Login and stops, and only when all three pass does it emit Home carrying the given push data.
 * Each result goes out through a shared flow that the collecting screen turns into navigation.
 */
package kr.co.melnera.seedwordgame.ui.splash

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.repository.AuthRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository
import kr.co.melnera.seedwordgame.util.DLog

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    sealed class Destination {
        object Login : Destination()
        data class Home(val pushData: Map<String, String>? = null) : Destination()
    }

    /**
     * Replay of one lets a collector that starts after the emit still receive the last
     * destination, and DROP_OLDEST means emit never suspends.
     */
    private val _destination = MutableSharedFlow<Destination>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val destination: SharedFlow<Destination> = _destination

    /**
     * pushData: 스플래시에서 받은 intent extra.
     * Home 진입 시 그대로 전달.
     * Login 진입 시는 무시.
     */
    fun checkAuthState(pushData: Map<String, String>? = null) {
        viewModelScope.launch {
            if(authRepository.getAccessToken() == null) {
                DLog.d("check splash auth null")
                _destination.emit(Destination.Login)
                return@launch
            }

            val profileResult = authRepository.getProfile()
            if(profileResult !is NetworkResult.Success) {
                DLog.d("check splash profile fail")
                _destination.emit(Destination.Login)
                return@launch
            }

            // The profile is stored before progress is fetched, so it stays set even if the
            // progress call fails and Login is emitted.
            userRepository.setUser(profileResult.data)

            DLog.d("check splash auth success: ${profileResult.data.nickname}")

            val progressResult = userRepository.fetchUserProgress()
            if(progressResult !is NetworkResult.Success) {
                DLog.d("check splash progress fail")
                _destination.emit(Destination.Login)
                return@launch
            }

            _destination.emit(Destination.Home(pushData))
        }
    }
}
