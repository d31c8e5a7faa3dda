/*
 * Drives a true/false harvest quiz: startHarvest fetches a question and the remaining view count,
 * and submitAnswer sends the user's answer, tallies correct answers and coins, then chains back
 * into startHarvest while views remain. When views run out, isExhausted turns on, and buyRefill
 * can spend coins through the game repository, sync the user repository, and restart the loop.
 * Each of the three network methods sets isLoading before its call and clears it afterwards,
 * except when it hands off to startHarvest, which clears the flag itself. Other failures go to the
 * base class's handleError.
 */
package kr.co.melnera.seedwordgame.ui.harvest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.BuyGatherRefillResponse
import kr.co.melnera.seedwordgame.data.model.GatherQuestion
import kr.co.melnera.seedwordgame.data.model.GatherResultResponse
import kr.co.melnera.seedwordgame.data.repository.GameRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository
import kr.co.melnera.seedwordgame.data.repository.WordRepository

@HiltViewModel
class HarvestViewModel @Inject constructor(
    private val wordRepository: WordRepository,
    private val userRepository: UserRepository,
    private val gameRepository: GameRepository
) : BaseViewModel() {

    private val _currentQuestion = MutableLiveData<GatherQuestion>()
    val currentQuestion: LiveData<GatherQuestion> get() = _currentQuestion

    private val _gatherViewsRemaining = MutableLiveData<Int>()
    val gatherViewsRemaining: LiveData<Int> get() = _gatherViewsRemaining

    private val _lastResult = MutableLiveData<GatherResultResponse?>()
    val lastResult: LiveData<GatherResultResponse?> get() = _lastResult

    private val _isExhausted = MutableLiveData<Boolean>()
    val isExhausted: LiveData<Boolean> get() = _isExhausted

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * These tallies start at 0 and only grow for the life of this view model; nothing here resets
     * them.
     */
    private val _harvestedCount = MutableLiveData(0)
    val harvestedCount: LiveData<Int> get() = _harvestedCount

    private val _earnedCoin = MutableLiveData(0)
    val earnedCoin: LiveData<Int> get() = _earnedCoin

    private val _refillResult = MutableLiveData<BuyGatherRefillResponse?>()
    val refillResult: LiveData<BuyGatherRefillResponse?> get() = _refillResult

    private val _insufficientCoin = MutableLiveData(false)
    val insufficientCoin: LiveData<Boolean> get() = _insufficientCoin

    /**
     * Reads the cached progress in userRepository instead of calling the network, and returns 0
     * while no progress is loaded.
     */
    fun getUserCoin(): Int = userRepository.userProgress.value?.coin ?: 0

    fun startHarvest() {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = wordRepository.startGather()) {
                is NetworkResult.Success -> {
                    _currentQuestion.value = result.data.question
                    _gatherViewsRemaining.value = result.data.gatherCountRemaining
                    // A successful start can still report zero views, so the question is shown and
                    // exhaustion is flagged at the same time.
                    if (result.data.gatherCountRemaining <= 0) {
                        _isExhausted.value = true
                    }
                }
                is NetworkResult.Error -> {
                    // A 400 from starting is treated as having no views left, not shown as an
                    // error.
                    if (result.code == 400) {
                        _isExhausted.value = true
                    } else {
                        handleError(result.message)
                    }
                }
                is NetworkResult.Exception -> handleError(result.e.message)
            }
            _isLoading.value = false
        }
    }

    fun submitAnswer(userAnswer: Boolean) {
        // With no question loaded, the answer is dropped and nothing is launched.
        val question = _currentQuestion.value ?: return
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = wordRepository.submitGather(question.wordId, question.displayKorean, userAnswer)) {
                is NetworkResult.Success -> {
                    val data = result.data
                    _lastResult.value = data
                    _gatherViewsRemaining.value = data.gatherCountRemaining

                    if (data.isUserCorrect) {
                        // Only correct answers add to the tallies; for example, a second correct
                        // answer with coinGained 3 makes harvestedCount 2 and raises earnedCoin by
                        // 3.
                        _harvestedCount.value = (_harvestedCount.value ?: 0) + 1
                        _earnedCoin.value = (_earnedCoin.value ?: 0) + data.coinGained
                    }

                    // 다음 문제 자동 출제
                    if (data.gatherCountRemaining > 0) {
                        // startHarvest launches its own coroutine, so the next question loads
                        // separately from this one, and clears the loading flag when it arrives.
                        startHarvest()
                        // Returning here skips the reset at the end, so the spinner stays on
                        // between questions.
                        return@launch
                    } else {
                        _isExhausted.value = true
                    }
                }
                is NetworkResult.Error -> handleError(result.message)
                is NetworkResult.Exception -> handleError(result.e.message)
            }
            _isLoading.value = false
        }
    }

    fun clearLastResult() {
        // Only the feedback for the last answer is cleared; the counters and the current question
        // stay.
        _lastResult.value = null
    }

    /**
     * Buys 5 views unless the caller passes another amount.
     */
    fun buyRefill(amount: Int = 5) {
        viewModelScope.launch {
            _isLoading.value = true
            // Clearing the warning first means a retry does not keep showing an earlier failure.
            _insufficientCoin.value = false
            when (val result = gameRepository.buyGatherRefill(amount)) {
                is NetworkResult.Success -> {
                    // Copies the server's coin and view totals into userRepository, so getUserCoin
                    // reflects the purchase.
                    userRepository.updateCoin(result.data.remainingCoin)
                    userRepository.updateGatherViews(result.data.gatherViews)
                    _refillResult.value = result.data
                    // Exhaustion is cleared before restarting, and the return below leaves
                    // isLoading to startHarvest.
                    _isExhausted.value = false
                    startHarvest()
                    return@launch
                }
                is NetworkResult.Error -> {
                    if (result.code == 400) {
                        // A 400 here is read as too few coins and is reported through
                        // insufficientCoin instead of handleError.
                        _insufficientCoin.value = true
                    } else {
                        handleError(result.message)
                    }
                }
                is NetworkResult.Exception -> handleError(result.e.message)
            }
            _isLoading.value = false
        }
    }

    fun resetRefillState() {
        // Clears both purchase outcomes so that a result or warning the screen has already handled
        // is not shown again.
        _refillResult.value = null
        _insufficientCoin.value = false
    }
}
