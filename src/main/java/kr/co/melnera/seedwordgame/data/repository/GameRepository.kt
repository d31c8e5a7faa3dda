/*
 * Gives the app one place to call the game server: each suspend method forwards to one GameService
 * endpoint inside BaseRepository's safeApiCall and returns the outcome as a NetworkResult. The
 * methods share no state beyond the injected service, so no call order is needed, and @Singleton
 * makes the injector share one instance.
 */
package kr.co.melnera.seedwordgame.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.BuyGatherRefillRequest
import kr.co.melnera.seedwordgame.data.model.BuyGatherRefillResponse
import kr.co.melnera.seedwordgame.data.model.HomeResponse
import kr.co.melnera.seedwordgame.data.model.PushTokenRequest
import kr.co.melnera.seedwordgame.data.model.SetMyImageRequest
import kr.co.melnera.seedwordgame.data.model.Stage
import kr.co.melnera.seedwordgame.data.model.StageCompleteRequest
import kr.co.melnera.seedwordgame.data.model.StageCompleteResponse
import kr.co.melnera.seedwordgame.data.model.StageStartResponse
import kr.co.melnera.seedwordgame.data.remote.GameService

/**
 * 게임 레포지토리
 */
@Singleton
class GameRepository @Inject constructor(
    private val service: GameService
) : BaseRepository() {

    suspend fun getHomeData(): NetworkResult<HomeResponse> = safeApiCall {
        service.getHomeData()
    }

    suspend fun getStages(): NetworkResult<List<Stage>> = safeApiCall {
        service.getStages()
    }

    suspend fun startStage(stageId: Int): NetworkResult<StageStartResponse> = safeApiCall {
        service.startStage(stageId)
    }

    /**
     * The caller builds the StageCompleteRequest, and it goes to the service unchanged.
     */
    suspend fun completeStage(request: StageCompleteRequest): NetworkResult<StageCompleteResponse> = safeApiCall {
        service.completeStage(request)
    }

    /**
     * Wraps the id in SetMyImageRequest for the setCharacter endpoint, so the Unit result reports
     * only success or failure.
     */
    suspend fun setMyImage(myImageId: Int): NetworkResult<Unit> = safeApiCall {
        service.setCharacter(SetMyImageRequest(myImageId))
    }

    /**
     * The amount goes into BuyGatherRefillRequest as given, with no range check here, so zero or
     * negative values reach the server.
     */
    suspend fun buyGatherRefill(amount: Int): NetworkResult<BuyGatherRefillResponse> = safeApiCall {
        service.buyGatherRefill(BuyGatherRefillRequest(amount))
    }

    suspend fun registerPushToken(request: PushTokenRequest): NetworkResult<Unit> = safeApiCall {
        service.registerPushToken(request)
    }
}
