/*
 * Inflates activity_fixture with no parent and keeps its root plus seven child views found by id,
 * so callers reach the views as typed properties.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.milanor.app.R

class ActivityFixtureBinding(
    val root: View,
    val awayScore: TextView,
    val homeScore: TextView,
    val refresh: SwipeRefreshLayout,
    val stateIcon: ImageView,
    val tabLayout: TabLayout,
    val titleText: TextView,
    val viewPager: ViewPager2
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityFixtureBinding {
            val view = inflater.inflate(R.layout.activity_fixture, null, false)
            // The arguments are positional and must follow the constructor order: root first, then
            // the seven views by id name. Swapping two views of the same type would still compile
            // and bind the wrong view.
            return ActivityFixtureBinding(
                view, view.findViewById(R.id.awayScore), view.findViewById(R.id.homeScore),
                view.findViewById(R.id.refresh), view.findViewById(R.id.stateIcon),
                view.findViewById(R.id.tabLayout), view.findViewById(R.id.titleText),
                view.findViewById(R.id.viewPager)
            )
        }
    }
}
