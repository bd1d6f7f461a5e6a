package app.country.cache;

import android.database.Cursor;

import e1.e0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads every league with its seasons, between c() and j().
 */
public final class GetLeaguesWithSeasonsCall implements Callable<List<LeagueAndSeasons>> {
    public final CountryLeagueDao dao;
    public final e0_2 query;

    public GetLeaguesWithSeasonsCall(CountryLeagueDao countryLeagueDao, e0_2 query) {
        this.dao = countryLeagueDao;
        this.query = query;
    }

    @Override
    public final List<LeagueAndSeasons> call() throws Exception {
        this.dao.database.c();
        try {
            Cursor cursor = g1.c_2.b(this.dao.database, this.query, true);
            try {
                int idIndex = g1.b_2.b(cursor, "id");
                int countryIdIndex = g1.b_2.b(cursor, "countryID");
                int leagueIdIndex = g1.b_2.b(cursor, "leagueID");
                int nameIndex = g1.b_2.b(cursor, "name");
                int logoIndex = g1.b_2.b(cursor, "logo");
                int isDefaultIndex = g1.b_2.b(cursor, "isDefault");
                q.b_2<String, ArrayList<SeasonEntity>> seasonsByLeague = new q.b_2<>();
                // The first pass only collects distinct league ids, each with an empty list. The
                // nested lookup then fills those lists with seasons.
                while (cursor.moveToNext()) {
                    String leagueKey = cursor.getString(idIndex);
                    if (seasonsByLeague.getOrDefault(leagueKey, null) == null) {
                        seasonsByLeague.put(leagueKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second pass reads every league again.
                cursor.moveToPosition(-1);
                this.dao.attachSeasonsToLeagues(seasonsByLeague);
                List<LeagueAndSeasons> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    LeagueEntity leagueEntity;
                    // A league is null only when all six columns are null. Otherwise each missing
                    // text column becomes a null field.
                    if (cursor.isNull(idIndex) && cursor.isNull(countryIdIndex) && cursor.isNull(leagueIdIndex) && cursor.isNull(nameIndex) && cursor.isNull(logoIndex) && cursor.isNull(isDefaultIndex)) {
                        leagueEntity = null;
                    } else {
                        String countryId;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        if (cursor.isNull(countryIdIndex)) {
                            countryId = null;
                        } else {
                            countryId = cursor.getString(countryIdIndex);
                        }
                        long leagueId = cursor.getLong(leagueIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                        boolean isDefault = false;
                        // Any nonzero stored value counts as true, matching the 1 or 0 that
                        // LeagueInsertionAdapter binds.
                        if (cursor.getInt(isDefaultIndex) != 0) {
                            isDefault = true;
                        }
                        leagueEntity = new LeagueEntity(id, countryId, leagueId, name, logo, isDefault);
                    }
                    ArrayList<SeasonEntity> seasons = seasonsByLeague.getOrDefault(cursor.getString(idIndex), null);
                    // Falls back to an empty list, so every result has a non-null season list.
                    if (seasons == null) {
                        seasons = new ArrayList<>();
                    }
                    result.add(new LeagueAndSeasons(leagueEntity, seasons));
                }
                this.dao.database.n();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.j();
        }
    }

    @Override
    public final void finalize() {
        this.query.k();
    }
}
