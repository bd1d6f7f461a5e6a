/*
 * Builds the list emitted by the DAO's leagues flow, one LeagueAndSeasons per row of the given
 * query, in cursor order. A first pass registers an empty season list under each league's id, the
 * DAO then fills those lists from the seasons table with IN queries of up to 999 keys, and a
 * second pass builds each LeagueEntity and pairs it with its list. All reads share one
 * transaction, marked successful only once the whole list is built.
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
 * Loads every league with its seasons, between beginTransaction() and endTransaction().
 */
public final class GetLeaguesWithSeasonsCall implements Callable<List<LeagueAndSeasons>> {
    public final CountryLeagueDao dao;
    public final RoomSQLiteQuery query;

    public GetLeaguesWithSeasonsCall(CountryLeagueDao countryLeagueDao, RoomSQLiteQuery query) {
        this.dao = countryLeagueDao;
        this.query = query;
    }

    @Override
    public final List<LeagueAndSeasons> call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true, null);
            try {
                // All six columns are looked up by name, and getColumnIndexOrThrow fails the call
                // if any of them is absent.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryID");
                int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueID");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                ArrayMap<String, ArrayList<SeasonEntity>> seasonsByLeague = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    // A repeated id keeps its first list, so two rows with the same id share one
                    // season list.
                    String leagueKey = cursor.getString(idIndex);
                    if (seasonsByLeague.getOrDefault(leagueKey, null) == null) {
                        seasonsByLeague.put(leagueKey, new ArrayList<>());
                    }
                }
                // Rewinds because the first pass left the cursor after the last row.
                cursor.moveToPosition(-1);
                // Seasons are keyed by the league's id column, which the seasons table stores as
                // leagueID.
                this.dao.attachSeasonsToLeagues(seasonsByLeague);
                List<LeagueAndSeasons> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    LeagueEntity leagueEntity;
                    // Only a row with all six columns NULL becomes a null league entity.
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
                        // Any nonzero stored isDefault reads as true.
                        if (cursor.getInt(isDefaultIndex) != 0) {
                            isDefault = true;
                        }
                        leagueEntity = new LeagueEntity(id, countryId, leagueId, name, logo, isDefault);
                    }
                    // Falls back to a new empty list so that no result carries a null season list.
                    ArrayList<SeasonEntity> seasons = seasonsByLeague.getOrDefault(cursor.getString(idIndex), null);
                    if (seasons == null) {
                        seasons = new ArrayList<>();
                    }
                    result.add(new LeagueAndSeasons(leagueEntity, seasons));
                }
                this.dao.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            // Runs even when reading fails, ending a transaction that was never marked successful.
            this.dao.database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // Released here and not in call() because the flow can call call() repeatedly with the
        // same query.
        this.query.release();
    }
}
