package com.milanor.app.framework.local;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.country.cache.CountryDao;
import app.country.cache.CountryLeagueDao;

import e1.c0_2;
import e1.d0_2;
import e1.n_2;
import e1.t_2;

import g1.f_2;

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

/**
 * Holds the three DAOs, each created on first request and reused afterwards; the fields are
 * volatile so the unlocked first check in each getter sees a fully built instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile PersonalizeDao_Impl _leagueDao;
    public volatile RedirectDao_Impl _redirectDao;
    public volatile CountryLeagueDao _countryDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper e(final n_2 config) {
        // The first string passed after the callback must equal the hash written to
        // room_master_table when tables are created; change both together with any table.
        final d0_2 _openCallback = new d0_2(config, new d0_2.a_2(1) {
            // Creates all tables and stores the schema identity hash.
            @Override
            public void a(
                    final SupportSQLiteDatabase db) {
                // Each CREATE statement must match the column map built for its table in g, or
                // validation reports that table as mismatched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `flag` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `leagues` (`id` TEXT NOT NULL, `countryID` TEXT NOT NULL, `leagueID` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`id` TEXT NOT NULL, `leagueID` TEXT NOT NULL, `seasonID` INTEGER NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `current` INTEGER NOT NULL, `provideStandings` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `personalized` (`countryID` TEXT NOT NULL, `countryName` TEXT NOT NULL, `leagueID` TEXT NOT NULL, `leagueName` TEXT NOT NULL, PRIMARY KEY(`leagueID`))");
                // AUTOINCREMENT makes SQLite never reuse an id, even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `redirect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iptvRedirectMessage` TEXT NOT NULL, `iptvRedirectURL` TEXT NOT NULL, `tvRedirectMessage` TEXT NOT NULL, `tvRedirectURL` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the only row here; INSERT OR REPLACE keeps it to a single row if
                // creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8849290056a7c3eff0dd3244ff7d4b6')");
            }

            // Drops all tables.
            @Override
            public void b(final SupportSQLiteDatabase db) {
                // No foreign keys are declared between these tables, so the drop order does not
                // matter.
                db.execSQL("DROP TABLE IF EXISTS `countries`");
                db.execSQL("DROP TABLE IF EXISTS `leagues`");
                db.execSQL("DROP TABLE IF EXISTS `seasons`");
                db.execSQL("DROP TABLE IF EXISTS `personalized`");
                db.execSQL("DROP TABLE IF EXISTS `redirect`");
                // The callback list may be null when none were registered, so it is checked before
                // looping.
                final List<? extends c0_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    // the callbacks have no work here, each one is only checked for null
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c() {
                final List<? extends c0_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    // the callbacks have no work here, each one is only checked for null
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            // Keeps the opened database and passes it to the callbacks.
            @Override
            public void d(final SupportSQLiteDatabase db) {
                // The field is set before k and the callbacks run, so they find the database
                // already stored.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.k(db);
                final List<? extends c0_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public void f(final SupportSQLiteDatabase db) {
                g1.c_2.a(db);
            }

            @Override
            public void e() {
            }

            // Compares every table with the expected schema.
            @Override
            public d0_2.b_2 g(
                    final SupportSQLiteDatabase db) {
                // The map capacity equals the column count. The first number is 1 only for the
                // column that is the PRIMARY KEY in the CREATE statement and 0 for every other
                // column.
                final HashMap<String, f_2.a_2> _columnsCountries = new HashMap<String, f_2.a_2>(3);
                _columnsCountries.put("id", new f_2.a_2(1, "id", "TEXT",
                        null, true, 1));
                _columnsCountries.put("name", new f_2.a_2(0, "name", "TEXT",
                        null, true, 1));
                _columnsCountries.put("flag", new f_2.a_2(0, "flag", "TEXT",
                        null, true, 1));
                // No foreign keys or indices are declared, so both sets are empty; an index added
                // to a CREATE statement must also be added here.
                final HashSet _foreignKeysCountries = new HashSet(0);
                final HashSet _indicesCountries = new HashSet(0);
                final f_2 _infoCountries = new f_2("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
                final f_2 _existingCountries = f_2.a(db, "countries");
                // Checking stops at the first table that differs, and the message shows the
                // expected and the found layout for that table only.
                if (!_infoCountries.equals(_existingCountries)) {
                    return new d0_2.b_2(false,
                            "countries(com.milanor.app.framework.local.country.CountryEntity).\n"
                                    + " Expected:\n" + _infoCountries + "\n"
                                    + " Found:\n" + _existingCountries);
                }
                // Capacity 6 matches the six columns of leagues.
                final HashMap<String, f_2.a_2> _columnsLeagues = new HashMap<String, f_2.a_2>(6);
                _columnsLeagues.put("id", new f_2.a_2(1, "id", "TEXT",
                        null, true, 1));
                _columnsLeagues.put("countryID", new f_2.a_2(0, "countryID", "TEXT",
                        null, true, 1));
                _columnsLeagues.put("leagueID", new f_2.a_2(0, "leagueID", "INTEGER",
                        null, true, 1));
                _columnsLeagues.put("name", new f_2.a_2(0, "name", "TEXT",
                        null, true, 1));
                _columnsLeagues.put("logo", new f_2.a_2(0, "logo", "TEXT",
                        null, true, 1));
                _columnsLeagues.put("isDefault", new f_2.a_2(0, "isDefault", "INTEGER",
                        null, true, 1));
                final HashSet _foreignKeysLeagues = new HashSet(0);
                final HashSet _indicesLeagues = new HashSet(0);
                final f_2 _infoLeagues = new f_2("leagues", _columnsLeagues, _foreignKeysLeagues, _indicesLeagues);
                final f_2 _existingLeagues = f_2.a(db, "leagues");
                if (!_infoLeagues.equals(_existingLeagues)) {
                    return new d0_2.b_2(false,
                            "leagues(com.milanor.app.framework.local.country.LeagueEntity).\n"
                                    + " Expected:\n" + _infoLeagues + "\n"
                                    + " Found:\n" + _existingLeagues);
                }
                // Capacity 7 matches the seven columns of seasons.
                final HashMap<String, f_2.a_2> _columnsSeasons = new HashMap<String, f_2.a_2>(7);
                _columnsSeasons.put("id", new f_2.a_2(1, "id", "TEXT",
                        null, true, 1));
                _columnsSeasons.put("leagueID", new f_2.a_2(0, "leagueID", "TEXT",
                        null, true, 1));
                _columnsSeasons.put("seasonID", new f_2.a_2(0, "seasonID", "INTEGER",
                        null, true, 1));
                _columnsSeasons.put("start", new f_2.a_2(0, "start", "INTEGER",
                        null, true, 1));
                _columnsSeasons.put("end", new f_2.a_2(0, "end", "INTEGER",
                        null, true, 1));
                _columnsSeasons.put("current", new f_2.a_2(0, "current", "INTEGER",
                        null, true, 1));
                _columnsSeasons.put("provideStandings", new f_2.a_2(0, "provideStandings", "INTEGER",
                        null, true, 1));
                final HashSet _foreignKeysSeasons = new HashSet(0);
                final HashSet _indicesSeasons = new HashSet(0);
                final f_2 _infoSeasons = new f_2("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
                final f_2 _existingSeasons = f_2.a(db, "seasons");
                if (!_infoSeasons.equals(_existingSeasons)) {
                    return new d0_2.b_2(false,
                            "seasons(com.milanor.app.framework.local.country.SeasonEntity).\n"
                                    + " Expected:\n" + _infoSeasons + "\n"
                                    + " Found:\n" + _existingSeasons);
                }
                // In personalized the key is leagueID, not countryID, so one country can appear on
                // several rows.
                final HashMap<String, f_2.a_2> _columnsPersonalized = new HashMap<String, f_2.a_2>(4);
                _columnsPersonalized.put("countryID", new f_2.a_2(0, "countryID", "TEXT",
                        null, true, 1));
                _columnsPersonalized.put("countryName", new f_2.a_2(0, "countryName", "TEXT",
                        null, true, 1));
                _columnsPersonalized.put("leagueID", new f_2.a_2(1, "leagueID", "TEXT",
                        null, true, 1));
                _columnsPersonalized.put("leagueName", new f_2.a_2(0, "leagueName", "TEXT",
                        null, true, 1));
                final HashSet _foreignKeysPersonalized = new HashSet(0);
                final HashSet _indicesPersonalized = new HashSet(0);
                final f_2 _infoPersonalized = new f_2("personalized", _columnsPersonalized, _foreignKeysPersonalized, _indicesPersonalized);
                final f_2 _existingPersonalized = f_2.a(db, "personalized");
                if (!_infoPersonalized.equals(_existingPersonalized)) {
                    return new d0_2.b_2(false,
                            "personalized(com.milanor.app.framework.local.country.personlize.PersonalizedLeagueEntity).\n"
                                    + " Expected:\n" + _infoPersonalized + "\n"
                                    + " Found:\n" + _existingPersonalized);
                }
                // Here id is an INTEGER key, unlike the TEXT keys of the other tables.
                final HashMap<String, f_2.a_2> _columnsRedirect = new HashMap<String, f_2.a_2>(5);
                _columnsRedirect.put("id", new f_2.a_2(1, "id", "INTEGER",
                        null, true, 1));
                _columnsRedirect.put("iptvRedirectMessage", new f_2.a_2(0, "iptvRedirectMessage", "TEXT",
                        null, true, 1));
                _columnsRedirect.put("iptvRedirectURL", new f_2.a_2(0, "iptvRedirectURL", "TEXT",
                        null, true, 1));
                _columnsRedirect.put("tvRedirectMessage", new f_2.a_2(0, "tvRedirectMessage", "TEXT",
                        null, true, 1));
                _columnsRedirect.put("tvRedirectURL", new f_2.a_2(0, "tvRedirectURL", "TEXT",
                        null, true, 1));
                final HashSet _foreignKeysRedirect = new HashSet(0);
                final HashSet _indicesRedirect = new HashSet(0);
                final f_2 _infoRedirect = new f_2("redirect", _columnsRedirect, _foreignKeysRedirect, _indicesRedirect);
                final f_2 _existingRedirect = f_2.a(db, "redirect");
                if (!_infoRedirect.equals(_existingRedirect)) {
                    return new d0_2.b_2(false,
                            "redirect(com.milanor.app.framework.local.setting.RedirectEntity).\n"
                                    + " Expected:\n" + _infoRedirect + "\n"
                                    + " Found:\n" + _existingRedirect);
                }
                // Reached only when all five tables match their expected layout.
                return new d0_2.b_2(true, null);
            }
        }, "e8849290056a7c3eff0dd3244ff7d4b6", "4a86445e1db18e390f58961d0e772c59");
        final Context context = config.b;
        final String name = config.c;
        // A null context is rejected before any helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        return config.a.create(_sqliteConfig);
    }

    @Override
    public t_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names must list every created table; the shadow and view maps are empty
        // because no views are declared.
        return new t_2(this, _shadowTablesMap, _viewTables, "countries","leagues","seasons","personalized","redirect");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        // Every DAO maps to an empty list, so none of them has extra classes registered.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CountryDao.class, Collections.emptyList());
        _typeConvertersMap.put(PersonalizeDao.class, Collections.emptyList());
        _typeConvertersMap.put(SettingsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends f1.a_2>> g() {
        final HashSet<Class<? extends f1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends f1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<f1.b_2> f() {
        // Arrays.asList returns a fixed-size list, so callers cannot add entries to it.
        final List<f1.b_2> _autoMigrations = Arrays.asList(new f1.b_2[0]);
        return _autoMigrations;
    }

    /**
     * Double-checked creation: the unlocked read returns quickly once built, and the second check
     * inside the lock stops two threads from each creating a CountryLeagueDao.
     */
    @Override
    public CountryDao fixtureDao() {
        if (_countryDao != null) {
            return _countryDao;
        } else {
            // All three getters lock on this database, so creating one DAO briefly blocks creation
            // of the others.
            synchronized(this) {
                if(_countryDao == null) {
                    _countryDao = new CountryLeagueDao(this);
                }
                return _countryDao;
            }
        }
    }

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
