/*
 * Renders the list of stages. Each row shows a localized title, level and word count, dims locked
 * stages, and sends taps on unlocked stages to the caller's callback. Updates are diffed by stage
 * id and then by full equality, so only changed rows are rebound.
 */
package kr.co.melnera.seedwordgame.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.data.model.Stage
import kr.co.melnera.seedwordgame.databinding.ItemStageBinding

class StageAdapter(
    private val onStageClick: (Stage) -> Unit
) : ListAdapter<Stage, StageAdapter.StageViewHolder>(StageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
        val binding = ItemStageBinding.inflate(
            LayoutInflater.from(parent.context), 
            parent, 
            false
        )
        return StageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class StageViewHolder(private val binding: ItemStageBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: Stage) {
            val context = binding.root.context
            // Title fallback: the "ko" entry first, then any value in the map, then a string
            // resource. For example, {"en": "Forest"} gives "Forest", and an empty map gives the
            // unknown-title text.
            val title = item.title["ko"] ?: item.title.values.firstOrNull() ?: context.getString(R.string.stage_unknown_title)
            
            binding.tvStageTitle.text = context.getString(R.string.stage_item_title_format, item.stageNumber, title)
            binding.tvStageInfo.text = context.getString(R.string.stage_item_info_format, item.level, item.wordCount)
            
            // Both branches set visibility and alpha because view holders are recycled; otherwise
            // a locked row's dimming would carry over to an unlocked one.
            if (item.isLocked) {
                binding.ivLockStatus.visibility = View.VISIBLE
                binding.root.alpha = 0.6f
            } else {
                binding.ivLockStatus.visibility = View.GONE
                binding.root.alpha = 1.0f
            }
            // Locked rows still receive taps, but the check against the bound item's isLocked
            // makes them a no-op.
            binding.root.setOnClickListener {
                if (!item.isLocked) {
                    onStageClick(item)
                }
            }
        }
    }

    class StageDiffCallback : DiffUtil.ItemCallback<Stage>() {
        override fun areItemsTheSame(oldItem: Stage, newItem: Stage): Boolean {
            // Identity depends only on the id, so a stage that keeps its id but changes content is
            // rebound in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Stage, newItem: Stage): Boolean {
            // Relies on Stage's equals; any field difference counts as a change and causes a
            // rebind.
            return oldItem == newItem
        }
    }
}
