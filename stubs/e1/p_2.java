// Stands in for androidx.room.EntityInsertionAdapter under the names the generated code uses.
package e1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class p_2 extends EntityInsertionAdapter<Object> {
    public p_2(RoomDatabase database) {
        super(database);
    }

    public abstract void d(SupportSQLiteStatement statement, Object entity);

    public abstract String b();

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        d(statement, entity);
    }

    @Override
    protected final String createQuery() {
        return b();
    }

    public final void e(Object entity) {
        insert(entity);
    }
}
