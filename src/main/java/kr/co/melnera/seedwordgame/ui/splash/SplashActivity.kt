package kr.co.melnera.seedwordgame.ui.splash

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseActivity
import kr.co.melnera.seedwordgame.databinding.ActivitySplashBinding
import kr.co.melnera.seedwordgame.ui.home.HomeActivity
import kr.co.melnera.seedwordgame.ui.login.LoginActivity
import kr.co.melnera.seedwordgame.util.DLog

/**
 * SplashActivity
 *
 * 앱 실행 시 초기 화면을 담당하는 Activity.
 * 로그인 상태를 확인한 뒤
 * 화면을 이동시키는 엔트리 Activity 역할을 한다.
 *
 * 기능
 *
 * - 앱 초기 진입 화면
 * - 로그인 상태 확인 요청
 * - 결과에 따라 Home 또는 Login 으로 이동
 *
 * ViewModel
 * SplashViewModel
 *
 * Navigation 구조
 * Splash
 *   ↓
 * Login or Home
 *
 * Lifecycle
 * - ViewModel 상태 수집 시 STARTED 상태에서만 collect
 * - 화면이 사라지면 자동 중단
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    /** ViewModel */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * 화면 초기화 단계
     *
     * 수행 작업
     * - ViewModel 상태 관찰 시작
     * - intent extra 를 pushData 로 모아 로그인 상태 확인 요청
     */
    override fun initView() {
        // Collection starts before the auth check. The flow replays its latest value, so a
        // destination emitted before this point is still delivered.
        observeViewModel()

        // Only String extras are kept; mapNotNull drops extras of any other type. With no extras,
        // pushData is null.
        val pushData =
            intent.extras?.keySet()?.mapNotNull { key ->
                intent.extras?.getString(key)?.let {
                    key to it
                }
            }?.toMap()

        // An empty map is turned into null, so Home never carries an empty pushData.
        viewModel.checkAuthState(pushData.takeIf { it?.isNotEmpty() == true })
    }

    /** ViewBinding 생성 */
    override fun inflateBinding() = ActivitySplashBinding.inflate(layoutInflater)

    /**
     * ViewModel 상태 관찰
     *
     * destination 상태를 collect 하여
     * 다음 화면으로 이동한다.
     *
     * lifecycleScope
     * STARTED 상태에서만 collect 실행
     *
     * 이동 규칙
     *
     * Login
     *   → 로그인 화면 이동 + 스플래시 종료
     *
     * Home
     *   → 홈 화면 이동 + 스플래시 종료
     *   → pushData 가 있으면 intent extra 로 전달
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to STARTED, which replays
            // the last destination again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older destination when a newer one arrives.
                viewModel.destination.collectLatest { destination ->
                    DLog.d("destination: $destination")
                    when (destination) {
                        // 로그인 화면 이동
                        is SplashViewModel.Destination.Login -> {
                            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                            // Splash is finished, so Back from Login does not return here.
                            finish()
                        }
                        // 홈 화면 이동
                        is SplashViewModel.Destination.Home -> {
                            val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                            // Every pushData entry is put back as a String extra under its
                            // original key.
                            destination.pushData?.forEach { (key, value) ->
                                intent.putExtra(key, value)
                            }
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }
    }
}
