package app.country.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import e1.c0_2;

/**
 * Writes seasons with INSERT OR REPLACE, so a conflicting row replaces the stored one instead of
 * failing.
 */
public final class SeasonInsertionAdapter extends e1.p_2 {
    public SeasonInsertionAdapter(c0_2 database) {
        super(database);
    }

    @Override
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SeasonEntity seasonEntity = (SeasonEntity) obj;
        if (seasonEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, seasonEntity.id);
        }
        if (seasonEntity.leagueID == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, seasonEntity.leagueID);
        }
        supportSQLiteStatement.bindLong(3, seasonEntity.seasonID);
        supportSQLiteStatement.bindLong(4, seasonEntity.start);
        supportSQLiteStatement.bindLong(5, seasonEntity.end);
        supportSQLiteStatement.bindLong(6, seasonEntity.current ? 1 : 0);
        supportSQLiteStatement.bindLong(7, seasonEntity.provideStandings ? 1 : 0);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `seasons` (`id`,`leagueID`,`seasonID`,`start`,`end`,`current`,`provideStandings`) VALUES (?,?,?,?,?,?,?)";
    }
}
