/*
 * Declares the game server's HTTP endpoints as a Retrofit interface of suspend functions, each
 * returning a Retrofit Response so callers can read the status code as well as the parsed body.
 * Paths carry no leading slash, so Retrofit resolves each one relative to the configured base URL.
 * Reads such as home, progress, stages, quizzes, shop and the start of a gather are GETs. Results,
 * purchases and settings are POSTs whose request object is serialized as the JSON body.
 */
package kr.co.melnera.seedwordgame.data.remote

import kr.co.melnera.seedwordgame.data.model.BuyBundleRequest
import kr.co.melnera.seedwordgame.data.model.BuyGatherRefillRequest
import kr.co.melnera.seedwordgame.data.model.BuyGatherRefillResponse
import kr.co.melnera.seedwordgame.data.model.BuyMyImageRequest
import kr.co.melnera.seedwordgame.data.model.BuyPackageRequest
import kr.co.melnera.seedwordgame.data.model.BuyResponse
import kr.co.melnera.seedwordgame.data.model.GameResultRequest
import kr.co.melnera.seedwordgame.data.model.GatherResultRequest
import kr.co.melnera.seedwordgame.data.model.GatherResultResponse
import kr.co.melnera.seedwordgame.data.model.GatherStartResponse
import kr.co.melnera.seedwordgame.data.model.HomeResponse
import kr.co.melnera.seedwordgame.data.model.MultipleChoiceQuiz
import kr.co.melnera.seedwordgame.data.model.OxQuiz
import kr.co.melnera.seedwordgame.data.model.PushTokenRequest
import kr.co.melnera.seedwordgame.data.model.SetMyImageRequest
import kr.co.melnera.seedwordgame.data.model.ShopResponse
import kr.co.melnera.seedwordgame.data.model.Stage
import kr.co.melnera.seedwordgame.data.model.StageCompleteRequest
import kr.co.melnera.seedwordgame.data.model.StageCompleteResponse
import kr.co.melnera.seedwordgame.data.model.StageStartResponse
import kr.co.melnera.seedwordgame.data.model.UserProgress
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GameService {
    @GET("game/home")
    suspend fun getHomeData(): Response<HomeResponse>

    @GET("game/progress")
    suspend fun getUserProgress(): Response<UserProgress>

    @GET("game/stages")
    suspend fun getStages(): Response<List<Stage>>

    /**
     * The stageId argument replaces {id} in the path, so startStage(3) requests
     * game/stages/3/start with no body.
     */
    @GET("game/stages/{id}/start")
    suspend fun startStage(@Path("id") stageId: Int): Response<StageStartResponse>

    @POST("game/stages/complete")
    suspend fun completeStage(@Body request: StageCompleteRequest): Response<StageCompleteResponse>

    /**
     * The count is sent as a query parameter, so getMultipleChoiceQuizzes(10) requests
     * game/multiple-choice?count=10; getOxQuizzes builds its URL the same way.
     */
    @GET("game/multiple-choice")
    suspend fun getMultipleChoiceQuizzes(@Query("count") count: Int): Response<List<MultipleChoiceQuiz>>

    @GET("game/ox")
    suspend fun getOxQuizzes(@Query("count") count: Int): Response<List<OxQuiz>>

    /**
     * With Response<Unit> no body is read, so callers can learn the outcome only from the status
     * code. setCharacter and registerPushToken below work the same way.
     */
    @POST("game/result")
    suspend fun submitGameResult(@Body result: GameResultRequest): Response<Unit>

    @GET("game/gather")
    suspend fun startGather(): Response<GatherStartResponse>

    /**
     * This POST is the counterpart of the startGather GET above; it sends the gather outcome and
     * returns a GatherResultResponse.
     */
    @POST("game/gather/result")
    suspend fun submitGather(@Body req: GatherResultRequest): Response<GatherResultResponse>

    @GET("game/shop")
    suspend fun getShop(): Response<ShopResponse>

    /**
     * The package, character and bundle purchases all return BuyResponse, so one handler can
     * process any of the three.
     */
    @POST("game/shop/buy")
    suspend fun buyPackage(@Body req: BuyPackageRequest): Response<BuyResponse>

    @POST("game/shop/buy-character")
    suspend fun buyCharacter(@Body req: BuyMyImageRequest): Response<BuyResponse>

    @POST("game/shop/buy-bundle")
    suspend fun buyBundle(@Body req: BuyBundleRequest): Response<BuyResponse>

    /**
     * 나의이미지로 사용할 캐릭터 ID를 서버에 저장
     * POST /game/my-image
     */
    @POST("game/my-image")
    suspend fun setCharacter(@Body req: SetMyImageRequest): Response<Unit>

    /**
     * 푸시 토큰 등록
     * POST /game/push/token
     */
    @POST("game/push/token")
    suspend fun registerPushToken(@Body req: PushTokenRequest): Response<Unit>

    /**
     * 채집 에너지 충전 구매
     * POST /game/shop/buy-gather
     */
    @POST("game/shop/buy-gather")
    suspend fun buyGatherRefill(@Body req: BuyGatherRefillRequest): Response<BuyGatherRefillResponse>
}
