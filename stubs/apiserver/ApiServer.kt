// Stand-in for the football API server behind APIEndpoint, which is not reachable from here: a
// small HTTP server on 127.0.0.1 serving every APIEndpoint route from api-data.json. Each answer
// is worked out from the request (fixture dates are day offsets from today, in the time zone sent)
// and wrapped as API(status, message, result); requests without NetworkModule's basic-auth header
// get HTTP 401, malformed ones HTTP 400.
package apiserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64

private typealias Obj = Map<String, Any?>

class ApiServer private constructor(private val server: HttpServer) {
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/api/"

    fun stop() = server.stop(0)

    companion object {
        /** The system property the app takes its base URL from. */
        const val BASE_URL_PROPERTY = "api.base.url"

        /** Starts a server on the given port (a free one by default) and points the app's base URL at it. */
        fun start(port: Int = 0): ApiServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/api/", Routes()::handle)
            server.start()
            return ApiServer(server).also { System.setProperty(BASE_URL_PROPERTY, it.baseUrl) }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private class Routes {
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val data = whole(json.fromJson(
        ApiServer::class.java.getResourceAsStream("api-data.json")!!.reader().readText())) as Obj
    private val auth = "Basic " + Base64.getEncoder().encodeToString((data["credentials"] as String).toByteArray())
    private val fixtures = data.list("fixtures")
    private val live = setOf("FirstHalf", "HalfTime", "SecondHalf", "ExtraTime", "BreakTime", "Penalty")

    fun handle(exchange: HttpExchange) {
        val (code, body) = try {
            if (exchange.requestHeaders.getFirst("Authorization") != auth) 401 to "Unauthorized"
            else route(exchange.requestMethod, exchange.requestURI.path.removePrefix("/api/").split("/"),
                form(exchange.requestBody.reader().readText()))
        } catch (e: RuntimeException) {
            400 to "Bad request: $e"
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", if (code == 200) "application/json" else "text/plain")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, p: List<String>, form: Map<String, List<String>>) = when {
        method == "GET" && p == listOf("countries") -> ok(data["countries"])
        method == "GET" && p.size == 3 && p[0] == "countries" -> standings(p[1].toLong(), p[2].toLong())
        method == "GET" && p.size == 2 && p[0] == "fixtures" -> fixture(p[1].toLong())
        method == "GET" && p.size > 4 && p[0] == "fixtures" && p[1] == "h2h" -> ok(pages(zone(p.drop(4)),
            fixtures.filter { setOf(it["home"], it["away"]) == setOf(p[2].toLong(), p[3].toLong()) }))
        method == "POST" && p == listOf("settings", "android") -> settings(form["version"]?.firstOrNull())
        method == "POST" && p.size > 1 && p[0] == "fixtures" -> fixtures(p.drop(1), form["leagues[]"].orEmpty())
        else -> 404 to "Not found"
    }

    /** Today's set (two days either side), the live ones, one date, or three days before or after it. */
    private fun fixtures(p: List<String>, leagues: List<String>): Pair<Int, String> {
        val chosen = fixtures.filter { it["league"] in leagues }
        val dated = p.size > 2 && (p[0] == "past" || p[0] == "future")
        val zone = zone(p.drop(if (dated) 2 else if (p[0] == "live" || p[0].matches(DATE)) 1 else 0))
        if (p[0] == "live") return ok(pages(zone, chosen.filter { it["status"] in live }))
        val date = if (dated) LocalDate.parse(p[1]) else if (p[0].matches(DATE)) LocalDate.parse(p[0]) else null
        val days = when {
            date == null -> LocalDate.now(zone).let { it.minusDays(2)..it.plusDays(2) }
            p[0] == "past" -> date.minusDays(3)..date.minusDays(1)
            p[0] == "future" -> date.plusDays(1)..date.plusDays(3)
            else -> date..date
        }
        val window = generateSequence(days.start) { it.plusDays(1) }.takeWhile { it <= days.endInclusive }
        return ok(window.map { day -> page(day, zone, chosen.filter { day(it, zone) == day }) }.toList())
    }

    private fun pages(zone: ZoneId, chosen: List<Obj>) =
        chosen.groupBy { day(it, zone) }.toSortedMap().map { (day, list) -> page(day, zone, list) }

    private fun page(day: LocalDate, zone: ZoneId, chosen: List<Obj>) = mapOf(
        "date" to day.toString(),
        "leagues" to chosen.sortedBy { instant(it, zone) }.groupBy { it["league"] }.map { (league, list) ->
            mapOf("leagueID" to league, "fixtures" to list.map { fixture(it, zone, false) })
        })

    private fun fixture(id: Long): Pair<Int, String> {
        val fixture = fixtures.find { it["fixtureID"] == id } ?: return fail("Fixture $id not found", emptyMap<String, Any>())
        return ok(fixture(fixture, ZoneId.systemDefault(), true))
    }

    /** Line-ups, events and statistics come only with a single fixture. */
    private fun fixture(f: Obj, zone: ZoneId, detail: Boolean): Obj {
        val score = f["score"] as List<Long>? ?: listOf(0L, 0L)
        return mapOf(
            "id" to "f${f["fixtureID"]}", "fixtureID" to f["fixtureID"],
            "date" to DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(instant(f, zone).atZone(zone)),
            "status" to f["status"], "elapsed" to (f["elapsed"] ?: 0L),
            "leagueID" to f["league"], "seasonID" to f["season"],
            "teamHome" to team(f["home"], score[0], detail), "teamAway" to team(f["away"], score[1], detail),
            "events" to if (!detail) emptyList() else f.list("events").mapIndexed { i, event ->
                event + mapOf("id" to "e${f["fixtureID"]}-$i", "teamName" to team(event["teamID"])["name"])
            },
            "statistics" to if (!detail) emptyList() else (f["statistics"] as List<List<String>>? ?: emptyList())
                .mapIndexed { i, s -> mapOf("id" to "s${f["fixtureID"]}-$i", "name" to s[0], "home" to s[1], "away" to s[2]) })
    }

    private fun team(id: Any?) = data.list("teams").first { it["teamID"] == id }

    private fun team(id: Any?, score: Long, detail: Boolean) = mapOf(
        "id" to "t$id", "teamID" to id, "name" to team(id)["name"], "logo" to "", "score" to score,
        "lineUp" to if (detail) team(id)["lineUp"] ?: emptyMap<String, Any>() else emptyMap<String, Any>())

    /** A fixture without a kick-off time is live: it started `elapsed` minutes ago. */
    private fun instant(f: Obj, zone: ZoneId): Instant {
        val time = f["time"] as String? ?: return Instant.now().minus(f["elapsed"] as Long, ChronoUnit.MINUTES)
            .truncatedTo(ChronoUnit.MINUTES)
        return LocalDate.now(zone).plusDays(f["day"] as Long).atTime(LocalTime.parse(time)).atZone(zone).toInstant()
    }

    private fun day(f: Obj, zone: ZoneId) = instant(f, zone).atZone(zone).toLocalDate()

    /** Ranks by points, then goal difference, then goals scored. */
    private fun standings(league: Long, season: Long): Pair<Int, String> {
        val table = data.list("standings").find { it["league"] == league && it["season"] == season }
            ?: return fail("No standings for league $league, season $season", emptyList<Any>())
        val rows = table.list("rows").map { row ->
            val home = row["home"] as List<Long>
            val away = row["away"] as List<Long>
            val total = home.zip(away) { h, a -> h + a }
            Triple(row, total, total[0] * 3 + total[1])
        }.sortedWith(compareBy({ -it.third }, { it.second[4] - it.second[3] }, { -it.second[3] }))
        return ok(rows.mapIndexed { i, (row, total, points) ->
            mapOf("rank" to i + 1, "teamName" to team(row["team"])["name"], "teamLogo" to "", "points" to points,
                "home" to score(row["home"] as List<Long>), "away" to score(row["away"] as List<Long>),
                "total" to score(total))
        })
    }

    private fun score(s: List<Long>) = mapOf("played" to s[0] + s[1] + s[2], "won" to s[0], "drew" to s[1],
        "lost" to s[2], "goalsFor" to s[3], "goalsAgainst" to s[4], "goalDifference" to s[3] - s[4])

    /** An update is offered to every version older than the one in the data. */
    private fun settings(version: String?): Pair<Int, String> {
        if (version == null) return fail("No version sent", emptyMap<String, Any>())
        val settings = data["settings"] as Obj
        val sent = version.split(".").map { it.toInt() }
        val latest = (settings["version"] as String).split(".").map { it.toInt() }
        val older = sent.zip(latest).firstOrNull { it.first != it.second }?.let { it.first < it.second }
            ?: (sent.size < latest.size)
        return ok(settings - "version" + ("shouldUpdate" to older))
    }

    private fun zone(segments: List<String>) = ZoneId.of(segments.joinToString("/"))

    private fun ok(result: Any?) = 200 to json.toJson(mapOf("status" to 1, "message" to "", "result" to result))

    private fun fail(message: String, empty: Any) =
        200 to json.toJson(mapOf("status" to 0, "message" to message, "result" to empty))

    private fun form(body: String) = body.split("&").filter { it.isNotEmpty() }
        .map { it.split("=", limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") } }
        .groupBy({ it[0] }, { it.getOrElse(1) { "" } })

    private fun Obj.list(key: String) = this[key] as List<Obj>? ?: emptyList()

    /** Moshi reads every JSON number as a Double; the data holds whole numbers only. */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> value.toLong()
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map(::whole)
        else -> value
    }

    companion object {
        private val DATE = Regex("\\d{4}-\\d{2}-\\d{2}")
    }
}
