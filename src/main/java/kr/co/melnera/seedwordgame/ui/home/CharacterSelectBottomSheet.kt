/*
 * Shows the user's owned character images in a bottom sheet and lets them pick one to equip. The
 * fragment inflates a view binding and attaches an inner adapter that reads the constructor's list
 * and equipped id. Tapping a row passes that image's id to the callback and then closes the sheet.
 * The equipped row is marked and does nothing when tapped.
 */
package kr.co.melnera.seedwordgame.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.co.melnera.seedwordgame.data.model.CharacterImage
import kr.co.melnera.seedwordgame.databinding.BottomSheetCharacterSelectBinding
import kr.co.melnera.seedwordgame.databinding.ItemCharacterSelectBinding

/**
 * The image list, the equipped id and the select callback are held only as properties of this
 * instance, so a sheet that the system re-creates has none of them and closes.
 */
class CharacterSelectBottomSheet(
    private val ownedImages: List<CharacterImage> = emptyList(),
    private val currentMyImageId: Int = 0,
    private val onSelect: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetCharacterSelectBinding? = null
    // Throws if read before onCreateView or after onDestroyView, so it is only valid while the
    // view exists.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCharacterSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvCharacters.adapter = CharacterAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not hold it after the view is destroyed;
        // the binding getter throws from here on.
        _binding = null
    }

    // Inner class, so it reads ownedImages, currentMyImageId, onSelect and dismiss straight from
    // the sheet; the row count follows ownedImages.size.
    inner class CharacterAdapter : RecyclerView.Adapter<CharacterAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = ItemCharacterSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(ownedImages[position])
        }

        override fun getItemCount(): Int = ownedImages.size

        inner class ViewHolder(private val itemBinding: ItemCharacterSelectBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(character: CharacterImage) {
                itemBinding.tvName.text = character.name
                Glide.with(itemBinding.ivCharacter)
                    .load(character.normalUrl)
                    .into(itemBinding.ivCharacter)

                // For example, with currentMyImageId 3, only the row whose image id is 3 shows the
                // equipped label and is disabled.
                val isEquipped = character.id == currentMyImageId
                itemBinding.tvEquipped.visibility = if (isEquipped) View.VISIBLE else View.GONE
                itemBinding.root.isEnabled = !isEquipped

                // The listener checks isEquipped as well as the disabled state, so a tap on the
                // equipped row never calls onSelect.
                itemBinding.root.setOnClickListener {
                    if (!isEquipped) {
                        // The callback runs before dismiss, so the caller gets the id while the
                        // sheet is still attached.
                        onSelect(character.id)
                        dismiss()
                    }
                }
            }
        }
    }
}
