// Stands in for androidx.room.SharedSQLiteStatement under the names the generated code uses.
package e1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class g0_2 extends SharedSQLiteStatement {
    public g0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
