/*
 * Each extension passes its receiver as the first argument to the matching ViewUtils method and
 * returns that method's result.
 */
package extensions

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.data.sorting.ViewUtils

// Extension forms of ViewUtils' helpers.
fun Activity.loadImage(url: String, view: ImageView, flag: Boolean) = ViewUtils.loadImage(this, url, view, flag)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
