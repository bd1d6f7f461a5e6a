package app.country.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteSeasonsCall implements Callable {
    public final CountryLeagueDao dao;

    public DeleteSeasonsCall(CountryLeagueDao countryLeagueDao) {
        this.dao = countryLeagueDao;
    }

    @Override
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.deleteSeasonsStatement.a();
        this.dao.database.c();
        // n() runs only if the delete returns normally. j() and
        // deleteSeasonsStatement.c(statement) run on every path, including when the delete throws.
        try {
            statement.executeUpdateDelete();
            this.dao.database.n();
            return la.n_2.a;
        } finally {
            this.dao.database.j();
            this.dao.deleteSeasonsStatement.c(statement);
        }
    }
}
