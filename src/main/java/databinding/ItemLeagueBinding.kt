/*
 * Inflates one league row and keeps its LinearLayout root with the checkbox, image and name text,
 * each found by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.milanor.app.R

// Binding for item_league, a league row.
class ItemLeagueBinding(
    val root: LinearLayout,
    val cbLeague: MaterialCheckBox,
    val ivLeague: ShapeableImageView,
    val tvLeague: MaterialTextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemLeagueBinding {
            // Passing the parent with attachToRoot false gives the root the parent's layout params
            // without adding it. The RecyclerView attaches the row itself.
            val root = inflater.inflate(R.layout.item_league, parent, false) as LinearLayout
            return ItemLeagueBinding(root, root.findViewById(R.id.cbLeague), root.findViewById(R.id.ivLeague),
                root.findViewById(R.id.tvLeague))
        }
    }
}
