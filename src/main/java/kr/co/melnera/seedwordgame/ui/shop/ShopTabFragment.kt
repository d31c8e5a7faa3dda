/*
 * Shows one shop tab. newInstance stores the tab's ShopItemType in the arguments, and
 * onViewCreated reads it back, builds a ShopItemAdapter and subscribes to the matching LiveData of
 * the activity-scoped ShopViewModel. Each emission is mapped to ShopUIModel rows, submitted to the
 * adapter, and used to toggle the empty-state text. Buy taps go to the hosting ShopActivity's
 * confirmation dialog.
 */
package kr.co.melnera.seedwordgame.ui.shop

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import kr.co.melnera.seedwordgame.databinding.FragmentShopTabBinding

class ShopTabFragment : Fragment() {

    private var _binding: FragmentShopTabBinding? = null
    /**
     * Accessing this throws outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoping to the activity lets all tabs share one ShopViewModel, so every tab sees the same
     * loaded data.
     */
    private val viewModel: ShopViewModel by activityViewModels()

    private var tabType: ShopItemType? = null
    private lateinit var adapter: ShopItemAdapter

    companion object {
        private const val ARG_TYPE = "tab_type"
        fun newInstance(type: ShopItemType): ShopTabFragment {
            val fragment = ShopTabFragment()
            val args = Bundle()
            args.putSerializable(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShopTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // API 33 added a typed getSerializable. Older versions use the untyped call with a safe
        // cast, which yields null when the value is missing or has the wrong type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            tabType = arguments?.getSerializable(ARG_TYPE, ShopItemType::class.java)
        } else {
            @Suppress("DEPRECATION")
            tabType = arguments?.getSerializable(ARG_TYPE) as? ShopItemType
        }
        
        // The adapter is lateinit and updateList reads it, so setupRecyclerView must run before
        // any observer is registered.
        setupRecyclerView()
        setupObservers()
    }

    private fun setupRecyclerView() {
        // The dialog is reached only when the host is ShopActivity, and under any other host the
        // tap does nothing.
        adapter = ShopItemAdapter { item ->
            // 구매 확인 다이얼로그 띄우기 (Activity에서 처리하도록 위임)
            (activity as? ShopActivity)?.showBuyConfirmDialog(item)
        }
        binding.rvItems.adapter = adapter
    }

    private fun setupObservers() {
        when (tabType) {
            ShopItemType.PACKAGE -> {
                // Observing with viewLifecycleOwner drops the subscription in onDestroyView, so a
                // recreated view adds a fresh observer without creating duplicates.
                viewModel.packages.observe(viewLifecycleOwner) { list ->
                    val uiModels = list.map { ShopUIModel(it.id, it.name, it.type, it.coinPrice, it.images.firstOrNull()?.imageUrl, it.owned, ShopItemType.PACKAGE) }
                    updateList(uiModels)
                }
            }
            ShopItemType.BUNDLE -> {
                viewModel.bundles.observe(viewLifecycleOwner) { list ->
                    val uiModels = list.map { ShopUIModel(it.id, it.name, "구성품: ${it.items.size}개", it.coinPrice, null, it.owned, ShopItemType.BUNDLE) }
                    updateList(uiModels)
                }
            }
            ShopItemType.CHARACTER -> {
                viewModel.characters.observe(viewLifecycleOwner) { list ->
                    val uiModels = list.map { ShopUIModel(it.id, it.name, "캐릭터 이미지", it.coinPrice, it.normalUrl, it.owned, ShopItemType.CHARACTER) }
                    updateList(uiModels)
                }
            }
            // With no tab type, no observer is registered and the list stays empty.
            null -> {}
        }
    }

    /**
     * submitList diffs in the background, while the empty-state visibility changes immediately.
     */
    private fun updateList(items: List<ShopUIModel>) {
        adapter.submitList(items)
        binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy, because the fragment instance can
        // outlive its view.
        _binding = null
    }
}
