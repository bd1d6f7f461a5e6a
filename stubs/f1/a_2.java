// Stands in for androidx.room.migration.AutoMigrationSpec under the name the generated code uses.
package f1;

public interface a_2 extends androidx.room.migration.AutoMigrationSpec {
}
