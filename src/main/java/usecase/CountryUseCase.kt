/*
 * Wraps a CountryRepository and hands it out again through inner.
 */
package usecase

import repository.CountryRepository

class CountryUseCase(@JvmField val countryRepository: CountryRepository) {
    val inner get() = countryRepository
}
