package app.country.cache;

import e1.c0_2;
import e1.g0_2;

/**
 * Removes every row from leagues, since the statement has no WHERE clause.
 */
public final class DeleteLeaguesStatement extends g0_2 {
    public DeleteLeaguesStatement(c0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM leagues";
    }
}
