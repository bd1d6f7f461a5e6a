package app.country.cache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCountryCall implements Callable {
    public final CountryLeagueDao dao;
    public final CountryEntity country;

    public InsertCountryCall(CountryLeagueDao countryLeagueDao, CountryEntity countryEntity) {
        this.dao = countryLeagueDao;
        this.country = countryEntity;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.database.beginTransaction();
        // setTransactionSuccessful() runs only if the insert returns normally. endTransaction()
        // runs on every path, including when insert(country) throws.
        try {
            this.dao.countryInsertionAdapter.insert(this.country);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
