/*
 * Wraps the gather-game calls to GameService and, after each Success, copies the returned progress
 * into UserRepository. Both calls sync the remaining gather count, and submitGather also adds any
 * coin and exp that were gained. A failed result is returned unchanged and leaves user state
 * alone.
 */
package kr.co.melnera.seedwordgame.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.GatherResultRequest
import kr.co.melnera.seedwordgame.data.model.GatherResultResponse
import kr.co.melnera.seedwordgame.data.model.GatherStartResponse
import kr.co.melnera.seedwordgame.data.remote.GameService

@Singleton
class WordRepository @Inject constructor(
    private val gameService: GameService,
    private val userRepository: UserRepository
) : BaseRepository() {

    /**
     * Only a Success result updates the remaining gather count. The result goes back to the caller
     * either way.
     */
    suspend fun startGather(): NetworkResult<GatherStartResponse> {
        val result = safeApiCall { gameService.startGather() }
        if (result is NetworkResult.Success) {
            userRepository.updateGatherViews(result.data.gatherCountRemaining)
        }
        return result
    }

    /**
     * Each gain is added only when it is above zero. For example, coinGained 0 with expGained 5
     * leads to a single call, addExp(5).
     */
    suspend fun submitGather(wordId: Int, displayKorean: String, userAnswer: Boolean): NetworkResult<GatherResultResponse> {
        val request = GatherResultRequest(wordId, displayKorean, userAnswer)
        val result = safeApiCall { gameService.submitGather(request) }
        if (result is NetworkResult.Success) {
            userRepository.updateGatherViews(result.data.gatherCountRemaining)
            // Handle coin/exp gain from response
            if (result.data.coinGained > 0) userRepository.addGold(result.data.coinGained)
            if (result.data.expGained > 0) userRepository.addExp(result.data.expGained)
        }
        return result
    }
}
