/*
 * Runs the home screen: it shows the user's level, coins, first notice and chosen character, opens
 * other game screens from buttons, acts on push-notification extras in incoming intents, and
 * passes the Firebase messaging token to the view model. Two coroutines read the view model's
 * userProgress and homeData flows while the screen is at least started. The character picker reads
 * the current values of both flows and writes the pick back through the view model. Push extras
 * are read in onCreate on a first launch and in onNewIntent afterwards.
 */
package kr.co.melnera.seedwordgame.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.data.model.HomeResponse
import kr.co.melnera.seedwordgame.databinding.ActivityHomeBinding
import kr.co.melnera.seedwordgame.ui.collection.CollectionActivity
import kr.co.melnera.seedwordgame.ui.game.StageSelectActivity
import kr.co.melnera.seedwordgame.ui.harvest.HarvestActivity
import kr.co.melnera.seedwordgame.ui.shop.ShopActivity
import kr.co.melnera.seedwordgame.util.DLog

/**
 * 홈 화면 액티비티.
 * 캐릭터 관리, 스테이지 이동, 공지사항 확인 등의 기능을 수행합니다.
 *
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>() {

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes such as
     * rotation.
     */
    val viewModel: HomeViewModel by viewModels()


    override fun inflateBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * 액티비티 최초 생성 시 호출되며, 인텐트 처리를 수행합니다.
     * @param savedInstanceState 저장된 상태 정보
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window draws behind the system bars; the insets listener in initView adds padding so
        // content stays clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A recreated screen keeps its intent, whose push was handled when it first came.
        if (savedInstanceState == null) handleIntent(intent)
        // Runs on every onCreate, recreations included, so the token can be sent to the view model
        // more than once.
        updatePushToken()
    }

    /**
     * 액티비티가 이미 실행 중일 때 새로운 인텐트를 수신
     * @param intent 새로 수신된 인텐트
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent return this one rather than the
        // launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * UI 요소를 초기화하고 클릭 리스너를 설정하며 데이터 관찰을 시작합니다.
     */
    override fun initView() {
        // Only top and bottom take the bar sizes; the existing left and right padding is kept. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }

        binding.btnStartAdventure.setOnClickListener {
            startActivity(Intent(this, StageSelectActivity::class.java))
        }

        binding.btnHarvestGame.setOnClickListener {
            startActivity(Intent(this, HarvestActivity::class.java))
        }

        binding.btnShop.setOnClickListener {
            startActivity(Intent(this, ShopActivity::class.java))
        }

        binding.btnCollection.setOnClickListener {
            startActivity(Intent(this, CollectionActivity::class.java))
        }

        binding.ivMainCharacter.setOnClickListener {
            showCharacterSelectBottomSheet()
        }

        observeViewModel()
    }

    private fun showCharacterSelectBottomSheet() {
        // The tap does nothing until progress is non-null and home data is a Success.
        val progress = viewModel.userProgress.value ?: return
        val homeData = (viewModel.homeData.value as? NetworkResult.Success)?.data ?: return

        // 유저가 보유한 이미지만 필터링
        val ownedImages = homeData.characters.filter { progress.ownedCharacterIds.contains(it.id) }
        
        // Only characters whose ids are in ownedCharacterIds are offered, with the current id
        // passed in; the chosen id goes to setMyImage.
        CharacterSelectBottomSheet(ownedImages, progress.characterId) { myImageId ->
            viewModel.setMyImage(myImageId)
        }.show(supportFragmentManager, TAG_CHARACTER_SELECT)
    }

    /**
     * ViewModel의 상태값을 관찰하여 UI를 업데이트
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null progress is skipped, so the level and gold texts keep their last values.
                viewModel.userProgress.collect { progress ->
                    progress?.let {
                        binding.tvUserLevel.text = getString(R.string.home_user_level, it.level)
                        binding.tvUserGold.text = getString(R.string.home_user_gold, it.coin)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest 사용 (이전 데이터 처리를 중단하고 최신 데이터에만 집중)
                combine(viewModel.homeData, viewModel.userProgress) { homeResult, progress ->
                    homeResult to progress
                }.collectLatest { (homeResult, progress) ->
                    when (homeResult) {
                        is NetworkResult.Success -> {
                            // combine emits whenever either flow changes, so this reruns on every
                            // progress update too, not just on new home data.
                            updateHomeUI(homeResult.data)

                            // 현재 선택된 이미지 정보로 UI 업데이트 (없으면 첫 번째 이미지)
                            val myImageId = progress?.characterId
                            // If characterId is 3 and the list holds ids 1 and 2, find fails and
                            // the character with id 1 is used. An empty list gives null, leaving
                            // the name and image as they were.
                            val currentImage = homeResult.data.characters.find { it.id == myImageId }
                                ?: homeResult.data.characters.firstOrNull()

                            currentImage?.let { image ->
                                binding.tvCharacterName.text = image.name
                                // Glide ties the load to this activity's lifecycle, shows the
                                // gallery placeholder while loading, then cross-fades to the
                                // image.
                                Glide.with(this@HomeActivity)
                                    .load(image.normalUrl)
                                    .placeholder(android.R.drawable.ic_menu_gallery)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(binding.ivMainCharacter)
                            }
                        }
                        is NetworkResult.Loading -> {
                            // Loading only logs; the screen keeps whatever was last drawn.
                            DLog.d("Home data loading...")
                        }
                        is NetworkResult.Error -> {
                            // This toast is shown on each combined emission while homeData is
                            // Error, including emissions caused by a progress change.
                            Toast.makeText(
                                this@HomeActivity,
                                getString(R.string.home_error_load_failed, homeResult.message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        is NetworkResult.Exception -> {
                            // Exceptions are only logged; unlike Error, the user sees no message.
                            DLog.e("Home data exception : ${homeResult.e}")
                        }
                    }
                }
            }
        }
    }

    /**
     * 홈 데이터를 기반으로 UI(공지사항 등)를 업데이트합니다.
     */
    fun updateHomeUI(data: HomeResponse) {
        // Only the first notice's title is shown; an empty list hides the view and takes no layout
        // space.
        if (data.notices.isNotEmpty()) {
            binding.tvNoticeTitle.visibility = View.VISIBLE
            binding.tvNoticeTitle.text = data.notices.first().title
        } else {
            binding.tvNoticeTitle.visibility = View.GONE
        }
    }

    /**
     * 전달받은 인텐트에서 푸시 알림 정보를 추출하여 처리합니다.
     */
    private fun handleIntent(intent: Intent?) {
        // Intents without a "type" string extra, such as plain launches, are ignored.
        intent?.getStringExtra("type")?.let { type ->
            processPushNavigation(type, intent)
        }
    }

    /**
     * 푸시 알림 타입에 따른 화면 이동 처리
     */
    private fun processPushNavigation(type: String, intent: Intent) {
        // Types other than SHOP and NOTICE are ignored. NOTICE only shows a toast, and noticeId
        // may be null if the extra is missing.
        when (type) {
            "SHOP" -> startActivity(Intent(this, ShopActivity::class.java))
            "NOTICE" -> {
                val noticeId = intent.getStringExtra("noticeId")
                Toast.makeText(this, getString(R.string.home_toast_notice_move, noticeId), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Firebase 푸시 토큰을 가져와 ViewModel에 전달
     */
    private fun updatePushToken() {
        // The token is fetched asynchronously; with no executor given, the listener runs on the
        // main thread.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the error is logged and nothing is sent; there is no retry here.
                DLog.w("Fetching FCM registration token failed : ${task.exception}")
                return@addOnCompleteListener
            }

            val token = task.result
            viewModel.updatePushToken(token)
        }
    }

    companion object {
        /**
         * Fragment tag under which the character picker is shown in supportFragmentManager.
         */
        private const val TAG_CHARACTER_SELECT = "CharacterSelect"
    }
}
