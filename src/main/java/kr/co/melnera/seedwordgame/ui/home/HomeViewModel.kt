/*
 * Holds the home screen's state and actions. The user and progress flows come straight from the
 * user repository, while the home data request result lives in this view model's own flow, fetched
 * once on creation. setMyImage sends the chosen image to the game repository and updates the
 * stored id only on success; errors and exceptions go to the base class's handleError.
 * updatePushToken registers the device token and ignores the result.
 */
package kr.co.melnera.seedwordgame.ui.home

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.data.model.User
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.HomeResponse
import kr.co.melnera.seedwordgame.data.model.PushTokenRequest
import kr.co.melnera.seedwordgame.data.model.UserProgress
import kr.co.melnera.seedwordgame.data.repository.GameRepository
import kr.co.melnera.seedwordgame.data.repository.HomeRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val gameRepository: GameRepository
) : BaseViewModel() {

    val user: StateFlow<User?> = userRepository.user
    val userProgress: StateFlow<UserProgress?> = userRepository.userProgress

    /**
     * Starts as Loading, so collectors see a loading state before the first request completes.
     */
    private val _homeData = MutableStateFlow<NetworkResult<HomeResponse>>(NetworkResult.Loading)
    val homeData: StateFlow<NetworkResult<HomeResponse>> = _homeData.asStateFlow()

    init {
        fetchHomeData()
    }

    fun fetchHomeData() {
        viewModelScope.launch {
            // Each refresh resets to Loading first; if two fetches overlap, whichever finishes
            // last sets the final value.
            _homeData.value = NetworkResult.Loading
            _homeData.value = homeRepository.getHomeData()
        }
    }

    fun setMyImage(myImageId: Int) {
        viewModelScope.launch {
            val result = gameRepository.setMyImage(myImageId)
            // Only the local id is updated after the server accepts the change, so a failed
            // request leaves the displayed image unchanged; any other result type is ignored.
            if (result is NetworkResult.Success) {
                userRepository.updateMyImageId(myImageId)
            } else if (result is NetworkResult.Error) {
                handleError(result.message)
            } else if (result is NetworkResult.Exception) {
                handleError(result.e.message)
            }
        }
    }

    fun updatePushToken(token: String) {
        viewModelScope.launch {
            gameRepository.registerPushToken(
                PushTokenRequest(
                    "android",
                    token
                )
            )
        }
    }
}
