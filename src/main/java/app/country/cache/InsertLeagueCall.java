package app.country.cache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertLeagueCall implements Callable {
    public final CountryLeagueDao dao;
    public final LeagueEntity league;

    public InsertLeagueCall(CountryLeagueDao countryLeagueDao, LeagueEntity leagueEntity) {
        this.dao = countryLeagueDao;
        this.league = leagueEntity;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.database.beginTransaction();
        // setTransactionSuccessful() runs only if the insert returns normally. endTransaction()
        // runs on every path, including when insert(league) throws.
        try {
            this.dao.leagueInsertionAdapter.insert(this.league);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
