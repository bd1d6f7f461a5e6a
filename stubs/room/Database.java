// Stands in for androidx.room.RoomDatabase's Builder as the app's DI uses it: the factory field is handed
// on to Room's openHelperFactory when build() runs.
package room;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class Database {
    public static class Builder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
        public SupportSQLiteOpenHelper.Factory factory;

        public Builder(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }

        @Override
        public T build() {
            openHelperFactory(factory);
            return super.build();
        }
    }
}
