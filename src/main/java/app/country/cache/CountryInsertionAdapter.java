/*
 * Binds a country's id, name and flag to the three placeholders of an insert-or-replace statement
 * on the countries table, with null strings bound as SQL NULL; the DAO builds one instance and
 * uses it for every country insert.
 */
package app.country.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CountryInsertionAdapter extends EntityInsertionAdapter<CountryEntity> {
    public CountryInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, CountryEntity countryEntity) {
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
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one replace it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `countries` (`id`,`name`,`flag`) VALUES (?,?,?)";
    }
}
