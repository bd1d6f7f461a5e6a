package leagues

import android.view.View
import databinding.ItemLeagueBinding

// A tap on the row toggles its checkbox.
class LeagueCheckableClickListener(private val binding: ItemLeagueBinding) : View.OnClickListener {
    override fun onClick(view: View) = binding.cbLeague.toggle()
}
