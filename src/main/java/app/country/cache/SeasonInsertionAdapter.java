/*
 * Binds a season's seven fields to the placeholders of an insert-or-replace statement on the
 * seasons table, in the same order as its column list.
 */
package app.country.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeasonInsertionAdapter extends EntityInsertionAdapter<SeasonEntity> {
    public SeasonInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, SeasonEntity seasonEntity) {
        if (seasonEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, seasonEntity.id);
        }
        // leagueID ties the season to a league's id column, and the DAO's season lookups match on
        // it.
        if (seasonEntity.leagueID == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, seasonEntity.leagueID);
        }
        supportSQLiteStatement.bindLong(3, seasonEntity.seasonID);
        supportSQLiteStatement.bindLong(4, seasonEntity.start);
        supportSQLiteStatement.bindLong(5, seasonEntity.end);
        // current and provideStandings are stored as 1 or 0, which the readers turn back into
        // booleans.
        supportSQLiteStatement.bindLong(6, seasonEntity.current ? 1 : 0);
        supportSQLiteStatement.bindLong(7, seasonEntity.provideStandings ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `seasons` (`id`,`leagueID`,`seasonID`,`start`,`end`,`current`,`provideStandings`) VALUES (?,?,?,?,?,?,?)";
    }
}
