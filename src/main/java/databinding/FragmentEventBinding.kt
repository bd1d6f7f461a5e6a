/*
 * Wraps an already inflated view, keeping it as root and finding its one RecyclerView by id.
 */
package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milanor.app.R

class FragmentEventBinding(val root: View, val recyclerView: RecyclerView) {
    companion object {
        fun bind(view: View) = FragmentEventBinding(view, view.findViewById(R.id.recyclerView))
    }
}
