/*
 * Runs one quiz stage on screen. It reads a stage id from the launching intent, asks the view
 * model to start that stage, and binds each LiveData the view model exposes to its views. The
 * answer buttons send their current label back to the view model, so the text the question
 * observer puts on them is exactly what gets submitted. A Success or GameOver state shows a result
 * overlay whose buttons either close the activity or recreate it to replay the stage.
 */
package kr.co.melnera.seedwordgame.ui.game

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.constant.StageType
import kr.co.melnera.seedwordgame.databinding.ActivityMainGameBinding

@AndroidEntryPoint
class MainGameActivity : Hilt_MainGameActivity<ActivityMainGameBinding>() {

    private val viewModel: MainGameViewModel by viewModels()

    override fun inflateBinding(): ActivityMainGameBinding {
        return ActivityMainGameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 윈도우 인셋 처리 (EdgeToEdge 대응)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom padding are replaced with the system bar sizes, so the layout's
            // own side padding is kept; returning the insets unchanged lets child views still
            // receive them.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }

        // -1 marks a missing extra, so a real stage id of -1 would be treated as missing too.
        val stageId = intent.getIntExtra("stage_id", -1)
        if (stageId != -1) {
            viewModel.startStage(stageId)
        } else {
            Toast.makeText(this, getString(R.string.game_error_no_stage), Toast.LENGTH_SHORT).show()
            // finish() does not return from initView, so the observers and listeners below are
            // still registered.
            finish()
        }

        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        val buttons = listOf(binding.btnChoice1, binding.btnChoice2, binding.btnChoice3, binding.btnChoice4)
        buttons.forEach { btn ->
            btn.setOnClickListener {
                // The submitted answer is the button's visible text, which the currentQuestion
                // observer sets from the question's options.
                viewModel.submitAnswer(btn.text.toString())
            }
        }
    }

    private fun setupObservers() {
        viewModel.stageInfo.observe(this) { stage ->
            binding.tvStageInfo.text = getString(R.string.game_stage_format, stage.level, stage.stageNumber)
            binding.tvIsBoss.visibility = if (stage.stageType == StageType.BOSS) View.VISIBLE else View.GONE
        }

        viewModel.currentQuestion.observe(this) { question ->
            binding.tvWord.text = question.word
            
            // Null options count as empty and hide all four buttons. With three options, buttons 1
            // to 3 show and button 4 is gone. A fifth or later option has no button.
            val choices = question.options ?: emptyList()
            val buttons = listOf(binding.btnChoice1, binding.btnChoice2, binding.btnChoice3, binding.btnChoice4)
            buttons.forEachIndexed { index, btn ->
                if (index < choices.size) {
                    btn.text = choices[index]
                    btn.visibility = View.VISIBLE
                } else {
                    btn.visibility = View.GONE
                }
            }

            // 애니메이션 (문제 변경 시 카드가 위에서 내려오며 나타남)
            binding.cvWordCard.alpha = 0f
            // The card is reset to transparent and 20 pixels up before each animation, so every
            // new question replays the drop-in even if the previous one had not finished.
            binding.cvWordCard.translationY = -20f
            binding.cvWordCard.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(400)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }

        // The progress value is a pair of current and total question counts.
        viewModel.questionProgress.observe(this) { (current, total) ->
            binding.tvQuestionProgress.text = getString(R.string.game_progress_format, current, total)
        }

        viewModel.currentMonsterImageUrl.observe(this) { imageUrl ->
            if (imageUrl != null) {
                // A null URL leaves whatever image was loaded before.
                Glide.with(this)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivMonster)
            }
        }

        viewModel.currentCharacterImageUrl.observe(this) { imageUrl ->
            if (imageUrl != null) {
                Glide.with(this)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivGameCharacter)
            }
        }

        viewModel.health.observe(this) { currentHp ->
            val maxHp = viewModel.maxHp.value ?: 10
            // The float division keeps a fraction; for example, 3 of 10 HP gives 30 percent. When
            // maxHp has no value yet, 10 is assumed.
            val percent = (currentHp.toFloat() / maxHp * 100).toInt()
            
            // 부드럽게 HP 게이지 줄어드는 애니메이션 (Android 24+)
            binding.pbHealth.setProgress(percent, true)
            
            // HP가 0이 되면 캐릭터 게임 중 하차 연출
            if (currentHp <= 0) {
                binding.ivGameCharacter.animate()
                    .alpha(0.5f)
                    .rotation(90f)
                    .setDuration(500)
                    .start()
            } else {
                // Any HP above zero undoes an earlier knock-out pose at once.
                binding.ivGameCharacter.rotation = 0f
                binding.ivGameCharacter.alpha = 1.0f
            }
        }

        viewModel.gameState.observe(this) { state ->
            when (state) {
                is MainGameViewModel.GameState.Success -> showResultView(true)
                is MainGameViewModel.GameState.GameOver -> showResultView(false)
                is MainGameViewModel.GameState.Error -> {
                    // Error only shows a toast and leaves the game on screen; other states change
                    // nothing here.
                    Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    private fun showResultView(isSuccess: Boolean) {
        // The result is read once when the overlay opens; a missing result shows 0 experience and
        // 0 coins.
        val result = viewModel.completeResult.value
        
        binding.clResultOverlay.visibility = View.VISIBLE
        binding.clResultOverlay.alpha = 0f
        binding.clResultOverlay.animate().alpha(1f).setDuration(500).start()

        if (isSuccess) {
            binding.tvResultTitle.text = getString(R.string.game_result_success)
            binding.tvResultTitle.setTextColor(getColor(R.color.success_gold))
            binding.btnResultAction.text = getString(R.string.game_btn_next)
            binding.btnResultAction.setOnClickListener { finish() }
        } else {
            binding.tvResultTitle.text = getString(R.string.game_result_fail)
            binding.tvResultTitle.setTextColor(getColor(R.color.design_default_color_error))
            binding.btnResultAction.text = getString(R.string.game_btn_retry)
            // recreate() restarts the activity with the same intent, so the same stage_id is
            // replayed.
            binding.btnResultAction.setOnClickListener { recreate() }
        }

        binding.tvResultReward.text = getString(R.string.game_result_reward, result?.expGained ?: 0, result?.coinGained ?: 0)
        // setOnClickListener replaces any earlier listener, so showing the overlay again does not
        // stack handlers.
        binding.btnResultHome.setOnClickListener { finish() }
    }
}
