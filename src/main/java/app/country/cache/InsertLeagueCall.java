package app.country.cache;

import java.util.concurrent.Callable;

public final class InsertLeagueCall implements Callable {
    public final CountryLeagueDao dao;
    public final LeagueEntity league;

    public InsertLeagueCall(CountryLeagueDao countryLeagueDao, LeagueEntity leagueEntity) {
        this.dao = countryLeagueDao;
        this.league = leagueEntity;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.database.c();
        // n() runs only if the insert returns normally. j() runs on every path, including when
        // e(league) throws.
        try {
            this.dao.leagueInsertionAdapter.e(this.league);
            this.dao.database.n();
            return la.n_2.a;
        } finally {
            this.dao.database.j();
        }
    }
}
