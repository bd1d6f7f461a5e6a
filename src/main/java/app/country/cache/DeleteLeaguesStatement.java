/*
 * Supplies the SQL for a reusable statement that removes every row from the leagues table.
 */
package app.country.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLeaguesStatement extends SharedSQLiteStatement {
    public DeleteLeaguesStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM leagues";
    }
}
