// Stands in for androidx.room.InvalidationTracker under the name the generated code uses.
package e1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class t_2 extends InvalidationTracker {
    public t_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
