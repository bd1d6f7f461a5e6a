package com.milanor.app.data.sorting

import android.view.View
import androidx.core.view.isVisible

// Shows the view, or takes it out of the layout.
fun View.visible(visible: Boolean) {
    isVisible = visible
}
