/*
 * Runs one standings load on the view model: it clears the old error and rows and sets loading,
 * then stores either the fetched rows or the error text, then ends loading.
 */
package app.standings

import com.milanor.app.domain.models.Response
import com.milanor.app.presenter.ui.league.standings.StandingsViewModel

internal class FetchStandingsCoroutine(private val viewModel: StandingsViewModel) {
    suspend operator fun invoke() {
        viewModel.errorMessage.value = ""
        viewModel.isLoading.value = true
        // The list is emptied before the request so rows from an earlier league or season are not
        // shown while it runs.
        viewModel.state.value = emptyList()

        when (val response = viewModel.wrapper.inner.getStandings(viewModel.leagueId, viewModel.seasonId)) {
            is Response.Success -> viewModel.state.value = response.value
            is Response.Error -> viewModel.errorMessage.value = response.error
        }

        viewModel.isLoading.value = false
    }
}
