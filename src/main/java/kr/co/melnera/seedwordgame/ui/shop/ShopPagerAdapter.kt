/*
 * Feeds a ViewPager2 three fixed pages, each a ShopTabFragment built for one ShopItemType. Each
 * page gets only its type, and the fragment loads its own rows from the shared ShopViewModel. The
 * update methods store a list for one category and then ask the pager to refresh.
 */
package kr.co.melnera.seedwordgame.ui.shop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShopPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val onBuyClick: (ShopUIModel) -> Unit
) : FragmentStateAdapter(fragmentActivity) {

    private var packages: List<ShopUIModel> = emptyList()
    private var bundles: List<ShopUIModel> = emptyList()
    private var characters: List<ShopUIModel> = emptyList()

    fun updatePackages(newList: List<ShopUIModel>) {
        packages = newList
        notifyDataSetChanged()
    }

    fun updateBundles(newList: List<ShopUIModel>) {
        bundles = newList
        notifyDataSetChanged()
    }

    fun updateCharacters(newList: List<ShopUIModel>) {
        characters = newList
        notifyDataSetChanged()
    }

    /**
     * This count must match the positions that createFragment handles, because any other position
     * throws.
     */
    override fun getItemCount(): Int = 3

    /**
     * Tab order comes from the position, so position 0 is PACKAGE, 1 is BUNDLE and 2 is CHARACTER.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ShopTabFragment.newInstance(ShopItemType.PACKAGE)
            1 -> ShopTabFragment.newInstance(ShopItemType.BUNDLE)
            2 -> ShopTabFragment.newInstance(ShopItemType.CHARACTER)
            else -> throw IllegalArgumentException("Invalid position")
        }
    }
}
