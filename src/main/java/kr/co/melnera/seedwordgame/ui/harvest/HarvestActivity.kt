/*
 * Runs a harvest quiz screen: each question shows an English word with a displayed meaning, and
 * the player taps correct or incorrect to judge the pairing. Button taps go to HarvestViewModel,
 * and the screen changes only through the LiveData observers registered in setupObservers.
 * One-time results (answer feedback, refill success, insufficient coins) appear as toasts and are
 * then reset on the view model. When attempts run out, a dialog offers to buy more attempts with
 * coins or to close the screen.
 */
package kr.co.melnera.seedwordgame.ui.harvest

import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.databinding.ActivityHarvestBinding
import kr.co.melnera.seedwordgame.ui.common.SeedCommonDialog

@AndroidEntryPoint
class HarvestActivity : Hilt_HarvestActivity<ActivityHarvestBinding>() {

    private val viewModel: HarvestViewModel by viewModels()

    override fun inflateBinding() = ActivityHarvestBinding.inflate(layoutInflater)

    override fun initView() {
        // Pads the root view by the system bar insets at top and bottom and keeps its own left and
        // right padding; the insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }

        // Observers are attached before startHarvest, so the first question and counters reach the
        // bound views once the activity starts.
        setupObservers()

        binding.btnCorrect.setOnClickListener {
            // The argument is the player's verdict, with true meaning the shown meaning matches
            // the word; the view model decides whether that verdict is right.
            viewModel.submitAnswer(true)
        }

        binding.btnIncorrect.setOnClickListener {
            viewModel.submitAnswer(false)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        viewModel.startHarvest()
    }

    private fun setupObservers() {
        // 문제 변경
        viewModel.currentQuestion.observe(this) { question ->
            binding.tvWord.text = question.english
            binding.tvMeaning.text = question.displayKorean
        }

        // 남은 수확양 갱신 (시도 기반)
        viewModel.gatherViewsRemaining.observe(this) { remaining ->
            binding.tvTargetCount.text = getString(R.string.harvest_remaining_count, remaining)
        }

        // 실제 수확 횟수
        viewModel.harvestedCount.observe(this) { count ->

        }

        // The format uses grouping separators from the default locale, so 12345 coins shows as
        // "12,345" in a comma-grouping locale.
        viewModel.earnedCoin.observe(this) { coin ->
            binding.tvCoinReward.text = getString(R.string.harvest_coin_reward, String.format("%,d", coin))
        }

        // 수확 결과 피드백
        viewModel.lastResult.observe(this) { result ->
            result?.let {
                // Correct answers report the coins gained, and incorrect ones show a fixed
                // message; clearLastResult then resets the value, which the null check skips, so a
                // redelivered value cannot repeat the toast.
                if (it.isUserCorrect) {
                    Toast.makeText(
                        this,
                        getString(R.string.harvest_toast_correct, it.coinGained),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.harvest_toast_incorrect),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // 결과 초기화
                viewModel.clearLastResult()
            }
        }

        // 시도 소진 처리
        viewModel.isExhausted.observe(this) { isExhausted ->
            if (isExhausted) {
                // The dialog appears each time the flag is observed as true, and the coin balance
                // is read at that moment.
                showFinishDialog()
            }
        }

        // 시도 횟수 구매 성공
        viewModel.refillResult.observe(this) { result ->
            result?.let {
                Toast.makeText(
                    this,
                    getString(R.string.harvest_toast_refill_success, it.gatherViews),
                    Toast.LENGTH_SHORT
                ).show()
                // Resetting the refill state after the toast stops the same refill result from
                // being shown again.
                viewModel.resetRefillState()
            }
        }

        // 코인 부족 에러
        viewModel.insufficientCoin.observe(this) { insufficient ->
            if (insufficient) {
                Toast.makeText(
                    this,
                    getString(R.string.harvest_error_insufficient_coin),
                    Toast.LENGTH_SHORT
                ).show()
                // Shares the reset with the refill success path, so a later observation does not
                // repeat the insufficient-coin toast.
                viewModel.resetRefillState()
            }
        }

        // 로딩 상태 버튼 잠금
        viewModel.isLoading.observe(this) { isLoading ->
            binding.btnCorrect.isEnabled = !isLoading
            // Both answer buttons stay disabled while loading is true, so no answer can be
            // submitted during a pending request.
            binding.btnIncorrect.isEnabled = !isLoading
        }
    }

    private fun showFinishDialog() {
        // A refill buys 5 attempts for 10 coins. With 10 coins the purchase is offered; with 9
        // only the finish notice appears. After buyRefill, the outcome comes back through the
        // refillResult or insufficientCoin observer.
        val currentCoin = viewModel.getUserCoin()
        val refillAmount = 5
        val refillCost = 10

        if (currentCoin >= refillCost) {
            // 코인이 있을 때: 구매 옵션 제시
            SeedCommonDialog.newInstance(
                title = getString(R.string.harvest_dialog_finish_title),
                message = getString(R.string.harvest_dialog_refill_message, refillAmount, refillCost, currentCoin),
                positiveText = getString(R.string.harvest_dialog_btn_refill),
                negativeText = getString(R.string.harvest_dialog_btn_finish),
                onPositiveClick = {
                    viewModel.buyRefill(refillAmount)
                },
                onNegativeClick = {
                    finish()
                }
            ).show(supportFragmentManager, "SeedCommonDialog")
        } else {
            // 코인이 부족할 때: 종료 안내만 표시
            SeedCommonDialog.newInstance(
                title = getString(R.string.harvest_dialog_finish_title),
                message = getString(R.string.harvest_dialog_no_coin_message, currentCoin, refillCost),
                positiveText = getString(android.R.string.ok),
                onPositiveClick = {
                    finish()
                }
            ).show(supportFragmentManager, "SeedCommonDialog")
        }
    }
}
