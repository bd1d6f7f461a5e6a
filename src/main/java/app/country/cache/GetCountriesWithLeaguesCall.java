/*
 * Builds the list emitted by the DAO's countries flow, one CountryWithLeagues per row of the given
 * query, in cursor order. It reads the cursor twice: first to register an empty league list per
 * country id, then, after the DAO has filled those lists along with their seasons, to build each
 * country entity and pair it with its list.
 */
package app.country.cache;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads every country with its leagues, and each league with its seasons, between
 * beginTransaction() and endTransaction().
 */
public final class GetCountriesWithLeaguesCall implements Callable<List<CountryWithLeagues>> {
    public final CountryLeagueDao dao;
    public final RoomSQLiteQuery query;

    public GetCountriesWithLeaguesCall(CountryLeagueDao countryLeagueDao, RoomSQLiteQuery query) {
        this.dao = countryLeagueDao;
        this.query = query;
    }

    @Override
    public final List<CountryWithLeagues> call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true, null);
            try {
                // Columns are looked up by name since the query selects *, and a missing one makes
                // the call throw.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
                ArrayMap<String, ArrayList<LeagueAndSeasons>> leaguesByCountry = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    String countryId = cursor.getString(idIndex);
                    if (leaguesByCountry.getOrDefault(countryId, null) == null) {
                        leaguesByCountry.put(countryId, new ArrayList<>());
                    }
                }
                // Rewinds because the first pass left the cursor after the last row.
                cursor.moveToPosition(-1);
                this.dao.attachLeaguesToCountries(leaguesByCountry);
                List<CountryWithLeagues> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    CountryEntity countryEntity;
                    String flag = null;
                    // A row whose three columns are all NULL becomes a null country entity.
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
                    // A country with no leagues keeps the empty list registered in the first pass;
                    // the fallback only covers a lookup miss.
                    ArrayList<LeagueAndSeasons> leagues = leaguesByCountry.getOrDefault(cursor.getString(idIndex), null);
                    if (leagues == null) {
                        leagues = new ArrayList<>();
                    }
                    result.add(new CountryWithLeagues(countryEntity, leagues));
                }
                // Success is marked only after every row is built; an exception skips this, so
                // endTransaction ends the transaction without committing.
                this.dao.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // call() never releases the query, so the flow can run it again for each emission; it goes
        // back to Room's pool only when this object is finalized.
        this.query.release();
    }
}
