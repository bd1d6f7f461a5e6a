package app.country.cache;

import e1.c0_2;
import e1.g0_2;

/**
 * Removes every row from countries, since the statement has no WHERE clause.
 */
public final class DeleteCountriesStatement extends g0_2 {
    public DeleteCountriesStatement(c0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM countries";
    }
}
