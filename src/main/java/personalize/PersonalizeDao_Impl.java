/*
 * Implements PersonalizeDao with Room's helpers: each method wraps its work in a callable that
 * CoroutinesRoom.execute runs, with the transaction flag set for the delete and the insert. The
 * insert statement and the shared delete statement are built once per instance and reused. Each
 * read takes a query from Room's pool per call and returns it once the cursor is closed. Rows map
 * to PersonalizedLeagueEntity by the names of the table's four text columns.
 */
package personalize;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the personalized table. Writes run in a transaction of their own; reads release
 * their query when done.
 */
public final class PersonalizeDao_Impl implements PersonalizeDao {
    private final RoomDatabase database;
    /**
     * Binds one entity per execution; insert with a list runs it once for each entity in turn.
     */
    private final EntityInsertionAdapter<PersonalizedLeagueEntity> insertionAdapter;
    /**
     * One compiled statement reused across calls. Each use must acquire it and then release it so
     * that later calls can take it.
     */
    private final SharedSQLiteStatement deleteStatement;

    public PersonalizeDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PersonalizedLeagueEntity>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row with an existing leagueID replaces the old one. Two
                // entities with the same leagueID in one list leave the later one stored.
                return "INSERT OR REPLACE INTO `personalized` (`countryID`,`countryName`,`leagueID`,`leagueName`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PersonalizedLeagueEntity entity) {
                // Indexes are 1-based and follow the column order of the INSERT.
                statement.bindString(1, entity.getCountryID());
                statement.bindString(2, entity.getCountryName());
                statement.bindString(3, entity.getLeagueID());
                statement.bindString(4, entity.getLeagueName());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM personalized";
            }
        };
    }

    @Override
    public Object selectPersonalizedLeagues(Continuation<? super List<PersonalizedLeagueEntity>> continuation) {
        // Acquired outside the callable and released in its finally, so each call uses the pooled
        // query exactly once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM personalized", 0);
        return CoroutinesRoom.execute(database, false, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // getColumnIndexOrThrow fails with IllegalArgumentException if a column is
                // missing, before any row is read.
                int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryID");
                int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
                int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueID");
                int leagueNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueName");
                // Sized from the row count; an empty table returns an empty list.
                List<PersonalizedLeagueEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(new PersonalizedLeagueEntity(cursor.getString(countryIdIndex),
                            cursor.getString(countryNameIndex), cursor.getString(leagueIdIndex),
                            cursor.getString(leagueNameIndex)));
                }
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object deletePersonalizedLeagues(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = deleteStatement.acquire();
            // The delete runs inside its own transaction. Unless setTransactionSuccessful is
            // reached, the endTransaction in finally rolls it back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                // Released after the transaction ends, on success or failure, so the shared
                // statement is free for the next delete.
                deleteStatement.release(statement);
            }
        }, continuation);
    }

    @Override
    public Object insertPersonalizedLeagues(List<PersonalizedLeagueEntity> leagues,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
            // skipped and none of the list is kept.
            database.beginTransaction();
            try {
                insertionAdapter.insert(leagues);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object countPersonalizedLeagues(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM personalized", 0);
        return CoroutinesRoom.execute(database, false, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // COUNT(*) yields one row even on an empty table, so this returns that row's
                // value; the 0 covers a cursor with no rows.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
