package com.milanor.app.data.sorting

import android.view.View
import app.data.sorting.ViewUtils

// ViewUtils.setVisible under the name the TV tab calls.
fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)
