package app.country.cache;

import android.database.Cursor;

import e1.e0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads every country with its leagues, and each league with its seasons, between c() and j().
 */
public final class GetCountriesWithLeaguesCall implements Callable<List<CountryWithLeagues>> {
    public final CountryLeagueDao dao;
    public final e0_2 query;

    public GetCountriesWithLeaguesCall(CountryLeagueDao countryLeagueDao, e0_2 query) {
        this.dao = countryLeagueDao;
        this.query = query;
    }

    @Override
    public final List<CountryWithLeagues> call() throws Exception {
        this.dao.database.c();
        try {
            Cursor cursor = g1.c_2.b(this.dao.database, this.query, true);
            try {
                int idIndex = g1.b_2.b(cursor, "id");
                int nameIndex = g1.b_2.b(cursor, "name");
                int flagIndex = g1.b_2.b(cursor, "flag");
                q.b_2<String, ArrayList<LeagueAndSeasons>> leaguesByCountry = new q.b_2<>();
                // The first pass only collects distinct country ids with empty lists. This lets
                // the nested lookup fill them with one query per batch of keys.
                while (cursor.moveToNext()) {
                    String countryId = cursor.getString(idIndex);
                    if (leaguesByCountry.getOrDefault(countryId, null) == null) {
                        leaguesByCountry.put(countryId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second pass sees every row again.
                cursor.moveToPosition(-1);
                this.dao.attachLeaguesToCountries(leaguesByCountry);
                List<CountryWithLeagues> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    CountryEntity countryEntity;
                    String flag = null;
                    // A country is null only when all three columns are null. Otherwise each
                    // missing column becomes a null field.
                    if (cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(flagIndex)) {
                        countryEntity = null;
                    } else {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        if (!cursor.isNull(flagIndex)) {
                            flag = cursor.getString(flagIndex);
                        }
                        countryEntity = new CountryEntity(id, name, flag);
                    }
                    ArrayList<LeagueAndSeasons> leagues = leaguesByCountry.getOrDefault(cursor.getString(idIndex), null);
                    // Falls back to an empty list, so every result has a non-null league list.
                    if (leagues == null) {
                        leagues = new ArrayList<>();
                    }
                    result.add(new CountryWithLeagues(countryEntity, leagues));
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
