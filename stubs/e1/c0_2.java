// Stands in for androidx.room.RoomDatabase under the name the generated code uses; hands on to the real class.
package e1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class c0_2 extends RoomDatabase {
    // written by the generated onOpen before k(db); mDatabase is what Room reads
    protected SupportSQLiteDatabase a;
    protected List<? extends b_2> g;

    public abstract SupportSQLiteOpenHelper e(n_2 config);

    public abstract t_2 d();

    public abstract Map<Class<?>, List<Class<?>>> h();

    public abstract Set<Class<? extends f1.a_2>> g();

    public abstract List<f1.b_2> f();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new n_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return h();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set getRequiredAutoMigrationSpecs() {
        return g();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List getAutoMigrations(Map specs) {
        return f();
    }

    // The generated code has no clearAllTables and nothing calls it.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void init(DatabaseConfiguration config) {
        super.init(config);
        List<b_2> callbacks = new ArrayList<>();
        if (config.callbacks != null) {
            for (RoomDatabase.Callback callback : config.callbacks) {
                callbacks.add(new b_2(callback));
            }
        }
        g = callbacks;
    }

    public SupportSQLiteOpenHelper getD() {
        return getOpenHelper();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }

    protected void k(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** A RoomDatabase.Callback as the generated code calls it: a(db) is onOpen. */
    public static class b_2 {
        private final RoomDatabase.Callback callback;

        b_2(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(SupportSQLiteDatabase db) {
            callback.onOpen(db);
        }
    }
}
