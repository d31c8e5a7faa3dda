/*
 * StubGameServer: a stand-in for the word game's server, which cannot be had here. It is NOT the
 * real server and nothing in src/main depends on it. It keeps all state in memory, listens on
 * 127.0.0.1 on a free port (JDK com.sun.net.httpserver, JSON through Gson) and serves every path of
 * GameService and AuthService under /api/, computing each answer from the request and its state,
 * and the art that its answers name under /img/ as the plain placeholder PNGs in stubs/img.
 * Tests and the start command use it; its public members let them set up and check that state.
 */
package kr.co.melnera.seedwordgame.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.random.Random

class StubGameServer {

    companion object {
        const val SERVICE_KEY = "word_game"
        const val PLAYER_ID = "tester"
        const val PLAYER_PASSWORD = "test1234"
        const val PLAYER_NICKNAME = "씨앗농부"
        const val POOR_ID = "poor"
        const val POOR_PASSWORD = "poor1234"
        const val POOR_NICKNAME = "가난한새싹"
        const val INITIAL_HP = 3
        const val GATHER_COIN = 5
        const val GATHER_EXP = 2
        const val GATHER_VIEW_PRICE = 2
        const val LEVEL_UP_COIN = 50

        /** Exp needed to go from [level] to the next one. */
        fun expToNextLevel(level: Int) = level * 100
    }

    /** One account and its progress; tests may read and change it directly. */
    class Player(
        val id: String, val password: String, var nickname: String,
        var level: Int, var exp: Int, var coin: Int,
        var currentStageId: Int, var characterId: Int, var gatherCount: Int
    ) {
        val ownedCharacterIds = mutableSetOf<Int>()
        val ownedPackageIds = mutableSetOf<Int>()
        val ownedBundleIds = mutableSetOf<Int>()
        val stars = mutableMapOf<Int, Int>() // best star count per stage id
        val pushTokens = mutableMapOf<String, String>() // push token -> platform
    }

    class Word(val id: Int, val english: String, val meaning: String)

    class StageDef(
        val id: Int, val level: Int, val titleKo: String, val titleEn: String, val words: List<Word>,
        val clearCoin: Int, val expPerCorrect: Int = 10, val clearExp: Int = 20, val boss: Boolean = false,
        val rewardMyImageId: Int? = null, val rewardPackageId: Int? = null,
        val normalPackageIds: List<Int> = listOf(1, 2), val bossPackageId: Int? = null
    )

    class CharDef(val id: Int, val name: String, val price: Int, val isDefault: Boolean = false)
    private class PackDef(val id: Int, val name: String, val price: Int, val type: String)
    private class BundleDef(val id: Int, val name: String, val price: Int, val packageIds: List<Int>)
    private class Token(val userId: String, var expiresAt: Long)
    private class Failure(val code: Int, val message: String, var times: Int)
    private class Fail(val code: Int, override val message: String) : Exception(message)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = Random.Default
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val players = linkedMapOf<String, Player>()
    private val accessTokens = HashMap<String, Token>()
    private val refreshTokens = HashMap<String, String>()
    private val failures = HashMap<String, Failure>()

    /** Lifetime of new access tokens. */
    @Volatile var accessTokenTtlMillis: Long = 30 * 60 * 1000L

    private fun w(id: Int, english: String, meaning: String) = Word(id, english, meaning)

    /** The stages every player sees; clear it for the empty state. */
    val stages: MutableList<StageDef> = mutableListOf(
        StageDef(1, 1, "과일 숲", "Fruit Forest", listOf(w(1, "apple", "사과"), w(2, "banana", "바나나"),
            w(3, "grape", "포도"), w(4, "peach", "복숭아"), w(5, "lemon", "레몬")), clearCoin = 30),
        StageDef(2, 1, "동물 마을", "Animal Village", listOf(w(6, "dog", "개"), w(7, "cat", "고양이"),
            w(8, "rabbit", "토끼"), w(9, "tiger", "호랑이"), w(10, "horse", "말")), clearCoin = 30),
        StageDef(3, 2, "즐거운 학교", "Happy School", listOf(w(11, "book", "책"), w(12, "pencil", "연필"),
            w(13, "desk", "책상"), w(14, "teacher", "선생님"), w(15, "friend", "친구")), clearCoin = 40,
            rewardMyImageId = 4),
        StageDef(4, 2, "자연의 보스", "Nature Boss", listOf(w(16, "river", "강"), w(17, "mountain", "산"),
            w(18, "flower", "꽃"), w(19, "cloud", "구름"), w(20, "forest", "숲")), clearCoin = 50,
            clearExp = 40, boss = true, rewardPackageId = 3, normalPackageIds = listOf(1), bossPackageId = 3)
    )

