/*
 * Shows the stage list loaded by StageSelectViewModel and opens MainGameActivity for a tapped
 * stage, passing along its id. The view model's stages flow of NetworkResult decides whether the
 * loading view, the empty or error view, or the list is shown. Collection runs only while the
 * screen is at least STARTED. An error state offers a retry that calls fetchStages again.
 */
package kr.co.melnera.seedwordgame.ui.game

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.melnera.core.base.BaseActivity
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.databinding.ActivityStageSelectBinding
import kr.co.melnera.seedwordgame.ui.home.StageAdapter

@AndroidEntryPoint
class StageSelectActivity : Hilt_StageSelectActivity<ActivityStageSelectBinding>() {

    private val viewModel: StageSelectViewModel by viewModels()
    private lateinit var stageAdapter: StageAdapter

    override fun inflateBinding(): ActivityStageSelectBinding {
        return ActivityStageSelectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars, and the insets
        // listener set up in initView then pads the root view.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.main.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only top and bottom follow the system bars. Left and right padding keep their
                // current values.
                v.updatePadding(
                    top = systemBars.top,
                    bottom = systemBars.bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        stageAdapter = StageAdapter { stage ->
            val intent = Intent(this, MainGameActivity::class.java).apply {
                // Only the stage id is passed on, as an extra under the literal key stage_id.
                putExtra("stage_id", stage.id)
            }
            startActivity(intent)
        }

        binding.rvStages.apply {
            adapter = stageAdapter
            layoutManager = LinearLayoutManager(this@StageSelectActivity)
            // The add animation ends at alpha 1, which would undo a locked row's dimming.
            itemAnimator = null
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection stops when the screen is stopped and restarts when it is started again.
            // Because stages is a StateFlow, a restart immediately redelivers the current state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stages.collectLatest { state ->
                    when (state) {
                        is NetworkResult.Success -> {
                            binding.loadingView.hide()
                            // An empty result shows the empty view and skips submitList, so the
                            // adapter keeps whatever list it already held.
                            if (state.data.isEmpty()) {
                                binding.emptyView.isVisible = true
                                binding.emptyView.setState(getString(R.string.stage_select_error, "스테이지가 없습니다."))
                            } else {
                                binding.emptyView.isVisible = false
                                stageAdapter.submitList(state.data)
                            }
                        }
                        is NetworkResult.Loading -> {
                            // Only the spinner changes here. An error view shown earlier stays
                            // visible during a retry until the new result arrives.
                            binding.loadingView.show()
                        }
                        is NetworkResult.Error -> {
                            binding.loadingView.hide()
                            binding.emptyView.isVisible = true
                            // Retry calls fetchStages, which emits Loading and then the new result
                            // through this same flow.
                            binding.emptyView.setState(
                                text = getString(R.string.stage_select_error, ""),
                                description = state.message,
                                retry = { viewModel.fetchStages() }
                            )
                        }
                        else -> {
                            // This covers any other NetworkResult subtype by simply hiding the
                            // spinner.
                            binding.loadingView.hide()
                        }
                    }
                }
            }
        }
    }
}
