/*
 * Backs a shop screen, exposing catalogue lists, coins, a loading flag and error and success
 * messages as read-only LiveData over private mutable holders. Coins follow the user repository's
 * progress stream from construction on, while the catalogue loads only when loadShop is called.
 * Each purchase calls the shop repository and, on success, posts the server's message and reloads
 * the catalogue. The screen calls clearMessages once it has shown a message.
 */
package kr.co.melnera.seedwordgame.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseViewModel
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.data.model.ShopBundle
import kr.co.melnera.seedwordgame.data.model.ShopMyImage
import kr.co.melnera.seedwordgame.data.model.ShopPackage
import kr.co.melnera.seedwordgame.data.repository.ShopRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository

@HiltViewModel
class ShopViewModel @Inject constructor(
    private val shopRepository: ShopRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Set only by a successful loadShop, so it stays unset until then and keeps its last list
     * after a failure.
     */
    private val _packages = MutableLiveData<List<ShopPackage>>()
    val packages: LiveData<List<ShopPackage>> = _packages

    private val _bundles = MutableLiveData<List<ShopBundle>>()
    val bundles: LiveData<List<ShopBundle>> = _bundles

    private val _characters = MutableLiveData<List<ShopMyImage>>()
    val characters: LiveData<List<ShopMyImage>> = _characters

    /**
     * Mirrors the latest user progress, and a null progress shows as 0 coins.
     */
    private val _coin = MutableLiveData<Int>()
    val coin: LiveData<Int> = _coin

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * The first value is a string resource id or 0, and the second an optional server message:
     * load errors carry both, and purchase rejections carry 0 plus the server text.
     */
    private val _errorMessageResId = MutableLiveData<Pair<Int, String?>?>()
    val errorMessageResId: LiveData<Pair<Int, String?>?> = _errorMessageResId

    private val _successMessage = MutableLiveData<String?>()
    val successMessage: LiveData<String?> = _successMessage

    init {
        viewModelScope.launch {
            // This collect runs until the flow completes or viewModelScope is cancelled, so coins
            // update without any call from the screen.
            userRepository.userProgress.collect { progress ->
                _coin.value = progress?.coin ?: 0
            }
        }
    }

    /**
     * Runs in its own coroutine, so callers return at once, and the loading flag is raised before
     * the request and lowered after every outcome.
     */
    fun loadShop() {
        viewModelScope.launch {
            _isLoading.value = true
            
            when (val result = shopRepository.getShop()) {
                is NetworkResult.Success -> {
                    val data = result.data
                    _packages.value = data.packages
                    _bundles.value = data.bundles
                    _characters.value = data.characters
                }
                is NetworkResult.Error -> {
                    _errorMessageResId.value = Pair(R.string.error_shop_load, result.message)
                }
                is NetworkResult.Exception -> {
                    _errorMessageResId.value = Pair(R.string.error_network, null)
                }
            }
            
            _isLoading.value = false
        }
    }

    fun buyPackage(packageId: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = shopRepository.buyPackage(packageId)) {
                is NetworkResult.Success -> {
                    _successMessage.value = result.data.message
                    // The reload clears the loading flag when it ends.
                    loadShop()
                    // Returning skips the reset at the end of the block, so the flag does not
                    // flicker to false between the purchase finishing and the reload sending its
                    // request.
                    return@launch
                }
                is NetworkResult.Error -> {
                    // A rejection is reported with 0 in place of a resource id, which leaves the
                    // server's text as the only content of the message.
                    _errorMessageResId.value = Pair(0, result.message)
                }
                is NetworkResult.Exception -> {
                    // A failed purchase does not reload, so the lists and ownership stay as they
                    // were last loaded.
                    _errorMessageResId.value = Pair(R.string.error_buy_failed, null)
                }
            }
            
            _isLoading.value = false
        }
    }

    fun buyBundle(bundleId: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = shopRepository.buyBundle(bundleId)) {
                is NetworkResult.Success -> {
                    _successMessage.value = result.data.message
                    // The reload clears the loading flag when it ends.
                    loadShop()
                    return@launch
                }
                is NetworkResult.Error -> {
                    _errorMessageResId.value = Pair(0, result.message)
                }
                is NetworkResult.Exception -> {
                    _errorMessageResId.value = Pair(R.string.error_buy_failed, null)
                }
            }
            
            _isLoading.value = false
        }
    }

    fun buyCharacter(characterId: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = shopRepository.buyCharacter(characterId)) {
                is NetworkResult.Success -> {
                    _successMessage.value = result.data.message
                    // The reload clears the loading flag when it ends.
                    loadShop()
                    return@launch
                }
                is NetworkResult.Error -> {
                    _errorMessageResId.value = Pair(0, result.message)
                }
                is NetworkResult.Exception -> {
                    _errorMessageResId.value = Pair(R.string.error_buy_failed, null)
                }
            }
            
            _isLoading.value = false
        }
    }

    /**
     * LiveData hands its latest value to each new observer, so without this a message already
     * shown would appear again when the screen re-subscribes.
     */
    fun clearMessages() {
        _errorMessageResId.value = null
        _successMessage.value = null
    }
}
