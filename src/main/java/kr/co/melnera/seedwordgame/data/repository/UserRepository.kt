/*
 * Holds the signed-in user and their progress as read-only StateFlows for observers. The user is
 * set directly. Progress only appears after a successful fetchUserProgress, and each later update
 * copies one field of the cached value. Until a fetch succeeds, or after clear, those updates do
 * nothing because the cached progress is null.
 */
package kr.co.melnera.seedwordgame.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.data.model.User
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.UserProgress
import kr.co.melnera.seedwordgame.data.remote.GameService

@Singleton
class UserRepository @Inject constructor(
    private val gameService: GameService
) : BaseRepository() {

    private val _user = MutableStateFlow<User?>(null)
    val user: StateFlow<User?> = _user.asStateFlow()

    private val _userProgress = MutableStateFlow<UserProgress?>(null)
    val userProgress: StateFlow<UserProgress?> = _userProgress.asStateFlow()

    fun setUser(user: User) {
        _user.value = user
    }

    // ── 사용자 진행 상황 ────────────────────────────────────────────────

    /** 서버에서 최신 진행 상황 fetch 후 캐시 */
    suspend fun fetchUserProgress(): NetworkResult<UserProgress> {
        val result = safeApiCall { gameService.getUserProgress() }
        // A failed fetch keeps the previous cached progress instead of clearing it.
        if (result is NetworkResult.Success) {
            _userProgress.value = result.data
        }
        return result
    }

    /** 구입·구매 후 코인만 즉시 갱신 */
    fun updateCoin(coin: Int) {
        // This replaces the balance rather than adding to it: a server remainingCoin of 120 sets
        // coin to 120 whatever it was before.
        _userProgress.value = _userProgress.value?.copy(coin = coin)
    }

    /** 금화 증가 */
    fun addGold(amount: Int) {
        // This is a relative change: with coin at 120, addGold(30) gives 150, and a negative
        // amount lowers it, with no floor applied here.
        _userProgress.value = _userProgress.value?.let {
            it.copy(coin = it.coin + amount)
        }
    }

    /** 경험치 증가 */
    fun addExp(amount: Int) {
        _userProgress.value = _userProgress.value?.let {
            it.copy(exp = it.exp + amount)
        }
    }

    /** 잔여 조회 횟수 갱신 */
    fun updateGatherViews(remaining: Int) {
        _userProgress.value = _userProgress.value?.copy(gatherCount = remaining)
    }

    /** 현재 사용 캐릭터 변경 */
    fun updateMyImageId(myImageId: Int) {
        _userProgress.value = _userProgress.value?.copy(characterId = myImageId)
    }

    /**
     * Resets both flows to null, so the progress updaters do nothing until the next successful
     * fetch.
     */
    fun clear() {
        _user.value = null
        _userProgress.value = null
    }
}
