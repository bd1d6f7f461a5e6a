/*
 * Abstract Room database whose three accessors hand out the personalize, settings and country
 * DAOs.
 */
package com.milanor.app.framework.local

import androidx.room.RoomDatabase
import app.country.cache.CountryDao
import personalize.PersonalizeDao
import setting.SettingsDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun matchDao(): PersonalizeDao

    abstract fun settingsDao(): SettingsDao

    abstract fun fixtureDao(): CountryDao

}
