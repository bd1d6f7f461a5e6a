package usecase

import com.milanor.app.domain.models.DatePage
import com.milanor.app.domain.models.Response
import repository.FixtureRepository
import java.io.IOException

class FixtureUseCase(@JvmField val repository: FixtureRepository) {
    val inner get() = repository

    /**
     * The date pages of the personalised leagues; an error is thrown with its message.
     */
    suspend fun fetchAllPages(): List<DatePage> = when (val response = repository.fetchFixtures()) {
        is Response.Success -> response.value
        is Response.Error -> throw IOException(response.error)
    }
}
