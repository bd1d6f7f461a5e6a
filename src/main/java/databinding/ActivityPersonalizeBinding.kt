/*
 * Inflates the layout with no parent, casts its root and finds two child views by id, so callers
 * get them as typed properties.
 */
package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.milanor.app.R

// Binding for activity_personalize: the country list and the confirm button.
class ActivityPersonalizeBinding(
    val root: LinearLayout,
    val btnConfirm: MaterialButton,
    val rvCountries: RecyclerView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityPersonalizeBinding {
            // The as cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            val root = inflater.inflate(R.layout.activity_personalize, null, false) as LinearLayout
            return ActivityPersonalizeBinding(root, root.findViewById(R.id.btnConfirm), root.findViewById(R.id.rvCountries))
        }
    }
}
