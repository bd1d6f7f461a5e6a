package app.country.cache;

import java.util.concurrent.Callable;

public final class InsertCountryCall implements Callable {
    public final CountryLeagueDao dao;
    public final CountryEntity country;

    public InsertCountryCall(CountryLeagueDao countryLeagueDao, CountryEntity countryEntity) {
        this.dao = countryLeagueDao;
        this.country = countryEntity;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.database.c();
        // n() runs only if the insert returns normally. j() runs on every path, including when
        // e(country) throws.
        try {
            this.dao.countryInsertionAdapter.e(this.country);
            this.dao.database.n();
            return la.n_2.a;
        } finally {
            this.dao.database.j();
        }
    }
}
