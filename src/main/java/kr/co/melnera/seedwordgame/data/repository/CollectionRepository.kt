/*
 * Builds the collection screen's character list by marking which characters from the home response
 * the user owns. Owned IDs come from the cached userProgress value, or from a fresh fetch when
 * nothing is cached. A failed home call is passed on as an Error or Exception carrying the same
 * fields.
 */
package kr.co.melnera.seedwordgame.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.CharacterImage

@Singleton
class CollectionRepository @Inject constructor(
    private val gameRepository: GameRepository,
    private val userRepository: UserRepository
) : BaseRepository() {

    /**
     * 컬렉션용 캐릭터 목록 조회 (소유 여부 포함)
     */
    suspend fun getCollectionCharacters(): NetworkResult<List<CharacterImage>> {
        // 메모리에 진행 정보가 없으면 서버에서 직접 조회
        val myProgress = userRepository.userProgress.value
            ?: (userRepository.fetchUserProgress() as? NetworkResult.Success)?.data

        return when (val result = gameRepository.getHomeData()) {
            is NetworkResult.Success -> {
                // If progress could not be obtained, the owned list is empty, so only default
                // characters count as owned.
                val ownedCharacterIds = myProgress?.ownedCharacterIds ?: emptyList()
                
                // Example: with owned IDs [2, 5], character 5 is owned, default character 1 is
                // owned, and character 4 is not.
                val characters = result.data.characters.map { char ->
                    char.copy(
                        // 기본 캐릭터이거나 보유 목록에 ID가 포함된 경우 소유 상태로 처리
                        owned = char.id in ownedCharacterIds || char.isDefault
                    )
                }
                NetworkResult.Success(characters)
            }
            is NetworkResult.Error -> NetworkResult.Error(result.code, result.message)
            is NetworkResult.Exception -> NetworkResult.Exception(result.e)
            else -> NetworkResult.Loading
        }
    }
}
