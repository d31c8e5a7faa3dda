/*
 * Shows the character collection in a two-column grid, driven by CollectionViewModel's LiveData.
 * Setup wires the insets listener, back button and grid, then registers the observers before
 * calling loadCollection, so the loading flag and list that the load posts reach the screen. The
 * list feeds CollectionAdapter and decides whether the empty message shows, while the loading flag
 * toggles the progress bar.
 */
package kr.co.melnera.seedwordgame.ui.collection

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kr.co.melnera.core.base.BaseActivity
import kr.co.melnera.seedwordgame.databinding.ActivityCollectionBinding

/**
 * 전체 캐릭터 컬렉션 화면 Activity
 */
@AndroidEntryPoint
class CollectionActivity : Hilt_CollectionActivity<ActivityCollectionBinding>() {

    private val viewModel: CollectionViewModel by viewModels()
    private val adapter = CollectionAdapter()

    override fun inflateBinding(): ActivityCollectionBinding = ActivityCollectionBinding.inflate(layoutInflater)

    override fun initView() {
        // 시스템 바 인셋 처리 (Edge-to-Edge 대응)
        binding.main.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only top and bottom follow the system bars, and left and right keep their
                // existing padding. For example, a 24px status bar and a 48px navigation bar give
                // top 24 and bottom 48.
                v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
                insets
            }
        }

        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        viewModel.loadCollection()
    }

    private fun setupToolbar() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        // A span count of 2 puts two adapter items in each row.
        binding.rvCollection.layoutManager = GridLayoutManager(this, 2)
        binding.rvCollection.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.characters.observe(this) { list ->
            adapter.submitList(list)
            binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.isLoading.observe(this) { loading ->
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }
}
