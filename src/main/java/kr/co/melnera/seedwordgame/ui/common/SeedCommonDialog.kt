/*
 * Builds a confirm dialog in stages. newInstance fills the arguments, onCreateView inflates the
 * binding, onViewCreated copies the argument texts into the views and wires both buttons, and
 * onStart widens the window. The binding lives only from onCreateView to onDestroyView.
 */
package kr.co.melnera.seedwordgame.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.databinding.DialogSeedCommonBinding

/**
 * Common confirm dialog. The texts live in the arguments; the click actions are held only by this
 * instance. Each button dismisses the dialog, then runs its own action.
 */
class SeedCommonDialog : DialogFragment() {

    private var _binding: DialogSeedCommonBinding? = null
    /**
     * The non-null assertion means reading binding outside the view's lifetime throws instead of
     * returning a stale view.
     */
    private val binding get() = _binding!!

    private var onPositiveClick: (() -> Unit)? = null
    private var onNegativeClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSeedCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the dialog layout's own background visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Throws if the fragment was created without arguments, as happens when it is constructed
        // without newInstance.
        val args = requireArguments()
        binding.tvTitle.text = args.getString(ARG_TITLE)
        binding.tvMessage.text = args.getString(ARG_MESSAGE)
        binding.btnConfirm.text = args.getString(ARG_POSITIVE) ?: getString(R.string.dialog_buy_confirm)
        binding.btnCancel.text = args.getString(ARG_NEGATIVE) ?: getString(R.string.dialog_cancel)

        binding.btnConfirm.setOnClickListener {
            dismiss()
            onPositiveClick?.invoke()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onNegativeClick?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists. On a 1080-pixel-wide display the
        // width is 918 pixels, while the height follows the content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself may live on.
        _binding = null
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive_text"
        private const val ARG_NEGATIVE = "negative_text"

        /**
         * Null button texts fall back to R.string.dialog_buy_confirm and R.string.dialog_cancel.
         */
        fun newInstance(
            title: String,
            message: String,
            positiveText: String? = null,
            negativeText: String? = null,
            onPositiveClick: (() -> Unit)? = null,
            onNegativeClick: (() -> Unit)? = null
        ): SeedCommonDialog = SeedCommonDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                // A null text is still stored under its key, and getString then returns null,
                // which triggers the fallback text in onViewCreated.
                putString(ARG_POSITIVE, positiveText)
                putString(ARG_NEGATIVE, negativeText)
            }
            // The actions are plain fields and are not put in the bundle.
            this.onPositiveClick = onPositiveClick
            this.onNegativeClick = onNegativeClick
        }
    }
}
