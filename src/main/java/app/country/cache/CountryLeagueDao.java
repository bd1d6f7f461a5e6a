/*
 * Implements the country, league and season cache queries on one Room database. Writes go through
 * the insertion adapters and shared delete statements, reached by Callable classes that Room runs
 * as suspend calls; reads return Flows whose callables load the parent rows and then call back
 * here to attach children. attachLeaguesToCountries and attachSeasonsToLeagues fill lists already
 * held in a caller's map keyed by parent id, so the caller must register one list per key before
 * calling them. Loading countries chains both steps: countries ask for their leagues, and that
 * step fetches seasons before it builds each league.
 */
package app.country.cache;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CountryLeagueDao extends CountryDao {
    /**
     * Shared by every call object, which begins and ends its own transaction on it.
     */
    public final RoomDatabase database;
    /**
     * The adapters and delete statements are built once here and reached through these public
     * fields by the insert and delete call classes.
     */
    public final CountryInsertionAdapter countryInsertionAdapter;
    public final LeagueInsertionAdapter leagueInsertionAdapter;
    public final SeasonInsertionAdapter seasonInsertionAdapter;
    public final DeleteCountriesStatement deleteCountriesStatement;
    public final DeleteLeaguesStatement deleteLeaguesStatement;
    public final DeleteSeasonsStatement deleteSeasonsStatement;

    public CountryLeagueDao(RoomDatabase database) {
        this.database = database;
        this.countryInsertionAdapter = new CountryInsertionAdapter(database);
        this.leagueInsertionAdapter = new LeagueInsertionAdapter(database);
        this.seasonInsertionAdapter = new SeasonInsertionAdapter(database);
        this.deleteCountriesStatement = new DeleteCountriesStatement(database);
        this.deleteLeaguesStatement = new DeleteLeaguesStatement(database);
        this.deleteSeasonsStatement = new DeleteSeasonsStatement(database);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getCountriesWithLeagues() {
        // Listing all three tables makes a write to seasons, leagues or countries re-run the load
        // and emit a fresh list; true asks Room to run the callable inside a transaction.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"seasons", "leagues", "countries"}, new GetCountriesWithLeaguesCall(this, RoomSQLiteQuery.acquire("Select * FROM countries", 0)));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getLeaguesWithSeasons() {
        // Countries are not observed because this load reads only leagues and their seasons.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"seasons", "leagues"}, new GetLeaguesWithSeasonsCall(this, RoomSQLiteQuery.acquire("Select * FROM leagues", 0)));
    }

    @Override
    public final Object insertCountry(CountryEntity countryEntity, kotlin.coroutines.Continuation continuation) {
        // The returned Object is the suspend result or the suspension marker, as for any Kotlin
        // suspend function called from Java.
        return CoroutinesRoom.execute(this.database, true, new InsertCountryCall(this, countryEntity), continuation);
    }

    @Override
    public final Object insertLeague(LeagueEntity leagueEntity, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertLeagueCall(this, leagueEntity), continuation);
    }

    @Override
    public final Object insertLeagues(List list, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertLeaguesCall(this, list), continuation);
    }

    @Override
    public final Object insertSeasons(List list, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertSeasonsCall(this, list), continuation);
    }

    @Override
    public final Object deleteAllCountries(kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteCountriesCall(this), continuation);
    }

    @Override
    public final Object deleteAllLeagues(kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteLeaguesCall(this), continuation);
    }

    @Override
    public final Object deleteAllSeasons(kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteSeasonsCall(this), continuation);
    }

    /**
     * Fills each list in leaguesByCountry with the leagues whose countryID equals its key, each
     * paired with its seasons. Lists are filled in place, so keys must be country ids and every
     * value a list; a key with no matching leagues keeps its list unchanged.
     */
    public final void attachLeaguesToCountries(ArrayMap<String, ArrayList<LeagueAndSeasons>> leaguesByCountry) {
        Set<String> keySet = leaguesByCountry.keySet();
        // With no keys there is nothing to look up, so no query runs.
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits bound arguments, so large key sets are queried in chunks of 999
        if (leaguesByCountry.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Example with 2500 keys: batches are handed off when count reaches 999, after indexes
            // 998 and 1997, and the remaining 502 go to the call after the loop; each batch is
            // within the limit, so the recursive call takes the query path below.
            ArrayMap<String, ArrayList<LeagueAndSeasons>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = leaguesByCountry.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                // The batch holds the same list objects as the original map, so leagues added
                // during the recursive call land in the caller's lists.
                batch.put(leaguesByCountry.keyAt(index), leaguesByCountry.valueAt(index));
                count++;
                index++;
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    attachLeaguesToCountries(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            if (count > 0) {
                attachLeaguesToCountries(batch);
            }
            return;
        }
        // The column order is fixed because the row parsing below reads columns by position 0 to
        // 5.
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `id`,`countryID`,`leagueID`,`name`,`logo`,`isDefault` FROM `leagues` WHERE `countryID` IN (");
        int size = keySet.size();
        // Adds one comma-separated ? per key, matching the argument count passed to acquire.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        // SQLite bind indexes start at 1.
        int argIndex = 1;
        Iterator it = keySet.iterator();
        while (true) {
            Iterator keyIterator = it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String key = (String) keyIterator.next();
            // ArrayMap allows a null key, and such a key is bound as NULL.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, true, null);
        try {
            int countryIdIndex = CursorUtil.getColumnIndex(cursor, "countryID");
            // If the column cannot be found, no list is filled and the method returns; the finally
            // block still closes the cursor.
            if (countryIdIndex == -1) {
                return;
            }
            // First pass: registers each league id from column 0 with an empty season list,
            // skipping ids already seen.
            ArrayMap<String, ArrayList<SeasonEntity>> seasonsByLeague = new ArrayMap<>();
            while (cursor.moveToNext()) {
                String leagueKey = cursor.getString(0);
                if (seasonsByLeague.getOrDefault(leagueKey, null) == null) {
                    seasonsByLeague.put(leagueKey, new ArrayList<>());
                }
            }
            // Rewinds so the second pass starts again from the first row.
            cursor.moveToPosition(-1);
            // Seasons must be attached before the second pass, which wraps each league together
            // with its already filled season list.
            attachSeasonsToLeagues(seasonsByLeague);
            while (cursor.moveToNext()) {
                // Each league row is appended to the list of the country named by its countryID;
                // rows whose country is not a key are skipped.
                ArrayList<LeagueAndSeasons> leagues = leaguesByCountry.getOrDefault(cursor.getString(countryIdIndex), null);
                if (leagues != null) {
                    ArrayList<SeasonEntity> seasons;
                    LeagueEntity leagueEntity;
                    // A row with every column NULL yields a null league instead of an entity.
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) {
                        leagueEntity = null;
                    } else {
                        String id = cursor.isNull(0) ? null : cursor.getString(0);
                        String countryId = cursor.isNull(1) ? null : cursor.getString(1);
                        long leagueId = cursor.getLong(2);
                        String name = cursor.isNull(3) ? null : cursor.getString(3);
                        String logo = cursor.isNull(4) ? null : cursor.getString(4);
                        boolean isDefault = false;
                        // isDefault is stored as an integer; any nonzero value reads as true,
                        // matching the 1 or 0 written by LeagueInsertionAdapter.
                        if (cursor.getInt(5) != 0) {
                            isDefault = true;
                        }
                        leagueEntity = new LeagueEntity(id, countryId, leagueId, name, logo, isDefault);
                    }
                    // The empty-list fallback keeps every LeagueAndSeasons holding a non-null
                    // season list.
                    ArrayList<SeasonEntity> foundSeasons = seasonsByLeague.getOrDefault(cursor.getString(0), null);
                    if (foundSeasons == null) {
                        seasons = new ArrayList<>();
                    } else {
                        seasons = foundSeasons;
                    }
                    leagues.add(new LeagueAndSeasons(leagueEntity, seasons));
                }
            }
        } finally {
            // Closed in finally, so the cursor is freed on the early return and when parsing
            // throws.
            cursor.close();
        }
    }

    /**
     * Fills each list in seasonsByLeague with the season rows whose leagueID equals its key, a
     * league's id column, using the same empty-map return, 999-key batching and in-place filling
     * as attachLeaguesToCountries.
     */
    public final void attachSeasonsToLeagues(ArrayMap<String, ArrayList<SeasonEntity>> seasonsByLeague) {
        Set<String> keySet = seasonsByLeague.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits bound arguments, so large key sets are queried in chunks of 999
        if (seasonsByLeague.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            ArrayMap<String, ArrayList<SeasonEntity>> batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = seasonsByLeague.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put(seasonsByLeague.keyAt(index), seasonsByLeague.valueAt(index));
                count++;
                index++;
                if (count == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    attachSeasonsToLeagues(batch);
                    batch = new ArrayMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    count = 0;
                }
            }
            if (count > 0) {
                attachSeasonsToLeagues(batch);
            }
            return;
        }
        // The column order is fixed because rows are read by position 0 to 6.
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `id`,`leagueID`,`seasonID`,`start`,`end`,`current`,`provideStandings` FROM `seasons` WHERE `leagueID` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        int argIndex = 1;
        Iterator it = keySet.iterator();
        while (true) {
            Iterator keyIterator = it;
            if (!keyIterator.hasNext()) {
                break;
            }
            String key = (String) keyIterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int leagueIdIndex = CursorUtil.getColumnIndex(cursor, "leagueID");
            // A missing leagueID column leaves every season list unchanged.
            if (leagueIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose leagueID is not a key in this batch are skipped.
                ArrayList<SeasonEntity> seasons = seasonsByLeague.getOrDefault(cursor.getString(leagueIdIndex), null);
                if (seasons != null) {
                    String leagueId;
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    if (cursor.isNull(1)) {
                        leagueId = null;
                    } else {
                        leagueId = cursor.getString(1);
                    }
                    // seasonID, start and end are read as longs, just as SeasonInsertionAdapter
                    // writes them with bindLong.
                    long seasonId = cursor.getLong(2);
                    long start = cursor.getLong(3);
                    long end = cursor.getLong(4);
                    boolean current = false;
                    // current and provideStandings come back as integers, and any nonzero value
                    // means true.
                    if (cursor.getInt(5) != 0) {
                        current = true;
                    }
                    boolean provideStandings = false;
                    if (cursor.getInt(6) != 0) {
                        provideStandings = true;
                    }
                    seasons.add(new SeasonEntity(id, leagueId, seasonId, start, end, current, provideStandings));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
