/*
 * Binds a list of character images to collection cells. DiffCallback diffs each submitted list, so
 * only cells whose item changed are rebound. onBindViewHolder fills the name, loads the image
 * through Glide and sets the owned label and opacity.
 */
package kr.co.melnera.seedwordgame.ui.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.data.model.CharacterImage
import kr.co.melnera.seedwordgame.databinding.ItemCollectionBinding

/**
 * Every character with its owned status; characters not owned are dimmed.
 */
class CollectionAdapter : ListAdapter<CharacterImage, CollectionAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ItemCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    companion object DiffCallback : DiffUtil.ItemCallback<CharacterImage>() {
        /**
         * Identity is the id alone, so an item whose other fields change stays in place and is
         * rebound rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: CharacterImage, newItem: CharacterImage): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CharacterImage, newItem: CharacterImage): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the holder's view itself.
        val binding = ItemCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            tvName.text = item.name
            // Glide ties the request to the image view, so loading into a recycled view replaces
            // its earlier request. A failed load shows the stock gallery icon.
            Glide.with(ivCharacter)
                .load(item.normalUrl)
                .error(android.R.drawable.ic_menu_gallery)
                .into(ivCharacter)

            // Both branches set text and alpha, because a recycled holder keeps the previous state.
            tvItemDescription.setText(
                if (item.owned) R.string.collection_status_owned else R.string.collection_status_not_owned
            )
            root.alpha = if (item.owned) 1.0f else 0.5f
        }
    }
}
