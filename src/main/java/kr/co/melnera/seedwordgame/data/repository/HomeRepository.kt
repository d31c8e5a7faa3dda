/*
 * Offers the same two reads as GameRepository, home data and the stage list, through GameService.
 * Each call is wrapped in safeApiCall and returned as a NetworkResult, and the @Singleton scope
 * makes the injector share one instance.
 */
package kr.co.melnera.seedwordgame.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.HomeResponse
import kr.co.melnera.seedwordgame.data.model.Stage
import kr.co.melnera.seedwordgame.data.remote.GameService

@Singleton
class HomeRepository @Inject constructor(
    private val gameService: GameService
) : BaseRepository() {
    
    suspend fun getHomeData(): NetworkResult<HomeResponse> = safeApiCall { 
        gameService.getHomeData() 
    }
    
    suspend fun getStages(): NetworkResult<List<Stage>> = safeApiCall { 
        gameService.getStages() 
    }
}
