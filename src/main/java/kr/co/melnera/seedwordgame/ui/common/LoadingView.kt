/*
 * An overlay view holding the view_loading layout; show makes it visible and hide removes it from
 * layout.
 */
package kr.co.melnera.seedwordgame.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kr.co.melnera.seedwordgame.R

/**
 * A centred progress indicator shown over the content while something loads.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        // GONE rather than INVISIBLE, so the hidden view takes no space in its parent's layout.
        visibility = View.GONE
    }
}
