/*
 * Runs login as two sequential network stages in viewModelScope and publishes each stage through
 * its own LiveData. login posts Loading and then the auth result to loginResult. On success it
 * starts fetchProfile, which requests the profile and user progress and publishes one combined
 * outcome to userProfile. A failure at either stage is also passed to the base class's
 * handleError. The user is stored only when both requests succeed.
 */
package kr.co.melnera.seedwordgame.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.data.model.LoginResponse
import kr.co.melnera.core.data.model.User
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.repository.AuthRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: AuthRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * The mutable backing field stays private; observers get the read-only LiveData below.
     */
    private val _loginResult = MutableLiveData<NetworkResult<LoginResponse>>()
    val loginResult: LiveData<NetworkResult<LoginResponse>> = _loginResult

    private val _userProfile = MutableLiveData<NetworkResult<User>>()
    val userProfile: LiveData<NetworkResult<User>> = _userProfile

    fun login(id: String, pw: String) {
        viewModelScope.launch {
            // Loading is set before the suspending call, so observers see it before any result
            // arrives.
            _loginResult.value = NetworkResult.Loading
            val result = repository.login(id, pw)
            // The result is published before branching, so the screen shows its success toast
            // before the profile request starts.
            _loginResult.value = result

            when (result) {
                is NetworkResult.Success -> {
                    // This starts a separate coroutine; the login coroutine ends right after
                    // launching it.
                    fetchProfile()
                }
                is NetworkResult.Error -> handleError(result.message)
                is NetworkResult.Exception -> handleError(result.e.message)
                else -> {}
            }
        }
    }

    private fun fetchProfile() {
        viewModelScope.launch {
            val profileResult = repository.getProfile()
            // Progress is requested even when the profile request failed. For example, profile
            // Error plus progress Success still makes both calls, then posts Error(0, null).
            val progressResult = userRepository.fetchUserProgress()

            if (profileResult is NetworkResult.Success && progressResult is NetworkResult.Success) {
                // The user is stored before userProfile is set, so it is in place when the screen
                // reacts and opens home.
                userRepository.setUser(profileResult.data)
                _userProfile.value = profileResult
            } else {
                // Either failure shows the screen's profile-failure message.
                _userProfile.value = NetworkResult.Error(0, null)
                // Only one error is logged: profile failures take precedence over progress
                // failures.
                if (profileResult is NetworkResult.Error) {
                    handleError(profileResult.message)
                } else if (profileResult is NetworkResult.Exception) {
                    handleError(profileResult.e.message)
                } else if (progressResult is NetworkResult.Error) {
                    // This is reached only when the profile succeeded. For example, profile
                    // Success with progress Error logs the progress message and skips setUser.
                    handleError(progressResult.message)
                } else if (progressResult is NetworkResult.Exception) {
                    handleError(progressResult.e.message)
                }
            }
        }
    }
}
