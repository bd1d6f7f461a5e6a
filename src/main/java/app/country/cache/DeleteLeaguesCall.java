package app.country.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteLeaguesCall implements Callable {
    public final CountryLeagueDao dao;

    public DeleteLeaguesCall(CountryLeagueDao countryLeagueDao) {
        this.dao = countryLeagueDao;
    }

    @Override
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.deleteLeaguesStatement.acquire();
        this.dao.database.beginTransaction();
        // setTransactionSuccessful() runs only if the delete returns normally. endTransaction()
        // and deleteLeaguesStatement.release(statement) run on every path, including when the
        // delete throws.
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteLeaguesStatement.release(statement);
        }
    }
}
