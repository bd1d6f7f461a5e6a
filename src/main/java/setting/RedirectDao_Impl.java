/*
 * Implements SettingsDao over the redirect table. saveRedirect empties the table and inserts the
 * given row inside one write transaction, so after a successful save the table holds at most one
 * row. getRedirect builds a Room flow that reads the first row again after writes to the redirect
 * table. The insert statement and the shared delete statement are built once in the constructor
 * and reused.
 */
package setting;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Keeps the one redirect row: a save deletes the old row and writes the new one in one transaction.
 */
public final class RedirectDao_Impl implements SettingsDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<RedirectEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public RedirectDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RedirectEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif turns an unset id (0) into NULL, so SQLite gives the row a new id.
                return "INSERT OR REPLACE INTO `redirect` (`id`,`iptvRedirectMessage`,`iptvRedirectURL`,`tvRedirectMessage`,`tvRedirectURL`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RedirectEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getIptvRedirectMessage());
                statement.bindString(3, entity.getIptvRedirectURL());
                statement.bindString(4, entity.getTvRedirectMessage());
                statement.bindString(5, entity.getTvRedirectURL());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM redirect";
            }
        };
    }

    @Override
    public Object saveRedirect(RedirectEntity redirect, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // Acquired before the transaction and released in finally after it ends. The shared
            // statement is therefore returned even if the delete or the insert throws.
            SupportSQLiteStatement statement = deleteStatement.acquire();
            database.beginTransaction();
            try {
                // The delete runs before the insert in the same transaction. If the insert throws,
                // setTransactionSuccessful is skipped and the rollback restores the old row.
                statement.executeUpdateDelete();
                insertionAdapter.insert(redirect);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                deleteStatement.release(statement);
            }
        }, continuation);
    }

    @Override
    public Flow<RedirectEntity> getRedirect() {
        // LIMIT 1 means only the first row is read, even if the table held more.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM redirect LIMIT 1", 0);
        // Naming redirect as the observed table makes the flow read once when collected, then
        // rerun this query and emit after writes to that table.
        return CoroutinesRoom.createFlow(database, false, new String[]{"redirect"}, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // An empty table yields null instead of an entity.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Column indexes are looked up by name at this read, so the table's column order
                // does not matter.
                return new RedirectEntity(
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "iptvRedirectMessage")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "iptvRedirectURL")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tvRedirectMessage")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tvRedirectURL")));
            } finally {
                cursor.close();
            }
        });
    }
}
