/*
 * Wraps the shop fetch and three purchase calls to GameService in safeApiCall and returns the
 * NetworkResult unchanged. After each successful purchase, it pushes the server's remainingCoin
 * into the injected UserRepository. Coin state observed elsewhere then follows the purchase
 * without a refetch.
 */
package kr.co.melnera.seedwordgame.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.BuyBundleRequest
import kr.co.melnera.seedwordgame.data.model.BuyMyImageRequest
import kr.co.melnera.seedwordgame.data.model.BuyPackageRequest
import kr.co.melnera.seedwordgame.data.model.BuyResponse
import kr.co.melnera.seedwordgame.data.model.ShopResponse
import kr.co.melnera.seedwordgame.data.remote.GameService

@Singleton
class ShopRepository @Inject constructor(
    private val gameService: GameService,
    private val userRepository: UserRepository
) : BaseRepository() {

    suspend fun getShop(): NetworkResult<ShopResponse> =
        safeApiCall { gameService.getShop() }

    suspend fun buyPackage(packageId: Int): NetworkResult<BuyResponse> {
        val result = safeApiCall {
            gameService.buyPackage(BuyPackageRequest(packageId))
        }
        // The balance comes from the server's reply, not from local arithmetic. A failed call
        // leaves the cached coin untouched. If no progress has been fetched yet, updateCoin drops
        // the value.
        if (result is NetworkResult.Success) userRepository.updateCoin(result.data.remainingCoin)
        return result
    }

    suspend fun buyBundle(bundleId: Int): NetworkResult<BuyResponse> {
        val result = safeApiCall {
            gameService.buyBundle(BuyBundleRequest(bundleId))
        }
        if (result is NetworkResult.Success) userRepository.updateCoin(result.data.remainingCoin)
        return result
    }

    suspend fun buyCharacter(characterId: Int): NetworkResult<BuyResponse> {
        val result = safeApiCall {
            gameService.buyCharacter(BuyMyImageRequest(characterId))
        }
        if (result is NetworkResult.Success) userRepository.updateCoin(result.data.remainingCoin)
        return result
    }
}
