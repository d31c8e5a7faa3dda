/*
 * Tests repository rules directly, without any screen. Probe exposes BaseRepository's protected
 * safeApiCall, and error() builds a Retrofit error response with a chosen code, reason phrase and
 * body. The tests check how safeApiCall turns successes, error bodies and thrown exceptions into
 * NetworkResult. They check that UserRepository's cached progress ignores updates until it is
 * loaded and keeps its last value when a reload fails. They also check where CollectionRepository
 * gets ownership from.
 */
package kr.co.melnera.seedwordgame

import java.io.IOException
import kotlinx.coroutines.runBlocking
import kr.co.melnera.core.base.BaseRepository
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.repository.CollectionRepository
import kr.co.melnera.seedwordgame.data.repository.GameRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

/** The repository rules beneath the screens: safeApiCall's outcomes, the progress cache, collection ownership. */
class RepositoryRulesTest : AppTest() {

    /**
     * A subclass is the way a test can reach the protected safeApiCall.
     */
    private class Probe : BaseRepository() {
        suspend fun <T> call(block: suspend () -> Response<T>) = safeApiCall(block)
    }

    private fun error(code: Int, reason: String, body: String) = Response.error<String>(
        body.toResponseBody("application/json".toMediaType()),
        okhttp3.Response.Builder().code(code).message(reason).protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://localhost/").build()).build()
    )

    @Test
    fun safeApiCallGivesSuccessErrorWithMessageOrReasonAndException() = runBlocking<Unit> {
        val probe = Probe()
        assertEquals(NetworkResult.Success("ok"), probe.call { Response.success("ok") })
        // When a JSON body has a message field, that message is used.
        assertEquals(NetworkResult.Error(400, "코인이 부족합니다"), probe.call { error(400, "Bad Request", """{"message":"코인이 부족합니다"}""") })
        // A JSON body without a message field falls back to the reason phrase.
        assertEquals(NetworkResult.Error(503, "Service Unavailable"), probe.call { error(503, "Service Unavailable", """{"error":"down"}""") })
        // A body that is not JSON also falls back to the reason phrase.
        assertEquals(NetworkResult.Error(502, "Bad Gateway"), probe.call { error(502, "Bad Gateway", "<html>gateway</html>") })
        val failure = IOException("offline")
        // A thrown exception is wrapped as the same instance, not copied.
        assertSame(failure, (probe.call<String> { throw failure } as NetworkResult.Exception).e)
    }

    @Test
    fun progressCacheRules() = runBlocking<Unit> {
        val network = session()
        // This repository never fetches progress, so every update is ignored and the cache stays
        // null.
        val empty = UserRepository(network.game)
        empty.updateCoin(10)
        empty.addGold(10)
        empty.updateGatherViews(1)
        assertNull(empty.userProgress.value)

        val users = UserRepository(network.game)
        users.fetchUserProgress()
        // updateCoin sets the value and addGold adds to it: 120 + 30 = 150.
        users.updateCoin(120)
        assertEquals(120, users.userProgress.value!!.coin)
        users.addGold(30)
        assertEquals(150, users.userProgress.value!!.coin)
        users.updateGatherViews(9)
        users.updateMyImageId(1)
        assertEquals(9, users.userProgress.value!!.gatherCount)
        assertEquals(1, users.userProgress.value!!.characterId)

        // The failed reload returns its 500 error but leaves the cached 150 in place.
        server.failNext("game/progress", 500)
        assertEquals(500, (users.fetchUserProgress() as NetworkResult.Error).code)
        assertEquals(150, users.userProgress.value!!.coin)
    }

    @Test
    fun collectionOwnershipComesFromProgressOrDefaultsAndHomeErrorsPassThrough() = runBlocking<Unit> {
        val network = session()
        // Each call builds fresh repositories, so no cached progress carries over between the
        // checks.
        fun collection() = CollectionRepository(GameRepository(network.game), UserRepository(network.game))
        fun owned(result: NetworkResult<List<kr.co.melnera.seedwordgame.data.model.CharacterImage>>) =
            (result as NetworkResult.Success).data.filter { it.owned }.map { it.id }

        // The loaded progress lists characters 1 and 2 as owned.
        assertEquals(listOf(1, 2), owned(collection().getCollectionCharacters()))
        server.failNext("game/progress", 500)
        // When the progress call fails, only the default character 1 counts as owned.
        assertEquals(listOf(1), owned(collection().getCollectionCharacters()))
        server.failNext("game/home", 503, "홈 점검 중")
        // A failure of the home call is returned unchanged, with its code and message.
        assertEquals(NetworkResult.Error(503, "홈 점검 중"), collection().getCollectionCharacters())
    }
}
