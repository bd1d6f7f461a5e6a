package com.milanor.app.framework.remote.endpoint

import com.milanor.app.domain.models.DatePage
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.Standing
import com.milanor.app.domain.models.fixture.Fixture
import com.milanor.app.domain.models.settings.Settings
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o
import retrofit2.http.Path as s_2

/**
 * The fixture list calls all take a timezone and a league ID list; the dated variants add a date
 * segment before the timezone.
 */
interface APIEndpoint {

    @e_2
    @o("fixtures/{timezone}")
    suspend fun fixtures(
        @s_2("timezone", encoded = true) timezone: String,
        @c_2("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @e_2
    @o("fixtures/future/{date}/{timezone}")
    suspend fun fixturesFuture(
        @s_2("date") date: String,
        @s_2("timezone", encoded = true) timezone: String,
        @c_2("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @e_2
    @o("fixtures/{date}/{timezone}")
    suspend fun fixturesByDate(
        @s_2("date") date: String,
        @s_2("timezone", encoded = true) timezone: String,
        @c_2("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @e_2
    @o("fixtures/past/{date}/{timezone}")
    suspend fun fixturesPast(
        @s_2("date") date: String,
        @s_2("timezone", encoded = true) timezone: String,
        @c_2("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @e_2
    @o("fixtures/live/{timezone}")
    suspend fun fixturesLive(
        @s_2("timezone", encoded = true) timezone: String,
        @c_2("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    /**
     * Unlike the other fixture calls, h2h takes no league list and is keyed by two team IDs.
     */
    @f_2("fixtures/h2h/{teamHomeID}/{teamAwayID}/{timezone}")
    suspend fun h2h(
        @s_2("teamHomeID") teamHomeID: Long,
        @s_2("teamAwayID") teamAwayID: Long,
        @s_2("timezone", encoded = true) timezone: String
    ): API<List<DatePage>>

    /**
     * Despite the countries path, this returns the standings for one league and season.
     */
    @f_2("countries/{leagueID}/{seasonID}")
    suspend fun standings(
        @s_2("leagueID") leagueID: Long,
        @s_2("seasonID") seasonID: Long,
    ): API<List<Standing>>

    @f_2("countries")
    suspend fun countries(): API<List<Country>>

    @f_2("fixtures/{fixtureID}")
    suspend fun fixture(
        @s_2("fixtureID") fixtureID: Long
    ): API<Fixture>

    /**
     * Sends the installed version name; the reply is a single Settings object.
     */
    @e_2
    @o("settings/android")
    suspend fun settings(
        @c_2("version") versionName: String
    ): API<Settings>

}
