/*
 * Retrofit contract for the remote service, where every call returns the API envelope that
 * APICaller.execute unwraps. Fixture lists for now, a given date, future, past or live days are
 * POSTed as form bodies carrying the selected league IDs under leagues[]. Head-to-head, standings,
 * countries and single-fixture lookups are GETs keyed by path values. Timezone segments are marked
 * encoded = true, so Retrofit inserts them without escaping and the caller must pass a value that
 * is already URL-safe.
 */
package com.milanor.app.framework.remote.endpoint

import com.milanor.app.domain.models.DatePage
import com.milanor.app.domain.models.country.Country
import com.milanor.app.domain.models.country.Standing
import com.milanor.app.domain.models.fixture.Fixture
import com.milanor.app.domain.models.settings.Settings
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface APIEndpoint {

    /**
     * Each league ID becomes its own leagues[] form field, so two IDs send two fields and an empty
     * list sends none.
     */
    @FormUrlEncoded
    @POST("fixtures/{timezone}")
    suspend fun fixtures(
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @FormUrlEncoded
    @POST("fixtures/future/{date}/{timezone}")
    suspend fun fixturesFuture(
        @Path("date") date: String,
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @FormUrlEncoded
    @POST("fixtures/{date}/{timezone}")
    suspend fun fixturesByDate(
        @Path("date") date: String,
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @FormUrlEncoded
    @POST("fixtures/past/{date}/{timezone}")
    suspend fun fixturesPast(
        @Path("date") date: String,
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    @FormUrlEncoded
    @POST("fixtures/live/{timezone}")
    suspend fun fixturesLive(
        @Path("timezone", encoded = true) timezone: String,
        @Field("leagues[]") leagueIDs: List<String>
    ): API<List<DatePage>>

    /**
     * Unlike the fixture lists, head-to-head is a GET with no league filter, keyed only by the two
     * team IDs and the timezone.
     */
    @GET("fixtures/h2h/{teamHomeID}/{teamAwayID}/{timezone}")
    suspend fun h2h(
        @Path("teamHomeID") teamHomeID: Long,
        @Path("teamAwayID") teamAwayID: Long,
        @Path("timezone", encoded = true) timezone: String
    ): API<List<DatePage>>

    @GET("countries/{leagueID}/{seasonID}")
    suspend fun standings(
        @Path("leagueID") leagueID: Long,
        @Path("seasonID") seasonID: Long,
    ): API<List<Standing>>

    @GET("countries")
    suspend fun countries(): API<List<Country>>

    @GET("fixtures/{fixtureID}")
    suspend fun fixture(
        @Path("fixtureID") fixtureID: Long
    ): API<Fixture>

    /**
     * Sends the app's version name as the only form field, named version.
     */
    @FormUrlEncoded
    @POST("settings/android")
    suspend fun settings(
        @Field("version") versionName: String
    ): API<Settings>

}
