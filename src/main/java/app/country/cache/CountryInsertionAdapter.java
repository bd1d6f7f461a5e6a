package app.country.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import e1.c0_2;

/**
 * Writes countries with INSERT OR REPLACE, so a row that conflicts on a unique key replaces the
 * stored one instead of failing.
 */
public final class CountryInsertionAdapter extends e1.p_2 {
    public CountryInsertionAdapter(c0_2 database) {
        super(database);
    }

    @Override
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        CountryEntity countryEntity = (CountryEntity) obj;
        if (countryEntity.id == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, countryEntity.id);
        }
        if (countryEntity.name == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, countryEntity.name);
        }
        if (countryEntity.flag == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, countryEntity.flag);
        }
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `countries` (`id`,`name`,`flag`) VALUES (?,?,?)";
    }
}
