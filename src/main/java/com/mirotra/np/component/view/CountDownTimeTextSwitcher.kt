/*
 * A TextSwitcher whose TextView children are built from the switcher's own XML attributes and are
 * swapped with the loaded animations. setTextColor reaches into those children to recolour them.
 */
package com.mirotra.np.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import com.mirotra.np.R

class CountDownTimeTextSwitcher(context: Context, attrs: AttributeSet) : TextSwitcher(context, attrs) {
    init {
        // The factory runs for each child the switcher creates. Passing attrs gives every child
        // the same XML styling.
        setFactory {
            TextView(context, attrs)
        }
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_down)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_up)
        // Only in the layout editor, the tools:text attribute is shown so the preview has text.
        if (isInEditMode) setText(attrs.getAttributeValue("http://schemas.android.com/tools", "text"))
    }

    fun setTextColor(color: Int) {
        for (i in 0..childCount) {
            // A child that is not a TextView, or a null result, is skipped.
            getChildAt(i).let {
                if (it is TextView) {
                    it.setTextColor(color)
                }
            }
        }
    }
}
