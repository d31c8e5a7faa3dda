/*
 * Fetches the collection characters from CollectionRepository and exposes them, with a loading
 * flag, as read-only LiveData for CollectionActivity.
 */
package kr.co.melnera.seedwordgame.ui.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.data.model.CharacterImage
import kr.co.melnera.seedwordgame.data.repository.CollectionRepository

@HiltViewModel
class CollectionViewModel @Inject constructor(
    private val collectionRepository: CollectionRepository
) : BaseViewModel() {

    private val _characters = MutableLiveData<List<CharacterImage>>()
    val characters: LiveData<List<CharacterImage>> = _characters

    /**
     * Starts false so the progress bar stays hidden until a load begins.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * 전체 컬렉션 캐릭터 데이터 로드
     */
    fun loadCollection() {
        // viewModelScope runs on the main thread, where LiveData.value may be set, and cancels the
        // load when the view model is cleared.
        viewModelScope.launch {
            _isLoading.value = true
            // Only Success replaces the list, while both failure kinds go to handleError and leave
            // any earlier list on screen.
            when (val result = collectionRepository.getCollectionCharacters()) {
                is NetworkResult.Success -> {
                    _characters.value = result.data
                }
                is NetworkResult.Error -> handleError(result.message)
                is NetworkResult.Exception -> handleError(result.e.message)
            }
            _isLoading.value = false
        }
    }
}
