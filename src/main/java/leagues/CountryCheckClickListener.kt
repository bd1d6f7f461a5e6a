package leagues

import android.view.View
import com.milanor.app.databinding.RowCountryBinding
import com.milanor.app.domain.models.country.Country

// Checks every league of the country, or clears them all when all were checked, and reports the list.
class CountryCheckClickListener(
    private val country: Country,
    private val leagueAdapter: LeagueAdapter,
    private val binding: RowCountryBinding,
    private val holder: CountryAdapter.CountryExpandableHolder,
    private val adapter: CountryAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val select = country.selected != 1
        country.leagues.forEach { it.selected = select }
        country.updateState()
        binding.cbCountry.setButtonDrawable(holder.checkboxDrawableRes(country.selected))
        leagueAdapter.notifyDataSetChanged()
        adapter.onCountryClick(adapter.countries)
    }
}
