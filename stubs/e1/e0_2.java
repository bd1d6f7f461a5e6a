// Stands in for androidx.room.RoomSQLiteQuery (a final class) under the names the generated code uses;
// wraps a pooled real query.
package e1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class e0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private e0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static e0_2 f(int argCount, String sql) {
        return new e0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }
}
