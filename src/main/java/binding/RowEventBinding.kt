/*
 * Holds the views of one event row: a time label, plus a container, an icon and a text for each
 * side, home and away.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milanor.app.R

class RowEventBinding(
    val root: View,
    val containerAway: View,
    val containerHome: View,
    val ivEventAway: ImageView,
    val ivEventHome: ImageView,
    val tvEventAway: TextView,
    val tvEventHome: TextView,
    val tvTime: TextView
) {
    companion object {
        /**
         * Looks each view up by id under the given view, which is kept as root.
         */
        fun bind(view: View) = RowEventBinding(
            view, view.findViewById(R.id.containerAway), view.findViewById(R.id.containerHome),
            view.findViewById(R.id.ivEventAway), view.findViewById(R.id.ivEventHome),
            view.findViewById(R.id.tvEventAway), view.findViewById(R.id.tvEventHome),
            view.findViewById(R.id.tvTime)
        )
    }
}
