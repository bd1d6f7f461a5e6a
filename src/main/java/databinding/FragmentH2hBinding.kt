/*
 * Wraps an inflated view as root, with its RecyclerView found by id; nothing is inflated here.
 */
package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milanor.app.R

class FragmentH2hBinding(val root: View, val recyclerView: RecyclerView) {
    companion object {
        fun bind(view: View) = FragmentH2hBinding(view, view.findViewById(R.id.recyclerView))
    }
}
