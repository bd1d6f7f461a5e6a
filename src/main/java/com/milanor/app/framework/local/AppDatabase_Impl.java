/*
 * Declares a Room database with five tables: countries, leagues, seasons, personalized and
 * redirect. It also supplies the open helper, the invalidation tracker and three lazily created
 * DAOs. When the database opens, the RoomOpenHelper delegate runs its steps: createAllTables on a
 * fresh file, schema validation against hand-built column maps, then onOpen, which stores the
 * database and starts the tracker. The DAO getters share this instance as their database and build
 * each DAO at most once under a lock on it. The table names in the CREATE statements, the
 * validation maps and the tracker must stay in agreement.
 */
package com.milanor.app.framework.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.country.cache.CountryDao;
import app.country.cache.CountryLeagueDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import personalize.PersonalizeDao;
import personalize.PersonalizeDao_Impl;

import setting.RedirectDao_Impl;
import setting.SettingsDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The three DAO fields are volatile so a thread that skips the lock in a getter still sees a
     * fully built DAO that another thread published inside the lock.
     */
    public volatile PersonalizeDao_Impl _leagueDao;
    public volatile RedirectDao_Impl _redirectDao;
    public volatile CountryLeagueDao _countryDao;

    /**
     * The open helper comes from the configured factory, and its callback is a RoomOpenHelper that
     * checks the stored identity hash against the first hash given below before validating the
     * schema.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The delegate is built with schema version 1, so every table's layout is the one spelled
        // out in its CREATE statement and validation map.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Creates all tables and stores the schema identity hash.
            @Override
            public void createAllTables(
                    final SupportSQLiteDatabase db) {
                // Each CREATE statement must match the column map built for its table below, or
                // validation reports that table as mismatched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `leagues` (`id` TEXT NOT NULL, `countryID` TEXT NOT NULL, `leagueID` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`id` TEXT NOT NULL, `leagueID` TEXT NOT NULL, `seasonID` INTEGER NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `current` INTEGER NOT NULL, `provideStandings` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The personalized table is keyed by leagueID rather than an id column, so
                // inserting the same league again targets the existing row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `personalized` (`countryID` TEXT NOT NULL, `countryName` TEXT NOT NULL, `leagueID` TEXT NOT NULL, `leagueName` TEXT NOT NULL, PRIMARY KEY(`leagueID`))");
                // Only redirect has an AUTOINCREMENT integer key; every other table uses a TEXT
                // primary key that the caller supplies.
                db.execSQL("CREATE TABLE IF NOT EXISTS `redirect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iptvRedirectMessage` TEXT NOT NULL, `iptvRedirectURL` TEXT NOT NULL, `tvRedirectMessage` TEXT NOT NULL, `tvRedirectURL` TEXT NOT NULL)");
                // room_master_table keeps one row at the fixed id 42, and INSERT OR REPLACE
                // rewrites that row rather than adding another.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash stored here must equal the identity hash passed to RoomOpenHelper, or
                // opening the file fails the identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8849290056a7c3eff0dd3244ff7d4b6')");
            }

            // Drops all tables.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // No table declares foreign keys, so the drops can run in any order.
                db.execSQL("DROP TABLE IF EXISTS `countries`");
                db.execSQL("DROP TABLE IF EXISTS `leagues`");
                db.execSQL("DROP TABLE IF EXISTS `seasons`");
                db.execSQL("DROP TABLE IF EXISTS `personalized`");
                db.execSQL("DROP TABLE IF EXISTS `redirect`");
                // mCallbacks is null when no callbacks were registered, so each loop over it is
                // guarded.
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // the callbacks have no work here, each one is only checked for null
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Runs after createAllTables on a newly created file.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // the callbacks have no work here, each one is only checked for null
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database and passes it to the callbacks.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The field is set before the tracker and callbacks run, so they find the database
                // already stored.
                AppDatabase_Impl.this.mDatabase = db;
                // The tracker needs the open database to set up its change tracking, which is why
                // it starts only here.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each registered callback receives the same database object that was just
                        // stored in mDatabase.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Triggers are cleared before any migration runs, even though none of these tables
                // is FTS.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // No work is needed after a migration; validation runs separately.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Compares every table with the expected schema.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase db) {
                // Each map's initial capacity matches its table's column count: 3 for countries, 6
                // for leagues, 7 for seasons, 4 for personalized and 5 for redirect.
                final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, type affinity, not-null, primary key position,
                // default value and origin. Position 1 marks the single key column, and 0 marks a
                // column outside the key.
                _columnsCountries.put("id", new TableInfo.Column("id", "TEXT",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountries.put("name", new TableInfo.Column("name", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCountries.put("flag", new TableInfo.Column("flag", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected for any table, so both sets stay empty.
                final HashSet _foreignKeysCountries = new HashSet(0);
                final HashSet _indicesCountries = new HashSet(0);
                final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
                // TableInfo.read reads the table's real layout from the file, so the comparison is
                // made against what is actually on disk.
                final TableInfo _existingCountries = TableInfo.read(db, "countries");
                // The first mismatch ends validation, and later tables are not checked. The
                // message names the entity class and prints both layouts.
                if (!_infoCountries.equals(_existingCountries)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "countries(com.milanor.app.framework.local.country.CountryEntity).\n"
                                    + " Expected:\n" + _infoCountries + "\n"
                                    + " Found:\n" + _existingCountries);
                }
                final HashMap<String, TableInfo.Column> _columnsLeagues = new HashMap<String, TableInfo.Column>(6);
                _columnsLeagues.put("id", new TableInfo.Column("id", "TEXT",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeagues.put("countryID", new TableInfo.Column("countryID", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeagues.put("leagueID", new TableInfo.Column("leagueID", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeagues.put("name", new TableInfo.Column("name", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeagues.put("logo", new TableInfo.Column("logo", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLeagues.put("isDefault", new TableInfo.Column("isDefault", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysLeagues = new HashSet(0);
                final HashSet _indicesLeagues = new HashSet(0);
                final TableInfo _infoLeagues = new TableInfo("leagues", _columnsLeagues, _foreignKeysLeagues, _indicesLeagues);
                final TableInfo _existingLeagues = TableInfo.read(db, "leagues");
                if (!_infoLeagues.equals(_existingLeagues)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "leagues(com.milanor.app.framework.local.country.LeagueEntity).\n"
                                    + " Expected:\n" + _infoLeagues + "\n"
                                    + " Found:\n" + _existingLeagues);
                }
                final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(7);
                _columnsSeasons.put("id", new TableInfo.Column("id", "TEXT",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("leagueID", new TableInfo.Column("leagueID", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("seasonID", new TableInfo.Column("seasonID", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("start", new TableInfo.Column("start", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("end", new TableInfo.Column("end", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("current", new TableInfo.Column("current", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeasons.put("provideStandings", new TableInfo.Column("provideStandings", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysSeasons = new HashSet(0);
                final HashSet _indicesSeasons = new HashSet(0);
                final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
                final TableInfo _existingSeasons = TableInfo.read(db, "seasons");
                if (!_infoSeasons.equals(_existingSeasons)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "seasons(com.milanor.app.framework.local.country.SeasonEntity).\n"
                                    + " Expected:\n" + _infoSeasons + "\n"
                                    + " Found:\n" + _existingSeasons);
                }
                final HashMap<String, TableInfo.Column> _columnsPersonalized = new HashMap<String, TableInfo.Column>(4);
                _columnsPersonalized.put("countryID", new TableInfo.Column("countryID", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalized.put("countryName", new TableInfo.Column("countryName", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Here leagueID carries key position 1, matching PRIMARY KEY(leagueID) in the
                // CREATE statement.
                _columnsPersonalized.put("leagueID", new TableInfo.Column("leagueID", "TEXT",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersonalized.put("leagueName", new TableInfo.Column("leagueName", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysPersonalized = new HashSet(0);
                final HashSet _indicesPersonalized = new HashSet(0);
                final TableInfo _infoPersonalized = new TableInfo("personalized", _columnsPersonalized, _foreignKeysPersonalized, _indicesPersonalized);
                final TableInfo _existingPersonalized = TableInfo.read(db, "personalized");
                if (!_infoPersonalized.equals(_existingPersonalized)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "personalized(com.milanor.app.framework.local.country.personlize.PersonalizedLeagueEntity).\n"
                                    + " Expected:\n" + _infoPersonalized + "\n"
                                    + " Found:\n" + _existingPersonalized);
                }
                final HashMap<String, TableInfo.Column> _columnsRedirect = new HashMap<String, TableInfo.Column>(5);
                // The id column is expected as INTEGER with key position 1; AUTOINCREMENT is not
                // part of the column description.
                _columnsRedirect.put("id", new TableInfo.Column("id", "INTEGER",
                        true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedirect.put("iptvRedirectMessage", new TableInfo.Column("iptvRedirectMessage", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedirect.put("iptvRedirectURL", new TableInfo.Column("iptvRedirectURL", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedirect.put("tvRedirectMessage", new TableInfo.Column("tvRedirectMessage", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRedirect.put("tvRedirectURL", new TableInfo.Column("tvRedirectURL", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysRedirect = new HashSet(0);
                final HashSet _indicesRedirect = new HashSet(0);
                final TableInfo _infoRedirect = new TableInfo("redirect", _columnsRedirect, _foreignKeysRedirect, _indicesRedirect);
                final TableInfo _existingRedirect = TableInfo.read(db, "redirect");
                if (!_infoRedirect.equals(_existingRedirect)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "redirect(com.milanor.app.framework.local.setting.RedirectEntity).\n"
                                    + " Expected:\n" + _infoRedirect + "\n"
                                    + " Found:\n" + _existingRedirect);
                }
                // Reached only when all five tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e8849290056a7c3eff0dd3244ff7d4b6", "4a86445e1db18e390f58961d0e772c59");
        // A null name is passed through unchanged, and SupportSQLiteOpenHelper treats that as an
        // in-memory database.
        final Context context = config.context;
        final String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags turn off placing the file in the no-backup directory and allowing
        // data loss on recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * The tracker watches the five tables by name, so observers registered on any of them are told
     * of writes. No FTS shadow tables or views exist, so both maps are empty.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries","leagues","seasons","personalized","redirect");
    }

    // Room requires it; nothing here calls it, so it clears nothing.
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    /**
     * Each DAO class maps to an empty list, meaning none of them needs a type converter.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CountryDao.class, Collections.emptyList());
        _typeConvertersMap.put(PersonalizeDao.class, Collections.emptyList());
        _typeConvertersMap.put(SettingsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * There are no auto-migration specs, so the set is always empty.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Arrays.asList over an empty array gives a fixed-size empty list, so no automatic
        // migrations are applied.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check
     * inside the lock stops two threads from each creating a CountryLeagueDao.
     */
    @Override
    public CountryDao fixtureDao() {
        if (_countryDao != null) {
            return _countryDao;
        } else {
            synchronized(this) {
                if(_countryDao == null) {
                    _countryDao = new CountryLeagueDao(this);
                }
                return _countryDao;
            }
        }
    }

    /**
     * Returns the same PersonalizeDao_Impl on every call once it has been built, using the same
     * locking pattern.
     */
    @Override
    public PersonalizeDao matchDao() {
        if (_leagueDao != null) {
            return _leagueDao;
        } else {
            synchronized(this) {
                if(_leagueDao == null) {
                    _leagueDao = new PersonalizeDao_Impl(this);
                }
                return _leagueDao;
            }
        }
    }

    /**
     * Lazily builds one RedirectDao_Impl and hands it back as the SettingsDao.
     */
    @Override
    public SettingsDao settingsDao() {
        if (_redirectDao != null) {
            return _redirectDao;
        } else {
            synchronized(this) {
                if(_redirectDao == null) {
                    _redirectDao = new RedirectDao_Impl(this);
                }
                return _redirectDao;
            }
        }
    }
}
