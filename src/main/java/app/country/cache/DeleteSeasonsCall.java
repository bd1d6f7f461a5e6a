package app.country.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSeasonsCall implements Callable {
    public final CountryLeagueDao dao;

    public DeleteSeasonsCall(CountryLeagueDao countryLeagueDao) {
        this.dao = countryLeagueDao;
    }

    @Override
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.deleteSeasonsStatement.acquire();
        this.dao.database.beginTransaction();
        // setTransactionSuccessful() runs only if the delete returns normally. endTransaction()
        // and deleteSeasonsStatement.release(statement) run on every path, including when the
        // delete throws.
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteSeasonsStatement.release(statement);
        }
    }
}