    /** All words, fixed at start, for gather and quizzes (independent of [stages]). */
    private val words: List<Word> = stages.flatMap { it.words }

    /** The characters of home, shop and collection; clear it for the empty collection. */
    val characters: MutableList<CharDef> = mutableListOf(
        CharDef(1, "새싹이", 0, isDefault = true), CharDef(2, "꽃봉이", 120),
        CharDef(3, "나뭇잎", 150), CharDef(4, "열매왕", 300)
    )
    private val packs = listOf(
        PackDef(1, "숲속 몬스터", 80, "NORMAL"), PackDef(2, "바다 몬스터", 100, "NORMAL"),
        PackDef(3, "보스 드래곤", 200, "BOSS")
    )
    private val bundles = listOf(
        BundleDef(1, "몬스터 세트", 150, listOf(1, 2)), BundleDef(2, "전체 세트", 300, listOf(1, 2, 3))
    )
    private val notices = listOf(
        mapOf("noticeId" to 1, "title" to "씨앗 단어 게임에 오신 것을 환영합니다", "content" to "매일 채집으로 코인을 모아 보세요.",
            "createdAt" to "2025-01-01T09:00:00"),
        mapOf("noticeId" to 2, "title" to "새 스테이지 추가", "content" to "자연의 보스 스테이지가 열렸습니다.",
            "createdAt" to "2025-01-15T09:00:00")
    )

    init {
        players[PLAYER_ID] = Player(PLAYER_ID, PLAYER_PASSWORD, PLAYER_NICKNAME, level = 2, exp = 30, coin = 500,
            currentStageId = 2, characterId = 2, gatherCount = 5).apply {
            ownedCharacterIds += listOf(1, 2); ownedPackageIds += 1; stars[1] = 2
        }
        players[POOR_ID] = Player(POOR_ID, POOR_PASSWORD, POOR_NICKNAME, level = 1, exp = 0, coin = 5,
            currentStageId = 1, characterId = 1, gatherCount = 0).apply { ownedCharacterIds += 1 }
    }

