/*
 * Supplies the SQL for a reusable statement that removes every row from the countries table.
 */
package app.country.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCountriesStatement extends SharedSQLiteStatement {
    public DeleteCountriesStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM countries";
    }
}
