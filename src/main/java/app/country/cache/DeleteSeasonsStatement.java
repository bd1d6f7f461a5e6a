package app.country.cache;

import e1.c0_2;
import e1.g0_2;

/**
 * Removes every row from seasons, since the statement has no WHERE clause.
 */
public final class DeleteSeasonsStatement extends g0_2 {
    public DeleteSeasonsStatement(c0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM seasons";
    }
}
