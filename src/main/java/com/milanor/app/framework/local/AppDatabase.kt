package com.milanor.app.framework.local

import app.country.cache.CountryDao
import e1.c0_2
import personalize.PersonalizeDao
import setting.SettingsDao

abstract class AppDatabase : c0_2() {

    /**
     * Accessor names differ from their types: this returns PersonalizeDao, fixtureDao returns
     * CountryDao.
     */
    abstract fun matchDao(): PersonalizeDao

    abstract fun settingsDao(): SettingsDao

    abstract fun fixtureDao(): CountryDao

}
