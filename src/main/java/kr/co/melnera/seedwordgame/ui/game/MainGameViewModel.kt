/*
 * Runs one word-quiz stage. startStage fetches the stage, its questions, the starting HP and a
 * randomly chosen scene pack, and loads the active character, then publishes the first question.
 * submitAnswer grades each reply against the current question. A correct reply moves on. A wrong
 * one costs one HP and also moves on. Running out of questions or HP calls completeStage, which
 * reports the counters and ends in Success, GameOver or Error. The index, counters, hpStart and
 * monsterImages are shared mutable state, and startStage must run first, or submitAnswer finds no
 * current question and does nothing.
 */
package kr.co.melnera.seedwordgame.ui.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.CharacterImage
import kr.co.melnera.seedwordgame.data.model.PackageImage
import kr.co.melnera.seedwordgame.data.model.Question
import kr.co.melnera.seedwordgame.data.model.Stage
import kr.co.melnera.seedwordgame.data.model.StageCompleteRequest
import kr.co.melnera.seedwordgame.data.model.StageCompleteResponse
import kr.co.melnera.seedwordgame.data.repository.GameRepository
import kr.co.melnera.seedwordgame.data.repository.HomeRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository
import kr.co.melnera.seedwordgame.util.DLog

@HiltViewModel
class MainGameViewModel @Inject constructor(
    private val gameRepository: GameRepository,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) : BaseViewModel() {

    // Game Data
    private val _stageInfo = MutableLiveData<Stage>()
    val stageInfo: LiveData<Stage> = _stageInfo

    private val _questions = MutableLiveData<List<Question>>()
    private val _currentQuestion = MutableLiveData<Question>()
    val currentQuestion: LiveData<Question> = _currentQuestion
    /**
     * First is the 1-based number of the shown question and second the total; index 2 of 5
     * questions publishes (3, 5).
     */
    private val _questionProgress = MutableLiveData<Pair<Int, Int>>() // Current, Total
    val questionProgress: LiveData<Pair<Int, Int>> = _questionProgress

    // HP State
    private val _health = MutableLiveData<Int>()
    val health: LiveData<Int> = _health
    /**
     * The starting HP for this stage, kept unchanged during play and sent as hpStart when the
     * stage is reported.
     */
    private var hpStart = 0
    private val _maxHp = MutableLiveData<Int>()
    val maxHp: LiveData<Int> = _maxHp

    // Monster Images
    private var monsterImages: List<PackageImage>? = null
    private val _currentMonsterImageUrl = MutableLiveData<String>()
    val currentMonsterImageUrl: LiveData<String> = _currentMonsterImageUrl

    // Character Images
    private val _characterImage = MutableLiveData<CharacterImage>()
    val characterImage: LiveData<CharacterImage> = _characterImage
    private val _currentCharacterImageUrl = MutableLiveData<String>()
    val currentCharacterImageUrl: LiveData<String> = _currentCharacterImageUrl

    // Game State
    private val _gameState = MutableLiveData<GameState>(GameState.Idle)
    val gameState: LiveData<GameState> = _gameState
    /**
     * Loading marks both the initial fetch and the completion report, and submitAnswer ignores
     * input while it is set.
     */
    sealed class GameState {
        object Idle : GameState()
        object Loading : GameState()
        object Playing : GameState()
        object Success : GameState()
        object GameOver : GameState()
        data class Error(val message: String) : GameState()
    }

    // Result
    private val _completeResult = MutableLiveData<StageCompleteResponse>()
    val completeResult: LiveData<StageCompleteResponse> = _completeResult

    // Internal Stats
    private var questionIndex = 0
    private var wordsCorrect = 0
    private var wordsWrong = 0
    private val answeredQuestions = mutableListOf<Int>()

    fun startStage(stageId: Int) {
        viewModelScope.launch {
            _gameState.value = GameState.Loading
            
            // Load character image
            loadActiveCharacter()

            when (val result = gameRepository.startStage(stageId)) {
                is NetworkResult.Success -> {
                    val data = result.data
                    _stageInfo.value = data.stage
                    _questions.value = data.questions
                    _maxHp.value = data.initialHp
                    _health.value = data.initialHp
                    hpStart = data.initialHp
                    (data.scenePacks ?: emptyList()).apply {
                        if (isNotEmpty()) {
                            this.random().let { selectedPackage ->
                                // Monster images of the chosen package, in sort order
                                monsterImages = selectedPackage.images?.sortedBy { it.sortOrder }
                            }
                        } else
                            DLog.d("game scenePacks is empty")
                    }
                    
                    // Reset stats
                    questionIndex = 0
                    wordsCorrect = 0
                    wordsWrong = 0
                    // Cleared before the first question so a replayed stage does not carry over
                    // earlier results.
                    answeredQuestions.clear()
                    
                    // With no questions the state becomes Error and never reaches Playing, so
                    // answers have no question to grade.
                    if (data.questions.isNotEmpty()) {
                        _questionProgress.value = Pair(1, data.questions.size)
                        DLog.d("questions: " + data.questions)
                        _currentQuestion.value = data.questions[questionIndex]
                        updateMonsterImage() // Monster image for the first question
                        // HP was set above, so the character image now matches the starting HP.
                        updateCharacterStateImage(_health.value ?: 0)
                        _gameState.value = GameState.Playing
                    } else {
                        _gameState.value = GameState.Error("No questions found")
                    }
                }
                is NetworkResult.Error -> {
                    _gameState.value = GameState.Error(result.message ?: "Failed to start stage")
                }
                is NetworkResult.Exception -> {
                    _gameState.value = GameState.Error(result.e.message ?: "An error occurred")
                }
            }
        }
    }

    private suspend fun loadActiveCharacter() {
        // 1. Get active character ID from UserRepository
        val progress = userRepository.userProgress.value
        // Without progress or a character id the character image stays unset, and every later
        // character-image update returns early.
        val activeCharId = progress?.characterId ?: return

        // 2. Get character details from HomeRepository
        when (val result = homeRepository.getHomeData()) {
            is NetworkResult.Success -> {
                // A failed request or an id not in the list leaves the stage playable without a
                // character image.
                val character = result.data.characters.find { it.id == activeCharId }
                if (character != null) {
                    _characterImage.value = character
                    updateCharacterStateImage(_health.value ?: 0)
                }
            }
            else -> {} // Ignore failure
        }
    }

    fun submitAnswer(userAnswer: String) {
        // While the stage's result is being reported, further taps count for nothing.
        if (_gameState.value == GameState.Loading) return
        val q = _currentQuestion.value ?: return
        
        // Exact, case-sensitive string comparison; "Apple" does not match "apple".
        val isCorrect = q.answer == userAnswer
        DLog.d("check answer ${q.type} isCorrect: $isCorrect, ${userAnswer}, ${q.meaning} ${q.answer}")
        answeredQuestions.add(q.id)
        
        if (isCorrect) {
            wordsCorrect++
            nextQuestion()
        } else {
            // The HP path also calls nextQuestion, so a wrong answer never repeats the question.
            wordsWrong++
            // A wrong answer only costs one HP locally
            decreaseHealth()
        }
    }

    private fun nextQuestion() {
        // Incremented before the list check, so the index moves even if the list is null.
        questionIndex++
        val list = _questions.value ?: return
        
        // With 5 questions, the fifth answer makes the index 5, which is not below 5, so the stage
        // is reported as cleared.
        if (questionIndex < list.size) {
            _questionProgress.value = Pair(questionIndex + 1, list.size)
            _currentQuestion.value = list[questionIndex]
            updateMonsterImage() // Change the monster image for the next question
        } else {
            // All questions done: report the stage as cleared
            completeStage(true)
        }
    }

    private fun updateMonsterImage() {
        if (monsterImages.isNullOrEmpty()) return
        
        // Images repeat once questions outnumber them; with 3 images, question index 4 shows image
        // 1.
        val index = questionIndex % monsterImages!!.size
        _currentMonsterImageUrl.value = monsterImages!![index].imageUrl
    }

    private fun decreaseHealth() {
        // Unset health counts as 0, giving -1 and an immediate failure report.
        val current = _health.value ?: 0
        val newHp = current - 1
        _health.value = newHp
        // The hit image shows now and the HP image returns 500 ms later, so at 0 HP the dead image
        // follows the hit image.
        onWrongAnswer(newHp)

        // A wrong answer on the last question with HP left still reaches the end of the list and
        // is reported as cleared; e.g. 3 HP drops to 2 and isCleared is true.
        if (newHp <= 0) {
            // Out of HP: report the stage as failed
            completeStage(false)
        } else {
            // HP left: go on with the next question
            nextQuestion()
        }
    }

    // Character reaction to a wrong answer (hit image, then back to the HP state image)
    private fun onWrongAnswer(newHp: Int) {
        viewModelScope.launch {
            val char = _characterImage.value ?: return@launch
            // 1. Show the hit image
            _currentCharacterImageUrl.value = char.hitUrl
            // 2. After 0.5 s restore the image for the current HP
            delay(500)
            updateCharacterStateImage(newHp)
        }
    }

    // Character image by HP ratio (Normal vs Critical vs Dead)
    private fun updateCharacterStateImage(hp: Int) {
        val char = _characterImage.value ?: return
        // Falls back to 10 when max HP is unset; with max 10, HP 3 gives 0.3 (critical) and HP 4
        // gives normal.
        val max = _maxHp.value ?: 10
        
        _currentCharacterImageUrl.value = when {
            hp <= 0 -> char.deadUrl
            (hp.toFloat() / max) <= 0.3f -> char.criticalUrl
            else -> char.normalUrl
        }
    }

    private fun completeStage(isCleared: Boolean) {
        // Without stage info nothing is reported and the state is left as it was.
        val stageId = _stageInfo.value?.id ?: return
        
        viewModelScope.launch {
            // Holding Loading makes submitAnswer return early until the server responds.
            _gameState.value = GameState.Loading
            
            val request = StageCompleteRequest(
                stageId = stageId,
                hpStart = hpStart,
                hpEnd = _health.value ?: 0,
                wordsCorrect = wordsCorrect,
                wordsWrong = wordsWrong,
                isCleared = isCleared
            )

            when (val result = gameRepository.completeStage(request)) {
                is NetworkResult.Success -> {
                    // The result is published before the state change, so observers reacting to
                    // Success or GameOver can already read it.
                    _completeResult.value = result.data
                    
                    // Cleared -> Success, otherwise GameOver
                    _gameState.value = if (isCleared) GameState.Success else GameState.GameOver
                }
                is NetworkResult.Error -> {
                    // On failure completeResult keeps its previous value and only the state
                    // reports the error.
                    _gameState.value = GameState.Error(result.message ?: "Failed to complete stage")
                }
                is NetworkResult.Exception -> {
                    _gameState.value = GameState.Error(result.e.message ?: "An error occurred")
                }
            }
        }
    }
}
