// Stands in for androidx.room.util.TableInfo and its Column (final classes) under the names and argument
// order the generated code uses; each wraps the real one, which does the reading and comparing.
package g1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class f_2 {
    private final TableInfo info;

    private f_2(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public f_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            real.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    public static f_2 a(SupportSQLiteDatabase db, String name) {
        return new f_2(TableInfo.read(db, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && info.equals(((f_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {
        final TableInfo.Column column;

        public a_2(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull,
                int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
