package kr.co.melnera.seedwordgame.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import kr.co.melnera.seedwordgame.R

/**
 * Empty or error state: a title, an optional description and an optional retry button.
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvTitle: TextView
    private val tvDesc: TextView
    private val btnRetry: Button

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.view_empty_state, this, true)
        tvTitle = findViewById(R.id.tvEmptyTitle)
        tvDesc = findViewById(R.id.tvEmptyDesc)
        btnRetry = findViewById(R.id.btnRetry)
    }

    /**
     * The description is hidden when null, and the retry button shows only when retry is given.
     */
    fun setState(text: String, description: String? = null, retry: (() -> Unit)? = null) {
        tvTitle.text = text
        tvDesc.text = description
        tvDesc.visibility = if (description == null) View.GONE else View.VISIBLE
        btnRetry.visibility = if (retry == null) View.GONE else View.VISIBLE
        btnRetry.setOnClickListener { retry?.invoke() }
    }
}
