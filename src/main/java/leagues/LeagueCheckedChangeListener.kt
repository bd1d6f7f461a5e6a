package leagues

import android.widget.CompoundButton
import com.milanor.app.domain.models.country.League

// Stores the checkbox's state on the league and reports the league.
class LeagueCheckedChangeListener(private val league: League, private val adapter: LeagueAdapter) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        league.selected = isChecked
        adapter.onLeagueClick(league)
    }
}
