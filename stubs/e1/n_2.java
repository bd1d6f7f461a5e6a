// Stands in for androidx.room.DatabaseConfiguration under the name and field names the generated code uses.
package e1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class n_2 {
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    public final String c;
    final DatabaseConfiguration real;

    n_2(DatabaseConfiguration real) {
        this.real = real;
        this.a = real.sqliteOpenHelperFactory;
        this.b = real.context;
        this.c = real.name;
    }
}
