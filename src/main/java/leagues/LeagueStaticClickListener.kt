/*
 * Each tap forwards the league bound at construction to onLeagueClick, leaving the league itself
 * unchanged.
 */
package leagues

import android.view.View
import com.milanor.app.domain.models.country.League

// Reports the tapped league.
class LeagueStaticClickListener(private val league: League, private val adapter: LeagueAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) = adapter.onLeagueClick(league)
}
