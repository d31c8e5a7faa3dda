/*
 * Binds a list of ShopUIModel rows to item views that show the name, the description and a price
 * button. Pressing the button passes that row's model to onBuyClick, and updateItems swaps in a
 * whole new list.
 */
package kr.co.melnera.seedwordgame.ui.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.melnera.seedwordgame.databinding.ItemShopBinding

class ShopAdapter(
    private var items: List<ShopUIModel>,
    private val onBuyClick: (ShopUIModel) -> Unit
) : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemShopBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvItemName.text = item.name
            tvItemDescription.text = item.description
            // The price is shown without grouping, so 1500 becomes "1500 G", unlike the grouped
            // prices in ShopActivity.
            btnBuy.text = "${item.price} G"
            // The listener is set again on every bind so that a recycled view always buys the item
            // it currently shows.
            btnBuy.setOnClickListener { onBuyClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(newItems: List<ShopUIModel>) {
        items = newItems
        // Rebinds every row, since no diff is computed against the old list.
        notifyDataSetChanged()
    }
}
