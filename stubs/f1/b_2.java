// Stands in for androidx.room.migration.Migration under the name the generated code uses.
package f1;

public abstract class b_2 extends androidx.room.migration.Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
