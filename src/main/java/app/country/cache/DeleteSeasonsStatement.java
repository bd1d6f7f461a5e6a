/*
 * Supplies the SQL for a reusable statement that removes every row from the seasons table.
 */
package app.country.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSeasonsStatement extends SharedSQLiteStatement {
    public DeleteSeasonsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM seasons";
    }
}
