// Stands in for androidx.room.RoomOpenHelper (with its Delegate and ValidationResult) under the names the
// generated code uses; hands on to the real classes.
package e1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class d0_2 extends RoomOpenHelper {
    public d0_2(n_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(config.real, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c();

        public abstract void d(SupportSQLiteDatabase db);

        public abstract void e();

        public abstract void f(SupportSQLiteDatabase db);

        public abstract b_2 g(SupportSQLiteDatabase db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(db);
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(db);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c();
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            f(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(db);
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
