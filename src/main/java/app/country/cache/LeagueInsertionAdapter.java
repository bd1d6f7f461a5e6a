/*
 * Binds a league's six fields, in the column order of its insert-or-replace statement on the
 * leagues table, for the DAO's single and list league inserts.
 */
package app.country.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LeagueInsertionAdapter extends EntityInsertionAdapter<LeagueEntity> {
    public LeagueInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, LeagueEntity leagueEntity) {
        // String fields become SQL NULL when null, while leagueID and isDefault are primitives and
        // are always bound.
        if (leagueEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, leagueEntity.id);
        }
        if (leagueEntity.countryID == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, leagueEntity.countryID);
        }
        supportSQLiteStatement.bindLong(3, leagueEntity.leagueID);
        if (leagueEntity.name == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, leagueEntity.name);
        }
        if (leagueEntity.logo == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, leagueEntity.logo);
        }
        // The boolean is stored as 1 or 0; the DAO's readers treat any nonzero value as true.
        supportSQLiteStatement.bindLong(6, leagueEntity.isDefault ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `leagues` (`id`,`countryID`,`leagueID`,`name`,`logo`,`isDefault`) VALUES (?,?,?,?,?,?)";
    }
}
