/*
 * Holds the stage list's load state as a StateFlow that starts at Loading, and starts one fetch
 * when the view model is created. fetchStages can be called again later, for example for a retry.
 */
package kr.co.melnera.seedwordgame.ui.game

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.Stage
import kr.co.melnera.seedwordgame.data.repository.HomeRepository

@HiltViewModel
class StageSelectViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : BaseViewModel() {

    private val _stages = MutableStateFlow<NetworkResult<List<Stage>>>(NetworkResult.Loading)
    val stages: StateFlow<NetworkResult<List<Stage>>> = _stages.asStateFlow()

    init {
        fetchStages()
    }

    fun fetchStages() {
        viewModelScope.launch {
            // Resetting to Loading before every request makes a retry after an Error show the
            // spinner again.
            _stages.value = NetworkResult.Loading
            val result = homeRepository.getStages()
            // Each call runs in its own coroutine, so if calls overlap, whichever request finishes
            // last sets the final state.
            _stages.value = result
        }
    }
}
