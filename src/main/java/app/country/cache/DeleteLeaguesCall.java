package app.country.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteLeaguesCall implements Callable {
    public final CountryLeagueDao dao;

    public DeleteLeaguesCall(CountryLeagueDao countryLeagueDao) {
        this.dao = countryLeagueDao;
    }

    @Override
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.deleteLeaguesStatement.a();
        this.dao.database.c();
        // n() runs only if the delete returns normally. j() and
        // deleteLeaguesStatement.c(statement) run on every path, including when the delete throws.
        try {
            statement.executeUpdateDelete();
            this.dao.database.n();
            return la.n_2.a;
        } finally {
            this.dao.database.j();
            this.dao.deleteLeaguesStatement.c(statement);
        }
    }
}
