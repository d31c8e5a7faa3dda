/*
 * Shows a three-tab shop of packages, bundles and characters, along with the user's coin balance
 * and a loading indicator. initView wires the back button, the pager with its tab titles and the
 * LiveData observers, then asks the view model to load the shop. Each list observer maps
 * view-model data into ShopUIModel rows and hands them to the pager adapter. Buy clicks come back
 * through the adapter callback into showBuyConfirmDialog, which sends the purchase to the call
 * that matches the item type. The message observers show a Toast and then call clearMessages.
 */
package kr.co.melnera.seedwordgame.ui.shop

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.databinding.ActivityShopBinding
import kr.co.melnera.seedwordgame.ui.common.SeedCommonDialog

@AndroidEntryPoint
class ShopActivity : Hilt_ShopActivity<ActivityShopBinding>() {

    /**
     * Resolved lazily on first access and scoped to this activity, so the same view model survives
     * configuration changes.
     */
    private val viewModel: ShopViewModel by viewModels()

    private lateinit var pagerAdapter: ShopPagerAdapter

    override fun inflateBinding(): ActivityShopBinding {
        return ActivityShopBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupToolbar()
        // setupViewPager must run before setupObservers, because the observers call pagerAdapter,
        // a lateinit field, and reading it before it is assigned throws.
        setupViewPager()
        setupObservers()

        // 데이터 로드
        viewModel.loadShop()
    }

    private fun setupToolbar() {
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun setupViewPager() {
        // The callback receives the clicked item and opens the purchase confirmation for it.
        pagerAdapter = ShopPagerAdapter (this) { itemModel ->
            showBuyConfirmDialog(itemModel)
        }

        binding.viewPager.adapter = pagerAdapter

        // Titles are chosen by position: 0 is package, 1 is bundle and 2 is character. Any other
        // position gets an empty title, so the labels depend on the pager's page order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.shop_tab_package)
                1 -> getString(R.string.shop_tab_bundle)
                2 -> getString(R.string.shop_tab_character)
                else -> ""
            }
        }.attach()
    }

    private fun setupObservers() {
        viewModel.packages.observe(this) { data ->
            pagerAdapter.updatePackages(data.map {
                // A package shows its type as the description and its first image as the
                // thumbnail; an empty images list gives a null imageUrl.
                ShopUIModel(
                    id = it.id,
                    name = it.name,
                    description = it.type,
                    price = it.coinPrice,
                    imageUrl = it.images.firstOrNull()?.imageUrl,
                    owned = it.owned,
                    type = ShopItemType.PACKAGE
                )
            })
        }

        viewModel.bundles.observe(this) { data ->
            pagerAdapter.updateBundles(data.map {
                // The description is a resource string formatted with the bundle's item count, so
                // a bundle of 3 items passes 3 as the argument.
                ShopUIModel(
                    id = it.id,
                    name = it.name,
                    description = getString(R.string.shop_item_bundle_desc, it.items.size), // 리스트 크기
                    price = it.coinPrice,
                    imageUrl = null, // 번들은 썸네일이 없음
                    owned = it.owned,
                    type = ShopItemType.BUNDLE
                )
            })
        }

        viewModel.characters.observe(this) { data ->
            pagerAdapter.updateCharacters(data.map {
                ShopUIModel(
                    id = it.id,
                    name = it.name,
                    description = getString(R.string.shop_item_character_desc), // 설명
                    price = it.coinPrice,
                    imageUrl = it.normalUrl,
                    owned = it.owned,
                    type = ShopItemType.CHARACTER
                )
            })
        }

        viewModel.coin.observe(this) { coin ->
            binding.tvUserGold.text = String.format("%,d", coin)
        }

        viewModel.isLoading.observe(this) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // 메시지 처리 (Toast)
        viewModel.errorMessageResId.observe(this) { resData ->
            resData?.let { (resId, arg) ->
                // resId 가 있으면 리소스 문자열 (arg 가 있으면 포맷팅), 없으면 arg 그대로
                val message = if (resId != 0) {
                    // For example, a set resId with arg "5" formats the resource using that
                    // argument, while resId 0 with a null arg gives an empty message and no Toast.
                    if (arg != null) getString(resId, arg) else getString(resId)
                } else {
                    arg ?: ""
                }

                if (message.isNotEmpty()) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
                // Runs even when the message was empty and no Toast was shown.
                viewModel.clearMessages()
            }
        }

        viewModel.successMessage.observe(this) { message ->
            message?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                viewModel.clearMessages()
            }
        }
    }

    /**
     * 구매 확인 다이얼로그
     */
    fun showBuyConfirmDialog(item: ShopUIModel) {
        // Uses the same grouping as the balance, so 2500 appears as 2,500 in an English locale.
        val priceString = String.format("%,d", item.price)

        val title = getString(R.string.dialog_buy_title)
        val message = getString(R.string.dialog_buy_message, item.name, priceString)

        // The purchase call waits for onPositiveClick, so closing the dialog any other way buys
        // nothing.
        val dialog = SeedCommonDialog.newInstance(
            title,
            message,
            onPositiveClick = {
                // 타입에 따라 분기하여 각각 다른 함수 호출
                when (item.type) {
                    // The id goes to the purchase call that matches item.type, which
                    // setupObservers assigns separately for each list.
                    ShopItemType.PACKAGE -> viewModel.buyPackage(item.id)
                    ShopItemType.BUNDLE -> viewModel.buyBundle(item.id)
                    ShopItemType.CHARACTER -> viewModel.buyCharacter(item.id)
                }
            }
        )
        // The tag names this dialog inside the activity's fragment manager.
        dialog.show(supportFragmentManager, "SeedCommonDialog")
    }
}
