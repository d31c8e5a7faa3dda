/*
 * Renders shop rows from ShopUIModel items, and ListAdapter diffs each new list through the
 * DiffCallback companion. Each bound row shows a name, a description, a Glide-loaded thumbnail and
 * a buy button whose state follows ownership. A tap on the button passes that row's model to the
 * onBuyClick callback supplied by the caller.
 */
package kr.co.melnera.seedwordgame.ui.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kr.co.melnera.seedwordgame.databinding.ItemShopBinding

class ShopItemAdapter(
    private val onBuyClick: (ShopUIModel) -> Unit
) : ListAdapter<ShopUIModel, ShopItemAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ItemShopBinding) : RecyclerView.ViewHolder(binding.root)

    companion object DiffCallback : DiffUtil.ItemCallback<ShopUIModel>() {
        /**
         * Identity checks both id and type, so a package and a character that share an id are
         * still treated as different rows.
         */
        override fun areItemsTheSame(oldItem: ShopUIModel, newItem: ShopUIModel): Boolean = oldItem.id == newItem.id && oldItem.type == newItem.type
        /**
         * Content comparison uses ShopUIModel's equals, and when it reports a difference the row
         * is rebound with the new values.
         */
        override fun areContentsTheSame(oldItem: ShopUIModel, newItem: ShopUIModel): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvItemName.text = item.name
            tvItemDescription.text = item.description
            
            // Both branches set enabled, text and alpha, because a recycled holder otherwise keeps
            // the previous row's button state.
            if (item.owned) {
                btnBuy.isEnabled = false
                btnBuy.text = "보유 중"
                btnBuy.alpha = 0.5f
            } else {
                btnBuy.isEnabled = true
                // The %,d pattern groups thousands with the default locale's separator, so a price
                // of 12000 becomes "12,000 G".
                btnBuy.text = String.format("%,d G", item.price)
                btnBuy.alpha = 1.0f
            }
            
            // Glide를 사용하여 이미지 로드
            Glide.with(ivItemThumbnail)
                .load(item.imageUrl)
                .error(android.R.drawable.ic_menu_gallery) // 에러 시 기본 이미지
                .into(ivItemThumbnail)

            // The listener is replaced on every bind so that it captures this position's item
            // rather than one the recycled holder showed earlier.
            btnBuy.setOnClickListener { onBuyClick(item) }
        }
    }
}
