package app.country.cache;

import android.database.Cursor;

import e1.c0_2;
import e1.e0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes countries, leagues and seasons. Nested reads group children under parent keys
 * with IN queries instead of one query per parent.
 */
public final class CountryLeagueDao extends CountryDao {
    public final c0_2 database;
    public final CountryInsertionAdapter countryInsertionAdapter;
    public final LeagueInsertionAdapter leagueInsertionAdapter;
    public final SeasonInsertionAdapter seasonInsertionAdapter;
    public final DeleteCountriesStatement deleteCountriesStatement;
    public final DeleteLeaguesStatement deleteLeaguesStatement;
    public final DeleteSeasonsStatement deleteSeasonsStatement;

    public CountryLeagueDao(c0_2 database) {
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
        // The table list names every table this read touches, nested lookups included. Keep it in
        // step with the queries it runs.
        return cd.o.q0(this.database, new String[]{"seasons", "leagues", "countries"}, new GetCountriesWithLeaguesCall(this, e0_2.f(0, "Select * FROM countries")));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getLeaguesWithSeasons() {
        // Seasons are listed as well as leagues because each league row pulls in its seasons.
        return cd.o.q0(this.database, new String[]{"seasons", "leagues"}, new GetLeaguesWithSeasonsCall(this, e0_2.f(0, "Select * FROM leagues")));
    }

    @Override
    public final Object insertCountry(CountryEntity countryEntity, kotlin.coroutines.Continuation continuation) {
        return cd.o.s0(this.database, new InsertCountryCall(this, countryEntity), continuation);
    }

    @Override
    public final Object insertLeague(LeagueEntity leagueEntity, kotlin.coroutines.Continuation continuation) {
        return cd.o.s0(this.database, new InsertLeagueCall(this, leagueEntity), continuation);
    }

    @Override
    public final Object insertLeagues(List list, kotlin.coroutines.Continuation continuation) {
        return cd.o.s0(this.database, new InsertLeaguesCall(this, list), continuation);
    }

    @Override
    public final Object insertSeasons(List list, kotlin.coroutines.Continuation continuation) {
        return cd.o.s0(this.database, new InsertSeasonsCall(this, list), continuation);
    }

    @Override
    public final Object deleteAllCountries(kotlin.coroutines.Continuation continuation) {
        return cd.o.s0(this.database, new DeleteCountriesCall(this), continuation);
    }

    @Override
    public final Object deleteAllLeagues(kotlin.coroutines.Continuation continuation) {
        return cd.o.s0(this.database, new DeleteLeaguesCall(this), continuation);
    }

    @Override
    public final Object deleteAllSeasons(kotlin.coroutines.Continuation continuation) {
        return cd.o.s0(this.database, new DeleteSeasonsCall(this), continuation);
    }

    /**
     * Fills each list in leaguesByCountry with the leagues whose countryID equals its key, each
     * carrying its seasons. Keys with no leagues keep their empty list, and an empty map returns
     * at once.
     */
    public final void attachLeaguesToCountries(q.b_2<String, ArrayList<LeagueAndSeasons>> leaguesByCountry) {
        Set<String> keySet = leaguesByCountry.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits bound arguments, so large key sets are queried in chunks of 999
        if (leaguesByCountry.e > 999) {
            q.b_2<String, ArrayList<LeagueAndSeasons>> batch = new q.b_2<>(999);
            int size = leaguesByCountry.e;
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put(leaguesByCountry.h(index), leaguesByCountry.j(index));
                count++;
                index++;
                if (count == 999) {
                    attachLeaguesToCountries(batch);
                    batch = new q.b_2<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                attachLeaguesToCountries(batch);
            }
            return;
        }
        StringBuilder builder = androidx.activity.f_2.e("SELECT `id`,`countryID`,`leagueID`,`name`,`logo`,`isDefault` FROM `leagues` WHERE `countryID` IN (");
        int size = keySet.size();
        g1.d_2.a(size, builder);
        builder.append(")");
        e0_2 query = e0_2.f((size + 0), builder.toString());
        // Arguments are bound from index 1 in key-set order, one per key, so their count matches
        // size. A null key is bound as SQL NULL.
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
        Cursor cursor = g1.c_2.b(this.database, query, true);
        try {
            int countryIdIndex = g1.b_2.a(cursor, "countryID");
            // If the result has no countryID column, nothing is attached and every list stays
            // empty.
            if (countryIdIndex == -1) {
                return;
            }
            // Seasons for every league found are loaded before any league is built, so each
            // LeagueAndSeasons gets its full season list.
            q.b_2<String, ArrayList<SeasonEntity>> seasonsByLeague = new q.b_2<>();
            while (cursor.moveToNext()) {
                String leagueKey = cursor.getString(0);
                if (seasonsByLeague.getOrDefault(leagueKey, null) == null) {
                    seasonsByLeague.put(leagueKey, new ArrayList<>());
                }
            }
            // Rewinds so the second pass starts again at the first row.
            cursor.moveToPosition(-1);
            attachSeasonsToLeagues(seasonsByLeague);
            while (cursor.moveToNext()) {
                ArrayList<LeagueAndSeasons> leagues = leaguesByCountry.getOrDefault(cursor.getString(countryIdIndex), null);
                // Rows whose countryID is not a key in this batch are skipped.
                if (leagues != null) {
                    ArrayList<SeasonEntity> seasons;
                    LeagueEntity leagueEntity;
                    // Positions 0 to 5 follow the SELECT list order. Reordering that list means
                    // changing these indexes.
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5)) {
                        leagueEntity = null;
                    } else {
                        String id = cursor.isNull(0) ? null : cursor.getString(0);
                        String countryId = cursor.isNull(1) ? null : cursor.getString(1);
                        long leagueId = cursor.getLong(2);
                        String name = cursor.isNull(3) ? null : cursor.getString(3);
                        String logo = cursor.isNull(4) ? null : cursor.getString(4);
                        boolean isDefault = false;
                        if (cursor.getInt(5) != 0) {
                            isDefault = true;
                        }
                        leagueEntity = new LeagueEntity(id, countryId, leagueId, name, logo, isDefault);
                    }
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
            cursor.close();
        }
    }

    /**
     * Fills each list in seasonsByLeague with the seasons whose leagueID equals its key. An empty
     * map returns at once, and unmatched keys keep their empty list.
     */
    public final void attachSeasonsToLeagues(q.b_2<String, ArrayList<SeasonEntity>> seasonsByLeague) {
        Set<String> keySet = seasonsByLeague.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits bound arguments, so large key sets are queried in chunks of 999
        if (seasonsByLeague.e > 999) {
            q.b_2<String, ArrayList<SeasonEntity>> batch = new q.b_2<>(999);
            int size = seasonsByLeague.e;
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put(seasonsByLeague.h(index), seasonsByLeague.j(index));
                count++;
                index++;
                if (count == 999) {
                    attachSeasonsToLeagues(batch);
                    batch = new q.b_2<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                attachSeasonsToLeagues(batch);
            }
            return;
        }
        StringBuilder builder = androidx.activity.f_2.e("SELECT `id`,`leagueID`,`seasonID`,`start`,`end`,`current`,`provideStandings` FROM `seasons` WHERE `leagueID` IN (");
        int size = keySet.size();
        g1.d_2.a(size, builder);
        builder.append(")");
        e0_2 query = e0_2.f((size + 0), builder.toString());
        // Arguments are bound from index 1 in key-set order, one per key. A null key is bound as
        // SQL NULL.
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
        Cursor cursor = g1.c_2.b(this.database, query, false);
        try {
            int leagueIdIndex = g1.b_2.a(cursor, "leagueID");
            // If the result has no leagueID column, nothing is attached.
            if (leagueIdIndex == -1) {
                return;
            }
            // Positions 0 to 6 follow the SELECT list order. current and provideStandings are true
            // for any nonzero value.
            while (cursor.moveToNext()) {
                ArrayList<SeasonEntity> seasons = seasonsByLeague.getOrDefault(cursor.getString(leagueIdIndex), null);
                if (seasons != null) {
                    String leagueId;
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    if (cursor.isNull(1)) {
                        leagueId = null;
                    } else {
                        leagueId = cursor.getString(1);
                    }
                    long seasonId = cursor.getLong(2);
                    long start = cursor.getLong(3);
                    long end = cursor.getLong(4);
                    boolean current = false;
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