    val port: Int get() = server?.address?.port ?: error("StubGameServer is not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"
    private val root: String get() = "http://127.0.0.1:$port/"

    fun start(): StubGameServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-game-server").apply { isDaemon = true } }
        s.executor = executor
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    @Synchronized fun user(id: String): Player = players[id] ?: error("No account '$id'")

    /** Every access token issued so far is expired: the next call with one gets 401. */
    @Synchronized fun expireAccessTokens() = accessTokens.values.forEach { it.expiresAt = 0 }

    /** The next [times] calls of [path] (relative to /api/, no query, e.g. "game/stages") fail. */
    @Synchronized fun failNext(path: String, code: Int = 500, message: String = "서버 점검 중입니다", times: Int = 1) {
        failures[path.trim('/')] = Failure(code, message, times)
    }

    private fun handle(ex: HttpExchange) {
        image(ex.requestURI.path)?.let { png ->
            ex.responseHeaders.set("Content-Type", "image/png")
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
            return
        }
        val (code, body) = try { synchronized(this) { 200 to route(ex) } }
            catch (f: Fail) { f.code to mapOf("message" to f.message) }
            catch (e: Exception) { 500 to mapOf("message" to "서버 오류: $e") }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Plain placeholder art from stubs/img: one PNG per character state, one for every monster. */
    private fun image(path: String): ByteArray? {
        val name = Regex("/img/character/\\d+/(normal|hit|critical|dead)\\.png").matchEntire(path)?.let { "character_${it.groupValues[1]}" }
            ?: "monster".takeIf { Regex("/img/pack/\\d+/\\d+\\.png").matches(path) } ?: return null
        return javaClass.getResourceAsStream("/img/$name.png")?.use { it.readBytes() }
    }

    private fun route(ex: HttpExchange): Any {
        val full = ex.requestURI.path
        if (!full.startsWith("/api/")) throw Fail(404, "Not found: $full")
        val path = full.removePrefix("/api/").trim('/')
        failures[path]?.let { f ->
            if (--f.times <= 0) failures.remove(path)
            throw Fail(f.code, f.message)
        }
        if (ex.requestHeaders.getFirst("Service-Key") != SERVICE_KEY) throw Fail(403, "Service-Key 헤더가 올바르지 않습니다")
        val json by lazy { readJson(ex) }
        val query = parseQuery(ex.requestURI.rawQuery)
        val startMatch = Regex("game/stages/(\\d+)/start").matchEntire(path)
        val handler: (Player) -> Any = when ("${ex.requestMethod} $path") {
            "POST auth/login" -> return login(json)
            "POST auth/refresh" -> return refresh(json)
            "GET auth/profile" -> { p -> mapOf("nickname" to p.nickname) }
            "POST auth/logout" -> { p -> logout(p) }
            "GET game/home" -> { p -> mapOf("stages" to stageList(p), "characters" to characters.map { characterJson(it) },
                "notices" to notices) }
            "GET game/progress" -> { p -> progress(p) }
            "GET game/stages" -> { p -> stageList(p) }
            "POST game/stages/complete" -> { p -> completeStage(p, json) }
            "GET game/multiple-choice" -> { _ -> multipleChoice(count(query)) }
            "GET game/ox" -> { _ -> ox(count(query)) }
            "POST game/result" -> { p -> gameResult(p, json) }
            "GET game/gather" -> { p -> startGather(p) }
            "POST game/gather/result" -> { p -> gatherResult(p, json) }
            "GET game/shop" -> { p -> shop(p) }
            "POST game/shop/buy" -> { p -> buyPackage(p, json.int("packageId")) }
            "POST game/shop/buy-bundle" -> { p -> buyBundle(p, json.int("bundleId")) }
            "POST game/shop/buy-character" -> { p -> buyCharacter(p, json.int("myImageId")) }
            "POST game/shop/buy-gather" -> { p -> buyGather(p, json.int("amount")) }
            "POST game/my-image" -> { p -> setMyImage(p, json.int("myImageId")) }
            "POST game/push/token" -> { p -> pushToken(p, json) }
            else -> if (startMatch != null && ex.requestMethod == "GET") {
                { p -> startStage(p, startMatch.groupValues[1].toInt()) }
            } else throw Fail(404, "Unknown path: ${ex.requestMethod} /api/$path")
        }
        return handler(authorize(ex))
    }

    private fun readJson(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        return runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
            ?: throw Fail(400, "요청 본문이 올바른 JSON 객체가 아닙니다")
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun JsonObject.int(key: String): Int =
        runCatching { get(key).asInt }.getOrNull() ?: throw Fail(400, "'$key' 값(정수)이 필요합니다")

    private fun JsonObject.str(key: String): String =
        runCatching { get(key).asString }.getOrNull() ?: throw Fail(400, "'$key' 값(문자열)이 필요합니다")

    private fun JsonObject.bool(key: String): Boolean =
        runCatching { get(key).asJsonPrimitive.takeIf { it.isBoolean }!!.asBoolean }.getOrNull()
            ?: throw Fail(400, "'$key' 값(true/false)이 필요합니다")

    private fun authorize(ex: HttpExchange): Player {
        val header = ex.requestHeaders.getFirst("Authorization") ?: throw Fail(401, "로그인이 필요합니다")
        val token = accessTokens[header.removePrefix("Bearer").trim()] ?: throw Fail(401, "유효하지 않은 액세스 토큰입니다")
        if (token.expiresAt <= System.currentTimeMillis()) throw Fail(401, "액세스 토큰이 만료되었습니다")
        return players[token.userId] ?: throw Fail(401, "존재하지 않는 계정입니다")
    }

    private fun issueTokens(userId: String): Map<String, String> {
        val access = UUID.randomUUID().toString().replace("-", "")
        val refresh = UUID.randomUUID().toString().replace("-", "")
        accessTokens[access] = Token(userId, System.currentTimeMillis() + accessTokenTtlMillis)
        refreshTokens[refresh] = userId
        return mapOf("accessToken" to access, "refreshToken" to refresh)
    }

    private fun login(json: JsonObject): Any {
        if (json.str("serviceKey") != SERVICE_KEY) throw Fail(400, "알 수 없는 서비스입니다")
        val player = players[json.str("id")]
        if (player == null || player.password != json.str("password")) throw Fail(401, "아이디 또는 비밀번호가 올바르지 않습니다")
        return issueTokens(player.id)
    }

    private fun refresh(json: JsonObject): Any {
        val userId = refreshTokens.remove(json.str("refreshToken")) ?: throw Fail(401, "리프레시 토큰이 유효하지 않습니다")
        return issueTokens(userId)
    }

    private fun logout(p: Player): Any {
        accessTokens.values.removeIf { it.userId == p.id }
        refreshTokens.values.removeIf { it == p.id }
        return emptyMap<String, Any>()
    }

    private fun owns(p: Player, c: CharDef) = c.isDefault || c.id in p.ownedCharacterIds

    private fun progress(p: Player) = mapOf(
        "userId" to p.id, "level" to p.level, "exp" to p.exp, "coin" to p.coin, "currentStageId" to p.currentStageId,
        "characterId" to p.characterId, "ownedCharacterIds" to (p.ownedCharacterIds + characters.filter { it.isDefault }.map { it.id }).sorted(),
        "gatherCount" to p.gatherCount, "gatherResetAt" to LocalDate.now().plusDays(1).atStartOfDay().toString(),
        "expToNextLevel" to expToNextLevel(p.level)
    )

    private fun characterJson(c: CharDef) = mapOf(
        "id" to c.id, "name" to c.name, "normalUrl" to imageUrl(c.id, "normal"), "hitUrl" to imageUrl(c.id, "hit"),
        "criticalUrl" to imageUrl(c.id, "critical"), "deadUrl" to imageUrl(c.id, "dead"),
        "isDefault" to c.isDefault, "isActive" to true, "createdAt" to "2025-01-01T00:00:00"
    )

    private fun imageUrl(characterId: Int, state: String) = "${root}img/character/$characterId/$state.png"

    private fun packImages(id: Int) = (1..3).map { mapOf("id" to id * 10 + it, "imageUrl" to "${root}img/pack/$id/$it.png", "sortOrder" to it) }

    private fun scenePack(pack: PackDef) = mapOf("id" to pack.id, "name" to pack.name, "type" to pack.type,
        "contentCategory" to "MONSTER", "images" to packImages(pack.id))

    private fun stageJson(p: Player, s: StageDef): Map<String, Any?> {
        val bossCount = if (s.boss) 1 else 0
        return mapOf(
            "id" to s.id, "level" to s.level, "stageNumber" to s.id, "wordCount" to s.words.size,
            "normalCount" to s.words.size - bossCount, "bossCount" to bossCount, "expPerCorrect" to s.expPerCorrect,
            "clearExp" to s.clearExp, "clearCoin" to s.clearCoin,
            "levelConfigs" to listOf(mapOf("count" to s.words.size, "level" to s.level)),
            "stageType" to if (s.boss) "BOSS" else "NORMAL", "title" to mapOf("ko" to s.titleKo, "en" to s.titleEn),
            "isLocked" to (s.id > p.currentStageId), "starCount" to (p.stars[s.id] ?: 0),
            "rewardPackageId" to s.rewardPackageId, "rewardMyImageId" to s.rewardMyImageId,
            "characterDropRate" to if (s.rewardMyImageId != null) "0.1" else null,
            "normalPackageIds" to s.normalPackageIds, "bossPackageId" to s.bossPackageId
        )
    }

    private fun stageList(p: Player) = stages.map { stageJson(p, it) }

    /** The right meaning plus three other words' meanings, shuffled. */
    private fun choices(word: Word) =
        (listOf(word.meaning) + words.filter { it.meaning != word.meaning }.shuffled(random).take(3).map { it.meaning })
            .shuffled(random)

    private fun startStage(p: Player, id: Int): Any {
        val s = stages.find { it.id == id } ?: throw Fail(404, "존재하지 않는 스테이지입니다 (id=$id)")
        if (s.id > p.currentStageId) throw Fail(400, "아직 잠긴 스테이지입니다")
        val questions = s.words.map {
            mapOf("wordId" to it.id, "english" to it.english, "meaning" to it.meaning, "questionType" to "MULTIPLE_CHOICE",
                "choices" to choices(it), "answer" to it.meaning)
        }
        val scenePacks = (s.normalPackageIds + listOfNotNull(s.bossPackageId)).mapNotNull { id2 -> packs.find { it.id == id2 } }
        return mapOf("stage" to stageJson(p, s), "questions" to questions, "scenePacks" to scenePacks.map { scenePack(it) },
            "initialHp" to INITIAL_HP)
    }

    /** Adds exp, levelling up while the threshold is reached; returns the coin reward of each level-up. */
    private fun gainExp(p: Player, amount: Int): List<Int> {
        val rewards = mutableListOf<Int>()
        p.exp += amount
        while (p.exp >= expToNextLevel(p.level)) {
            p.exp -= expToNextLevel(p.level)
            p.level++
            p.coin += LEVEL_UP_COIN
            rewards += LEVEL_UP_COIN
        }
        return rewards
    }

    private fun completeStage(p: Player, json: JsonObject): Any {
        val id = json.int("stageId")
        val s = stages.find { it.id == id } ?: throw Fail(400, "존재하지 않는 스테이지입니다 (id=$id)")
        if (s.id > p.currentStageId) throw Fail(400, "아직 잠긴 스테이지입니다")
        val cleared = json.bool("isCleared")
        val correct = json.int("wordsCorrect").coerceIn(0, s.words.size)
        val expGained = correct * s.expPerCorrect + (if (cleared) s.clearExp else 0)
        val coinGained = if (cleared) s.clearCoin else 0
        p.coin += coinGained
        val rewards = gainExp(p, expGained)
        var unlockedImage: Int? = null
        var rewardPackage: Int? = null
        if (cleared) {
            val hpStart = json.int("hpStart").coerceAtLeast(1)
            val hpEnd = json.int("hpEnd")
            val stars = when { hpEnd >= hpStart -> 3; hpEnd * 2 >= hpStart -> 2; else -> 1 }
            p.stars[s.id] = maxOf(stars, p.stars[s.id] ?: 0)
            if (s.id == p.currentStageId) p.currentStageId = s.id + 1
            s.rewardMyImageId?.let { if (p.ownedCharacterIds.add(it)) unlockedImage = it }
            s.rewardPackageId?.let { if (p.ownedPackageIds.add(it)) rewardPackage = it }
        }
        return mapOf("expGained" to expGained, "coinGained" to coinGained, "newLevel" to p.level, "newExp" to p.exp,
            "newCoin" to p.coin, "levelUpCount" to rewards.size, "levelUpRewards" to rewards.map { mapOf("coin" to it) },
            "unlockedMyImageId" to unlockedImage, "rewardPackageId" to rewardPackage)
    }

    private fun count(query: Map<String, String>): Int {
        val n = query["count"]?.let { it.toIntOrNull() ?: throw Fail(400, "count 값이 올바르지 않습니다") } ?: 10
        if (n <= 0) throw Fail(400, "count는 1 이상이어야 합니다")
        return minOf(n, words.size)
    }

    private fun multipleChoice(n: Int) = words.shuffled(random).take(n).map { word ->
        val options = choices(word)
        mapOf("id" to word.id, "word" to word.english, "options" to options,
            "correctAnswerIndex" to options.indexOf(word.meaning), "questionType" to "MULTIPLE_CHOICE")
    }

    /** A meaning for [word]: its own one, or (when [right] is false) another word's. */
    private fun meaningFor(word: Word, right: Boolean) =
        if (right) word.meaning else words.filter { it.meaning != word.meaning }.random(random).meaning

    private fun ox(n: Int) = words.shuffled(random).take(n).map { word ->
        val right = random.nextBoolean()
        mapOf("id" to word.id, "word" to word.english, "meaning" to meaningFor(word, right), "isCorrect" to right,
            "questionType" to "OX")
    }

    private fun gameResult(p: Player, json: JsonObject): Any {
        val score = json.int("score").coerceAtLeast(0)
        val correct = json.int("correctCount").coerceAtLeast(0)
        p.coin += score / 10
        gainExp(p, correct * 5)
        return emptyMap<String, Any>()
    }

    private fun startGather(p: Player): Any {
        if (p.gatherCount <= 0) throw Fail(400, "남은 채집 횟수가 없습니다")
        val word = words.random(random)
        val owned = packs.filter { it.id in p.ownedPackageIds }.ifEmpty { packs.take(1) }
        return mapOf("gatherCountRemaining" to p.gatherCount,
            "question" to mapOf("wordId" to word.id, "english" to word.english,
                "displayKorean" to meaningFor(word, random.nextBoolean())),
            "packages" to owned.map { scenePack(it) })
    }

    private fun gatherResult(p: Player, json: JsonObject): Any {
        if (p.gatherCount <= 0) throw Fail(400, "남은 채집 횟수가 없습니다")
        val id = json.int("wordId")
        val word = words.find { it.id == id } ?: throw Fail(400, "존재하지 않는 단어입니다 (id=$id)")
        val wasCorrectPair = json.str("displayKorean") == word.meaning
        val userRight = json.bool("userAnswer") == wasCorrectPair
        p.gatherCount--
        if (userRight) {
            p.coin += GATHER_COIN
            gainExp(p, GATHER_EXP)
        }
        return mapOf("isUserCorrect" to userRight, "wasCorrectPair" to wasCorrectPair,
            "coinGained" to if (userRight) GATHER_COIN else 0, "expGained" to if (userRight) GATHER_EXP else 0,
            "gatherCountRemaining" to p.gatherCount)
    }

    private fun bundleOwned(p: Player, b: BundleDef) = b.id in p.ownedBundleIds || p.ownedPackageIds.containsAll(b.packageIds)

    private fun shop(p: Player) = mapOf(
        "packages" to packs.map {
            mapOf("id" to it.id, "name" to it.name, "coinPrice" to it.price, "type" to it.type,
                "images" to packImages(it.id), "owned" to (it.id in p.ownedPackageIds))
        },
        "bundles" to bundles.map {
            mapOf("id" to it.id, "name" to it.name, "coinPrice" to it.price,
                "items" to it.packageIds.map { id -> mapOf("packageId" to id) }, "owned" to bundleOwned(p, it))
        },
        "characters" to characters.map { characterJson(it) - "createdAt" + mapOf("coinPrice" to it.price, "owned" to owns(p, it)) }
    )

    private fun pay(p: Player, name: String, price: Int, owned: Boolean): Any {
        if (owned) throw Fail(400, "이미 보유한 상품입니다: $name")
        if (p.coin < price) throw Fail(400, "코인이 부족합니다 (필요 $price, 보유 ${p.coin})")
        p.coin -= price
        return mapOf("message" to "$name 구매 완료", "remainingCoin" to p.coin)
    }

    private fun buyPackage(p: Player, id: Int): Any {
        val pack = packs.find { it.id == id } ?: throw Fail(400, "존재하지 않는 패키지입니다 (id=$id)")
        return pay(p, pack.name, pack.price, pack.id in p.ownedPackageIds).also { p.ownedPackageIds += pack.id }
    }

    private fun buyBundle(p: Player, id: Int): Any {
        val bundle = bundles.find { it.id == id } ?: throw Fail(400, "존재하지 않는 번들입니다 (id=$id)")
        return pay(p, bundle.name, bundle.price, bundleOwned(p, bundle)).also {
            p.ownedBundleIds += bundle.id
            p.ownedPackageIds += bundle.packageIds
        }
    }

    private fun buyCharacter(p: Player, id: Int): Any {
        val c = characters.find { it.id == id } ?: throw Fail(400, "존재하지 않는 캐릭터입니다 (id=$id)")
        return pay(p, c.name, c.price, owns(p, c)).also { p.ownedCharacterIds += c.id }
    }

    private fun buyGather(p: Player, amount: Int): Any {
        if (amount <= 0) throw Fail(400, "충전 수량은 1 이상이어야 합니다")
        val price = amount * GATHER_VIEW_PRICE
        if (p.coin < price) throw Fail(400, "코인이 부족합니다 (필요 $price, 보유 ${p.coin})")
        p.coin -= price
        p.gatherCount += amount
        return mapOf("message" to "채집 횟수 ${amount}회 충전 완료", "gatherViews" to p.gatherCount, "remainingCoin" to p.coin)
    }

    private fun setMyImage(p: Player, id: Int): Any {
        val c = characters.find { it.id == id } ?: throw Fail(400, "존재하지 않는 캐릭터입니다 (id=$id)")
        if (!owns(p, c)) throw Fail(400, "보유하지 않은 캐릭터입니다: ${c.name}")
        p.characterId = c.id
        return emptyMap<String, Any>()
    }

    private fun pushToken(p: Player, json: JsonObject): Any {
        val token = json.str("token")
        if (token.isBlank()) throw Fail(400, "푸시 토큰이 비어 있습니다")
        p.pushTokens[token] = json.str("platform")
        return emptyMap<String, Any>()
    }
}
