/*
 * Writes a list of league rows through the DAO's league insertion adapter inside one database
 * transaction, and returns Kotlin's Unit as the Callable result.
 */
package app.country.cache;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertLeaguesCall implements Callable {
    public final CountryLeagueDao dao;
    public final List leagues;

    public InsertLeaguesCall(CountryLeagueDao countryLeagueDao, List list) {
        this.dao = countryLeagueDao;
        this.leagues = list;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.database.beginTransaction();
        // All rows go in one transaction: either every one is written or none is.
        try {
            this.dao.leagueInsertionAdapter.insert(this.leagues);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This sits in finally so it runs even when insert throws; with no
            // setTransactionSuccessful before it, the transaction then rolls back instead of
            // staying open.
            this.dao.database.endTransaction();
        }
    }
}
